/*
 * Binds period rows for a LiveDataRVAdapterCreator2 list and matches items by id. Each row tap is
 * forwarded to the single listener given through setItemListener. The last row gets a larger
 * bottom margin, so the list ends with space below it.
 */
package com.prilavia.teacherApp.module_im.replayperiod.adapter

import androidx.recyclerview.widget.ListAdapter

import com.prilavia.teacherApp.databinding.ItemReplayPeriodLayoutBinding
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodItem
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.marginDP
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

class ReplayPeriodItemPagerAdapterCreator : LiveDataRVAdapterCreator2<ItemReplayPeriodLayoutBinding, ReplayPeriodItem>() {


    /**
     * Only one listener is kept, and a later setItemListener call replaces the earlier one. While
     * it is null, taps are ignored.
     */
    private var itemListener: ((item: ReplayPeriodItem) -> Unit)? = null
    fun setItemListener(listener: (item: ReplayPeriodItem) -> Unit) { itemListener = listener }

    override fun areItemsTheSame(oldItem: ReplayPeriodItem, newItem: ReplayPeriodItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun bindView(
        binding: ItemReplayPeriodLayoutBinding,
        item: ReplayPeriodItem,
        position: Int,
        listAdapter: ListAdapter<ReplayPeriodItem, ViewBindingHolder<ItemReplayPeriodLayoutBinding>>
    ) {
        binding.item = item
        // Applies the binding at once instead of waiting for the next frame, so the row's views
        // already show this item before the margin is set.
        binding.executePendingBindings()
        binding.root.clickNoRepeat {
            itemListener?.invoke(item)
        }
        // Both branches set all four margins because rows are recycled between positions. For
        // example, with 5 items, position 4 gets a 20 dp bottom margin and positions 0 to 3 get 0,
        // while every row gets 14 dp sides and a 10 dp top.
        val lastPosition = listAdapter.itemCount - 1
        if (position == lastPosition) {
            binding.root.marginDP(14f,10f,14f,20f)
        }else{
            binding.root.marginDP(14f,10f,14f,0f)
        }
    }
}
