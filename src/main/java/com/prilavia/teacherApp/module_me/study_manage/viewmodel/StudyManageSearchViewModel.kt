/*
 * Backs a student search for study management. search(text) saves the text to search history,
 * stores it as the key, and sends it with the optional date to the API. The response is mapped on
 * the IO dispatcher into display items and posted to students. listVisible and recommendVisible
 * derive opposite visibilities from that list being empty, and an empty result also shows a
 * prompt.
 */
package com.prilavia.teacherApp.module_me.study_manage.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.prilavia.teacherApp.module_me.study_manage.data.StudentStudyItem
import com.prilavia.teacherApp.module_me.study_manage.data.bean.StudyManageStuSearchForm
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.ex.asHttpFlow
import com.prilavia.teacherApp.view.search.history.SearchHistoryHelper
import com.dylanc.longan.application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StudyManageSearchViewModel: ViewModel() {

    /**
     * Starts empty, so before any search the recommend view is visible and the list is hidden.
     */
    val students = MutableLiveData<ArrayList<StudentStudyItem>>(arrayListOf())

    val searchHistoryHelper = SearchHistoryHelper("study_search_history")

    /**
     * Read only when a request is built, so it must be set before calling search(text) to apply.
     */
    var searchDate: String? = null

    /**
     * 搜索框提示语
     */
    val searchHint: MutableLiveData<String> = MutableLiveData("搜索")

    /**
     * 是否显示学员列表
     */
    val listVisible: LiveData<Int> = students.map {
        if (it.isNotEmpty()) View.VISIBLE
        else View.GONE
    }

    val recommendVisible: LiveData<Int> = students.map {
        if (it.isNotEmpty()) View.GONE
        else View.VISIBLE
    }

    private var searchKey: String? = null

    fun search(text: String){
        searchHistoryHelper.saveSearchHistory(text)
        // Stored before the private search() runs, because that method builds the form from this
        // field.
        searchKey = text
        search()
    }

    private fun search(){
        viewModelScope.launch {
            val param = StudyManageStuSearchForm(searchDate, searchKey)
            APIManager.getInstance().apiService
                .getLearnManageStudentList(param)
                .asHttpFlow()
                .map { it.data }
                .map { dtoList ->
                    dtoList.mapTo(ArrayList()) {
                        // Only the exact value "男" gives 1; any other value, including null, gives
                        // 0.
                        val sexInt = if (it.sex == "男") 1 else 0
                        // Null fields fall back to empty strings or 0. studentId fills both the
                        // first and last arguments.
                        StudentStudyItem(
                            it.studentId ?: "",
                            it.imageUrl ?: "",
                            it.studentName ?: "",
                            sexInt, it.phoneNum ?: "",
                            it.planId ?: "",
                            it.completedNum ?: 0,
                            it.serviceTotalNum ?: 0,
                            it.deadline, it.studentId ?: ""
                        )
                    }
                }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    // postValue delivers the list asynchronously, so the derived visibilities
                    // update afterwards.
                    students.postValue(it)
                    if (it.isEmpty()){
                        ToastHelper.showPrompt(application, "未找到学员")
                    }
                }
        }
    }

}
