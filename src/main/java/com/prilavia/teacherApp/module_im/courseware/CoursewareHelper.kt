/*
 * Records that courseware was sent to a student by posting one or more item forms to the planner
 * API in the background. record strips the IM prefix from the student member ID, wraps the values
 * in a single form and hands it to recordSendCourseware. That method launches a coroutine, copies
 * the forms into a list, performs the HTTP call on the IO dispatcher and collects the result
 * without using it.
 */
package com.prilavia.teacherApp.module_im.courseware

import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.net.NetFunctionIdUtil
import com.prilavia.teacherApp.util.ex.appGlobalScope
import com.prilavia.teacherApp.util.ex.asHttpFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object CoursewareHelper {
    /**
     * 1 学习指导
     */
    const val TYPE_LEARN_GUIDANCE = 1

    /**
     * 2课程文档
     */
    const val TYPE_LEARN_DOCUMENT = 2

    /**
     * 3科目知识库
     */
    const val TYPE_SUBJECT = 3

    /**
     * 4 课程回放
     */
    const val TYPE_REPLAY_PERIOD = 4

    @JvmOverloads
    fun record(
        contentId: String?,
        studentMemberId: String?,
        type: Int?,
        firstExamTypeId: String? = null
    ) {
        recordSendCourseware(
            CoursewareRecorderItemForm(
                contentId, fixMemberId(studentMemberId), type, firstExamTypeId
            )
        )
    }

    /**
     * Every occurrence of IM_STUDENT_HEAD is removed, not just a leading one, and a null ID stays
     * null.
     */
    private fun fixMemberId(studentMemberId: String?): String? {
        return studentMemberId?.replace(NetFunctionIdUtil.IM_STUDENT_HEAD, "")
    }

    fun recordSendCourseware(
        vararg itemForms: CoursewareRecorderItemForm
    ) {
        // Running in appGlobalScope means the caller returns at once and the request is not tied
        // to the caller's lifecycle.
        appGlobalScope.launch {
            flowOf(itemForms).map {
                // The vararg array is copied into an ArrayList because that list is what
                // plannerSendInfoBindStudent receives.
                val toTypedArray = arrayListOf<CoursewareRecorderItemForm>()
                it.forEach { itemForm ->
                    toTypedArray.add(itemForm)
                }
                toTypedArray
            }
                .flatMapConcat {
                    APIManager.getInstance().apiService.plannerSendInfoBindStudent(it)
                        .asHttpFlow()
                }
                .flowOn(Dispatchers.IO)
                .collect()
        }
    }
}
