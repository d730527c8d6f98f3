package com.prilavia.teacherApp.module_im.replayperiod.bean

/**
 * 复课详情
 * @param knowledgeList 知识点列表
 */
data class ReplayPeriodDetailDTO(val id: String?,
                                 val lastTime: String?,
                                 val imageURL: String?,
                                 val learnType: String?,
                                 val studentName: String?,
                                 var endTime: String?,
                                 val studentMemberId: String?,
                                 val templateId: String?,
                                 var memberId: String?,
                                 val reviewName: String?,
                                 val planCompleted: String?,
                                 val planTotalNum: String?,
                                 val answerNum: String?,
                                 val rightRate: String?,
                                 val evaluationCompleted: String?,
                                 val knowledgeList: ArrayList<KnowledgeDTO>?,

                                 val serverType: String?,

                                 val courseCompleted: String?,
                                 val courseTotalNum: String?,
                                 val courseDuration: String?,
                                 val templateQuestionList: ArrayList<TemplateQuestionDTO>?)
