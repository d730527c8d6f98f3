/*
 * Backs a searchable screen with two lists of learning-guidance items, the general guidance list
 * and the collected list, both filtered by the same search key. A search stores the key and starts
 * one network request per list; each response is mapped into LearnGuidanceItem objects and posted
 * to its own LiveData, and both feed currentListLive. A separate boolean drives two opposite
 * visibility values for the list and the recommendation area. Liking toggles an item's like state
 * on the server and then updates the item in place.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceForm
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceListForm
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.ex.asHttpFlow
import com.prilavia.teacherApp.util.ex.mergeLive
import com.dylanc.longan.application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LearnGuidanceSearchViewModel : ViewModel() {
    var isGroup = false

    var studentId: String? = null

    /**
     * Shared by both list requests; it is read when each request is built, so it must be set
     * before search() runs.
     */
    private var searchKey: String? = null

    val guidanceListData = MutableLiveData<ArrayList<LearnGuidanceItem>>()

    val collectionListData = MutableLiveData<ArrayList<LearnGuidanceItem>>()

    val currentListLive: LiveData<ArrayList<LearnGuidanceItem>> =
        mergeLive(guidanceListData, collectionListData)

    /**
     * Holds the inverse of the flag passed to empty(): true shows the list and hides
     * recommendations.
     */
    private val empty = MutableLiveData(false)
    val listVisible: LiveData<Int> = empty.map { if (it) View.VISIBLE else View.GONE }
    val recommendVisible: LiveData<Int> =
        empty.map { if (it) View.GONE else View.VISIBLE }

    /**
     * For example, empty(false) posts true, so listVisible becomes VISIBLE and recommendVisible
     * becomes GONE.
     */
    fun empty(isEmpty: Boolean) {
        empty.postValue(isEmpty.not())
    }

    fun search(text: String) {
        searchKey = text
        search()
    }

    /**
     * The two requests run in separate coroutines, so either list may be posted first.
     */
    private fun search() {
        requestGuidanceList()
        requestCollectionList()
    }


    private fun requestGuidanceList() {
        viewModelScope.launch {
            GuidanceListForm(
                guidanceName = searchKey,
            )
                .let {
                    APIManager.getInstance().apiService.teacherGuidanceList(it)
                }
                .asHttpFlow()
                .map { it.data }
                .map { it.guidanceList }
                .map {
                    // A null guidanceList leaves this list empty, so observers receive an empty
                    // list rather than nothing.
                    arrayListOf<LearnGuidanceItem>().apply {
                        it?.forEach {
                            add(LearnGuidanceItem(it))
                        }
                    }
                }
                .collectLatest {
                    // postValue is used because collection may happen off the main thread.
                    guidanceListData.postValue(it)
                }
        }
    }

    private fun requestCollectionList() {
        viewModelScope.launch {
            GuidanceListForm(
                guidanceName = searchKey,
            )
                .let {
                    APIManager.getInstance().apiService.teacherCollectionGuidance(it)
                }
                .asHttpFlow()
                .map { it.data }
                .map { it.guidanceList }
                .map {
                    arrayListOf<LearnGuidanceItem>().apply {
                        it?.forEach {
                            add(LearnGuidanceItem(it))
                        }
                    }
                }
                .collectLatest {
                    collectionListData.postValue(it)
                }
        }
    }

    fun like(item: LearnGuidanceItem, needRefresh: () -> Unit) {
        viewModelScope.launch {
            // Both flags are read before the request so they stay exact opposites even if the item
            // changes while the call is in flight.
            val requestLike = item.isLike.not()
            val requestCancelLike = item.isLike
            flowOf(item)
                .filterNotNull()
                .map { it.id }
                .filterNotNull()
                .map { GuidanceForm(1, it) }
                .flatMapConcat {
                    if (requestLike) {
                        APIManager.getInstance().apiService.addLikeGuidance(it).asHttpFlow()
                    } else {
                        APIManager.getInstance().apiService.cancelLikeGuidance(it).asHttpFlow()
                    }
                }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    // The item and its count change only on a successful response; on failure the
                    // item stays as it was.
                    if (it.isSuccess) {
                        if (requestLike) {
                            item.isLike = true
                            // For example, an unliked item with likeNumber 4 becomes liked with 5;
                            // cancelling then returns it to 4.
                            item.likeNumber = item.likeNumber + 1
                        }
                        if (requestCancelLike) {
                            item.isLike = false
                            item.likeNumber = item.likeNumber - 1
                        }
                        // Called after the item is updated, so the refreshed view shows the new
                        // state.
                        needRefresh.invoke()
                        if (it.msg.isNullOrEmpty().not()) {
                            ToastHelper.showToast(application, it.msg)
                        }
                    }
                }
        }
    }
}
