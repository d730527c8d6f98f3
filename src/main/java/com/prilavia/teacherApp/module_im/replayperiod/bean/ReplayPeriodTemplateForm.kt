package com.prilavia.teacherApp.module_im.replayperiod.bean

/**
 * Body of teacher/getTemplateInfo: the template filled in for the student.
 */
data class ReplayPeriodTemplateForm(val studentId: String?, val templateId: String?)
