/*
 * Wraps a downstream collector and turns each nullable list of study type DTOs into a list of
 * FilterItem, one item per DTO in order, then emits that list.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.StudyTypeDTO
import com.prilavia.teacherApp.view.search.filter.FilterItem

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

class StudyTypeFilterMappingCollector(
    private val collector: FlowCollector<ArrayList<FilterItem>>
) : FlowCollector<ArrayList<StudyTypeDTO>?> {

    override suspend fun emit(value: ArrayList<StudyTypeDTO>?) {
        val list = ArrayList<FilterItem>()
        // A null list yields an empty result. A DTO with a null id or name still yields an item,
        // with 0 or a default label in its place.
        value?.onEach {
            // the check flag keeps FilterItem's default
            list.add(
                FilterItem(
                    it.catelogid ?: 0,
                    it.catelogname ?: ""
                )
            )
        }
        collector.emit(list)
    }
}
