/*
 * Carries one plan date string that is required, unlike the nullable fields of the sibling beans.
 */
package com.prilavia.teacherApp.module_me.study_manage.data.bean

data class StudyManageForm(
    val planDate: String
)
