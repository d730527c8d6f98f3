/*
 * Exam entry within a learn plan item.
 */
package com.prilavia.teacherApp.module_im.learnplan

import android.view.View

data class ExamInLearnPlanItem(
    val id: String,
    val title: String,
    val secTitle: String,
    val btnState: Int,
    val paperId: String?,
    val catelogId: String?,
    val relationId: String?
) {
    /**
     * INVISIBLE, not GONE, so the row keeps its button space when btnState isn't 2.
     */
    val btnVisible: Int
        get() = if (btnState == 2) View.VISIBLE else View.INVISIBLE
}
