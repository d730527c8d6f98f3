/*
 * Hands a guidance filter list to the view model's guidanceFilter through postValue, unchanged.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.view.search.filter.FilterItem

import java.util.ArrayList

internal suspend fun LearnGuidanceListViewModel.postGuidanceFilter(
    list: ArrayList<FilterItem>
) {
    guidanceFilter.postValue(list)
}
