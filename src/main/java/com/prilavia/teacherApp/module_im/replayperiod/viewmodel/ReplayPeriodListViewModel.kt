/*
 * Loads three lists of replay period items (platform templates, organisation templates and
 * evaluation records) from the API and publishes each one through its own MutableLiveData. Each
 * request launches its own coroutine in viewModelScope, which converts the response DTO list into
 * ReplayPeriodItem objects and posts the result. A search stores a key and then reloads all three
 * lists. The record list is skipped entirely while isSearch is true, and it uses studentId, so
 * callers should set both before requesting.
 */
package com.prilavia.teacherApp.module_im.replayperiod.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodItem
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodEvaluateForm
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodEvaluateListDTO
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodForm
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodTemplateListDTO
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.net.HttpResult
import com.prilavia.teacherApp.util.ex.asHttpFlow
import com.prilavia.teacherApp.util.ex.mergeLive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReplayPeriodListViewModel : ViewModel() {
    /**
     * Stays null until search is called, so any request made before a search sends a null key in
     * its form.
     */
    private var searchKey: String? = null

    /**
     * search never sets this flag; callers must set it. While it is true, requestRecordList does
     * nothing and getRecordVisible returns GONE.
     */
    var isSearch = false

    val plazaListData = MutableLiveData<ArrayList<ReplayPeriodItem>>()

    val modelListData = MutableLiveData<ArrayList<ReplayPeriodItem>>()

    val recordListData = MutableLiveData<ArrayList<ReplayPeriodItem>>()

    val currentListLive: LiveData<ArrayList<ReplayPeriodItem>>

    var studentId: String? = null

    init {
        // Views observe this single combined LiveData rather than the three separate lists.
        currentListLive = mergeLive(plazaListData, modelListData, recordListData)
    }

    // The record list is hidden while searching
    fun getRecordVisible(): Int {
        return if (isSearch) View.GONE else View.VISIBLE
    }

    fun search(text: String?) {
        // The key is stored before requestAll so that all three forms are built with it.
        searchKey = text
        requestAll()
    }

    /**
     * The three coroutines run independently, so their results may arrive and be posted in any
     * order.
     */
    fun requestAll() {
        requestPlazaList()
        requestModelList()
        requestRecordList()
    }

    fun requestPlazaList() {
        viewModelScope.launch {
            APIManager.getInstance()
                .apiService.getPlatformTemplateList(ReplayPeriodForm(searchKey))
                .asHttpFlow()
                .map { (it as HttpResult<ReplayPeriodTemplateListDTO>).data.platformTemplateList }
                .map { plazaList ->
                    ArrayList<ReplayPeriodItem>().apply {
                        // If the response list is null, an empty list is still posted, which
                        // clears any earlier items.
                        plazaList?.forEach {
                            add(ReplayPeriodItem(it))
                        }
                    }
                }
                .collectLatest {
                    // postValue can be called from any thread, and it delivers the value on the
                    // main thread.
                    plazaListData.postValue(it)
                }
        }
    }

    fun requestModelList() {
        viewModelScope.launch {
            APIManager.getInstance()
                .apiService.getOrgTemplateList(ReplayPeriodForm(searchKey))
                .asHttpFlow()
                .map { (it as HttpResult<ReplayPeriodTemplateListDTO>).data.platformTemplateList }
                .map { modelList ->
                    ArrayList<ReplayPeriodItem>().apply {
                        modelList?.forEach {
                            add(ReplayPeriodItem(it))
                        }
                    }
                }
                .collectLatest {
                    modelListData.postValue(it)
                }
        }
    }

    fun requestRecordList() {
        // Returns before launching anything, so recordListData keeps its last value during a
        // search.
        if (isSearch) {
            return
        }

        viewModelScope.launch {
            // studentId is passed as it is, so it is null unless a caller set it first.
            APIManager.getInstance()
                .apiService.getEvaluateTemplateList(ReplayPeriodEvaluateForm(studentId, searchKey))
                .asHttpFlow()
                .map { (it as HttpResult<ReplayPeriodEvaluateListDTO>).data.evaluateTemplateList }
                .map { modelList ->
                    ArrayList<ReplayPeriodItem>().apply {
                        modelList?.forEach {
                            add(ReplayPeriodItem(it))
                        }
                    }
                }
                .collectLatest {
                    recordListData.postValue(it)
                }
        }
    }
}
