/*
 * Maps a flow of guidance items to a flow of their ids by wrapping the downstream collector in
 * LikeIdCollector, so the source is collected only on demand.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** item 转 id flow */
internal fun Flow<LearnGuidanceItem?>.likeId(): Flow<String?> {
    return object : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            this@likeId.collect(LikeIdCollector<LearnGuidanceItem?>(collector))
        }
    }
}
