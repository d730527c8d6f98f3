/*
 * Turns a flow of nullable GuidanceInfoDTO lists into a flow of LearnGuidanceItem lists, one
 * output list per upstream emission.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 GuidanceInfoDTO 列表转换为 LearnGuidanceItem 列表的 Flow
 */
class GuidanceItemMapFlow(
    private val upstream: Flow<ArrayList<GuidanceInfoDTO>?>
) : Flow<ArrayList<LearnGuidanceItem>> {
    /**
     * Upstream starts only when this flow is collected, and each collect wraps the caller's
     * collector in a new GuidanceItemMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<LearnGuidanceItem>>) {
        upstream.collect(GuidanceItemMapCollector(collector))
    }
}
