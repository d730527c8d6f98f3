/*
 * Describes one student's learn plan: its completed and incomplete task lists, completion count,
 * deadline and overview history, with every field nullable.
 */
package com.prilavia.teacherApp.module_im.learnplan.bean

data class LearnPlanDTO(
    val completedLearnTasks: ArrayList<LearnTaskDTO>?,
    val completedNum: Int?,
    val incompleteLearnTasks: ArrayList<LearnTaskDTO>?,
    val learnTypeId: String?,
    val planId: String?,
    val studentId: String?,
    val planName: String?,
    val deadline: String?,
    val serviceTotalNum: Int?,
    val studentName: String?,
    val planOverviewHistory: ArrayList<PlanOverviewDTO>?
)
