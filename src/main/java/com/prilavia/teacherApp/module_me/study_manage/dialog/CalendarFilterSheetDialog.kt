/*
 * Shows a bottom-sheet calendar with a year and month title, buttons to step by month or by year,
 * and day marks taken from observed flag data. Both onCreate and showDialog call prepare, which
 * resets the tracked year and month, the title and the view's selection. The calendar's
 * month-change callback is the only place that moves curYear and curMonth after that, and each
 * move refreshes the title and notifies onMonthChangeListener. Confirm hands the live CalendarView
 * to onSureListener before closing.
 */
package com.prilavia.teacherApp.module_me.study_manage.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.prilavia.teacherApp.databinding.LayoutCalendarFilterSheetBinding
import com.prilavia.teacherApp.module_me.study_manage.data.CalendarFlagItem
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.covertCalendar
import com.prilavia.teacherApp.util.ex.createCalendar
import com.prilavia.teacherApp.view.dialog.BaseXPopupSheetDialog
import com.haibin.calendarview.CalendarView
import java.util.Calendar

class CalendarFilterSheetDialog(context: Context) :
    BaseXPopupSheetDialog<LayoutCalendarFilterSheetBinding>(context) {
    var onMonthChangeListener:((calendar: Calendar)->Unit)? = null
    var onSureListener:((calendarView: CalendarView)->Unit)? = null
    /**
     * Placeholder values; prepare overwrites both before the title is first drawn.
     */
    private var curYear = 2024
    private var curMonth = 1

    override fun onCreate() {
        super.onCreate()
        getBinding()?.apply {
            prepare()
            calendarView.setOnMonthChangeListener { year, month ->
                curYear = year
                curMonth = month
                updateTitle()
                onMonthChangeListener?.invoke(createCalendar(curMonth,curYear))
            }
            scrollPerYear.setOnClickListener {
                // Keeps the shown month and jumps to its first day one year back, so from 2024 and
                // month 5 it goes to 2023-5-1. The month-change callback then updates curYear.
                calendarView.scrollToCalendar(curYear - 1, curMonth, 1, true)
            }
            scrollNextYear.setOnClickListener {
                calendarView.scrollToCalendar(curYear + 1, curMonth, 1, true)
            }
            scrollPerMonth.setOnClickListener {
                calendarView.scrollToPre(true)
            }
            scrollNextMonth.setOnClickListener {
                calendarView.scrollToNext(true)
            }
            riliQuxiao.clickNoRepeat { dismiss() }
            riqiQueding.clickNoRepeat {
                // The listener gets the view itself, so the caller reads the selection before
                // dismiss runs.
                onSureListener?.invoke(calendarView)
                dismiss()
            }
        }
    }

    private fun updateTitle() {
        // With year 2024 and month 3 the title reads "2024年 3月".
        getBinding()?.yearTxt?.text = "${curYear}年 ${curMonth}月"
    }

    fun showDialog(calendarFlags:MutableLiveData<ArrayList<CalendarFlagItem>>) {
        showSheet()
        this.prepare()
        // Each emitted list redraws the flag marks through addSchemeData.
        calendarFlags.observe(this as LifecycleOwner, this::addSchemeData)
    }

    private fun prepare() {
        covertCalendar(createCalendar()).apply {
            curYear = year
            curMonth = month
        }
        updateTitle()
        getBinding()?.apply{
            calendarView?.apply {
                // Deferred with post so the clear and scroll run on the view's message queue after
                // pending layout.
                post {
                    clearSingleSelect()
                    scrollToCurrent()
                }
            }
        }
    }

    // Marks the flagged days on the calendar, keyed by the day's string form
    private fun addSchemeData(flag:ArrayList<CalendarFlagItem>?) {
        val map:HashMap<String,com.haibin.calendarview.Calendar> = HashMap()
        flag?.forEach {
            it.calendar?.apply {
                // Items whose calendars give the same string share one key, and the later one
                // wins.
                map[this.toString()] = this
            }
        }
        getBinding()?.calendarView?.apply {
            post {
                // Old marks are cleared first so days missing from the new list lose their mark.
                getBinding()?.calendarView?.clearSchemeDate()
                getBinding()?.calendarView?.setSchemeDate(map)
            }
        }
    }
}
