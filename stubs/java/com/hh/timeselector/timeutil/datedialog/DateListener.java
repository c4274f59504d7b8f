/*
 * Replacement for TimeSelector's DateListener, written from this app's calls: the date and time
 * chosen in TimeSelectorDialog ("yyyy-MM-dd HH:mm", month 1..12), or "" when cleared.
 */
package com.hh.timeselector.timeutil.datedialog;

public interface DateListener {
    void onReturnDate(String time, int year, int month, int day, int hour, int minute, int isShowType);

    void onReturnDate(String empty);
}
