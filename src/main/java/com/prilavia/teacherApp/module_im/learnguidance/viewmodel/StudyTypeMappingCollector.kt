/*
 * Unwraps each HTTP result to the study type list inside its data and forwards it. A null data or
 * list is forwarded as null rather than skipped, and the filter mapping treats that null as an
 * empty list.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.StudyTypeDTO
import com.prilavia.teacherApp.module_im.learnguidance.bean.StudyTypeListDTO
import com.prilavia.teacherApp.net.HttpResult

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

class StudyTypeMappingCollector(
    private val collector: FlowCollector<ArrayList<StudyTypeDTO>?>
) : FlowCollector<HttpResult<StudyTypeListDTO>> {

    override suspend fun emit(value: HttpResult<StudyTypeListDTO>) {
        collector.emit(value.data?.studyTypeList)
    }
}
