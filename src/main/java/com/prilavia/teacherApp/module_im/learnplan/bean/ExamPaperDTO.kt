/*
 * Holds one exam paper of a plan task, and any of its fields may be null.
 */
package com.prilavia.teacherApp.module_im.learnplan.bean

data class ExamPaperDTO(
    val answerFlag: Int?,
    val examPaperId: String?,
    val examPaperName: String?,
    val planLearnTaskExamPaperId: String?,
    val studentExamPaperRelationId: String?
)
