/*
 * Adapts a flow of nullable guidance DTO lists into a flow of LearnGuidanceItem lists. Collecting
 * it collects the source flow through a CollectionListMappingCollector, so each upstream emission
 * produces exactly one mapped list.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectionListMappingFlow(
    private val flow: Flow<ArrayList<GuidanceInfoDTO>?>
) : Flow<ArrayList<com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem>> {

    override suspend fun collect(
        collector: FlowCollector<ArrayList<com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem>>
    ) {
        flow.collect(
            CollectionListMappingCollector(collector)
        )
    }
}
