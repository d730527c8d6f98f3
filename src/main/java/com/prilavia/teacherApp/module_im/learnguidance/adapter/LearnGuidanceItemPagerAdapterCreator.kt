/*
 * Binds each learn-guidance item to a data-bound card and sends card, like and label taps to
 * listeners set by the caller; a tap does nothing while its listener is unset. Each bind also
 * loads the item's content into webWrapper by content type. It keeps the list adapter so that
 * refreshItem can redraw one row.
 */
package com.prilavia.teacherApp.module_im.learnguidance.adapter

import androidx.recyclerview.widget.ListAdapter
import com.prilavia.teacherApp.databinding.ItemLearnGuidanceLayoutBinding
import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.marginDP
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

class LearnGuidanceItemPagerAdapterCreator :
    LiveDataRVAdapterCreator2<ItemLearnGuidanceLayoutBinding, LearnGuidanceItem>() {

    /**
     * Set on every bindView, so it stays null until the first row is bound, and until then
     * refreshItem does nothing.
     */
    private var adapter: ListAdapter<*, *>? = null

    private var itemListener: ((LearnGuidanceItem) -> Unit)? = null
    fun setItemListener(listener: (LearnGuidanceItem) -> Unit) { itemListener = listener }

    private var likeListener: ((LearnGuidanceItem, Int) -> Unit)? = null
    fun setLikeListener(listener: (LearnGuidanceItem, Int) -> Unit) { likeListener = listener }

    private var onLabelClickListener: ((String) -> Unit)? = null
    fun setOnLabelClickListener(listener: (String) -> Unit) { onLabelClickListener = listener }

    /**
     * Rows match by id alone, so an item that keeps its id is diffed as the same row.
     */
    override fun areItemsTheSame(
        oldItem: LearnGuidanceItem,
        newItem: LearnGuidanceItem
    ): Boolean = oldItem.id == newItem.id

    override fun bindView(
        binding: ItemLearnGuidanceLayoutBinding,
        item: LearnGuidanceItem,
        position: Int,
        listAdapter: ListAdapter<LearnGuidanceItem, ViewBindingHolder<ItemLearnGuidanceLayoutBinding>>
    ) {
        binding.item = item
        // Applies the new item at once, so a recycled row does not keep showing its previous
        // item's values.
        binding.executePendingBindings()

        binding.root.clickNoRepeat { itemListener?.invoke(item) }

        binding.flContentTouch.clickNoRepeat { itemListener?.invoke(item) }

        // Passes the position from bind time, so the caller can later call refreshItem with it.
        binding.llLike.clickNoRepeat { likeListener?.invoke(item, position) }

        // A null label is sent as an empty string, so the listener always gets a non-null value.
        binding.tvStudyType.clickNoRepeat { onLabelClickListener?.invoke(item.studyType ?: "") }

        binding.tvGuidanceType.clickNoRepeat { onLabelClickListener?.invoke(item.guidanceType ?: "") }

        //根据类型加载 web 内容或链接
        binding.apply {
            // Type 3 loads content as a URL and type 2 loads it as data; other types, or null
            // content, load nothing.
            when (item.contentType) {
                3 -> {
                    item.content?.let {
                        webWrapper.loadUrl(it)
                    }
                }
                2 -> item.content?.let {
                    webWrapper.loadData(it)
                }
            }
        }


        adapter = listAdapter

        // Only the last row gets a 20dp bottom margin: with 5 items, position 4 gets 20 and
        // positions 0 to 3 get 0.
        if (position == listAdapter.itemCount - 1) {
            binding.root.marginDP(left = 14f, top = 10f, right = 14f, bottom = 20f)
        } else {
            binding.root.marginDP(left = 14f, top = 10f, right = 14f, bottom = 0f)
        }
    }

    fun refreshItem(position: Int) {
        adapter?.notifyItemChanged(position)
    }
}
