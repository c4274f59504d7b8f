/*
 * Converts between epoch timestamps and date strings, using SimpleDateFormat patterns in the
 * default time zone and locale. Most formatters accept seconds or milliseconds: a value whose
 * decimal text is longer than 11 characters is used as milliseconds, and any shorter value is
 * multiplied by 1000 first. The parsers go the other way and return milliseconds, giving 0 when
 * the text cannot be parsed. Every call builds its own formatter, so calls share no state.
 */
package com.drabero.medical.utils

import android.annotation.SuppressLint
import android.util.Log
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

class CustomTimeUtil {
    companion object {

        fun TimestampToDateStringValue(time: Long): String{
            // The character count picks the unit. For example, 1700000000 has 10 characters and is
            // scaled to 1700000000000 ms, while 1700000000000 has 13 characters and is used as it
            // is. An 11-digit seconds value would still be scaled.
            return if (time.toString().length > 11){
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.format(Date(time))
            }else{
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.format(Date(time * 1000L))
            }
        }

        fun TimestampToDateYearMonthDayStringValue(time: Long): String{
            return if (time.toString().length > 11){
                val sdf = SimpleDateFormat("yyyy年MM月dd日")
                sdf.format(Date(time))
            }else{
                val sdf = SimpleDateFormat("yyyy年MM月dd日")
                sdf.format(Date(time * 1000L))
            }
        }

        fun TimestampToDateYearMonthOSS(time: Long): String{
            return if (time.toString().length > 11){
                // The pattern gives year and month with no separator, so the result is always six
                // digits.
                val sdf = SimpleDateFormat("yyyyMM")
                sdf.format(Date(time))
            }else{
                val sdf = SimpleDateFormat("yyyyMM")
                sdf.format(Date(time * 1000L))
            }
        }

        fun TimestampToDateYearMonthOSSDay(time: Long): String{
            return if (time.toString().length > 11){
                val sdf = SimpleDateFormat("dd")
                sdf.format(Date(time))
            }else{
                val sdf = SimpleDateFormat("dd")
                sdf.format(Date(time * 1000L))
            }
        }

        fun TimestampToDateTimeStringCNValue(time: Long): String{
            return if (time.toString().length > 11){
                val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                sdf.format(Date(time))
            }else{
                val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                sdf.format(Date(time * 1000L))
            }
        }

        fun TimestampToDateTimeStringDownloadValue(time: Long): String{
            return if (time.toString().length > 11){
                // The pattern uses only underscores as separators, so the text has no spaces or
                // colons.
                val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm")
                sdf.format(Date(time))
            }else{
                val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm")
                sdf.format(Date(time * 1000L))
            }
        }

        fun TimestampToDateTimeStringValue(time: Long): String{
            return if (time.toString().length > 11){
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                sdf.format(Date(time))
            }else{
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                sdf.format(Date(time * 1000L))
            }
        }

        fun TimestampToMonthDayString(time: Long): String{
            return if (time.toString().length > 11){
                val sdf = SimpleDateFormat("MM月dd日")
                // The Long goes straight to format, and DateFormat reads a Number as milliseconds,
                // so this matches wrapping it in a Date.
                sdf.format(time)
            }else{
                val sdf = SimpleDateFormat("MM月dd日")
                sdf.format(time * 1000L)
            }
        }

        /**
         * There is no seconds check here, so time is always read as milliseconds. For example, a
         * 10-digit seconds value lands within the first weeks after the epoch.
         */
        fun TimestampToHoursMinString(time: Long): String{
            val sdf = SimpleDateFormat("HH:mm")
            return sdf.format(time)
        }

        fun transDateStringToTimeStamp(date: String): Long{
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            // This overload returns null instead of throwing when the text does not match, and
            // that gives a result of 0. Text after the matched part is
            // ignored.
            val formatData: Date? = simpleDateFormat.parse(date, ParsePosition(0))
            return formatData?.time ?: 0L
        }

        /**
         * This works like the date-only parser but also needs hours and minutes. Date-only text
         * yields null here, which becomes 0.
         */
        fun transDateTimeStringToTimeStamp(date: String): Long{
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val formatData: Date? = simpleDateFormat.parse(date, ParsePosition(0))
            return formatData?.time ?: 0L
        }



        @SuppressLint("SimpleDateFormat")
        fun stringToTimeStamp(dateString: String): Long {
            var timeStamp = 0L
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                // This parse overload throws ParseException instead of returning null. A mismatch
                // is therefore caught below, and timeStamp stays 0.
                timeStamp = sdf.parse(dateString)!!.time
                Log.e("时间戳", "时间戳A：$timeStamp")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return timeStamp
        }

    }
}
