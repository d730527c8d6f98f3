/*
 * Shows a search screen for learning guidance items for one student, with results split across two
 * tabs (tvModel and tvColl) that share one RecyclerView. onCreate copies the launch extras into
 * the view model, wires the views, and then runs any pre-filled query. Submitting a query saves it
 * to the history view and asks the view model to search. Picking a tab swaps the adapter and
 * re-observes the view model's current-list LiveData, so the empty state follows the list on
 * screen.
 */
package com.prilavia.teacherApp.module_im.learnguidance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.prilavia.teacherApp.module_im.learnguidance.adapter.LearnGuidanceItemPagerAdapterCreator
import com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceSearchViewModel
import com.prilavia.teacherApp.util.RadioGroupImitator
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.prilavia.teacherApp.databinding.ActivityLearnGuidanceSearchBinding
import com.netease.yunxin.kit.common.utils.KeyboardUtils

class LearnGuidanceSearchActivity: BaseDataBindingActivity<ActivityLearnGuidanceSearchBinding>(){

    private val viewModel: LearnGuidanceSearchViewModel by viewModels()

    /**
     * Built on first access. A row click opens LearnGuidanceActivity with the item id as a string
     * plus the student id and group flag read at click time. A like goes through the view model
     * and refreshes only that row's position when it completes.
     */
    private val guidanceAdapter by lazy {
        LearnGuidanceItemPagerAdapterCreator().run {
            setItemListener {
                LearnGuidanceActivity.start(this@LearnGuidanceSearchActivity, "${it.id}",
                    viewModel.studentId,viewModel.isGroup)
            }
            setLikeListener { item, position ->
                viewModel.like(item) {
                    refreshItem(position)
                }
            }
            createAdapter(viewModel.guidanceListData,this@LearnGuidanceSearchActivity)
        }
    }
    /**
     * Same wiring as guidanceAdapter but bound to collectionListData, so each tab keeps its own
     * list and its own row positions.
     */
    private val collectionAdapter by lazy {
        LearnGuidanceItemPagerAdapterCreator().run {
            setItemListener {
                LearnGuidanceActivity.start(this@LearnGuidanceSearchActivity, "${it.id}",
                    viewModel.studentId,viewModel.isGroup)
            }
            setLikeListener { item, position ->
                viewModel.like(item) {
                    refreshItem(position)
                }
            }
            createAdapter(viewModel.collectionListData,this@LearnGuidanceSearchActivity)
        }
    }

    private val radioGroupImitator: RadioGroupImitator<TextView> by lazy {
        RadioGroupImitator()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.studentId = studentId(intent)
        viewModel.isGroup = isGroup(intent)
        initView()

        // Runs after initView so the search listener already exists; a pre-filled query then takes
        // the same path as a typed one, including being saved to history.
        preSearch(intent)?.let {
            getBinding()?.searchInput?.search(it)
        }
    }

    private fun initView() {
        getBinding()?.apply {
            vm = viewModel
            ivBack.clickNoRepeat {
                finish()
            }
            searchInput.apply {
                setSearchListener {
                    searchHistory.saveSearchHistory(it)
                    viewModel.search(it)
                }
            }
            searchHistory.apply {
                setSearchListener {
                    // Goes through searchInput.search rather than the view model, so a history
                    // pick runs the same listener and is saved to history again.
                    getBinding()?.searchInput?.search(it)
                }
            }

            rvGuidance.apply {
                // guidanceAdapter is the adapter shown until a tab callback swaps it.
                exVerticalLinearLayoutManager(this@LearnGuidanceSearchActivity).exAdapter(guidanceAdapter)
            }
            initEmptyLive()

            // The checked tab turns blue and has its adapter put on rvGuidance; the unchecked one
            // turns gray.
            radioGroupImitator.init(arrayOf(tvModel,tvColl)){ _,tv,checked ->
                if(checked){
                    tv.setTextColor(Color.parseColor("#2d8ff0"))
                    when(tv.id){
                        tvModel.id ->{
                            rvGuidance.adapter = guidanceAdapter
                            // Each call adds an observer. A new observer gets the current value
                            // while the activity is active, so the empty state is recomputed right
                            // after the swap.
                            initEmptyLive()
                        }
                        tvColl.id ->{
                            rvGuidance.adapter = collectionAdapter
                            initEmptyLive()
                        }
                    }
                }else{
                    tv.setTextColor(Color.parseColor("#666666"))
                }
            }

        }
    }

    private fun initEmptyLive() {
        viewModel.currentListLive.observe(this) {
            // Emptiness is read from the list of the tab shown now, not from the observed value
            // (another tab's) nor from the adapter, which diffs it later.
            val shown = if (getBinding()?.rvGuidance?.adapter == guidanceAdapter) viewModel.guidanceListData else viewModel.collectionListData
            val isEmpty = shown.value.isNullOrEmpty()
            // The keyboard is hidden on every list update, including the one that follows each
            // search.
            KeyboardUtils.hideKeyboard(this)
            viewModel.empty(isEmpty)
        }
    }

    companion object{

        private const val STUDENT_ID = "student_id"
        private const val PRE_SEARCH = "pre_search"
        private const val IS_GROUP = "is_group"

        /**
         * A null preSearch means no search runs on open.
         */
        fun start(context: Context,studentId: String?,preSearch: String? = null,isGroup: Boolean){
            Intent(context,LearnGuidanceSearchActivity::class.java).run {
                putExtra(STUDENT_ID,studentId)
                putExtra(PRE_SEARCH,preSearch)
                putExtra(IS_GROUP,isGroup)
                context.startActivity(this)
            }
        }

        fun preSearch(intent: Intent): String?{
            return intent.getStringExtra(PRE_SEARCH)
        }

        fun studentId(intent: Intent): String?{
            return intent.getStringExtra(STUDENT_ID)
        }

        fun isGroup(intent: Intent): Boolean{
            // A missing extra reads as false, i.e. not a group.
            return intent.getBooleanExtra(IS_GROUP,false)
        }
    }
}
