package com.prilavia.teacherApp.module_im.replayperiod.bean

/**
 * Response of the platform and the institution template lists.
 */
data class ReplayPeriodTemplateListDTO(val platformTemplateList: ArrayList<ReplayPeriodTemplateDTO>?)
