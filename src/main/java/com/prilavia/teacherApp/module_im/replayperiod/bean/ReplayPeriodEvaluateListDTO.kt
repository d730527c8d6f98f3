package com.prilavia.teacherApp.module_im.replayperiod.bean

/**
 * Response of teacher/getEvaluateTemplateList: the reviews already written for the student.
 */
data class ReplayPeriodEvaluateListDTO(val evaluateTemplateList: ArrayList<ReplayPeriodEvaluateDTO>?)
