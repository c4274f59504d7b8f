/*
 * Puts reminder events into the system calendar provider and removes events by title.
 * addCalendarEvent first gets a calendar id from checkAndAddCalendarAccount. That method reuses
 * the first calendar the provider lists, or else inserts this app's local account as a sync
 * adapter and queries again. The event row is then inserted under that id, and a reminder row
 * pointing at the new event id follows it. deleteCalendarEvent scans every event row and deletes
 * each one whose title equals the given title. All work goes through the context's ContentResolver
 * on the calling thread.
 */
package com.drabero.medical.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import java.util.Calendar
import java.util.TimeZone

object PhoneCaledarUtils {
    private const val CALENDER_URL = "content://com.android.calendar/calendars"
    private const val CALENDER_EVENT_URL = "content://com.android.calendar/events"
    private const val CALENDER_REMINDER_URL = "content://com.android.calendar/reminders"

    private const val CALENDARS_NAME = "medapp"
    private const val CALENDARS_ACCOUNT_NAME = "MEDAPP@medapp.example"
    private const val CALENDARS_ACCOUNT_TYPE = "com.android.medapp"
    private const val CALENDARS_DISPLAY_NAME = "MEDAPP账户"

    /**
     * 检查是否存在日历账户，若不存在则创建
     * @param context
     * @return
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        // Any existing calendar wins here. The account below is created only when the provider
        // lists no calendars at all.
        val oldId = checkCalendarAccount(context)
        return if (oldId >= 0) {
            oldId
        }else{
            val addResult = addCalendarAccount(context)
            if (addResult >= 0){
                // The id returned by the insert is not used. The result comes from a fresh query,
                // which again returns the first calendar row.
                checkCalendarAccount(context)
            }else{
                -1
            }
        }
    }

    /**
     * 检查日历账户是否已经存在
     * @param context
     * @return
     */
    private fun checkCalendarAccount(context: Context): Int {
        // No projection, selection or sort order is passed, so every calendar on the device is
        // queried in the provider's default order.
        val cursor = context.contentResolver.query(Uri.parse(CALENDER_URL),
            null,
            null,
            null,
            null)

        // use closes the cursor even if reading throws. A null cursor or an empty result gives -1.
        return cursor.use {
            if (it != null) {
                if (it.count > 0) {
                    it.moveToFirst()
                    it.getInt(it.getColumnIndex(CalendarContract.Calendars._ID))
                } else {
                    -1
                }
            } else {
                -1
            }
        }
    }

    /**
     * 添加日历账户，账户创建成功则返回账户id,否则返回-1
     * @param context
     * @return
     */
    private fun addCalendarAccount(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val value = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
            // 设置日历的可见性，1表示可见。
            put(CalendarContract.Calendars.VISIBLE, 1)
            // 日历的颜色
            put(CalendarContract.Calendars.CALENDAR_COLOR, -0xffff01)
            // 使用权限级别，设为所有者
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            // 该日历默认为可同步状态
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            // 设置日历使用的时区为默认时区
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            // 设置日历的所有者账户
            put(
                CalendarContract.Calendars.OWNER_ACCOUNT,
                CALENDARS_ACCOUNT_NAME
            )
            // 组织者不可响应此日历
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
            // 设置日历提醒的默认时长，单位为分钟。
            put(CalendarContract.Reminders.MINUTES, 10)
            // 设置日历提醒方式
            put(
                CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.METHOD_ALARM
            )
        }
        var calendarAccountUri = Uri.parse(CALENDER_URL)
        // The provider only lets sync adapters create calendars, so the URI carries
        // CALLER_IS_SYNCADAPTER together with the account name and type.
        calendarAccountUri = calendarAccountUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            .appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CALENDARS_ACCOUNT_TYPE
            )
            .build()

        val result = context.contentResolver.insert(calendarAccountUri, value)


        // A null Uri means the insert failed and -1 is returned. Otherwise the new row id is
        // parsed from the end of the Uri.
        return if (result == null){
            return -1L
        }else{
            ContentUris.parseId(result)
        }
    }




    /**
     * 添加日历事件，指定在reminderTime提醒
     * @param title 标题
     * @param description 内容
     * @param reminderTime 时间
     * @param repeat 每周重复的日期，为空则不重复
     */
    fun addCalendarEvent(context: Context?, title: String?, description: String?, reminderTime: Long, repeat: String) {
        // With no context, the method returns silently and nothing is written.
        if (context == null) {
            return
        }
        // 获取日历账户的id
        val calendarId = checkAndAddCalendarAccount(context)
        // 获取账户成功
        if (calendarId >= 0) {
            val calendar = Calendar.getInstance()
            // Setting and reading back timeInMillis leaves start equal to reminderTime.
            calendar.timeInMillis = reminderTime
            //取出时间
            val start = calendar.time.time
            // The event ends 10 * 60 * 1000 = 600000 ms later, so every event lasts ten minutes.
            calendar.timeInMillis = start + 10 * 60 * 1000
            val end = calendar.time.time
            //创建一个空的ContentValues
            val event = ContentValues()
            //标题
            event.put(CalendarContract.Events.TITLE, title)
            //描述
            event.put(CalendarContract.Events.DESCRIPTION, description)
            //日历id
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            // 设置事件的开始时间
            event.put(CalendarContract.Events.DTSTART, start)
            // 设置事件的结束时间
            event.put(CalendarContract.Events.DTEND, end)
            // 设置事件带有提醒
            event.put(CalendarContract.Events.HAS_ALARM, 1)
            //插入时区
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")
            // repeat is inserted into BYDAY unchanged. An empty string leaves a single,
            // non-repeating event.
            if (repeat.isNotEmpty()){
                event.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;COUNT=200;WKST=SU;BYDAY=$repeat") // 每周重复，共200次。BYDAY=MO,TU,FR表示在周一,周二,周五重复
            }
            // If the event insert fails, the method returns without adding a reminder.
            val newEvent = context.contentResolver.insert(Uri.parse(CALENDER_EVENT_URL), event) ?: return
            // 事件提醒的设定
            val values = ContentValues()
            // parseId takes the new event's row id from the returned Uri, so the reminder is
            // attached to that event.
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent))
            // 事件开始时提醒
            values.put(CalendarContract.Reminders.MINUTES, 0)
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            // The result of the reminder insert is not checked.
            context.contentResolver.insert(Uri.parse(CALENDER_REMINDER_URL), values)
        }
    }

    /**
     * 删除日历事件
     * @param title
     */
    fun deleteCalendarEvent(context: Context?, title: String) {
        if (context == null) {
            return
        }
        // All events in the provider are read, not only those in this app's calendar, so a
        // matching title in any calendar is deleted.
        val cursor = context.contentResolver.query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null) ?: return
        cursor.use {
            if (it.count > 0) {
                it.moveToFirst()
                while(!it.isAfterLast){
                    val eventTitle = it.getString(it.getColumnIndex(CalendarContract.Events.TITLE))
                    // An empty title never matches anything. Several events with the same title
                    // are all deleted, one per matching row.
                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        // Calendars._ID and Events._ID both name the _id column, so this reads the
                        // current event's row id.
                        val id = it.getInt(it.getColumnIndex(CalendarContract.Calendars._ID)) //取得id
                        val deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id.toLong())
                        val rows = context.contentResolver.delete(deleteUri, null, null)
                        if (rows == -1) { //事件删除失败
                            break
                        }
                    }
                    it.moveToNext()
                }
            }
        }
    }
}
