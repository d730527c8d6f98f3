package com.prilavia.teacherApp.module_im.replayperiod.bean

/**
 * Response of teacher/getEvaluateTemplateInfo/{evaluateId}: the written review, or null.
 */
data class ReplayPeriodEvaluateDetailDTO(val teacherEvaluate: ReplayPeriodDetailDTO?)
