/*
 * Draws month-grid cells for the com.haibin.calendarview MonthView. The selected day gets a filled
 * circle with a smaller blue circle on top, days with a scheme get a small dot near the bottom,
 * and each day number gets a paint chosen by selection, today and range. onPreviewHook sizes the
 * circles from the current cell size before the draw methods read them.
 */
package com.prilavia.teacherApp.util.calender

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import kotlin.math.min

class CustomSingleMonthView(context: Context) : MonthView(context) {

    private var radius = 0
    private var schemaRadius = 0f

    private val selectedHeadPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        color = 0xFF2D8FF0.toInt()
        isFakeBoldText = true
        val defaultHeadSize = 14f
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            defaultHeadSize,
            Resources.getSystem().displayMetrics
        )
    }

    override fun onPreviewHook() {
        // Two fifths of the smaller cell side, truncated: a 100 by 80 cell gives 80 / 5 * 2 = 32.
        radius =
            (min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 5 * 2).toInt()
        schemaRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            Resources.getSystem().displayMetrics
        )
        mSchemePaint.apply {
            style = Paint.Style.FILL
        }

    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int, y: Int, hasScheme: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), mSelectedPaint)
        // The inner circle is 12 pixels smaller, so with radius 32 it has radius 20 and leaves a
        // 12-pixel ring of mSelectedPaint around it.
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), (radius - 12).toFloat(), selectedHeadPaint)
        return true
    }

    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int, y: Int
    ) {
        // The dot's centre sits two dot radii above the cell bottom, so its lower edge clears the
        // bottom by one radius.
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + mItemHeight).toFloat() - schemaRadius * 2, schemaRadius, mSchemePaint
        )
    }

    override fun onDrawText(
        canvas: Canvas, calendar: Calendar,
        x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean
    ) {
        val cy = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        // Days rejected by onCalendarIntercept fall through to mOtherMonthTextPaint even inside
        // the current month, but today is checked first and keeps mCurDayTextPaint.
        val isInRange: Boolean = !onCalendarIntercept(calendar)
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), cy.toFloat(), mSelectTextPaint)
        } else {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                cy.toFloat(),
                when {
                    calendar.isCurrentDay -> mCurDayTextPaint
                    calendar.isCurrentMonth && isInRange -> mCurMonthTextPaint
                    else -> mOtherMonthTextPaint
                }
            )
        }
    }
}
