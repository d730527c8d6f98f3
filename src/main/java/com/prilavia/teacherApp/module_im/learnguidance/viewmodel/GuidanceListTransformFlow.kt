/*
 * Wraps a flow of HTTP results and exposes a flow of the guidanceList in each one. Its output type
 * matches the input of GuidanceItemMapFlow.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceListDTO
import com.prilavia.teacherApp.net.HttpResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 HttpResult<GuidanceListDTO> 提取 guidanceList
 */
class GuidanceListTransformFlow(
    private val upstream: Flow<HttpResult<GuidanceListDTO>>
) : Flow<ArrayList<GuidanceInfoDTO>?> {
    override suspend fun collect(collector: FlowCollector<ArrayList<GuidanceInfoDTO>?>) {
        // Each result emitted upstream produces exactly one emission here, in the same order.
        upstream.collect(GuidanceListExtractCollector(collector))
    }
}
