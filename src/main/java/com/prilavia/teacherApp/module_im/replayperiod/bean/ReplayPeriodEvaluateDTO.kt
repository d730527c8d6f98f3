/*
 * Six nullable read-only fields, where isOfficial and useVolume are Int and the rest are String.
 */
package com.prilavia.teacherApp.module_im.replayperiod.bean

data class ReplayPeriodEvaluateDTO(val author: String?,val evaluateId: String?,val isOfficial: Int?,val learnType: String?,val reviewName: String?,val useVolume: Int?)
