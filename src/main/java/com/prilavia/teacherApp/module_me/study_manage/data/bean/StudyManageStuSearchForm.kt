/*
 * Pairs an optional plan date with an optional search content string.
 */
package com.prilavia.teacherApp.module_me.study_manage.data.bean

data class StudyManageStuSearchForm(
    val planDate: String?,
    val searchContent: String?
)
