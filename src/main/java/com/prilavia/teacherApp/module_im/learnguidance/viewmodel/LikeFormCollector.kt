/*
 * Turns each id string into a GuidanceForm with the fixed first argument 1 and passes it
 * downstream, one form per id.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceForm
import kotlinx.coroutines.flow.FlowCollector

internal class LikeFormCollector<T>(
    private val collector: FlowCollector<GuidanceForm>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val guidanceForm = GuidanceForm(1, value as String)
        collector.emit(guidanceForm)
    }
}
