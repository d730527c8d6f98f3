/*
 * Holds one answer option of a question, with a mutable choice flag and a sort value.
 */
package com.prilavia.teacherApp.module_im.replayperiod.bean

data class TemplateQuestionOptionsDTO(
    val optionsId: String?,
    var isChoice: Int?,
    val optionsDesc: String?,
    val sort: Int?
)
