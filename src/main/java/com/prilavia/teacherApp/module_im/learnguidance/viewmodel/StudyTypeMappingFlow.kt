/*
 * Adapts a flow of HTTP results into a flow of nullable study type lists. Collecting it collects
 * the source through a StudyTypeMappingCollector, so each result yields one emission, including
 * null ones.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.StudyTypeDTO
import com.prilavia.teacherApp.module_im.learnguidance.bean.StudyTypeListDTO
import com.prilavia.teacherApp.net.HttpResult

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyTypeMappingFlow(
    private val flow: Flow<HttpResult<StudyTypeListDTO>>
) : Flow<ArrayList<StudyTypeDTO>?> {

    override suspend fun collect(collector: FlowCollector<ArrayList<StudyTypeDTO>?>) {
        flow.collect(
            StudyTypeMappingCollector(collector)
        )
    }
}
