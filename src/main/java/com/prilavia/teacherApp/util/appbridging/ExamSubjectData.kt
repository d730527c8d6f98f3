/*
 * Holds mutable, nullable paper, subject and catalogue ids plus a catalogue name.
 */
package com.prilavia.teacherApp.util.appbridging

data class ExamSubjectData(
    var paperId: String?,
    var subjectId: String?,
    var catlogid1: String?,
    var catelogName: String?,
)
