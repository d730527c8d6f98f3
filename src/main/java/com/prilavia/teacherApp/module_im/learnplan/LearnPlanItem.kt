/*
 * Learn plan row model whose getters format the date, suggested duration and prompt visibility for
 * display.
 */
package com.prilavia.teacherApp.module_im.learnplan

import android.view.View
import com.prilavia.teacherApp.util.ex.printTime
import java.util.ArrayList

data class LearnPlanItem(
    val id: String,
    val checked: Boolean,
    val showPrompt: Boolean,// 显示提示文字
    val dateBgEnable: Boolean,
    val label: String,
    val date: Long,
    val suggestedDuration: Long,// 建议学习时长(毫秒)
    val content: String,// 学习计划内容
    val studentId: String,
    val exams:ArrayList<ExamInLearnPlanItem>,

    ) {
    val dateShow: String
        get() = date.printTime("yyyy-MM-dd")

    val suggestedDurationShow: String
        get() = "建议学习：${(suggestedDuration/1000/60)}min"

    val promptVisible: Int // 显示提示文字
        get() = if(showPrompt) View.VISIBLE else View.GONE
}
