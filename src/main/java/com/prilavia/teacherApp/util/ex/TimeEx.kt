package com.prilavia.teacherApp.util.ex

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date this text gives in format, or null when it is empty or does not match.
 */
fun String?.parseTime(format: String): Date? {
    if (this.isNullOrEmpty()) return null
    return try {
        SimpleDateFormat(format, Locale.getDefault()).parse(this)
    } catch (e: Exception) {
        null
    }
}

@JvmName("parseTimeOf")
fun parseTime(str: String?, format: String): Date? = str.parseTime(format)

/**
 * These millis written in format.
 */
fun Long.printTime(format: String = "yyyy-MM-dd"): String =
    SimpleDateFormat(format, Locale.getDefault()).format(Date(this))

/**
 * True when this "yyyy-MM-dd" day comes after today; false when it is today, earlier or no day.
 */
fun String?.isFutureDate(): Boolean {
    val day = parseTime("yyyy-MM-dd") ?: return false
    return day.time > java.util.Calendar.getInstance().apply {
        set(java.util.Calendar.HOUR_OF_DAY, 23)
        set(java.util.Calendar.MINUTE, 59)
        set(java.util.Calendar.SECOND, 59)
    }.timeInMillis
}
