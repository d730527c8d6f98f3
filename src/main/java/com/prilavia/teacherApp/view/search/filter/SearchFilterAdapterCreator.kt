/*
 * Binds FilterItem rows and flips their check flag on tap, in single-pick or multi-pick mode. In
 * single-pick mode, lastPickIndex remembers the checked row, so tapping another row unchecks the
 * old one and redraws both. clear() unchecks every item and redraws the list through the adapter
 * saved on the last bind.
 */
package com.prilavia.teacherApp.view.search.filter

import androidx.recyclerview.widget.ListAdapter
import com.prilavia.teacherApp.databinding.ItemListSearchFilterBinding
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

class SearchFilterAdapterCreator(
    val singlePick: Boolean = true
) : LiveDataRVAdapterCreator2<ItemListSearchFilterBinding, FilterItem>() {

    /**
     * Rows match by id alone, so a row whose check flag changed still counts as the same row.
     */
    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem.id == newItem.id

    private var lastPickIndex = -1
    private var listAdapter: ListAdapter<*, *>? = null

    override fun bindView(
        binding: ItemListSearchFilterBinding,
        item: FilterItem,
        position: Int,
        listAdapter: ListAdapter<FilterItem, ViewBindingHolder<ItemListSearchFilterBinding>>
    ) {
        binding.item = item
        binding.root.setOnClickListener {
            item.check = !item.check
            if (singlePick) {
                if (item.check) {
                    // For example, with row 2 checked, tapping row 5 unchecks and redraws row 2,
                    // then sets lastPickIndex to 5.
                    if (lastPickIndex != -1) {
                        dataLive?.value?.get(lastPickIndex)?.check = false
                        listAdapter.notifyItemChanged(lastPickIndex)
                    }
                    lastPickIndex = position
                } else {
                    lastPickIndex = -1
                }
            }
            listAdapter.notifyItemChanged(position)
        }
        this.listAdapter = listAdapter
    }

    fun clear() {
        lastPickIndex = -1
        val value = dataLive?.value
        if (value != null) for (data in value) data.check = false
        dataLive?.value = value
        listAdapter?.notifyDataSetChanged()
    }

}
