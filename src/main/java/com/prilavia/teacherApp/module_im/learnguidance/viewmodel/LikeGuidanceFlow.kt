package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceForm
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.net.HttpResult
import com.prilavia.teacherApp.util.ex.asHttpFlow

import kotlinx.coroutines.flow.Flow

/**
 * Adds a like when requestLike is true and cancels it otherwise. Both calls send the same form.
 */
internal fun likeGuidanceFlow(form: GuidanceForm, requestLike: Boolean): Flow<HttpResult<String>> {
    return if (requestLike) {
        APIManager.getInstance().apiService.addLikeGuidance(form).asHttpFlow()
    } else {
        APIManager.getInstance().apiService.cancelLikeGuidance(form).asHttpFlow()
    }
}

/** The request step of likeAction: a form to the add or cancel call, as requestLike says. */
internal fun likeRequest(requestLike: Boolean): suspend (GuidanceForm) -> Flow<HttpResult<String>> =
    { likeGuidanceFlow(it, requestLike) }
