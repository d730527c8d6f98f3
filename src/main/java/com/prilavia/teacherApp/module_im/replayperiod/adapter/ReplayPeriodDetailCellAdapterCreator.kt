/*
 * Supplies the cell rows for a list built on LiveDataRVAdapterCreator2. Items are matched across
 * list updates by id. Each bound row only hands its item to the data-binding layout, and the
 * layout does all of the display.
 */
package com.prilavia.teacherApp.module_im.replayperiod.adapter

import androidx.recyclerview.widget.ListAdapter

import com.prilavia.teacherApp.databinding.ItemReplayPeriodCellBinding
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

class ReplayPeriodDetailCellAdapterCreator : LiveDataRVAdapterCreator2<ItemReplayPeriodCellBinding, ReplayPeriodDetailCellItem>() {


    /**
     * Rows are matched by id alone, so an item whose other fields change keeps its row instead of
     * being removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: ReplayPeriodDetailCellItem, newItem: ReplayPeriodDetailCellItem): Boolean {
        return oldItem.id == newItem.id
    }


    override fun bindView(
        binding: ItemReplayPeriodCellBinding,
        item: ReplayPeriodDetailCellItem,
        position: Int,
        listAdapter: ListAdapter<ReplayPeriodDetailCellItem, ViewBindingHolder<ItemReplayPeriodCellBinding>>
    ) {
        binding.item = item
    }
}
