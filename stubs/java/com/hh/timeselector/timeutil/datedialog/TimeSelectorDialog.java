/*
 * Replacement for TimeSelector's TimeSelectorDialog, written from this app's calls, over the
 * platform pickers: show() opens a DatePickerDialog (titled by setTimeTitle, starting at the date
 * of setCurrentDate "yyyy-MM-dd HH:mm:ss", no earlier than 1 January of setStartYear), then a
 * 24-hour TimePickerDialog; the choice goes to the DateListener as "yyyy-MM-dd HH:mm". With
 * setEmptyIsShow(true) the date picker also has a clear button that returns "". The show type is
 * passed back to the listener as given.
 */
package com.hh.timeselector.timeutil.datedialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelectorDialog {
    private final Context context;
    private String title;
    private int isShowType;
    private String currentDate;
    private boolean emptyIsShow;
    private int startYear;
    private DateListener listener;

    public TimeSelectorDialog(Context context) {
        this.context = context;
    }

    public void setTimeTitle(String title) {
        this.title = title;
    }

    public void setIsShowtype(int type) {
        this.isShowType = type;
    }

    public void setCurrentDate(String date) {
        this.currentDate = date;
    }

    public void setEmptyIsShow(boolean show) {
        this.emptyIsShow = show;
    }

    public void setStartYear(int year) {
        this.startYear = year;
    }

    public void setDateListener(DateListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Calendar start = Calendar.getInstance();
        if (currentDate != null) {
            try {
                start.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(currentDate));
            } catch (ParseException ignored) {
                // not in that form: start now
            }
        }
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            TimePickerDialog timeDialog = new TimePickerDialog(context, (v, hour, minute) -> {
                if (listener != null) {
                    String time = String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute);
                    listener.onReturnDate(time, year, month + 1, day, hour, minute, isShowType);
                }
            }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true);
            if (title != null) {
                timeDialog.setTitle(title);
            }
            timeDialog.show();
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (startYear > 0) {
            Calendar min = Calendar.getInstance();
            min.clear();
            min.set(startYear, Calendar.JANUARY, 1);
            dateDialog.getDatePicker().setMinDate(min.getTimeInMillis());
        }
        if (title != null) {
            dateDialog.setTitle(title);
        }
        if (emptyIsShow) {
            dateDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清空", (d, which) -> {
                if (listener != null) {
                    listener.onReturnDate("");
                }
            });
        }
        dateDialog.show();
    }
}
