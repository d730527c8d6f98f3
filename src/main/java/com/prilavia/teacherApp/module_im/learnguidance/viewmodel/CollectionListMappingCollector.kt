/*
 * Wraps a downstream collector and turns each nullable list of guidance DTOs into a new list of
 * LearnGuidanceItem, one item per DTO, kept in the same order.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

class CollectionListMappingCollector(
    private val collector: FlowCollector<ArrayList<com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem>>
) : FlowCollector<ArrayList<GuidanceInfoDTO>?> {

    override suspend fun emit(value: ArrayList<GuidanceInfoDTO>?) {
        val list = ArrayList<com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem>()
        // A null input yields an empty list, so the downstream collector still receives an
        // emission.
        value?.forEach {
            list.add(com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem(it))
        }
        collector.emit(list)
    }
}
