package com.prilavia.teacherApp.module_im.courseware

/**
 * No field is validated, and type is not checked against the CoursewareHelper constants.
 */
data class CoursewareRecorderItemForm(
    /**
     * 课件id
     */
    val contentId: String?,
    /**
     * 学生会员ID
     */
    val studentMemberId: String?,
    /**
     * 课件类型
     * 1 学习指导
     * 2课程文档
     * 3科目知识库
     * 4课程回放
     *
     * @see CoursewareHelper
     */
    val type: Int?,
    /**
     * 课件一级科目类型
     */
    val firstExamTypeId: String? = null
)
