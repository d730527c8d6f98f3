/*
 * Maps a flow of HTTP results to a flow of their guidance lists by wrapping the downstream
 * collector in CollectionListCollector. Nothing runs until collect is called, and each collection
 * collects the source flow again.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceListDTO
import com.prilavia.teacherApp.net.HttpResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<HttpResult<GuidanceListDTO>>.toCollectionList(): Flow<ArrayList<GuidanceInfoDTO>?> {
    return object : Flow<ArrayList<GuidanceInfoDTO>?> {
        override suspend fun collect(collector: FlowCollector<ArrayList<GuidanceInfoDTO>?>) {
            this@toCollectionList.collect(CollectionListCollector<HttpResult<GuidanceListDTO>>(collector))
        }
    }
}
