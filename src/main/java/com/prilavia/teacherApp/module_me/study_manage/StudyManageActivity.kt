/*
 * Shows a teacher the study status of their students for a chosen date, split into an undone tab
 * and a done tab. StudyManageViewModel holds the date, the two student lists and the empty state,
 * and the activity only wires views to it. onCreate sets up the views and then calls requestData.
 * The date sheet stores the new date and reloads. The tab switch swaps the RecyclerView adapter
 * and moves one shared empty-state observer to the matching list, so the empty state follows the
 * visible tab. The reminder dialog sends an IM message to each undone student.
 */
package com.prilavia.teacherApp.module_me.study_manage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeActivity
import com.prilavia.teacherApp.module_im.wf.session.IMHelper
import com.prilavia.teacherApp.module_me.study_manage.adapter.StudentStudyAdapterCreator
import com.prilavia.teacherApp.module_me.study_manage.data.StudentStudyItem
import com.prilavia.teacherApp.module_me.study_manage.dialog.CalendarFilterSheetDialog
import com.prilavia.teacherApp.module_me.study_manage.dialog.OneKeyPromptCenterDialog
import com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageViewModel
import com.prilavia.teacherApp.util.RadioGroupImitator
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.covertCalendar
import com.prilavia.teacherApp.util.ex.printCalendar
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.prilavia.teacherApp.databinding.ActivityStudyManageBinding
import com.netease.yunxin.kit.common.utils.KeyboardUtils
import kotlinx.coroutines.launch

/**
 * 老师端学习管理首页
 */
class StudyManageActivity : BaseDataBindingActivity<ActivityStudyManageBinding>() {
    companion object {
        /**
         * The intent carries no extras, so the screen starts with whatever date the view model
         * begins with.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StudyManageActivity::class.java))
        }
    }

    //一键提醒弹窗
    private val oneKeyPromptCenterDialog by lazy {
        OneKeyPromptCenterDialog(this).apply {
            // The empty check runs again at confirm time, since the list is read when the user
            // confirms, not when the dialog opened.
            onSureListener = {
                if (viewModel.unDoneStudentList.isEmpty()) {
                    ToastHelper.showPrompt(this@StudyManageActivity, "今日无提醒学员")
                } else {
                    viewModel.unDoneStudentList.forEach {
                        // One message is sent per student, and a null studentId is sent as an
                        // empty string. The text joins planDate with the suggested duration in
                        // minutes.
                        IMHelper.getInstance().sendPlanRemindMsg(
                            it.studentId ?: "",
                            "${it.planDate} 建议学习时长:${it.suggestedLearnDuration}min",
                            it.taskName,
                            it.planId
                        )
                    }
                    ToastHelper.showPrompt(this@StudyManageActivity, "提醒成功，请随时关注学员学习状态哦！")
                }
            }
        }
    }

    /**
     * Built on the first date tap. A month change only asks for completion flags. Confirm writes
     * the converted date into currentCalender before requestData is called.
     */
    private val calendarFilterSheetDialog by lazy {
        /**
         * 底部日历弹窗，这里主要是监听，筛选日期事件
         */
        CalendarFilterSheetDialog(this).apply {
            //日期变化监听
            onMonthChangeListener = {
                viewModel.requestCompleteState(it)
            }
            //确认按钮监听
            onSureListener = {
                viewModel.currentCalender.value = it.selectedCalendar.covertCalendar()
                viewModel.requestData()
            }
        }
    }

    /**
     * viewModels scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel by viewModels<StudyManageViewModel>()

    /**
     * Bound to unDoneStudents with the activity as lifecycle owner. It is first built when
     * initView attaches it.
     */
    private val unDoneAdapter by lazy {
        /**
         * 这里因为是公用的Item，所以两个列表都需要监听该事件
         */
        StudentStudyAdapterCreator().apply {
            //查看学习计划监听
            onItemStudyPlanBtnClickListener = {
                //进入学习计划管理
                LearnPlanHomeActivity.start(this@StudyManageActivity, it.planId)
            }
            //联系监听
            onItemContactBtnClickListener = {
                IMHelper.getInstance().goStudentChat(this@StudyManageActivity, it.studentId)
            }
        }.createAdapter(viewModel.unDoneStudents, this)
    }

    /**
     * Only first accessed inside the tab callback, so it is not built until the done tab is
     * checked.
     */
    private val doneAdapter by lazy {
        /**
         * 这里因为是公用的Item，所以两个列表都需要监听该事件
         */
        StudentStudyAdapterCreator().apply {
            //查看学习计划监听
            onItemStudyPlanBtnClickListener = {
                //进入学习计划管理
                LearnPlanHomeActivity.start(this@StudyManageActivity, it.planId)
            }
            //联系监听
            onItemContactBtnClickListener = {
                IMHelper.getInstance().goStudentChat(this@StudyManageActivity, it.studentId)
            }
        }.createAdapter(viewModel.doneStudents, this)
    }

    //顶部 切换已完成未完成 选中逻辑
    private val radioGroupImitator by lazy { RadioGroupImitator<TextView>() }

    /**
     * A single shared instance lets initEmptyLive detach it from one list and attach it to the
     * other. empty gets true when the watched list has no items.
     */
    private val emptyObserver = Observer<ArrayList<StudentStudyItem>> {
        viewModel.empty(it.isEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Called after initView, so the adapters and the empty observer are already attached when
        // data arrives.
        viewModel.requestData()
    }

    private fun initView() {
        // If binding is null, nothing is wired and the page stays inert.
        binding?.let { dB ->
            dB.vm = viewModel
            dB.titleBar.setTitle("学习管理")
            dB.titleBar.ivBack.clickNoRepeat {
                KeyboardUtils.hideKeyboard(it)
                finish()
            }
            dB.rvStudents.exVerticalLinearLayoutManager(this).exAdapter(
                unDoneAdapter
            )
            // The undone list is shown first, so the empty state starts out tracking the undone
            // list.
            initEmptyLive(true)

            //一键提醒
            dB.tvBtnReminder.clickNoRepeat {
                // Guards the tap so the dialog never opens when there is no one to remind.
                if (viewModel.unDoneStudentList.isEmpty()) {
                    ToastHelper.showPrompt(this, "今日无提醒学员")
                } else {
                    oneKeyPromptCenterDialog.showDialog()
                }
            }

            //点击搜索
            dB.tvSearch.clickNoRepeat {
                // Hands the search screen the current date, formatted by printCalendar.
                StudyManageSearchActivity.start(
                    this,
                    viewModel.currentCalender.value.printCalendar()
                )
            }

            dB.tvDate.clickNoRepeat {
                //弹出日历弹窗
                calendarFilterSheetDialog.showDialog(viewModel.calendarFlags)
            }
            // The callback runs per TextView with its checked state. Both texts are recoloured,
            // but only the checked one swaps the adapter.
            radioGroupImitator.init(
                dB.tvUndone,
                dB.tvDone
            ) { _, tv, check ->
                tv.setTextColor(Color.parseColor(if (check) "#2d8ff0" else "#666666"))
                if (check) {
                    when (tv.id) {
                        dB.tvUndone.id -> {
                            //未完成
                            dB.rvStudents.adapter = unDoneAdapter
                            initEmptyLive(true)
                        }
                        dB.tvDone.id -> {
                            //已完成
                            dB.rvStudents.adapter = doneAdapter
                            initEmptyLive(false)
                        }
                    }
                }
            }
        }

    }


    /**
     * 初始化空布局监听
     */
    private fun initEmptyLive(unDone: Boolean) {
        // Removing before observing keeps emptyObserver on one list at a time. On attach, LiveData
        // delivers the list's current value if it has one, so the empty state updates at once
        // after a tab switch.
        lifecycleScope.launch {
            if (unDone) {
                viewModel.doneStudents.removeObserver(emptyObserver)
                viewModel.unDoneStudents.observe(this@StudyManageActivity, emptyObserver)
            } else {
                viewModel.unDoneStudents.removeObserver(emptyObserver)
                viewModel.doneStudents.observe(this@StudyManageActivity, emptyObserver)
            }
        }
    }

}
