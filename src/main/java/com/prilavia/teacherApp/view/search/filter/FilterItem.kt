/*
 * A filter option whose mutable check flag picks its look: white text on the bg_2d8ff0 drawable
 * when checked, #666666 text on the bg_f1f1f1 drawable otherwise.
 */
package com.prilavia.teacherApp.view.search.filter

import android.graphics.Color
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.util.ex.resDrawable

data class FilterItem(
    val id: Int,
    val title: String,
    var check: Boolean = false
) {

    fun getTextColor(): Int {
        return if (check) {
            Color.parseColor("#FFFFFF")
        } else {
            Color.parseColor("#666666")
        }
    }

    fun getBackground() = if (check) {
        resDrawable(R.drawable.bg_2d8ff0_harf_circle)
    } else {
        resDrawable(R.drawable.bg_f1f1f1_harf_circle_s)
    }

}
