/*
 * Shows one learning plan's home screen. It reads the plan id from the launching intent and asks
 * the view model to load that plan. One RecyclerView is pointed at one of three lazily built
 * adapters, which draw from the view model's overview, undone and done lists. A top-level selector
 * picks detail or overview. Detail reveals a second selector that picks undone or done. Report
 * buttons in both plan lists go through a result launcher, and undone items can also send a
 * reminder.
 */
package com.prilavia.teacherApp.module_im.learnplan

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.prilavia.teacherApp.databinding.ActivityLearnPlanHomeBinding
import com.prilavia.teacherApp.module_im.learnplan.adapter.LearnPlanAdapterCreator
import com.prilavia.teacherApp.module_im.learnplan.adapter.LearnPlanOverviewAdapterCreator
import com.prilavia.teacherApp.module_im.wf.session.IMHelper
import com.prilavia.teacherApp.util.RadioGroupImitator
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.appbridging.AppBridgingHelper
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.gone
import com.prilavia.teacherApp.util.ex.visible
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.dylanc.longan.activityresult.registerForStartActivityResult

class LearnPlanHomeActivity : BaseDataBindingActivity<ActivityLearnPlanHomeBinding>() {
    companion object {
        private const val PLAN_ID = "plan_id"

        /**
         * @param planId : 学情计划"大"id
         */
        fun start(context: Context, planId: String) {
            // Only the plan id is passed; everything else is loaded by the view model from it.
            val intent = Intent(context, LearnPlanHomeActivity::class.java)
            intent.putExtra(PLAN_ID, planId)
            context.startActivity(intent)
        }

        /**
         * Returns null when the extra is absent, which onCreate treats the same as an empty id.
         */
        fun parseArgs(intent: Intent): String? {
            return intent.getStringExtra(PLAN_ID)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which result registration requires. openReport passes it into the report launch.
     */
    val launcher = registerForStartActivityResult {

    }

    private val viewModel: LearnPlanHomeViewModel by viewModels()

    /**
     * Built on first access, so the overview adapter exists only after the overview tab is first
     * selected.
     */
    private val overviewPlansAdapter by lazy {
        LearnPlanOverviewAdapterCreator().apply {
            itemListener = {
                PlanOverviewDetailActivity.start(
                    this@LearnPlanHomeActivity,
                    it.dto
                )
            }
        }.createAdapter(viewModel.overviewLearnPlans, this)
    }

    private val unDonePlansAdapter by lazy {
        LearnPlanAdapterCreator().apply {
            // The reminder text joins the item's date and suggested duration with a space, and the
            // view model's planId is sent along with it. The success prompt is shown right after
            // the call, whatever the call's outcome.
            onPromptBtnListener = {
                IMHelper.getInstance().sendPlanRemindMsg(
                    it.studentId,
                    "${it.dateShow} ${it.suggestedDurationShow}",
                    it.content,
                    viewModel.planId,
                )
                ToastHelper.showPrompt(this@LearnPlanHomeActivity, "提醒成功")
            }
            onRecordBtnListener = ::openReport
        }.createAdapter(viewModel.unDoneLearnPlans, this)
    }

    /** Opens the report of a plan item's answered test, from either plan tab. */
    private fun openReport(item: ExamInLearnPlanItem?) {
        // A null item passes null for every id.
        AppBridgingHelper.launchReport(
            launcher,
            item?.catelogId,
            item?.paperId,
            item?.relationId,
            ""
        )
    }

    private val donePlansAdapter by lazy {
        LearnPlanAdapterCreator().apply {
            // Done items get only the report listener, so no reminder action is wired for them.
            onRecordBtnListener = ::openReport
        }.createAdapter(viewModel.doneLearnPlans, this)
    }

    /**
     * 第二层级导航选中的指示器
     */
    private val radioGroupImitator by lazy { RadioGroupImitator<TextView>() }

    /**
     * 第一层级导航选中的指示器
     */
    private val radioGroupParentImitator by lazy { RadioGroupImitator<TextView>() }

    /**
     * initView runs before the id check, so the screen is built even when it then finishes for a
     * missing id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initLive()
        val planId = parseArgs(intent)
        // Both a missing extra and an empty string end here with a toast and finish, and no
        // request is made.
        if (!planId.isNullOrEmpty()) {
            viewModel.requestData(planId)
        } else {
            ToastHelper.showToast(this, "缺少必要参数")
            finish()
        }

    }

    private fun initView() {
        binding?.run {
            vm = viewModel
            ivBack.clickNoRepeat { finish() }

            // Undone is the initial list. Clearing the item animator makes list changes appear
            // without animation.
            rvLearnPlan.exVerticalLinearLayoutManager(this@LearnPlanHomeActivity).exAdapter(unDonePlansAdapter).run {
                itemAnimator = null
            }

            //初始化指示器
            radioGroupParentImitator.init(tvDetail, tvOverview) { index, textView, checkStatus ->
                if (checkStatus) {
                    textView.setTextColor(Color.parseColor("#2d8ff0"))
                    // Choosing detail restores the undone list and shows the second-level tabs and
                    // divider. It also selects index 0 of the second group, which is tvUndone.
                    if (textView.id == tvDetail.id) {
                        rvLearnPlan.adapter = unDonePlansAdapter
                        tvUndone.visible()
                        tvDone.visible()
                        vLine.visible()
                        radioGroupImitator.selectIndex(0)
                    } else if (textView.id == tvOverview.id) {
                        // Overview hides the second-level tabs and divider, because they do not
                        // apply to the overview list.
                        rvLearnPlan.adapter = overviewPlansAdapter
                        tvUndone.gone()
                        tvDone.gone()
                        vLine.gone()
                    }
                } else {
                    // Any item that loses selection turns grey, whichever group it belongs to.
                    textView.setTextColor(Color.parseColor("#666666"))
                }
            }

            //初始化指示器
            radioGroupImitator.init(tvUndone, tvDone) { index, textView, checkStatus ->
                if (checkStatus) {
                    textView.setTextColor(Color.parseColor("#2d8ff0"))
                    // The second group only swaps adapters; visibility is controlled by the
                    // top-level group.
                    if (textView.id == tvUndone.id) {
                        rvLearnPlan.adapter = unDonePlansAdapter
                    } else if (textView.id == tvDone.id) {
                        rvLearnPlan.adapter = donePlansAdapter
                    }
                } else {
                    textView.setTextColor(Color.parseColor("#666666"))
                }
            }

        }
    }

    private fun initLive() {
    }


}
