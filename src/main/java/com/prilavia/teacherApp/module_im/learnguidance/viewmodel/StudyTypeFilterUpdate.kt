/*
 * Posts the study type filter list to studyTypeFilter. When the list holds exactly one entry, that
 * entry is preselected before posting.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.view.search.filter.FilterItem

import java.util.ArrayList

internal suspend fun LearnGuidanceListViewModel.postStudyTypeFilter(
    list: ArrayList<FilterItem>
) {
    if (list.size == 1) {
        list.firstOrNull()?.check = true
    }
    studyTypeFilter.postValue(list)
}
