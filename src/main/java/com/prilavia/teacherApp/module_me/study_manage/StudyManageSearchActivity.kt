/*
 * Searches the students of one plan date. start puts the date in the intent, and onCreate copies
 * it into the view model before building the views. A search from the button, from the keyboard's
 * search key or from a history row hides the keyboard, calls the view model's search and then
 * reloads the history list from searchHistoryHelper. Student rows come from an adapter bound to
 * the view model's students, and their two buttons open the learning plan or the student chat.
 */
package com.prilavia.teacherApp.module_me.study_manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.databinding.ActivityStudyManageSearchBinding
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeActivity
import com.prilavia.teacherApp.module_im.wf.session.IMHelper
import com.prilavia.teacherApp.module_me.study_manage.adapter.StudentStudyAdapterCreator
import com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageSearchViewModel
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.visibleOrGone
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.netease.yunxin.kit.common.utils.KeyboardUtils

/**
 * 学习管理 学员搜索: searches the students of one plan date by name or phone; rows open the plan or
 * the chat as on the study-management page. The searched words are kept as a history.
 */
class StudyManageSearchActivity : BaseDataBindingActivity<ActivityStudyManageSearchBinding>() {
    companion object {
        /**
         * Intent extra key used both by start and by onCreate.
         */
        private const val SEARCH_DATE = "search_date"

        /**
         * @param date the plan date, "yyyy-MM-dd"
         */
        fun start(context: Context, date: String) {
            context.startActivity(
                Intent(context, StudyManageSearchActivity::class.java).putExtra(SEARCH_DATE, date)
            )
        }
    }

    /**
     * The view model survives configuration changes, but onCreate sets searchDate from the intent
     * again each time.
     */
    private val viewModel by viewModels<StudyManageSearchViewModel>()

    /**
     * Lazy, so the adapter is created once, on first use in initView, when the view model is
     * already available.
     */
    private val studentAdapter by lazy {
        StudentStudyAdapterCreator().apply {
            onItemStudyPlanBtnClickListener = {
                LearnPlanHomeActivity.start(this@StudyManageSearchActivity, it.planId)
            }
            onItemContactBtnClickListener = {
                IMHelper.getInstance().goStudentChat(this@StudyManageSearchActivity, it.studentId)
            }
        }.createAdapter(viewModel.students, this)
    }

    private val historyAdapter = HistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null if the activity was started without the extra; the date is
        // set before initView so that every search can use it.
        viewModel.searchDate = intent.getStringExtra(SEARCH_DATE)
        initView()
        refreshHistory()
    }

    private fun initView() {
        binding?.apply {
            // Binds the layout's vm variable so the layout can read the view model.
            vm = viewModel
            ivBack.clickNoRepeat {
                KeyboardUtils.hideKeyboard(it)
                finish()
            }
            rvStudents.exVerticalLinearLayoutManager(this@StudyManageSearchActivity)
                .exAdapter(studentAdapter)
            rvSearchHistory.exVerticalLinearLayoutManager(this@StudyManageSearchActivity)
                .exAdapter(historyAdapter)
            // The clear icon shows only while the field holds text.
            etSearch.doAfterTextChanged { ivClear.visibleOrGone(!it.isNullOrEmpty()) }
            // Empties only the field, which hides the clear icon through the text watcher; the
            // results and history stay as they are.
            ivClear.clickNoRepeat { etSearch.setText("") }
            tvSearch.clickNoRepeat { search(etSearch.text.toString()) }
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) search(etSearch.text.toString())
                // Returns true only for the search action, so that action is consumed; any other
                // action gets the default handling.
                actionId == EditorInfo.IME_ACTION_SEARCH
            }
            ivDelete.clickNoRepeat {
                // Reloads the history list right away so it shows empty.
                viewModel.searchHistoryHelper.clearSearchHistory()
                refreshHistory()
            }
        }
    }

    private fun search(text: String) {
        // Hides the keyboard first; the text, even an empty one, goes to the view model unchanged.
        binding?.etSearch?.let { KeyboardUtils.hideKeyboard(it) }
        viewModel.search(text)
        // Reloads the history after the search, so any change the search made to the stored
        // history shows at once.
        refreshHistory()
    }

    private fun refreshHistory() {
        // Replaces the whole list and redraws every row.
        historyAdapter.items = viewModel.searchHistoryHelper.getSearchHistory()
        historyAdapter.notifyDataSetChanged()
    }

    /**
     * A tap on a history entry types it in and searches it again.
     */
    private inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Replaced as a whole by refreshHistory and never changed in place.
         */
        var items: List<String> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_history, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = items[position]
            (holder.itemView as TextView).text = text
            holder.itemView.setOnClickListener {
                // Fills the field first, so it shows the word and the clear icon, then searches
                // the same text.
                binding?.etSearch?.setText(text)
                search(text)
            }
        }

        override fun getItemCount() = items.size
    }
}
