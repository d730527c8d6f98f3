/*
 * Shows a student's replay periods in three tabs: plaza, model and record. Each tab has its own
 * adapter over its own view-model list, and choosing a tab swaps the RecyclerView's adapter.
 * attach replaces the container with a new instance and stores studentId and isSearch as
 * arguments. initView copies those arguments into the view model, builds the list and tabs, and
 * loads data unless in search mode. A currentListLive observer reports whether the visible tab's
 * list is empty to emptyListListener.
 */
package com.prilavia.teacherApp.module_im.replayperiod

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListAdapter
import com.prilavia.teacherApp.databinding.FragmentReplayPeriodListBinding
import com.prilavia.teacherApp.module_im.replayperiod.adapter.ReplayPeriodItemPagerAdapterCreator
import com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodListViewModel
import com.prilavia.teacherApp.util.RadioGroupImitator
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.ex.BaseDataBindingFragment
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.netease.yunxin.kit.common.utils.KeyboardUtils

class ReplayPeriodListFragment : BaseDataBindingFragment<FragmentReplayPeriodListBinding>() {
    companion object {
        private const val STUDENT_ID = "student_id"
        private const val IS_SEARCH = "is_search"

        /**
         * The arguments bundle is assigned right after commit(), which only schedules the
         * transaction. initView reads the bundle back through studentId() and isSearch().
         */
        fun attach(fragmentManager: FragmentManager, @IdRes containerId: Int,
                   studentId: String?,isSearch: Boolean = false): ReplayPeriodListFragment {
            val fragment = ReplayPeriodListFragment()
            fragmentManager.beginTransaction().run {
                replace(containerId, fragment)
                commit()
            }
            fragment.arguments = bundleOf(STUDENT_ID to studentId,IS_SEARCH to isSearch)
            return fragment
        }
        fun studentId(arguments: Bundle?): String? {
            return arguments?.getString(STUDENT_ID)
        }
        /**
         * Falls back to false when there is no bundle or the key is absent.
         */
        fun isSearch(arguments: Bundle?): Boolean {
            return arguments?.getBoolean(IS_SEARCH) ?: false
        }
    }

    val viewModel: ReplayPeriodListViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle only shows a toast and does not stop setup. studentId becomes null,
        // isSearch becomes false, and requestAll still runs.
        if (arguments == null) {
            ToastHelper.showToast(requireContext(), "fragment无参数")
        }
        viewModel.studentId = studentId(arguments)
        viewModel.isSearch =isSearch(arguments)
        initView()
        // In search mode no initial request is made here.
        if(!viewModel.isSearch){
            viewModel.requestAll()
        }
    }

    /**
     * The three adapters differ only in their source list and click action. Plaza and model items
     * open the detail screen for editing, while record items open it for viewing. Each adapter is
     * created lazily on first use.
     */
    internal val plazaAdapter by lazy {
        ReplayPeriodItemPagerAdapterCreator().apply {
            setItemListener {
                ReplayPeriodDetailActivity.startForEdit(requireContext(),it.id,viewModel.studentId)
            }
        }.createAdapter(viewModel.plazaListData, this)
    }
    internal val modelAdapter by lazy {
        ReplayPeriodItemPagerAdapterCreator().apply {
            setItemListener {
                ReplayPeriodDetailActivity.startForEdit(requireContext(),it.id,viewModel.studentId)
            }
        }.createAdapter(viewModel.modelListData, this)
    }
    internal val recordAdapter by lazy {
        ReplayPeriodItemPagerAdapterCreator().apply {
            setItemListener {
                ReplayPeriodDetailActivity.startForShow(requireContext(),it.id,viewModel.studentId)
            }
        }.createAdapter(viewModel.recordListData, this)
    }

    private val radioGroupImitator by lazy{ RadioGroupImitator<TextView>() }

    /**
     * Set by the host and called with true when the visible tab's list is null or empty.
     */
    var emptyListListener: ((isEmpty: Boolean) -> Unit)? = null
    private fun initView() {
        binding?.run {
            vm = viewModel
            // The plaza adapter is attached first, before any tab is clicked.
            rvReplayPeriod.exVerticalLinearLayoutManager(requireContext()).exAdapter(plazaAdapter).apply {
                itemAnimator = null  //原始为默认动画
            }
            // Only a checked tab swaps the adapter. An unchecked tab just reverts to the grey text
            // colour.
            radioGroupImitator.init(tvPlaza,tvModel,tvRecord) { _, textView, ischecked ->
                if (ischecked) {
                    textView.setTextColor(Color.parseColor("#2d8ff0"))
                    when (textView.id) {
                        tvPlaza.id -> rvReplayPeriod.adapter = plazaAdapter
                        tvModel.id -> rvReplayPeriod.adapter = modelAdapter
                        tvRecord.id -> rvReplayPeriod.adapter = recordAdapter
                    }
                } else {
                    textView.setTextColor(Color.parseColor("#666666"))
                }
            }
        }
    }
    override fun onViewLifecycleOwnerInit() {
        super.onViewLifecycleOwnerInit()
        initEmptyLive()
    }
    /**
     * Registered with the fragment itself as lifecycle owner, once the view lifecycle owner is
     * initialised.
     */
    private fun initEmptyLive() {
        viewModel.currentListLive.observe(this) {
            // Emptiness is read from the list of the tab shown now, not from the emitted value
            // (another tab's) nor from the adapter, which diffs it later.
            val shown = when (binding?.rvReplayPeriod?.adapter) {
                modelAdapter -> viewModel.modelListData
                recordAdapter -> viewModel.recordListData
                else -> viewModel.plazaListData
            }
            // For example, suppose the record tab is shown and recordListData holds an empty list.
            // isEmpty is then true even if the emitted plaza list has items.
            val isEmpty: Boolean = shown.value.isNullOrEmpty()
            activity?.let { KeyboardUtils.hideKeyboard(it) }
            emptyListListener?.invoke(isEmpty)
        }
    }
}
