/*
 * Fills one learn-plan overview row per item. Each bind sets the data-binding variable and flushes
 * it at once, then loads the item's content into the web wrapper at 16dp text. Clicks on the row
 * and on the overlay both go to one optional listener. Rows are matched by id when the list is
 * diffed, and only the last row gets a bottom margin.
 */
package com.prilavia.teacherApp.module_im.learnplan.adapter

import androidx.recyclerview.widget.ListAdapter
import com.prilavia.teacherApp.databinding.ItemLearnPlanOverviewBinding
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanOverviewItem
import com.prilavia.teacherApp.util.ScreenUtil
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.marginDP
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

class LearnPlanOverviewAdapterCreator :
    LiveDataRVAdapterCreator2<ItemLearnPlanOverviewBinding, LearnPlanOverviewItem>() {
    /**
     * Must be set by the host before clicks matter; while null, both click targets do nothing.
     */
    var itemListener: ((LearnPlanOverviewItem) -> Unit)? = null

    override fun areItemsTheSame(
        oldItem: LearnPlanOverviewItem,
        newItem: LearnPlanOverviewItem
    ): Boolean {
        // Items with equal ids count as the same row for diffing.
        return oldItem.id == newItem.id
    }

    override fun bindView(
        binding: ItemLearnPlanOverviewBinding,
        item: LearnPlanOverviewItem,
        position: Int,
        listAdapter: ListAdapter<LearnPlanOverviewItem, ViewBindingHolder<ItemLearnPlanOverviewBinding>>
    ) {
        binding.item = item
        // Forces the binding to apply now, so the row's views hold this item before layout.
        binding.executePendingBindings()

        binding.root.clickNoRepeat {   // 布局空的地方点击
            itemListener?.invoke(item)
        }
        // The overlay sits over the web content, so its clicks reach the listener too.
        binding.flContentTouch.clickNoRepeat {    // 遮罩点击
            itemListener?.invoke(item)
        }

        // Turns 16dp into pixels for the current screen density.
        binding.webWrapper.setTextSize(ScreenUtil.dip2px(binding.root.context, 16f))
        binding.webWrapper.loadData(item.content)

        // 保存adapter
        adapter = listAdapter
        // 间距处理
        if (position == listAdapter.itemCount - 1) {
            // With 5 items, position 4 gets a 20dp bottom margin and positions 0 to 3 get none.
            binding.root.marginDP(
                14f,
                10f,
                14f,
                20f
            )
        } else {
            binding.root.marginDP(
                14f,
                10f,
                14f,
                0f
            )
        }
    }

    /**
     * Set on every bind to the adapter passed to bindView.
     */
    private var adapter: ListAdapter<*, *>? = null
}
