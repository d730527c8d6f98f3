/*
 * Maps a flow of id strings to a flow of GuidanceForm by wrapping the downstream collector in
 * LikeFormCollector; the source is collected only when the result is.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** id 转 请求接口flow */
internal fun Flow<String>.likeForm(): Flow<GuidanceForm> {
    return object : Flow<GuidanceForm> {
        override suspend fun collect(collector: FlowCollector<GuidanceForm>) {
            this@likeForm.collect(LikeFormCollector<String>(collector))
        }
    }
}
