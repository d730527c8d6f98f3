/*
 * Turns either of two DTO types into one list row, with derived properties giving ready-to-show
 * strings and a visibility flag. Both secondary constructors accept a null DTO and fall back to an
 * empty id and title and a count of "0".
 */
package com.prilavia.teacherApp.module_im.replayperiod

import android.view.View
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodEvaluateDTO
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodTemplateDTO

data class ReplayPeriodItem(
    val id: String,
    val title: String,
    val actor: String?,
    val times: String,
    val label: String?,
) {
    val actorVisible: Int
        get() = if (actor.isNullOrEmpty()) View.GONE else View.VISIBLE
    val labelShow: String
        get() = if (label.isNullOrEmpty()) "" else "#" + label
    val actorShow: String
        get() = "作者：" + actor
    val timesShow: String
        get() = "使用次数：" + times

    constructor(dto: ReplayPeriodTemplateDTO?) : this(
        id = dto?.templateId ?: "",
        title = dto?.reviewName ?: "",
        actor = dto?.author,
        times = dto?.useVolume ?: "0",
        label = dto?.learnType
    )

    constructor(dto: ReplayPeriodEvaluateDTO?) : this(
        id = dto?.evaluateId ?: "",
        title = dto?.reviewName ?: "",
        actor = dto?.author,
        times = (dto?.useVolume ?: 0).toString(),
        label = dto?.learnType
    )
}
