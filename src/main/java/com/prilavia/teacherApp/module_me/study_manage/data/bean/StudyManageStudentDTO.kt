/*
 * Describes a student plan record with status, counts, contact details, deadline, task name,
 * suggested duration and image URL, with every field nullable.
 */
package com.prilavia.teacherApp.module_me.study_manage.data.bean

/**
 * The generated equals, hashCode and copy cover all thirteen constructor properties, including
 * imageUrl.
 */
data class StudyManageStudentDTO(
    val completeStatus: Int?,
    val completedNum: Int?,
    val phoneNum: String?,
    val planDate: String?,
    val planId: String?,
    val serviceTotalNum: Int?,

    val deadline: String?,
    val sex: String?,
    val studentId: String?,
    val studentName: String?,
    val suggestedLearnDuration: Int?,
    val taskName: String?,
    val imageUrl: String?
)
