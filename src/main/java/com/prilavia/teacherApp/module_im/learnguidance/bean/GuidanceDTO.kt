/*
 * Holds a single guidance info record, which may be null.
 */
package com.prilavia.teacherApp.module_im.learnguidance.bean

data class GuidanceDTO(
    val guidanceInfo: GuidanceInfoDTO?
)
