package com.prilavia.teacherApp.module_im.replayperiod

import android.view.View

/**
 * One picture of a picture question: the "+" cell (isAddStab), or a picture with its uploaded
 * address (imgUrl) and, while it uploads, its local file (fileUrl). Deletable only while editing.
 */
data class ReplayPeriodDetailPicItem(
    val id: String,
    val isAddStab: Boolean,
    val imgUrl: String?,
    val fileUrl: String?,
    val editable: Boolean
) {
    val delVisible: Int
        get() = if (editable && !isAddStab) View.VISIBLE else View.GONE
}
