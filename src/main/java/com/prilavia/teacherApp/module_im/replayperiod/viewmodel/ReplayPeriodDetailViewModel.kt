/*
 * Loads one student's period-review detail, either from a template (student and template ids) or
 * from an existing evaluation id, and spreads that one detail object over the LiveData the screen
 * binds to. Both request methods end in attachData, which clears the error flag, publishes the
 * detail and builds the cell lists and question items. The header values are map transformations
 * of detail, so they refresh whenever detail is posted. submit sends back whatever detail
 * currently holds, so a load has to finish first.
 */
package com.prilavia.teacherApp.module_im.replayperiod.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailRadioItem
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodUser
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodDetailDTO
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodDetailResultDTO
import com.prilavia.teacherApp.module_im.replayperiod.bean.ReplayPeriodTemplateForm
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.util.ex.asHttpFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The suppressed warning covers null checks on values whose declared types are non-null.
 */
@Suppress("SENSELESS_COMPARISON")
class ReplayPeriodDetailViewModel : ViewModel() {
    /**
     * requestTemplate reads studentId and templateId, and requestEvaluateId reads evaluateId, so
     * these must be set before the matching call.
     */
    var studentId: String? = null
    var templateId: String? = null
    var evaluateId: String? = null
    var isEdit = false

    private var detail: MutableLiveData<ReplayPeriodDetailDTO> = MutableLiveData()

    /**
     * Starts true, so content stays hidden until the first successful load.
     */
    private val error = MutableLiveData<Boolean>(true)

    // Content is hidden while the last request failed
    val dataVisible: LiveData<Int> = error.map { err ->
        if (err) View.GONE else View.VISIBLE
    }
    val user = detail.map {
        ReplayPeriodUser(
            it.imageURL,
            it.studentName,
            it.learnType
        )
    }
    val deadLine = detail.map {
        "数据截止到${it.endTime}"
    }
    val topCell1 = detail.map {
        ReplayPeriodDetailCellItem(0, "计划已完成", "${it.planCompleted}次/${it.planTotalNum}次")
    }
    val topCell2 = detail.map {
        ReplayPeriodDetailCellItem(1, "累计答题量", "${it.answerNum}题")
    }
    var list1: MutableLiveData<ArrayList<ReplayPeriodDetailCellItem>> = MutableLiveData()

    /**
     * Shown only when serverType is exactly the string "2"; any other value, null included, hides
     * the section.
     */
    val list2Visible = detail.map {
        it.serverType == "2"
    }.map {
        if (it) View.VISIBLE else View.GONE
    }


    var list2: MutableLiveData<ArrayList<ReplayPeriodDetailCellItem>> = MutableLiveData()
    var radio: MutableLiveData<ArrayList<ReplayPeriodDetailRadioItem>> = MutableLiveData()

    fun requestTemplate() {
        viewModelScope.launch {
            APIManager.getInstance().apiService.getTemplateInfo(
                ReplayPeriodTemplateForm(
                    studentId,
                    templateId
                )
            ).asHttpFlow()
                .map { it.data }
                .catch {
                    // After catch, collectLatest receives nothing, so only this flag records the
                    // failure.
                    error.postValue(true)
                }
                .collectLatest {
                    // A refused request (no data) counts as a failed load, as in show mode.
                    if (it != null) attachData(it) else error.postValue(true)
                }
        }
    }

    fun requestEvaluateId() {
        viewModelScope.launch {
            APIManager.getInstance().apiService.getEvaluateTemplateInfo(evaluateId)
                .asHttpFlow()
                .map { it.data.teacherEvaluate }
                .catch {
                    error.postValue(true)
                }
                .collectLatest {
                    if (it != null) attachData(it) else error.postValue(true)
                }
        }
    }

    /**
     * error is cleared here, before the lists are built; postValue delivers each value later on
     * the main thread.
     */
    private fun attachData(it: ReplayPeriodDetailDTO) {
        error.postValue(false)
        viewModelScope.launch {
            // Copying the id onto the held object means submit later sends memberId too, since it
            // posts detail.value.
            it.memberId = it.studentMemberId
            detail.postValue(it)
            // Two fixed rows with negative ids come first, then one row per knowledge point: three
            // points give five rows, and a null list leaves just the two.
            val li1 = arrayListOf(
                ReplayPeriodDetailCellItem(-1, "测评平均正确率", "${it.rightRate}"),
                ReplayPeriodDetailCellItem(-2, "测评已完成", "${it.evaluationCompleted}次")
            )
            li1.addAll(
                it.knowledgeList?.map {
                    ReplayPeriodDetailCellItem(
                        it.pointId ?: 0,
                        it.pointName ?: "",
                        it.rightRate ?: ""
                    )
                }
                    ?: listOf())
            list1.postValue(li1)

            val li2 = arrayListOf(
                ReplayPeriodDetailCellItem(0, "课程学习进度", "${it.courseCompleted}节/${it.courseTotalNum}节"),
                ReplayPeriodDetailCellItem(1, "课程学习累计时长", "${it.courseDuration}分钟")
            )
            list2.postValue(li2)

            val li3 = arrayListOf<ReplayPeriodDetailRadioItem>()
            // Null questions are dropped, and the rest keep their order.
            it.templateQuestionList?.filter { it != null }?.forEach {
                li3.add(ReplayPeriodDetailRadioItem(it))
            }
            radio.postValue(li3)

        }
    }

    fun submit(block: (ReplayPeriodDetailResultDTO) -> Unit) {
        viewModelScope.launch {
            // This is null until a load's postValue has been applied, so calling submit before
            // then sends a null form.
            val form = detail.value
            // endTime is cleared on the object detail holds, before the form is sent.
            form?.endTime = null
            APIManager.getInstance().apiService.evaluateTemplate(form)
                .asHttpFlow()
                .catch { }
                .collectLatest {
                    // block runs only for a successful response, with its data.
                    if (it.isSuccess)
                        block(it.data)
                }
        }
    }


}
