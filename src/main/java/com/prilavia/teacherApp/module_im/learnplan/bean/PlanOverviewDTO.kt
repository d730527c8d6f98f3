package com.prilavia.teacherApp.module_im.learnplan.bean

/**
 * One entry of a plan's overview history: when it was written and its HTML text.
 */
data class PlanOverviewDTO(
    val createTime: String?,
    val overviewContent: String?
)
