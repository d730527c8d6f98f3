/*
 * Holds one guidance record's fields, all nullable, so a missing value is stored as null; the
 * collection and like flags are integers, not booleans.
 */
package com.prilavia.teacherApp.module_im.learnguidance.bean

data class GuidanceInfoDTO(
    val collectionVolume: Int?,
    val contentDesc: String?,
    val contentType: Int?,
    val createTime: String?,
    val guidanceName: String?,
    val userName: String?, //发布人
    val guidanceType: Int?,
    val id: String?,
    val isValid: Int?,
    val lable: String?,
    val likeCount: Int?,
    val viewVolume: Int?,
    val videoUrl: String?,

    val isCollection: Int?,//是否收藏
    val isLike: Int? //是否点赞
) {

}
