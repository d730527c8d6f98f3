/*
 * Holds the filter options and three guidance lists for one screen as LiveData. requestFilterData
 * fills the two filter lists. The items checked in them become labelId and guidanceType in every
 * list request, so the filters should be loaded and checked before requestAll. requestAll
 * recomputes hasFilter, which drives filterTextColor, then starts three separate coroutines in
 * viewModelScope, each of which replaces its own list. Likes are handed to likeAction.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import android.graphics.Color

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceForm
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceInfoDTO
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceListForm
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.util.ex.asHttpFlow
import com.prilavia.teacherApp.view.search.filter.FilterItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LearnGuidanceListViewModel : ViewModel() {
    val studyTypeFilter = MutableLiveData<ArrayList<FilterItem>>()
    val guidanceFilter = MutableLiveData<ArrayList<FilterItem>>()

    /**
     * Starts false, so filterTextColor is DKGRAY until the first requestAll.
     */
    private val hasFilter = MutableLiveData<Boolean>(false)
    /**
     * The mapped LiveData emits only while it is observed, and it follows every hasFilter change.
     */
    val filterTextColor = Transformations.map(hasFilter) { if (it) Color.BLUE else Color.DKGRAY }

    /**
     * Returns the first checked item, or null if the filter list is unloaded or nothing is
     * checked; a null id leaves that field unset in the request form.
     */
    private fun getCheckedType() = studyTypeFilter.value?.find { it.check == true }

    private fun getCheckedGuidance() = guidanceFilter.value?.find { it.check }

    fun requestAll() {
        // postValue applies the flag later on the main thread, so it may arrive after the list
        // requests below have started.
        hasFilter.postValue(getCheckedType() != null || getCheckedGuidance() != null)
        // The three requests run concurrently, and their responses can land in any order.
        requestPlazaList()
        requestGuidanceList()
        requestCollectionList()
    }

    val plazaListData = MutableLiveData<ArrayList<LearnGuidanceItem>>()
    fun requestPlazaList() {
        viewModelScope.launch {
            val guidanceType = getCheckedGuidance()?.id
            val studyType = getCheckedType()?.id
            val form = GuidanceListForm(
                guidanceType = guidanceType,
                labelId = studyType
            )

            // A null response or missing list becomes an empty list, so the screen is cleared
            // rather than keeping stale items; the collector runs on viewModelScope's main
            // dispatcher, so setting value directly is allowed.
            APIManager.getInstance().apiService.getTemplateSquareList(form)
                .asHttpFlow()
                .map { it?.data?.templateSquareList ?: ArrayList<GuidanceInfoDTO>() }
                .map { list -> list.mapTo(ArrayList()) { LearnGuidanceItem(it) } }
                .collectLatest { plazaListData.value = it }
        }
    }

    var studentId: String? = null
    val guidanceListData = MutableLiveData<ArrayList<LearnGuidanceItem>>()
    var isGroup = false

    fun requestGuidanceList() {
        viewModelScope.launch {
            val guidanceType = getCheckedGuidance()?.id
            val studyType = getCheckedType()?.id
            val form = GuidanceListForm(
                guidanceType = guidanceType,
                labelId = studyType
            )

            // Same pipeline as the plaza list, but it reads guidanceList from the teacher guidance
            // call.
            APIManager.getInstance().apiService.teacherGuidanceList(form)
                .asHttpFlow()
                .map { it?.data?.guidanceList ?: ArrayList<GuidanceInfoDTO>() }
                .map { list -> list.mapTo(ArrayList()) { LearnGuidanceItem(it) } }
                .collectLatest { guidanceListData.value = it }
        }
    }

    val collectionListData = MutableLiveData<ArrayList<LearnGuidanceItem>>()
    fun requestCollectionList() {
        viewModelScope.launch {
            val guidanceType = getCheckedGuidance()?.id
            val studyType = getCheckedType()?.id
            val form = GuidanceListForm(
                guidanceType = guidanceType,
                labelId = studyType
            )

            // Reads the same guidanceList field as requestGuidanceList, from the collection call.
            APIManager.getInstance().apiService.teacherCollectionGuidance(form)
                .asHttpFlow()
                .map { it?.data?.guidanceList ?: ArrayList<GuidanceInfoDTO>() }
                .map { list -> list.mapTo(ArrayList()) { LearnGuidanceItem(it) } }
                .collectLatest { collectionListData.value = it }
        }
    }

    fun requestFilterData() {
        viewModelScope.launch {
            // filterNotNull keeps the previous study types when the list is missing; a null
            // catelogid becomes 0 and a null name becomes an empty string; flowOn moves only the
            // steps above it onto IO.
            APIManager.getInstance().apiService.plannerStudyType()
                .asHttpFlow()
                .map { it?.data?.studyTypeList }
                .filterNotNull()
                .map { list -> list.mapTo(ArrayList()) { FilterItem(it.catelogid ?: 0, it.catelogname ?: "") } }
                .flowOn(Dispatchers.IO)
                .collectLatest { studyTypeFilter.value = it }
        }
        viewModelScope.launch {
            // Publishes the fixed guidance types (1 经验指导, 2 报考指导).
            flow { emitGuidanceFilters() }
                .collectLatest { guidanceFilter.value = it }
        }
    }

    /**
     * Launched in viewModelScope, so a pending like is cancelled when the ViewModel is cleared,
     * and needRefresh is then never called.
     */
    fun like(item: LearnGuidanceItem, needRefresh: () -> Unit) {
        viewModelScope.launch {
            // likeAction flips isLike and likeNumber and calls needRefresh only on success.
            likeAction(item, needRefresh)
        }
    }
}
