package com.prilavia.teacherApp.module_im.replayperiod.bean

/**
 * Body of the template lists (teacher/getPlatformTemplateList, teacher/getOrgTemplateList): the
 * search text matched against the template name, or null for all.
 */
data class ReplayPeriodForm(val reviewName: String?)
