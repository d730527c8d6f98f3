/*
 * Adapts a flow of nullable study type DTO lists into a flow of FilterItem lists. Collecting it
 * collects the source through a StudyTypeFilterMappingCollector, giving one output per upstream
 * emission.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.StudyTypeDTO
import com.prilavia.teacherApp.view.search.filter.FilterItem

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyTypeFilterMappingFlow(
    private val flow: Flow<ArrayList<StudyTypeDTO>?>
) : Flow<ArrayList<FilterItem>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<FilterItem>>) {
        flow.collect(
            StudyTypeFilterMappingCollector(collector)
        )
    }
}
