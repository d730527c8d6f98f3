/*
 * Element type of ReplayPeriodDetailDTO.knowledgeList, with every field nullable, even the numeric
 * pointId.
 */
package com.prilavia.teacherApp.module_im.replayperiod.bean

data class KnowledgeDTO(val pointId: Int?,val pointName: String?,val rightRate: String?)
