package com.prilavia.teacherApp.util.ex

import com.prilavia.teacherApp.net.HttpResult
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * The request as a Flow of its results, subscribed on Dispatchers.IO. A failed request (no
 * HttpResult) ends the flow with its error; callers read isSuccess/data/msg of each result.
 */
fun <T> Flowable<HttpResult<T>>.asHttpFlow(): Flow<HttpResult<T>> = callbackFlow {
    val disposable = subscribe({ trySend(it) }, { close(it) }, { close() })
    awaitClose { disposable.dispose() }
}.flowOn(Dispatchers.IO)
