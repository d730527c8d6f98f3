/*
 * Binds a fixed list of exam items into rows and passes each tap on a row's button to
 * onItemBtnListener along with that row's item.
 */
package com.prilavia.teacherApp.module_im.learnplan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilavia.teacherApp.databinding.ItemExamInLearnPlanBinding
import com.prilavia.teacherApp.module_im.learnplan.ExamInLearnPlanItem
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.livedata.recyclerview.BaseBindingRVAdapter

class ExamInPlanAdapter(
    private val data: List<ExamInLearnPlanItem>
) : BaseBindingRVAdapter<ExamInLearnPlanItem, ItemExamInLearnPlanBinding>(data) {

    var onItemBtnListener: ((ExamInLearnPlanItem?) -> Unit)? = null

    override fun getItemViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemExamInLearnPlanBinding {
        return ItemExamInLearnPlanBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemExamInLearnPlanBinding, position: Int) {
        // getOrNull gives null for a position outside the list, so that row binds a null item and
        // the listener may receive null.
        val item = data.getOrNull(position)
        binding.setItem(item)
        binding.tvBtn.clickNoRepeat {
            onItemBtnListener?.invoke(item)
        }
    }

}
