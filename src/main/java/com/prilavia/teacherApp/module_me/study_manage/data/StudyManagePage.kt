/*
 * Holds the student, undone and done counts and exposes each one as a decimal string, recomputed
 * on every read.
 */
package com.prilavia.teacherApp.module_me.study_manage.data

data class StudyManagePage(
    val stuCount: Int,
    val unDoneCount: Int,
    val doneCount: Int,
) {
    val stuCountShow: String
        get() {
            return stuCount.toString()
        }
    val unDoneCountShow: String
        get() {
            return unDoneCount.toString()
        }
    val doneCountShow: String
        get() {
            return doneCount.toString()
        }
}
