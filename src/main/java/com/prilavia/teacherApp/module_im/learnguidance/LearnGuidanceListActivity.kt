/*
 * Shows learning guidance items in one RecyclerView that swaps between three adapters, each bound
 * to its own list in the view model. onCreate builds the views first, then copies the student id
 * and group flag from the intent into the view model and requests the filter data and every list.
 * Each adapter opens the detail screen on item click, opens search on label click, and sends likes
 * to the view model. The filter sheet edits the view model's filter objects and reloads every list
 * when confirmed.
 */
package com.prilavia.teacherApp.module_im.learnguidance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.ListAdapter
import com.prilavia.teacherApp.databinding.ActivityLearnGuidanceListBinding
import com.prilavia.teacherApp.databinding.ItemLearnGuidanceLayoutBinding
import com.prilavia.teacherApp.module_im.learnguidance.adapter.LearnGuidanceItemPagerAdapterCreator
import com.prilavia.teacherApp.module_im.learnguidance.dialog.LearnGuidanceListFilterSheetDialog
import com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceListViewModel
import com.prilavia.teacherApp.util.RadioGroupImitator
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

class LearnGuidanceListActivity : BaseDataBindingActivity<ActivityLearnGuidanceListBinding>() {

    companion object {
        private const val STUDENT_ID = "student_id"
        private const val IS_GROUP = "is_group"
        /**
         * The student id may be null. The readers below return it as given, and the group flag
         * defaults to false when the extra is absent.
         */
        fun start(context : Context , studentId: String? , isGroup:Boolean){
            val intent = Intent(context , LearnGuidanceListActivity::class.java)
            intent.putExtra(STUDENT_ID , studentId)
            intent.putExtra(IS_GROUP,isGroup)
            context.startActivity(intent)
        }

        fun studentId(intent: Intent):String?{
            return intent.getStringExtra(STUDENT_ID)
        }

        fun isGroup(intent: Intent):Boolean{
            return intent.getBooleanExtra(IS_GROUP,false)
        }
    }

    /**
     * Holds the ids, filters and list data that all three adapters and the filter dialog read.
     */
    private val viewModel : LearnGuidanceListViewModel by viewModels()

    /**
     * Built lazily on first use in initView. The three adapters share the same listener setup and
     * differ only in the view-model list they observe.
     */
    private val plazaAdapter : ListAdapter<LearnGuidanceItem , ViewBindingHolder<ItemLearnGuidanceLayoutBinding>> by lazy{
        LearnGuidanceItemPagerAdapterCreator().apply {
            // studentId and isGroup are read when the item is clicked, not when the adapter is
            // built, so the values assigned in onCreate after initView are the ones passed on.
            setItemListener { LearnGuidanceActivity.start(this@LearnGuidanceListActivity , it.id.toString() , viewModel.studentId , viewModel.isGroup) }
            setLikeListener { item, i ->
                viewModel.like(item){
                    refreshItem(i)
                }
            }
            // Opens search prefilled with the clicked label, whereas the search icon opens it with
            // null.
            setOnLabelClickListener { LearnGuidanceSearchActivity.start(this@LearnGuidanceListActivity , viewModel.studentId , it , viewModel.isGroup) }
        }.createAdapter(viewModel.plazaListData ,this)
    }

    private val guidanceAdapter : ListAdapter<LearnGuidanceItem , ViewBindingHolder<ItemLearnGuidanceLayoutBinding>> by lazy{
        LearnGuidanceItemPagerAdapterCreator().apply {
            setItemListener { LearnGuidanceActivity.start(this@LearnGuidanceListActivity , it.id.toString() , viewModel.studentId , viewModel.isGroup)  }
            setLikeListener { item, i ->
                viewModel.like(item){
                    refreshItem(i)
                }
            }
            setOnLabelClickListener { LearnGuidanceSearchActivity.start(this@LearnGuidanceListActivity , viewModel.studentId , it , viewModel.isGroup) }
        }.createAdapter(viewModel.guidanceListData ,this)
    }

    private val collectionAdapter : ListAdapter<LearnGuidanceItem , ViewBindingHolder<ItemLearnGuidanceLayoutBinding>> by lazy{
        LearnGuidanceItemPagerAdapterCreator().apply {
            setItemListener { LearnGuidanceActivity.start(this@LearnGuidanceListActivity , it.id.toString() , viewModel.studentId , viewModel.isGroup)  }
            setLikeListener { item, i ->
                viewModel.like(item){
                    refreshItem(i)
                }
            }
            setOnLabelClickListener { LearnGuidanceSearchActivity.start(this@LearnGuidanceListActivity , viewModel.studentId , it , viewModel.isGroup) }
        }.createAdapter(viewModel.collectionListData ,this)
    }


    /**
     * The dialog receives the view model's own filter objects, so the selections made in it are
     * the ones requestAll uses after confirmation.
     */
    private val filterDialog: LearnGuidanceListFilterSheetDialog by lazy {
        LearnGuidanceListFilterSheetDialog(this , viewModel.studyTypeFilter , viewModel.guidanceFilter).apply {
            onSureListener = {viewModel.requestAll()  }
        }
    }

    private val radioGroupImitator : RadioGroupImitator<TextView> by lazy{RadioGroupImitator() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first because it wires the views, while the adapters' listeners only
        // read the view-model fields later.
        initView()
        viewModel.studentId = LearnGuidanceListActivity.studentId(intent)
        viewModel.isGroup = LearnGuidanceListActivity.isGroup(intent)
        viewModel.requestFilterData()
        viewModel.requestAll()
    }

    private fun initView(){
        getBinding()?.apply {
            vm = viewModel
            ivBack.clickNoRepeat {
                finish()
            }
            // Removing the item animator lets a single-row refresh after a like redraw without a
            // change animation.
            rvGuidance.exVerticalLinearLayoutManager(this@LearnGuidanceListActivity).exAdapter(plazaAdapter).itemAnimator = null
            ivSearch.clickNoRepeat {
                LearnGuidanceSearchActivity.start(this@LearnGuidanceListActivity , viewModel.studentId , null , viewModel.isGroup)
            }
            llFilter.clickNoRepeat {
                // The dialog is created on the first tap and reused after that, so it keeps
                // earlier filter choices.
                filterDialog.showDialog()
            }

            // The plaza list is already loaded by requestAll(), so its first selection skips the request
            var isFirst = true
            // The callback fires for a tab becoming selected or deselected. The selected tab turns
            // blue and swaps the adapter, and the deselected one turns gray.
            radioGroupImitator.init(arrayOf(tvPlaza , tvModel , tvColl)){_ , tv , isNow ->
                if (isNow){
                    tv.setTextColor(Color.parseColor("#2d8ff0"))
                    when(tv.id){

                        tvPlaza.id -> {
                            rvGuidance.adapter = plazaAdapter
                            // On opening, plaza is selected and nothing is requested. If the user
                            // then switches to model and back, requestPlazaList runs.
                            if (isFirst){
                                isFirst = false
                            }else{
                                viewModel.requestPlazaList()
                            }
                        }
                        tvModel.id -> {
                            rvGuidance.adapter = guidanceAdapter
                            // The model and collection tabs request their list on every selection,
                            // including each return to them.
                            viewModel.requestGuidanceList()
                        }
                        tvColl.id -> {
                            rvGuidance.adapter = collectionAdapter
                            viewModel.requestCollectionList()
                        }
                    }
                }else{
                    tv.setTextColor(Color.parseColor("#666666"))
                }
            }
        }
    }

}
