/*
 * Loads a month of study data for a teacher and exposes it as LiveData. requestData takes the
 * selected calendar, fetches the plan-completion flags for that month and the day's detail, then
 * fans the detail out to initPageData and initStudents. Each of those maps on Dispatchers.Default
 * and posts its result. calendarFlags builds up across months, while unDoneStudentList keeps the
 * raw incomplete DTOs next to the mapped items.
 */
package com.prilavia.teacherApp.module_me.study_manage.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.prilavia.teacherApp.module_me.study_manage.data.CalendarFlagItem
import com.prilavia.teacherApp.module_me.study_manage.data.StudentStudyItem
import com.prilavia.teacherApp.module_me.study_manage.data.StudyManagePage
import com.prilavia.teacherApp.module_me.study_manage.data.bean.StudyManageDTO
import com.prilavia.teacherApp.module_me.study_manage.data.bean.StudyManageForm
import com.prilavia.teacherApp.module_me.study_manage.data.bean.StudyManageStudentDTO
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.util.ex.asHttpFlow
import com.prilavia.teacherApp.util.ex.covertCalendar
import com.prilavia.teacherApp.util.ex.createCalendar
import com.prilavia.teacherApp.util.ex.printCalendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import java.util.Calendar

class StudyManageViewModel : ViewModel() {
    val unDoneStudents = MutableLiveData(ArrayList<StudentStudyItem>())
    val unDoneStudentList = arrayListOf<StudyManageStudentDTO>()
    val doneStudents = MutableLiveData(ArrayList<StudentStudyItem>())
    val page = MutableLiveData<StudyManagePage>()
    val calendarFlags = MutableLiveData<ArrayList<CalendarFlagItem>>()
    val currentCalender = MutableLiveData(createCalendar())
    /**
     * Re-formats whenever currentCalender gets a new value.
     */
    val currentDay = currentCalender.map {
        it.printCalendar("yyyy年MM月dd日")
    }
    /**
     * Holds the opposite of the isEmpty passed to empty(), so true means the list has items.
     */
    private val empty = MutableLiveData(false)
    val listVisible = empty.map {
        if (it) View.VISIBLE else View.GONE
    }
    val emptyVisible = empty.map {
        if (it) View.GONE else View.VISIBLE
    }

    /**
     * empty(false) stores true, which shows the list and hides the empty view; empty(true) does
     * the reverse.
     */
    fun empty(isEmpty: Boolean) {
        empty.postValue(!isEmpty)
    }

    /**
     * A null flag list gives false, so the first month always triggers a request.
     */
    private fun checkFlagContainMonth(calendar: Calendar) =
        calendarFlags.value?.any { it.calendar?.isSameMonth(calendar.covertCalendar()) == true }
            ?: false

    /**
     * 获取月度状态
     */
    fun requestCompleteState(calendar: Calendar) {
        viewModelScope.launch {
            // The check runs inside the coroutine, so two quick calls for the same month before
            // any flags arrive can both fetch it.
            if (checkFlagContainMonth(calendar)) return@launch
            // The month goes out as "yyyy-MM", for example 2024-03.
            APIManager.getInstance().apiService
                .getMonthEveryPlanDateCompleteResult(calendar.printCalendar("yyyy-MM"))
                .asHttpFlow()
                .map { it.data }
                .map { dtoList ->
                    ArrayList<CalendarFlagItem>().apply {
                        // A missing planDate becomes an empty string, and only planCompleteResult
                        // == 1 counts as complete, so 0, 2 or null give false.
                        dtoList.forEach { dto ->
                            add(
                                CalendarFlagItem(dto.planDate ?: "", dto.planCompleteResult == 1)
                            )
                        }
                    }
                }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    // New flags are appended to the existing list in place and the same list is
                    // set again, so observers see every month loaded so far. With no list yet,
                    // the fetched list becomes the value.
                    calendarFlags.value?.let { list ->
                        list.addAll(it)
                        // Setting the same list instance again is what notifies observers of the
                        // added items.
                        calendarFlags.setValue(list)
                    } ?: calendarFlags.setValue(it)
                }

        }
    }


    /**
     * 请求
     */
    fun requestData() {
        // Without a selected calendar, neither request is made.
        val calendar = currentCalender.value ?: return
        requestCompleteState(calendar)
        // This call and requestCompleteState run as separate coroutines, so their results can
        // arrive in either order.
        viewModelScope.launch {
            APIManager.getInstance().apiService.learnManageDetail(
                StudyManageForm(calendar.printCalendar())
            ).asHttpFlow()
                .map { it.data }
                .collectLatest { dto ->
                    initPageData(dto)
                    // initPageData and initStudents each launch their own coroutine, so page,
                    // unDoneStudents and doneStudents are posted independently.
                    initStudents(false, dto.incompleteList)
                    // A null incompleteList leaves the previous raw DTOs in place rather than
                    // clearing them.
                    dto.incompleteList?.let {
                        unDoneStudentList.clear()
                        unDoneStudentList.addAll(it)
                    }
                    initStudents(true, dto.completedList)
                }
        }
    }

    /**
     * dto 学员学习计划 -> page
     */
    internal fun initPageData(dto: StudyManageDTO?) {
        // A null dto still posts a page with all three counts at 0.
        viewModelScope.launch {
            flowOf(dto)
                .map { _ ->
                    StudyManagePage(
                        dto?.studentTotalNum ?: 0,
                        dto?.incompleteNum ?: 0,
                        dto?.completedNum ?: 0
                    )
                }
                .flowOn(Dispatchers.Default)
                .collectLatest {
                    // postValue delivers on the main thread, and only the latest of several quick
                    // posts reaches observers.
                    page.postValue(it)
                }
        }
    }

    /**
     * dto -> studentsItem
     */
    internal fun initStudents(isDone: Boolean, list: ArrayList<StudyManageStudentDTO>?) {
        // filterNotNull drops a null list, so nothing is posted and the old items stay visible.
        viewModelScope.launch {
            flowOf(list)
                .filterNotNull()
                .map { dtoList ->
                    ArrayList<StudentStudyItem>().apply {
                        // Every null field falls back to an empty string or 0, except deadline,
                        // which is passed as is. studentId fills both id and studentId.
                        dtoList.forEach { dto ->
                            add(
                                StudentStudyItem(
                                    id = dto.studentId ?: "",
                                    avatar = dto.imageUrl ?: "",
                                    name = dto.studentName ?: "",
                                    gender = if (dto.sex == "男") 1 else 0,
                                    phone = dto.phoneNum ?: "",
                                    planId = dto.planId ?: "",
                                    serviceCount = dto.completedNum ?: 0,
                                    serviceTotalCount = dto.serviceTotalNum ?: 0,
                                    deadline = dto.deadline,
                                    studentId = dto.studentId ?: ""
                                )
                            )
                        }
                    }
                }
                .flowOn(Dispatchers.Default)
                .collectLatest {
                    // isDone chooses the target LiveData: true for completed students, false for
                    // incomplete ones.
                    if (isDone) {
                        doneStudents.postValue(it)
                    } else {
                        unDoneStudents.postValue(it)
                    }
                }
        }

    }
}
