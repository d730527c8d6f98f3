/*
 * Binds each DocumentItem into an ItemDocumentLayoutBinding row for a list adapter built by the
 * LiveDataRVAdapterCreator2 base class. A row click toggles the item's picked flag through
 * dataLive while multi-choose mode is on, and otherwise passes the item to itemListener. The last
 * row gets extra bottom spacing, and rows are matched by id when the list changes.
 */
package com.prilavia.teacherApp.module_im.document.adapter

import androidx.recyclerview.widget.ListAdapter
import com.prilavia.teacherApp.databinding.ItemDocumentLayoutBinding
import com.prilavia.teacherApp.module_im.document.DocumentItem
import com.prilavia.teacherApp.util.ex.changeItem
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.marginDP
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

/**
 * 文档列表项 Adapter 创建者
 */
class DocumentItemPagerAdapterCreator : LiveDataRVAdapterCreator2<ItemDocumentLayoutBinding, DocumentItem>() {

    /**
     * Called with the clicked item only outside multi-choose mode; when it is null, those clicks
     * do nothing.
     */
    var itemListener: ((DocumentItem) -> Unit)? = null

    override fun bindView(
        binding: ItemDocumentLayoutBinding,
        item: DocumentItem,
        position: Int,
        listAdapter: ListAdapter<DocumentItem, ViewBindingHolder<ItemDocumentLayoutBinding>>
    ) {
        binding.item = item
        binding.executePendingBindings()
        binding.root.clickNoRepeat {
            if (item.multiChooseMode) {
                // Flips picked on the item at the position captured when this row was bound;
                // nothing changes when dataLive is null.
                dataLive?.changeItem(position) { it.picked = !item.picked }
            } else {
                itemListener?.invoke(item)
            }
        }
        // Only the final row gets a bottom margin of 20 instead of 0; for example, with 5 items
        // only position 4 gets it.
        if (position == listAdapter.itemCount - 1) {
            binding.root.marginDP(14f, 10f, 14f, 20f)
        } else {
            binding.root.marginDP(14f, 10f, 14f, 0f)
        }
    }

    override fun areItemsTheSame(oldItem: DocumentItem, newItem: DocumentItem): Boolean {
        // Rows count as the same entry when their ids are equal.
        return oldItem.id == newItem.id
    }

}
