/*
 * Pairs a nullable catelogid with a nullable catelogname value.
 */
package com.prilavia.teacherApp.module_im.learnguidance.bean

data class StudyTypeDTO(
    val catelogid:Int?,
    val catelogname:String?
)
