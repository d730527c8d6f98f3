package com.prilavia.teacherApp.module_im.learnplan.bean

/**
 * One learning task of a plan (LearnPlanDTO). completeStatus 1 is done; planDate is yyyy-MM-dd;
 * suggestedLearnDuration is in minutes.
 */
data class LearnTaskDTO(
    val planLearnTaskId: String?,
    val completeStatus: Int?,
    val planDate: String?,
    val taskNum: Int?,
    val suggestedLearnDuration: Int?,
    val taskName: String?,
    val examPapers: ArrayList<ExamPaperDTO>?
)
