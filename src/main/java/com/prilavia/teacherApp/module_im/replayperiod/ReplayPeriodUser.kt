/*
 * Holds a user's avatar, name and label; the label shows with a "#" prefix and is hidden when
 * empty.
 */
package com.prilavia.teacherApp.module_im.replayperiod

import android.view.View

data class ReplayPeriodUser(
    var avatar: String?,
    var name: String?,
    var label: String?
){
    val labelShow: String
        get() = "#"+label
    val labelVisible: Int
        get() = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
}
