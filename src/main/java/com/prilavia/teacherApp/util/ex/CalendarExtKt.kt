/*
 * Helpers over java.util.Calendar that read today's fields, build calendars from an optional
 * month, year and day, compare dates, format and parse text, and convert to and from the haibin
 * calendar type. Months cross these functions 1-based, while java.util.Calendar stores them
 * 0-based, so each boundary adds or subtracts one.
 */
package com.prilavia.teacherApp.util.ex

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun currentDay(): Int {
    return createCalendar().get(Calendar.DAY_OF_MONTH)
}

fun currentMonth(): Int {
    return createCalendar().get(Calendar.MONTH) + 1
}

fun currentYear(): Int {
    return createCalendar().get(Calendar.YEAR)
}

private fun currentMonthDays(month: Int, year: Int): Int {
    val calendar = createCalendar(
        month = month,
        year = year
    )
    // Day 1 is set before any field is read, so a current day such as 31 cannot spill a short
    // month into the next. Rolling back one day then wraps to the month's last day without
    // changing the month: February 2024 gives 29.
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar.roll(Calendar.DAY_OF_MONTH, -1)
    return calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * Unset arguments keep today's values; month is 1-based, so month = 1 stores Calendar.JANUARY (0).
 */
fun createCalendar(
    month: Int? = null,
    year: Int? = null,
    day: Int? = null
): Calendar {
    val instance = Calendar.getInstance()
    month?.let {
        instance.set(Calendar.MONTH, it - 1)
    }
    year?.let {
        instance.set(Calendar.YEAR, it)
    }
    day?.let {
        instance.set(Calendar.DAY_OF_MONTH, it)
    }
    return instance
}

fun isToday(calendar: Calendar?): Boolean {
    calendar ?: return false
    val today = createCalendar()
    return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
            && today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
}

fun isCurrentMonth(calendar: Calendar?): Boolean {
    calendar ?: return false
    val today = createCalendar()
    return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
}

fun Calendar?.isSameMouth(month: Int, year: Int): Boolean {
    this ?: return false
    return this.get(Calendar.MONTH) + 1 == month &&
            this.get(Calendar.YEAR) == year
}

/**
 * A null calendar returns the format pattern itself rather than a date.
 */
fun Calendar?.printCalendar(format: String = "yyyy-MM-dd"): String {
    val calendar = this ?: return format
    return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
}

fun String?.parseCalendar(format: String = "yyyy-MM-dd"): Calendar? {
    if (this.isNullOrEmpty()) {
        return null
    }
    // SimpleDateFormat.parse throws ParseException on text that does not match, so only empty or
    // null input yields null here.
    SimpleDateFormat(format, Locale.getDefault()).parse(this)?.apply {
        val calendar = createCalendar()
        calendar.time = this
        return calendar
    }
    return null
}

fun com.haibin.calendarview.Calendar.covertCalendar(): Calendar {
    return createCalendar(
        month = this.month,
        year = this.year,
        day = this.day
    )
}

fun Calendar.covertCalendar(): com.haibin.calendarview.Calendar {
    val calendar = com.haibin.calendarview.Calendar()
    calendar.year = this.get(Calendar.YEAR)
    calendar.month = this.get(Calendar.MONTH) + 1
    calendar.day = this.get(Calendar.DAY_OF_MONTH)
    return calendar
}

@JvmName("covertCalendarOf")
fun covertCalendar(calendar: Calendar): com.haibin.calendarview.Calendar = calendar.covertCalendar()
