/*
 * Hands a guidance item list, null included, to collectionListData through postValue, unchanged.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem

internal fun LearnGuidanceListViewModel.postCollectionList(
    list: ArrayList<LearnGuidanceItem>?
) {
    collectionListData.postValue(list)
}
