/*
 * Shows one periodic summary, either as an editable form built from a template or read-only from
 * an existing evaluation. startForEdit and startForShow put ids and a mode flag into the Intent.
 * onCreate copies them into the view model, wires the views and the avatar observer, then requests
 * data for the chosen mode, or closes if the needed id is missing. Three RecyclerViews display the
 * view model's list1, list2 and radio collections through lazily built adapters. In edit mode with
 * a student, the footer button submits the form, sends an IM message and then closes this and
 * related screens.
 */
package com.prilavia.teacherApp.module_im.replayperiod

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.databinding.ActivityReplayPeriodDetailBinding
import com.prilavia.teacherApp.module_im.replayperiod.adapter.ReplayPeriodDetailCellAdapterCreator
import com.prilavia.teacherApp.module_im.replayperiod.adapter.ReplayPeriodDetailRadioAdapterCreator
import com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodDetailViewModel
import com.prilavia.teacherApp.module_im.wf.session.IMHelper
import com.prilavia.teacherApp.util.ActivityManager
import com.prilavia.teacherApp.util.ImagePickerHelper
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.visibleOrGone
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exGridLayoutManager
import com.prilavia.teacherApp.util.livedata.recyclerview.exItemDecoration
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.prilavia.teacherApp.util.livedata.recyclerview.itemdecoration.GridSpaceItemDecoration
import com.bumptech.glide.Glide

class ReplayPeriodDetailActivity : BaseDataBindingActivity<ActivityReplayPeriodDetailBinding>() {

    companion object {

        private const val TEMPLATE_ID = "template_id"
        private const val EVALUATE_ID = "evaluate_id"
        private const val STUDENT_ID = "student_id"
        private const val IS_EDIT = "is_edit"

        /**
         * Edit mode carries no evaluate id. Leaving studentId null hides the send button.
         */
        fun startForEdit(context: Context, templateId: String, studentId: String? = null) {
            val intent = Intent(context, ReplayPeriodDetailActivity::class.java).apply {
                putExtra(TEMPLATE_ID, templateId)
                putExtra(STUDENT_ID, studentId)
                putExtra(IS_EDIT, true)
            }
            context.startActivity(intent)
        }

        /**
         * Show mode sets IS_EDIT false, so the send button stays hidden even when a studentId is
         * given.
         */
        fun startForShow(context: Context, evaluateId: String, studentId: String? = null) {
            val intent = Intent(context, ReplayPeriodDetailActivity::class.java).apply {
                putExtra(EVALUATE_ID, evaluateId)
                putExtra(STUDENT_ID, studentId)
                putExtra(IS_EDIT, false)
            }
            context.startActivity(intent)
        }

        /**
         * A missing extra becomes "", which the isNullOrEmpty checks in onCreate treat the same as
         * absent.
         */
        private fun Intent.templateId(): String {
            return getStringExtra(TEMPLATE_ID) ?: ""
        }

        private fun Intent.evaluateId(): String {
            return getStringExtra(EVALUATE_ID) ?: ""
        }

        /**
         * Null is kept rather than defaulted, because initView uses null to hide the send button.
         */
        private fun Intent.studentId(): String? {
            return getStringExtra(STUDENT_ID)
        }

        private fun Intent.isEdit(): Boolean {
            return getBooleanExtra(IS_EDIT, false)
        }
    }

    private val viewModel: ReplayPeriodDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These fields must be set before initView. It reads studentId and isEdit for the button,
        // and the lazy radioAdapter reads isEdit when it is first built.
        viewModel.studentId = intent.studentId()

        viewModel.templateId = intent.templateId()

        viewModel.evaluateId = intent.evaluateId()

        viewModel.isEdit = intent.isEdit()

        initView()

        initLive()

        // For example, startForShow with an empty evaluateId matches neither branch, so a toast is
        // shown and the activity finishes without requesting anything.
        when {
            viewModel.isEdit && !viewModel.templateId.isNullOrEmpty() -> {
                viewModel.requestTemplate()
            }
            !viewModel.isEdit && !viewModel.evaluateId.isNullOrEmpty() -> {
                viewModel.requestEvaluateId()
            }
            else -> {
                ToastHelper.showToast(this, "缺少必要参数")
                finish()
            }
        }

    }

    private fun initView() {
        // If binding is null, nothing is wired and the lists stay without adapters.
        binding?.let { binding ->
            binding.vm = viewModel
            binding.ivBack.clickNoRepeat {
                finish()
            }
            // The button is visible only when a student id is present and the screen is in edit
            // mode.
            binding.tvFooterSend.visibleOrGone(viewModel.studentId != null && viewModel.isEdit)
            binding.tvFooterSend.clickNoRepeat {
                // The id is captured before submit. The "" fallback is only reached if the button
                // is somehow shown without a student.
                val studentId = viewModel.studentId ?: ""
                // The IM message is sent only when the submit result has a non-null evaluateId.
                // The activities are closed in either case.
                viewModel.submit {
                    it.evaluateId?.let { evaluateId ->
                        IMHelper.getInstance().sendReplayPeriodMsg(studentId, it.reviewName, "定期总结", evaluateId.toString())
                    }
                    ActivityManager.finishUpActivity(
                        ReplayPeriodDetailActivity::class.java,
                        ReplayPeriodSearchActivity::class.java,
                        ReplayPeriodListActivity::class.java
                    )
                }
            }

            // 10dp spacing between grid cells
            val space = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ).toInt()
            // Referencing cellAdapter1 here creates it lazily, after the view model fields are
            // set. Both grids use two columns and the same pixel spacing in each direction.
            binding.rvList1.exGridLayoutManager(this, 2)
                .exItemDecoration(GridSpaceItemDecoration(space, space, false))
                .exAdapter(cellAdapter1)

            binding.rvList2.exGridLayoutManager(this, 2)
                .exItemDecoration(GridSpaceItemDecoration(space, space, false))
                .exAdapter(cellAdapter2)

            binding.rvList3.exVerticalLinearLayoutManager(this)
                .exAdapter(radioAdapter)

        }
    }

    private fun initLive() {
        // The avatar reloads every time user emits. skipMemoryCache bypasses Glide's memory cache,
        // and the default head image serves as both placeholder and error image.
        viewModel.user.observe(this) {
            binding?.ivAvatar?.let { iv ->
                Glide.with(iv.context)
                    .asBitmap()
                    .load(it.avatar)
                    .skipMemoryCache(true)
                    .apply {
                        circleCrop()
                        error(R.drawable.head_de_de_img)
                        placeholder(R.drawable.head_de_de_img)
                    }
                    .into(iv)
            }
        }
    }

    private val cellAdapter1 by lazy {
        ReplayPeriodDetailCellAdapterCreator().createAdapter(viewModel.list1, this)
    }

    private val cellAdapter2 by lazy {
        ReplayPeriodDetailCellAdapterCreator().createAdapter(viewModel.list2, this)
    }


    /**
     * Each tap on add creates a new ImagePickerHelper. The picked file, path and update flag go
     * back to the callback's argument through addOrUpdatePic.
     */
    private val radioAdapter by lazy {
        val creator = ReplayPeriodDetailRadioAdapterCreator(viewModel.isEdit).apply {
            setOnPicAddListener {
                val imagePickerHelper = ImagePickerHelper(this@ReplayPeriodDetailActivity)
                imagePickerHelper.onPickListener = { file, path, isUpdate ->
                    it.addOrUpdatePic(file, path, isUpdate)
                }
                imagePickerHelper.showPopView()
            }
        }
        creator.createAdapter(viewModel.radio, this)
    }

}
