/*
 * Likes or unlikes one guidance item: the item becomes its id, the id a request form, the form a
 * request, then likeResult updates the item.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/** 点赞动作 */
internal suspend fun LearnGuidanceListViewModel.likeAction(item: LearnGuidanceItem,needRefresh:()->Unit) {
    // Both flags come from the state before the request, so exactly one of them is true.
    val requestLike = !item.isLike
    val requestCancelLike = item.isLike
    // A null id stops the flow here, so no request is sent; the steps before flowOn run on IO.
    flowOf(item).filterNotNull()
        .likeId()
        .filterNotNull()
        .likeForm()
        .flatMapConcat(likeRequest(requestLike))
        .flowOn(Dispatchers.IO)
        .collectLatest { result ->
            likeResult(result,requestLike,item,requestCancelLike,needRefresh)
        }
}
