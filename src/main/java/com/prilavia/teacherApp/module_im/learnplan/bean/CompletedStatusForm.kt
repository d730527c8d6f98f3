/*
 * Carries a learn type id and a plan task id, both nullable.
 */
package com.prilavia.teacherApp.module_im.learnplan.bean

data class CompletedStatusForm(
    val learnTypeId: Int?,
    val planLearnTaskId: Int?,
)
