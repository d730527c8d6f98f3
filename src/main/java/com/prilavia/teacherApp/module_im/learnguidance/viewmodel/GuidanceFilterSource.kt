/*
 * Emits a constant list of two guidance filter options, ids 1 and 2, each with its label, as a
 * single emission to the receiving collector.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.view.search.filter.FilterItem

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ArrayList<FilterItem>>.emitGuidanceFilters() {
    val list = ArrayList<FilterItem>()
    list.add(
        FilterItem(
            1,
            "经验指导"
        )
    )
    list.add(
        FilterItem(
            2,
            "报考指导"
        )
    )
    emit(list)
}
