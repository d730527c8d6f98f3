/*
 * Groups student records into completed and incomplete lists, each with its own stored count, plus
 * an overall total.
 */
package com.prilavia.teacherApp.module_me.study_manage.data.bean

import java.util.ArrayList

/**
 * Counts are separate fields and are not derived from list sizes, and any field may be null.
 */
data class StudyManageDTO(
    val completedList: ArrayList<StudyManageStudentDTO>?,
    val completedNum: Int?,
    val incompleteList: ArrayList<StudyManageStudentDTO>?,
    val incompleteNum: Int?,
    val studentTotalNum: Int?
)
