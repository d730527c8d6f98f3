/*
 * Shows a document list with two tabs, each backed by its own pager adapter that is fed from the
 * view model's plaza or model live list. attach() swaps this fragment into a container and stores
 * the student id, search flag and group flag as arguments, which initView copies into
 * DocumentListViewModel before wiring any view. Selecting a tab sets tabPosition, requests that
 * tab's list and swaps the RecyclerView adapter, and the filter sheet re-requests using the
 * current tab. Picked documents are sent as IM document messages, and currentListLive drives
 * empty-state reporting.
 */
package com.prilavia.teacherApp.module_im.document

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListAdapter
import com.prilavia.teacherApp.databinding.FragmentDocumentListBinding
import com.prilavia.teacherApp.module_im.document.adapter.DocumentItemPagerAdapterCreator
import com.prilavia.teacherApp.module_im.document.dialog.DocumentListFilterSheetDialog
import com.prilavia.teacherApp.module_im.document.viewmodel.DocumentListViewModel
import com.prilavia.teacherApp.module_im.wf.session.IMHelper
import com.prilavia.teacherApp.util.ActivityManager
import com.prilavia.teacherApp.util.RadioGroupImitator
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.ex.BaseDataBindingFragment
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.netease.yunxin.kit.common.utils.KeyboardUtils

/**
 * 文档列表
 */
class DocumentListFragment : BaseDataBindingFragment<FragmentDocumentListBinding>() {

    companion object {
        private const val IS_GROUP = "is_group"
        private const val IS_SEARCH = "is_search"
        private const val STUDENT_ID = "student_id"

        fun attach(
            fragmentManager: FragmentManager,
            containerId: Int,
            studentId: String?,
            isSearch: Boolean = false,
            isGroup: Boolean
        ): DocumentListFragment {
            val tempFragment = DocumentListFragment()
            fragmentManager.beginTransaction()
                .replace(containerId, tempFragment)
                .commit()
            // commit() only schedules the transaction, so the bundle is attached to the instance
            // before the fragment is created and initView reads it.
            tempFragment.arguments = bundleOf(
                STUDENT_ID to studentId,
                IS_SEARCH to isSearch,
                IS_GROUP to isGroup
            )
            return tempFragment
        }

        fun studentId(arguments: Bundle?): String? {
            return arguments?.getString(STUDENT_ID)
        }
        /**
         * A null bundle or a missing key both give false.
         */
        fun isSearch(arguments: Bundle?) = arguments?.getBoolean(IS_SEARCH) == true

        /**
         * Returns null when there is no bundle, which is why initView compares the result with
         * true.
         */
        fun isGroup(arguments: Bundle?) = arguments?.getBoolean(IS_GROUP)
    }

    val viewModel: DocumentListViewModel by viewModels()

    /**
     * Lazy because requireContext() needs an attached fragment; the sheet edits the view model's
     * studyTypeFilter, and confirming reloads the current tab, or does nothing while tabPosition
     * is still null.
     */
    private val filterDialog by lazy {
        DocumentListFilterSheetDialog(
            requireContext(),
            viewModel.studyTypeFilter
        ).apply {
            onSureListener = {
                viewModel.tabPosition.value?.let {
                    viewModel.requestAll(it)
                }
            }
        }
    }

    /**
     * Bound to plazaListLive; tapping an item opens its detail with the current student id and
     * group flag.
     */
    private val plazaAdapter by lazy {
        DocumentItemPagerAdapterCreator().apply {
            itemListener = {
                DocumentDetailActivity.start(requireActivity(), viewModel.studentId, it.dto,viewModel.isGroup)
            }
        }.createAdapter(viewModel.plazaListLive, this)
    }

    /**
     * Same as the plaza adapter but bound to modelListLive.
     */
    private val modelAdapter by lazy {
        DocumentItemPagerAdapterCreator().apply {
            itemListener = {
                DocumentDetailActivity.start(requireActivity(), viewModel.studentId, it.dto,viewModel.isGroup)
            }
        }.createAdapter(viewModel.modelListLive, this)
    }

    private val radioGroupImitator by lazy {
        RadioGroupImitator<TextView>()
    }

    var emptyListListener: ((Boolean) -> Unit)? = null


    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments only show a toast; setup continues with a null student id and both
        // flags false.
        if (arguments == null) {
            ToastHelper.showToast(requireContext(), "fragment无参数")
        }
        // The view model fields are filled before initView so that the listeners and sends wired
        // there read these values.
        viewModel.studentId = studentId(arguments)
        viewModel.isSearch =
            isSearch(arguments)
        viewModel.isGroup =
            isGroup(arguments) == true
        initView()
        // Filter options are loaded only outside search mode.
        if (!viewModel.isSearch) {
            viewModel.requestFilterData()
        }
    }


    private fun initView() {
        binding?.apply {
            vm = viewModel
            // The plaza adapter is shown first; a null itemAnimator turns off change animations
            // when items are re-bound.
            rvList.exVerticalLinearLayoutManager(requireContext()).exAdapter(plazaAdapter).itemAnimator = null
            llFilter.clickNoRepeat {
                filterDialog.showDialog()
            }
            llMulti.setOnClickListener {
                viewModel.toggleMultiChooseMode()
            }
            tvMultiPickAll.setOnClickListener {
                viewModel.togglePickedAll()
            }
            tvSend.clickNoRepeat {
                // One IM message is sent per picked item, in list order; with nothing picked, no
                // message goes out but the list and search activities are still finished.
                val picked = viewModel.picked.value
                if (picked != null) {
                    for (item in picked) {
                        IMHelper.getInstance().sendDocumentMsg(
                            viewModel.studentId,
                            item.dto?.name,
                            item.size,
                            item.id.toString(),
                            item.dto?.fileUrl,viewModel.isGroup
                        )
                    }
                }
                ActivityManager.finishUpActivity(
                    DocumentListActivity::class.java,
                    DocumentSearchActivity::class.java
                )
            }
            // Checked tab text turns blue and unchecked turns grey; the plaza tab sets position 0
            // and the model tab sets position 1, each loading its list before its adapter is
            // attached.
            radioGroupImitator.init(tvPlaza, tvModel) { _, v, isChecked ->
                v.setTextColor(Color.parseColor(if (isChecked) "#2d8ff0" else "#666666"))
                if (isChecked) {
                    when (v.id) {
                        tvPlaza.id -> {
                            viewModel.tabPosition.value = 0
                            viewModel.requestPlazaList()
                            rvList.adapter = plazaAdapter
                        }
                        tvModel.id -> {
                            viewModel.tabPosition.value = 1
                            viewModel.requestModelList()
                            rvList.adapter = modelAdapter
                        }
                    }
                }
            }
        }
    }

    override fun onViewLifecycleOwnerInit() {
        super.onViewLifecycleOwnerInit()
        viewModel.currentListLive.observe(this) {
            // Emptiness is read from the list of the tab shown now (the adapter diffs it later).
            val adapter = binding?.rvList?.adapter as? ListAdapter<*,*>
            // Rebinds every visible row, so per-item state such as picked marks is redrawn even
            // for rows whose content did not change.
            adapter?.notifyDataSetChanged()
            // True for both a null list and an empty one.
            val empty = it.isNullOrEmpty()
            activity?.let { KeyboardUtils.hideKeyboard(it) }
            emptyListListener?.invoke(empty)
            // postValue hands the result to the view model's empty flag, with the same value that
            // the host listener receives.
            viewModel.empty.postValue(empty)

        }
    }

}
