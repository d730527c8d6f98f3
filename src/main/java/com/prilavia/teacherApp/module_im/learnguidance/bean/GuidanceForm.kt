/*
 * Pairs a guidance id with an integer behavior type code.
 */
package com.prilavia.teacherApp.module_im.learnguidance.bean

data class GuidanceForm(
    val behaviorType: Int,
    val guidanceId: String
)
