/*
 * Receives HTTP results and passes only the templateSquareList from their data to the wrapped
 * collector.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceListDTO
import com.prilavia.teacherApp.net.HttpResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 HttpResult<GuidanceListDTO> 提取 templateSquareList 的收集器
 */
class TemplateSquareExtractCollector(
    private val collector: FlowCollector<ArrayList<GuidanceInfoDTO>?>
) : FlowCollector<HttpResult<GuidanceListDTO>> {
    override suspend fun emit(value: HttpResult<GuidanceListDTO>) {
        // The guidanceList in the same payload is ignored here. A null templateSquareList is
        // forwarded unchanged, for the mapping stage to treat as empty.
        collector.emit(value.data.templateSquareList)
    }
}
