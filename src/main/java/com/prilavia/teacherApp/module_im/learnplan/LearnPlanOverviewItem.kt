/*
 * Overview entry for a learn plan, keeping the raw DTO plus a labeled creation time for display.
 */
package com.prilavia.teacherApp.module_im.learnplan

import com.prilavia.teacherApp.module_im.learnplan.bean.PlanOverviewDTO

data class LearnPlanOverviewItem(
    val id: String,
    val createTime: String,
    val content: String,
    val dto: PlanOverviewDTO,
) {
    val createTimeShow: String
        get() = "制定时间：$createTime"
}
