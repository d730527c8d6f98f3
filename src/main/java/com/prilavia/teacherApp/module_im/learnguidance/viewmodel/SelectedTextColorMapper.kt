/*
 * Maps a selection flag to a parsed text color int: one color when true, gray when false.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import android.graphics.Color

import androidx.arch.core.util.Function

/**
 * 根据选中状态返回文字颜色
 */
class SelectedTextColorMapper : Function<Boolean, Int> {
    override fun apply(it: Boolean): Int {
        // The hex strings are parsed again on every call.
        return Color.parseColor(
            if (it) "#ff2d8ff0" else "#ff666666"
        )
    }
}
