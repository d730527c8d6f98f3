package com.prilavia.teacherApp.module_im.replayperiod

import com.prilavia.teacherApp.module_im.replayperiod.bean.TemplateQuestionOptionsDTO

/**
 * One option of a choice question; checking it writes isChoice (1 or 0) back into the option.
 */
class ReplayPeriodDetailRadioCellItem(private val option: TemplateQuestionOptionsDTO) {
    val title: String
        get() = option.optionsDesc ?: ""

    var isChecked: Boolean
        get() = option.isChoice == 1
        set(value) {
            option.isChoice = if (value) 1 else 0
        }
}
