/*
 * Pairs a nullable evaluateId with a reviewName, and the data class compares instances by value.
 */
package com.prilavia.teacherApp.module_im.replayperiod.bean

data class ReplayPeriodDetailResultDTO(val evaluateId: String?,val reviewName: String?)
