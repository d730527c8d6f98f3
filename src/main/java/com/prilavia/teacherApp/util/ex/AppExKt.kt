/*
 * Routes view clicks to block through doOnClick, with a 500 default interval.
 */
package com.prilavia.teacherApp.util.ex

import android.view.View
import com.dylanc.longan.doOnClick

fun View.clickNoRepeat(
    clickIntervals: Int = 500,
    block: (View) -> Unit
) {
    doOnClick(clickIntervals) {
        block(this)
    }
}
