/*
 * Maps a guidance DTO into a list item model and exposes the derived strings, drawables and
 * visibility flags that a view reads. The secondary constructor turns nulls into empty strings or
 * zero, parses the creation time to epoch milliseconds, and turns integer flags into booleans. The
 * computed properties are re-evaluated on every access, so changing fields such as isLike or
 * likeNumber changes what is shown on the next read. contentType picks the layout: 1 shows the
 * video section, while 2 and 3 show the web section.
 */
package com.prilavia.teacherApp.module_im.learnguidance

import android.graphics.drawable.Drawable
import android.view.View

import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO
import com.prilavia.teacherApp.util.ex.printTime
import com.prilavia.teacherApp.util.ex.parseTime
import com.prilavia.teacherApp.util.ex.resDrawable

/**
 * @Class:        LearnGuidanceItem
 * @Describe:  学习指导 item
 *
 */
data class LearnGuidanceItem(
    val id: String? = null,
    var title: String? = null,
    var actor: String? = null,
    var createTime: Long = 0L,
    var studyType: String? = null,
    var guidanceType: String? = null,
    var watchNumber: Int = 0,
    var likeNumber: Int = 0,
    var collNumber: Int = 0,
    var isCollection: Boolean = false,
    var isLike: Boolean = false,
    var content: String? = null,
    var video: LearnGuidanceVideo? = null,
    var contentType: Int = 0
) {

    /**
     * If parseTime returns null, createTime falls back to 0L; a video is attached only when
     * videoUrl has non-blank text, titled with the guidance name and with no cover.
     */
    constructor(dto: GuidanceInfoDTO) : this(
        id = dto.id ?: "",
        title = dto.guidanceName ?: "",
        actor = dto.userName ?: "",
        createTime = parseTime(dto.createTime, "yyyy-MM-dd HH:mm:ss")?.time ?: 0L,
        studyType = dto.lable ?: "",
        guidanceType = when (dto.guidanceType) {
            // Only codes 1 and 2 get a label; any other value, null included, gives an empty
            // string.
            1 -> "经验指导"
            2 -> "报考指导"
            else -> ""
        },
        watchNumber = dto.viewVolume ?: 0,
        likeNumber = dto.likeCount ?: 0,
        collNumber = dto.collectionVolume ?: 0,
        isCollection = dto.isCollection == 1,
        isLike = dto.isLike == 1,
        content = dto.contentDesc ?: "",
        video = if (dto.videoUrl.isNullOrBlank()) null else LearnGuidanceVideo(dto.guidanceName, null, dto.videoUrl),
        contentType = dto.contentType ?: 0
    )

    val actorShow: String get() = "作者：" + (this.actor ?: "")

    val createTimeShow: String get() = "创建时间：" + createTime.printTime()

    /**
     * Built from the DTO, studyType is never null, so a missing label yields just "#".
     */
    val studyTypeShow: String get() = "#" + studyType

    val guidanceTypeShow: String get() = "#" + guidanceType

    val watch: String get() = watchNumber.toString()

    val like: String get() = likeNumber.toString()

    val coll: String get() = collNumber.toString()

    /**
     * The icon follows isLike and is resolved again on each read.
     */
    val likeDrawable: Drawable
        get() = (if (isLike) R.drawable.ic_learng_like_check else R.drawable.ic_learng_like).resDrawable()

    val collDrawable: Drawable
        get() = (if (isCollection) R.mipmap.ic_learng_colled else R.mipmap.ic_learng_coll).resDrawable()

    val itemVideoVisible: Int get() = if (contentType == 1) View.VISIBLE else View.GONE

    val itemWebVisible: Int get() = if (contentType == 3 || contentType == 2) View.VISIBLE else View.GONE

    /**
     * Only contentType 2 hides the author line, so type 3 shows both the web section and the
     * author.
     */
    val itemActorShow: Int get() = if (contentType == 2) View.GONE else View.VISIBLE

}
