/*
 * Passes on the id of each LearnGuidanceItem unchanged, null included, leaving any filtering to
 * the caller.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import kotlinx.coroutines.flow.FlowCollector

internal class LikeIdCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val item = value as LearnGuidanceItem
        collector.emit(item.id)
    }
}
