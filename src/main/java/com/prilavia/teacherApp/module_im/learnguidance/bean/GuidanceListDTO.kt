/*
 * Holds one page of guidance and template square entries with nullable paging counts.
 */
package com.prilavia.teacherApp.module_im.learnguidance.bean

import java.util.ArrayList

data class GuidanceListDTO(
    val allCount:Int?,
    val allPage:Int?,
    val guidanceList:ArrayList<GuidanceInfoDTO>?,
    val templateSquareList:ArrayList<GuidanceInfoDTO>?,
    val nowPage:Int?
)
