/*
 * Loads one student's learn plan from the API and turns it into screen state: a header summary,
 * pending and finished task lists, and an overview history list. requestData fetches the plan
 * detail on the IO dispatcher, then hands each part to a private builder that maps the DTOs on the
 * Default dispatcher in its own coroutine and posts the result to a LiveData. The builders run
 * independently, so the four LiveData values can arrive in any order, and observers should not
 * expect the header before the lists. planId is read back from pageData, so it stays null until
 * the header has been posted.
 */
package com.prilavia.teacherApp.module_im.learnplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilavia.teacherApp.module_im.learnplan.bean.LearnPlanDTO
import com.prilavia.teacherApp.module_im.learnplan.bean.LearnTaskDTO
import com.prilavia.teacherApp.module_im.learnplan.bean.PlanOverviewDTO
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.util.ex.asHttpFlow
import com.prilavia.teacherApp.util.ex.isFutureDate
import com.prilavia.teacherApp.util.ex.parseTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LearnPlanHomeViewModel : ViewModel() {

    val pageData = MutableLiveData<LearnPlanPageData?>()
    /**
     * The task and overview lists start as empty lists, not null, so observers get an empty list
     * before any load finishes.
     */
    val unDoneLearnPlans = MutableLiveData<ArrayList<LearnPlanItem>?>(arrayListOf())
    val doneLearnPlans = MutableLiveData<ArrayList<LearnPlanItem>?>(arrayListOf())
    val overviewLearnPlans = MutableLiveData<ArrayList<LearnPlanOverviewItem>?>(arrayListOf())

    /**
     * Comes from the posted header, not from the argument given to requestData; it reads "" when
     * the DTO had no planId.
     */
    val planId: String?
        get() = pageData.value?.planId

    fun requestData(planId: String) {
        viewModelScope.launch {
            // A response whose data is null is dropped by filterNotNull, so nothing is posted and
            // every LiveData keeps its previous value.
            APIManager.getInstance().apiService.getStudentPlanDetail(planId)
                .asHttpFlow()
                .map { it.data }
                .filterNotNull()
                .flowOn(Dispatchers.IO)
                .collectLatest { plan ->
                    initPageData(plan)
                    // The same builder serves both tabs; the flag chooses the target LiveData and
                    // changes the button and prompt fields.
                    initPlans(
                        false,
                        plan.incompleteLearnTasks,
                        plan.learnTypeId,
                        plan.studentId
                    )
                    initPlans(true, plan.completedLearnTasks, plan.learnTypeId, plan.studentId)
                    // With no history, overviewLearnPlans is not reset and keeps whatever it held
                    // before.
                    plan.planOverviewHistory?.let {
                        initOverviewData(it, plan.planId)
                    }
                }
        }
    }

    private fun initOverviewData(datalist: ArrayList<PlanOverviewDTO>, planId: String?) {
        viewModelScope.launch {
            flowOf(datalist)
                .filterNotNull()
                .map { list ->
                    arrayListOf<LearnPlanOverviewItem>().apply {
                        list.forEach {
                            add(
                                LearnPlanOverviewItem(
                                    id = planId ?: "",
                                    createTime = it.createTime ?: "",
                                    content = it.overviewContent ?: "",
                                    dto = it
                                )
                            )
                        }
                    }
                }
                .flowOn(Dispatchers.Default)
                .collectLatest {
                    overviewLearnPlans.postValue(it)
                }
        }
    }

    private fun initPageData(plan: LearnPlanDTO) {
        viewModelScope.launch {
            flowOf(plan)
                .map {
                    // Missing counts default to 0 and a missing name to "", while deadline is
                    // passed through unchanged and may be null.
                    LearnPlanPageData(
                        title = plan.planName ?: "",
                        stuName = plan.studentName ?: "",
                        duration = plan.completedNum ?: 0,
                        totalDuration = plan.serviceTotalNum ?: 0,
                        deadline = plan.deadline,
                        planId = plan.planId ?: ""
                    )
                }
                .flowOn(Dispatchers.Default)
                .collectLatest {
                    pageData.postValue(it)
                }
        }
    }

    private fun initPlans(
        isDoneTab: Boolean,
        learnTasks: ArrayList<LearnTaskDTO>?,
        subject: String?,
        studentId: String?
    ) {
        viewModelScope.launch {
            flowOf(learnTasks)
                .filterNotNull()
                .map { list ->
                    arrayListOf<LearnPlanItem>().apply {
                        list.forEach {
                            // A task with no exam papers gets an empty list, not null.
                            val examPapers = arrayListOf<ExamInLearnPlanItem>().apply {
                                it.examPapers?.forEach {
                                    add(
                                        ExamInLearnPlanItem(
                                            id = it.planLearnTaskExamPaperId
                                                ?: "",
                                            title = "测试试题",
                                            secTitle = it.examPaperName ?: "",
                                            btnState = if (isDoneTab) 2 else it.answerFlag
                                                ?: 0,
                                            paperId = it.examPaperId,
                                            catelogId = subject,
                                            relationId = it.studentExamPaperRelationId
                                                ?: ""
                                        )
                                    )
                                }
                            }
                            add(
                                LearnPlanItem(
                                    id = it.planLearnTaskId ?: "",
                                    checked = it.completeStatus == 1,
                                    showPrompt = !isDoneTab && !it.planDate.isFutureDate(),
                                    dateBgEnable = !isDoneTab,
                                    label = "第${it.taskNum ?: ""}天",
                                    date = it.planDate.parseTime("yyyy-MM-dd")?.time
                                        ?: 0L,
                                    suggestedDuration = 1000L * ((it.suggestedLearnDuration ?: 0) * 60),
                                    content = it.taskName ?: "",
                                    studentId = studentId ?: "",
                                    exams = examPapers
                                )
                            )
                        }
                    }
                }
                .flowOn(Dispatchers.Default)
                .collectLatest {
                    if (isDoneTab) {
                        doneLearnPlans.postValue(it)
                    } else {
                        unDoneLearnPlans.postValue(it)
                    }

                }
        }
    }
}
