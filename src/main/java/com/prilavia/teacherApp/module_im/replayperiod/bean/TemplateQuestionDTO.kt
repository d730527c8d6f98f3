package com.prilavia.teacherApp.module_im.replayperiod.bean

/**
 * One question of a review template (ReplayPeriodDetailDTO.templateQuestionList), sent back with
 * its answers to teacher/evaluateTemplate. questionType 1 is a choice among the options, 2 a text
 * answer, 3 pictures; the answers are the options' isChoice, answerContent and answerPictures.
 */
data class TemplateQuestionDTO(
    val questionId: String?,
    val questionDesc: String?,
    val questionType: Int?,
    val sort: Int?,
    val templateQuestionOptionsList: ArrayList<TemplateQuestionOptionsDTO>?,
    var answerContent: String?,
    var answerPictures: ArrayList<String>?
)
