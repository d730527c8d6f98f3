/*
 * Header data for a learn plan page, with defaults for every field.
 */
package com.prilavia.teacherApp.module_im.learnplan

data class LearnPlanPageData(
    val title: String = "",
    val stuName: String = "",
    val duration: Int = 0,
    val totalDuration: Int = 0,
    val deadline: String? = null,
    val planId: String? = null
) {
    val stuNameShow: String
        get() = "学员姓名：$stuName"

    val durationShow: String
        get() = if(deadline.isNullOrEmpty()) {
            "服务次数：${duration}/${totalDuration}天"
        } else {
            "服务到期：$deadline"
        }
}
