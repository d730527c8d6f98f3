/*
 * Binds each learning-plan row: it sets the plan item, wires the prompt button and fills a nested
 * list of that plan's exams, whose button taps go out through onRecordBtnListener. List diffing
 * treats rows with the same plan id as the same item.
 */
package com.prilavia.teacherApp.module_im.learnplan.adapter

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prilavia.teacherApp.databinding.ItemLearnPlanBinding
import com.prilavia.teacherApp.module_im.learnplan.ExamInLearnPlanItem
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanItem
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.marginDP
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

class LearnPlanAdapterCreator :
    LiveDataRVAdapterCreator2<ItemLearnPlanBinding, LearnPlanItem>() {

    /**
     * Shared by every nested exam list, so exam row views can be reused across plan rows.
     */
    private val examPool = RecyclerView.RecycledViewPool()

    var onPromptBtnListener: ((LearnPlanItem) -> Unit)? = null
    var onRecordBtnListener: ((ExamInLearnPlanItem?) -> Unit)? = null

    override fun areItemsTheSame(oldItem: LearnPlanItem, newItem: LearnPlanItem): Boolean =
        oldItem.id == newItem.id

    override fun bindView(
        binding: ItemLearnPlanBinding,
        item: LearnPlanItem,
        position: Int,
        listAdapter: ListAdapter<LearnPlanItem, ViewBindingHolder<ItemLearnPlanBinding>>
    ) {
        binding.setItem(item)
        // Applies the bound item now rather than on the next frame, so the row has its values
        // before layout.
        binding.executePendingBindings()
        binding.tvPrompt.clickNoRepeat {
            onPromptBtnListener?.invoke(item)
        }

        // Each bind builds a new adapter, an empty one for a plan without exams, so a recycled row
        // never keeps the exams of the row it showed before.
        val adapter = ExamInPlanAdapter(item.exams)
        adapter.onItemBtnListener = {
            onRecordBtnListener?.invoke(it)
        }
        binding.rvExam.exVerticalLinearLayoutManager(binding.root.context)
            .exAdapter(adapter)
            .setRecycledViewPool(examPool)
        // Only the last row gets a 20dp bottom margin; with 5 items, position 4 gets 20dp and
        // positions 0–3 get none.
        if (position == listAdapter.itemCount - 1) {
            binding.root.marginDP(14f, 10f, 14f, 20f)
        } else {
            binding.root.marginDP(14f, 10f, 14f, .0f)
        }
    }
}
