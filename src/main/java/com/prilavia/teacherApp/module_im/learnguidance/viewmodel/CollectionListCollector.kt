/*
 * Adapts a flow collector so each HTTP result is reduced to its guidanceList before it reaches the
 * downstream collector; toCollectionList is what plugs it in.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceListDTO
import com.prilavia.teacherApp.net.HttpResult
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionListCollector<T>(
    private val collector: FlowCollector<ArrayList<GuidanceInfoDTO>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as HttpResult<GuidanceListDTO>
        collector.emit(result.data.guidanceList)
    }
}
