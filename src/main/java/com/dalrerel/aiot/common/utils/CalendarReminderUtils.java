/*
 * Writes events to the system calendar through the CalendarContract provider. addCalendarEvent
 * first gets a calendar id from checkAndAddCalendarAccount, which takes the first calendar the
 * query returns and creates a local calendar only when there is none. It then inserts the event
 * and a popup reminder for it. The event id it returns is what deleteCalendarEvent later expects,
 * passed as a string. Failures come back as -1, not as exceptions.
 */
package com.dalrerel.aiot.common.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.Date;
import java.util.TimeZone;

/**
 * 系统日历提醒：H5 通过 JS 接口添加/删除日程。Needs the calendar permissions, which the callers
 * request first.
 */
public class CalendarReminderUtils {
    /**
     * The account name given to the local calendar this class creates; CALENDAR_NAME below serves
     * as both its name and its display name.
     */
    private static final String ACCOUNT_NAME = "aiot";
    private static final String CALENDAR_NAME = "aiot_calendar";

    /**
     * Adds an event with a reminder {@code previousMinutes} before the start.
     *
     * @return the new event id, or -1 when no calendar could be used or the insert failed
     */
    public static long addCalendarEvent(Context context, String title, String description, Date start, Date end, int previousMinutes) {
        // Title and description may be null; only the context and both dates are required.
        if (context == null || start == null || end == null) {
            return -1;
        }
        long calendarId = checkAndAddCalendarAccount(context);
        if (calendarId < 0) {
            return -1;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        // Times are stored as epoch milliseconds, and the event's time zone is the device default.
        event.put(CalendarContract.Events.DTSTART, start.getTime());
        event.put(CalendarContract.Events.DTEND, end.getTime());
        // HAS_ALARM marks the event as having a reminder. The reminder row is inserted after the
        // event, because it needs the event id.
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return -1;
        }
        // The provider returns the new row's URI, whose last path segment is the event id.
        long eventId = ContentUris.parseId(eventUri);
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        reminder.put(CalendarContract.Reminders.MINUTES, previousMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // The event id is returned whatever this reminder insert returns.
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        return eventId;
    }

    /**
     * Deletes the event with the id returned by addCalendarEvent; a blank or non-numeric id is
     * ignored.
     */
    public static void deleteCalendarEvent(Context context, String id) {
        // isDigitsOnly rejects signs and spaces, so only a plain unsigned decimal id reaches
        // parseLong.
        if (context == null || TextUtils.isEmpty(id) || !TextUtils.isDigitsOnly(id)) {
            return;
        }
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(id));
        // An id that no longer exists matches no row, so nothing is deleted.
        context.getContentResolver().delete(uri, null, null);
    }

    /**
     * The first calendar on the device is used; with none, a local one is created.
     */
    private static long checkAndAddCalendarAccount(Context context) {
        // Any existing calendar is reused, whichever account it belongs to.
        long id = firstCalendarId(context);
        if (id >= 0) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The insert is made as a sync adapter for the local account: CALLER_IS_SYNCADAPTER plus
        // the account name and type, all passed as query parameters.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // A null URI from the provider means the insert failed, and it is reported as -1 like the
        // other failures.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    private static long firstCalendarId(Context context) {
        // try-with-resources closes the cursor; it also accepts a null cursor, which then leads to
        // -1.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // Only the _ID column is requested, so column 0 is the id. The rows come in the
            // provider's default order.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }
}
