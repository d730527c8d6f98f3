/*
 * Same conversion as GuidanceItemMapCollector, used on the template square branch: each nullable
 * DTO list becomes a new LearnGuidanceItem list.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 ArrayList<GuidanceInfoDTO>? 转换为 ArrayList<LearnGuidanceItem>
 */
class TemplateSquareItemMapCollector(
    private val collector: FlowCollector<ArrayList<LearnGuidanceItem>>
) : FlowCollector<ArrayList<GuidanceInfoDTO>?> {
    override suspend fun emit(value: ArrayList<GuidanceInfoDTO>?) {
        val resList = arrayListOf<LearnGuidanceItem>()
        // A null input is treated as empty, so downstream always gets a non-null list, possibly
        // with no items.
        value?.forEach {
            resList.add(LearnGuidanceItem(it))
        }
        collector.emit(resList)
    }
}
