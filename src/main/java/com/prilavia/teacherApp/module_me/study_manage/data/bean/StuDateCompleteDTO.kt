/*
 * Holds a plan date string paired with a nullable integer completion result.
 */
package com.prilavia.teacherApp.module_me.study_manage.data.bean

data class StuDateCompleteDTO(
    val planCompleteResult: Int?,
    val planDate: String?
)
