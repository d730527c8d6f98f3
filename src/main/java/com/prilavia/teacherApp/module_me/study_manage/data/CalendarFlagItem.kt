/*
 * Maps a date string and a done flag to a calendar-view entry whose scheme colour tells done dates
 * apart from not-done ones.
 */
package com.prilavia.teacherApp.module_me.study_manage.data

import android.graphics.Color
import com.prilavia.teacherApp.util.ex.covertCalendar
import com.prilavia.teacherApp.util.ex.parseCalendar
import com.haibin.calendarview.Calendar

data class CalendarFlagItem(
    var date: String,
    var isDone: Boolean
) {
    /**
     * Rebuilt on every read; it is null if the date fails to parse.
     */
    val calendar: Calendar?
        get() {
            return date.parseCalendar()?.covertCalendar()?.apply {
                schemeColor = Color.parseColor(if (isDone) "#2D8FF0" else "#FF532D")
            }
        }
}
