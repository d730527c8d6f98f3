/*
 * Shows a learning-plan overview on its own screen. start turns the DTO into a JSON string extra,
 * and onCreate parses it back into the view model. initView and initRichText then read the
 * creation-time label and the content from the view model. Before that, the status bar is made
 * transparent with dark icons and the screen is registered with ActivityManager.
 */
package com.prilavia.teacherApp.module_im.learnplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.databinding.ActivityPlanOverviewDetailBinding
import com.prilavia.teacherApp.module_im.learnplan.bean.PlanOverviewDTO
import com.prilavia.teacherApp.util.ActivityManager
import com.prilavia.teacherApp.util.ScreenUtil
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.objFromJsonStr
import com.prilavia.teacherApp.util.ex.toJsonStr
import com.gyf.immersionbar.ImmersionBar

class PlanOverviewDetailActivity : BaseDataBindingActivity<ActivityPlanOverviewDetailBinding>() {

    private val viewModel: PlanOverviewDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(false)
            .keyboardEnable(true)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorInt(resources.getColor(R.color.transparent))
            .init()
        ActivityManager.addActivity(this)
        // The DTO must be stored before initView and initRichText run, because both read it
        // through the view model's getters.
        viewModel.planOverviewDTO = planOverview(intent)
        initView()
        initRichText()
    }

    private fun initView() {
        binding?.let {
            it.ivBack.clickNoRepeat {
                finish()
            }
            it.tvCreateTime.text = viewModel.createTimeShow
        }
    }

    private fun initRichText() {
        binding?.let {
            // The 14dp text size is converted to pixels for the current screen density.
            it.webWrapper.setTextSize(ScreenUtil.dip2px(this, 14f))
            // An empty string is passed when there is no DTO or no content, so loadData always
            // gets a non-null value.
            it.webWrapper.loadData(viewModel.overviewContent ?: "")
        }
    }

    companion object {
        private const val PLAN_OVERVIEW = "plan_overview"

        fun start(context: Context, planOverviewDTO: PlanOverviewDTO?) {
            val intent = Intent(context, PlanOverviewDetailActivity::class.java)
            intent.putExtra(PLAN_OVERVIEW, planOverviewDTO.toJsonStr())
            context.startActivity(intent)
        }

        /**
         * Reads the same key that start writes; the result is null if the parsed extra yields no
         * DTO.
         */
        private fun planOverview(intent: Intent): PlanOverviewDTO? =
            intent.getStringExtra(PLAN_OVERVIEW).objFromJsonStr(PlanOverviewDTO::class.java)
    }

}
