/*
 * Hands a mapped guidance item list to the view model's guidanceListData through postValue,
 * unchanged.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem

import java.util.ArrayList

internal suspend fun LearnGuidanceListViewModel.postGuidanceList(
    list: ArrayList<LearnGuidanceItem>
) {
    guidanceListData.postValue(list)
}
