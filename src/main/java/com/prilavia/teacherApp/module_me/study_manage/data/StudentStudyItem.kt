/*
 * Holds one student row and derives its display texts and its gender icon from the raw fields.
 */
package com.prilavia.teacherApp.module_me.study_manage.data

import android.graphics.drawable.Drawable
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.util.ex.resDrawable

data class StudentStudyItem(
    val id: String,
    val avatar: String,
    val name: String,
    val gender: Int,
    val phone: String,
    val planId: String,
    val serviceCount: Int,
    val serviceTotalCount: Int,
    val deadline: String? = null,
    val studentId: String
) {
    val serviceCountShow: String
        get() {
            // With no deadline, counts 3 and 10 give "3/10次(计划)"; when a deadline is set, the
            // deadline text replaces the counts.
            return if (deadline.isNullOrEmpty()) "$serviceCount/$serviceTotalCount" + "次(计划)"
            else "服务到期：$deadline"
        }

    val genderIcon: Drawable
        get() {
            // Gender 1 ("男") gets the male icon; any other value gets the female one.
            return if (gender==1)resDrawable(R.drawable.student_male_icon)!!
                else resDrawable(R.drawable.student_female_icon)!!
        }
}
