/*
 * Guidance list query; each filter and paging field defaults to null.
 */
package com.prilavia.teacherApp.module_im.learnguidance.bean

data class GuidanceListForm(
    val guidanceName:String? = null,
    val guidanceType:Int? = null,
    val labelId:Int? = null,
    val pageNo:Int? = null,
    val pageSize:Int? = null
)
