package com.didi.sdk.business.core.home.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import com.didi.map.sdk.assistant.AppContextHolder
import java.util.TimeZone

/**
 * Writes reminders into the device calendar (CalendarContract); needs the calendar permission.
 */
object CalendarUtil {
    /**
     * Name, owner and account of the local calendar made when the device has none.
     */
    private const val CALENDAR_NAME = "driver"

    /**
     * One calendar event: times in milliseconds, the reminder in minutes before the start.
     */
    class CalendarEvent(
        val content: String,
        val title: String,
        val startMs: Long,
        val endMs: Long,
        val reminderMin: Int
    )

    /**
     * Adds the event with its reminder to the first calendar, or to a local one made for the app
     * when the device has none. False when the calendar cannot be written.
     */
    @JvmStatic
    fun addEvent(event: CalendarEvent): Boolean {
        val resolver = AppContextHolder.getAppContext().contentResolver
        return try {
            // An existing calendar is used first; a new one is made only when the query finds
            // none, and a failed make returns false.
            val calendarId = calendarId(resolver) ?: return false
            val values = ContentValues().apply {
                put(Events.CALENDAR_ID, calendarId)
                put(Events.TITLE, event.title)
                put(Events.DESCRIPTION, event.content)
                put(Events.DTSTART, event.startMs)
                put(Events.DTEND, event.endMs)
                // The provider requires a time zone for the event; the device's own is used.
                put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                // Marks the event as having the reminder inserted below.
                put(Events.HAS_ALARM, 1)
            }
            val eventUri = resolver.insert(Events.CONTENT_URI, values) ?: return false
            val reminder = ContentValues().apply {
                // The event id is the last segment of the inserted event's URI.
                put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
                put(Reminders.MINUTES, event.reminderMin)
                put(Reminders.METHOD, Reminders.METHOD_ALERT)
            }
            // False when the reminder insert fails, even though the event is already in the
            // calendar.
            resolver.insert(Reminders.CONTENT_URI, reminder) != null
        } catch (e: SecurityException) {
            false
        }
    }

    private fun calendarId(resolver: ContentResolver): Long? {
        resolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            // The first row's id, whichever calendar that is.
            if (it.moveToFirst()) return it.getLong(0)
        }
        // Inserting a calendar needs the caller-is-syncadapter flag with the account given in the
        // URI.
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, CALENDAR_NAME)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val values = ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, CALENDAR_NAME)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.NAME, CALENDAR_NAME)
            put(Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.OWNER_ACCOUNT, CALENDAR_NAME)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        }
        // The new calendar's id ends the returned URI.
        return resolver.insert(uri, values)?.toString()?.substringAfterLast('/')?.toLongOrNull()
    }
}
