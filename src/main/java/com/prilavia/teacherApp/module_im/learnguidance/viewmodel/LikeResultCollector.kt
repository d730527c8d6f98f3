/*
 * Applies a successful like or unlike response to the item locally, then asks the caller to
 * refresh and shows the server message if there is one.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import com.prilavia.teacherApp.net.HttpResult
import com.prilavia.teacherApp.util.ToastHelper
import com.dylanc.longan.application

internal suspend fun likeResult(
    result: HttpResult<String>,
    requestLike: Boolean,
    item: LearnGuidanceItem,
    requestCancelLike: Boolean,
    needRefresh: () -> Unit
) {
    // On failure nothing changes. For example, a like at likeNumber 5 leaves isLike true and
    // likeNumber 6.
    if (result.isSuccess) {
        if (requestLike) {
            item.isLike = true
            item.likeNumber += 1
        }
        if (requestCancelLike) {
            item.isLike = false
            item.likeNumber -= 1
        }
        needRefresh()
        if (result.msg.isNullOrEmpty()) return
        ToastHelper.showToast(application, result.msg)
    }
}
