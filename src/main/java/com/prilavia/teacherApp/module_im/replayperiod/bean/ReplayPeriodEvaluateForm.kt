package com.prilavia.teacherApp.module_im.replayperiod.bean

/**
 * Body of teacher/getEvaluateTemplateList: the student and the search text (null for all).
 */
data class ReplayPeriodEvaluateForm(val studentId: String?, val reviewName: String?)
