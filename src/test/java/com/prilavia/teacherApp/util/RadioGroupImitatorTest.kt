/*
 * Checks RadioGroupImitator over three TextViews in a real window, with the listener recording
 * index and checked flag for each change. init checks the first view. A click checks its view and
 * then unchecks the old one, and a click on the view already checked reports nothing. selectIndex
 * moves the check the same way a click does.
 */
package com.prilavia.teacherApp.util

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The tab rows of the list screens: one view checked at a time, the first at the start. */
@RunWith(RobolectricTestRunner::class)
class RadioGroupImitatorTest {

    @Test
    fun aClickMovesTheCheckAndReportsBothViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val views = Array(3) { TextView(activity) }
        activity.setContentView(LinearLayout(activity).apply { views.forEach { addView(it) } })
        val events = ArrayList<String>()
        val group = RadioGroupImitator<TextView>()
        group.init(views) { index, _, check -> events.add("$index$check") }
        views[2].performClick()
        // Runs work posted to the main looper before the recorded events are compared.
        ShadowLooper.idleMainLooper()
        assertEquals(2, group.selectIndex)
        assertEquals(listOf("0true", "2true", "0false"), events)

        events.clear()
        views[2].performClick()
        group.selectIndex(1)
        ShadowLooper.idleMainLooper()
        assertEquals(views[1], group.selectView)
        assertEquals(listOf("1true", "2false"), events)
    }
}
