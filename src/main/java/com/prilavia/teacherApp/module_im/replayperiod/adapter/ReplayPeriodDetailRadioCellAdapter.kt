/*
 * A single-choice list over an ArrayList that the caller owns. Tapping a row marks it checked and
 * unchecks the row tapped before it, then refreshes both rows. The choice is tracked only in
 * lastCheckPosition, so isChecked flags already set in the data when the adapter starts are not
 * taken into account.
 */
package com.prilavia.teacherApp.module_im.replayperiod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.prilavia.teacherApp.databinding.ItemReplayPeriodRadioCellBinding
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailRadioCellItem
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.livedata.recyclerview.BaseBindingRVAdapter

class ReplayPeriodDetailRadioCellAdapter(val data: ArrayList<ReplayPeriodDetailRadioCellItem>) :
    BaseBindingRVAdapter<ReplayPeriodDetailRadioCellItem, ItemReplayPeriodRadioCellBinding>(data) {
    /**
     * -1 means no row has been tapped yet, and the adapter starts there no matter which items
     * arrive already checked.
     */
    private var lastCheckPosition = -1
    override fun getItemViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemReplayPeriodRadioCellBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemReplayPeriodRadioCellBinding, position: Int) {
        val item = data.getOrNull(position) ?: return
        binding.item = item
        binding.root.clickNoRepeat {
            // Tapping the row that is already chosen does nothing, so a choice cannot be cleared
            // by tapping it again.
            if (position != lastCheckPosition) {
                item.isChecked = true
                notifyItemChanged(position)
                // The guard skips unchecking on the first tap. getOrNull tolerates a stored
                // position that is now past the end of the list.
                if (lastCheckPosition >= 0) {
                    data.getOrNull(lastCheckPosition)?.isChecked = false
                    notifyItemChanged(lastCheckPosition)
                }
                lastCheckPosition = position
            }
        }
    }

}
