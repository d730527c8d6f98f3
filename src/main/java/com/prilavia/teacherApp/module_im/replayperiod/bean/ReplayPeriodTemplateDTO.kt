package com.prilavia.teacherApp.module_im.replayperiod.bean

/**
 * A review template; useVolume (times used) is text here, unlike ReplayPeriodEvaluateDTO.
 */
data class ReplayPeriodTemplateDTO(
    val templateId: String?,
    val reviewName: String?,
    val author: String?,
    val useVolume: String?,
    val learnType: String?
)
