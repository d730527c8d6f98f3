/*
 * Callable object that publishes a converted plaza item list to the view model's plazaListData.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem

/**
 * 将广场列表发布到 ViewModel 的 plazaListData
 */
internal class PlazaListPostAction(private val viewModel: LearnGuidanceListViewModel) {
    suspend operator fun invoke(list: ArrayList<LearnGuidanceItem>) {
        // postValue rather than setValue, so this may be invoked from a background coroutine.
        viewModel.plazaListData.postValue(list)
    }
}
