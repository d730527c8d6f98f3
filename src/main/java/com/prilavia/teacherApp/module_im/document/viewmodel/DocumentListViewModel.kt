/*
 * Holds the state for a two-tab document list. Tab 0 is the plaza and tab 1 is the template list;
 * both are fetched from the same endpoint with type "1" or "2", the current search key and the
 * checked study type, and each result is posted into its own LiveData. currentListLive exposes the
 * list for the current tab, and the picked count and select-all text are derived from it. Filter
 * options come from requestFilterData and must be loaded before a checked type can narrow a
 * request.
 */
package com.prilavia.teacherApp.module_im.document.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.prilavia.teacherApp.module_im.document.DocumentItem
import com.prilavia.teacherApp.module_im.document.bean.DocumentForm
import com.prilavia.teacherApp.module_im.document.bean.PageForm
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.util.ex.asHttpFlow
import com.prilavia.teacherApp.util.ex.changeAllItems
import com.prilavia.teacherApp.util.ex.mergeLive
import com.prilavia.teacherApp.util.ex.withLive
import com.prilavia.teacherApp.view.search.filter.FilterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DocumentListViewModel : ViewModel() {

    /**
     * Drives filterTextColor, which is blue when a study type was checked at the last request and
     * grey otherwise.
     */
    private val hasFilter = MutableLiveData(false)
    val filterTextColor: LiveData<Int> = hasFilter.map {
        if (it) Color.parseColor("#ff2d8ff0")
        else Color.parseColor("#ff666666")
    }

    //文档类型的筛选
    val studyTypeFilter = MutableLiveData<ArrayList<FilterItem>>()
    /**
     * Only the first checked item counts; this is null while the filter list is unloaded or
     * nothing is checked.
     */
    private val checkedType: FilterItem? get() = studyTypeFilter.value?.firstOrNull { it.check }

    private val inMultiChoose = MutableLiveData(false);
    internal fun isMultiChoose(): Boolean = inMultiChoose.value == true
    val multiText = inMultiChoose.map { if (it) "取消" else "多选" }
    val multiChooseVisible = inMultiChoose.map { if (it) View.VISIBLE else View.GONE }

    var tabPosition: MutableLiveData<Int> = MutableLiveData(0) //观察外部状态
    val plazaListLive = MutableLiveData<ArrayList<DocumentItem>>() //广场
    val modelListLive = MutableLiveData<ArrayList<DocumentItem>>() //模板
    /**
     * Re-evaluates when the tab or either list changes, then switches to the current tab's list; a
     * position other than 0 or 1 gives a LiveData that never emits.
     */
    val currentListLive = tabPosition.withLive { mergeLive(plazaListLive, modelListLive) }.switchMap { _ ->
        when (tabPosition.value) {
            0 -> plazaListLive
            1 -> modelListLive
            else -> MutableLiveData()
        }
    }

    val empty = MutableLiveData(false);
    val emptyVisible = empty.map { if (it) View.VISIBLE else View.GONE };
    val listVisible = empty.map { if (it) View.GONE else View.VISIBLE };

    /**
     * These follow only the current tab's list; an empty list counts as all picked, so the button
     * reads "取消全选".
     */
    val picked = currentListLive.map { it.filter { it.picked } }
    val pickedNumShow = picked.map { "已选择${it.size}项" }
    private val pickedAll = currentListLive.map { it.all { it.picked } }
    val pickedAllShow = pickedAll.map { if (it) "取消全选" else "全选" }


    private var searchKey: String? = null
    var isSearch: Boolean = false
    var isGroup: Boolean = false
    var studentId: String? = null

    fun search(text: String?) {
        searchKey = text
        // Only the current tab is re-requested; the other tab keeps its old results until it is
        // requested.
        tabPosition.value?.let {
            requestAll(it)
        }
    }

    fun requestAll(tab: Int) {
        hasFilter.postValue(checkedType != null)

        if (tab == 0) requestPlazaList() else requestModelList()
    }

    fun toggleMultiChooseMode() {
        val isMulti = !isMultiChoose();
        inMultiChoose.postValue(isMulti)
        // Both lists are updated so that switching tabs shows items already in the new mode.
        plazaListLive.changeAllItems { it.multiChooseMode = isMulti }
        modelListLive.changeAllItems { it.multiChooseMode = isMulti }
    }

    fun togglePickedAll(){
        // If every item on the current tab is picked, this unpicks them all; otherwise it picks
        // them all.
        val all = pickedAll.value != true
        currentListLive.changeAllItems { it.picked = all }
    }

    fun requestPlazaList() {
        viewModelScope.launch {
            // The key and type are read when the coroutine starts, and page size 9999 on page 1
            // asks for the whole list in one page.
            val keyWord = searchKey;
            val studyType = checkedType?.id

            APIManager.getInstance().apiService
                .getDataBankByTeacher(DocumentForm("1", studyType, keyWord, PageForm(9999, 1)))
                .asHttpFlow()
                .map { it.data.dataList }
                .map { it.orEmpty().map { DocumentItem(it).also { it.multiChooseMode = isMultiChoose() } } }
                .collectLatest { plazaListLive.postValue(it as ArrayList<DocumentItem>?) }
        }
    }

    fun requestModelList() {
        viewModelScope.launch {
            val keyWord = searchKey;
            val studyType = checkedType?.id
            APIManager.getInstance().apiService
                .getDataBankByTeacher(DocumentForm("2", studyType, keyWord, PageForm(9999, 1)))
                .asHttpFlow()
                .map { it.data.dataList }
                .map { it.orEmpty().map { DocumentItem(it, false).also { it.multiChooseMode = isMultiChoose() } } }
                .collectLatest { modelListLive.postValue(it as ArrayList<DocumentItem>?) }
        }
    }

    fun requestFilterData() {
        viewModelScope.launch {
            APIManager.getInstance().apiService
                .plannerStudyType()
                .asHttpFlow()
                .map { it.data?.studyTypeList }
                .filterNotNull()
                .map { it.mapTo(ArrayList()) { FilterItem(it.catelogid ?: 0, it.catelogname ?: "") } }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    // When there is a single study type, it is pre-checked, so the next request
                    // filters by it.
                    if (it.size == 1) it.firstOrNull()?.check = true  //只有一个学段的默认打开
                    studyTypeFilter.postValue(it)
                }
        }
    }
}
