/*
 * Binds picture rows for a LiveDataRVAdapterCreator2 list and matches items by id. Each row shows
 * a fixed add image when the item is a placeholder, and otherwise the item's remote image. Taps on
 * the row and on its delete button go to two optional listeners that the owner assigns after
 * creating the creator.
 */
package com.prilavia.teacherApp.module_im.replayperiod.adapter

import androidx.recyclerview.widget.ListAdapter

import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.databinding.ItemReplayPeriodPicBinding
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailPicItem
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder
import com.bumptech.glide.Glide

class ReplayPeriodDetailPicAdapterCreator : LiveDataRVAdapterCreator2<ItemReplayPeriodPicBinding, ReplayPeriodDetailPicItem>() {

    /**
     * Set by the owner, and while it stays null, taps on the row do nothing.
     */
    var itemClickListener: ((item: ReplayPeriodDetailPicItem) -> Unit)? = null
    /**
     * Receives the item together with the position this row had when it was last bound.
     */
    var itemDelClickListener: ((item: ReplayPeriodDetailPicItem, position: Int) -> Unit)? = null

    override fun areItemsTheSame(oldItem: ReplayPeriodDetailPicItem, newItem: ReplayPeriodDetailPicItem): Boolean {
        return oldItem.id == newItem.id
    }


    override fun bindView(
        binding: ItemReplayPeriodPicBinding,
        item: ReplayPeriodDetailPicItem,
        position: Int,
        listAdapter: ListAdapter<ReplayPeriodDetailPicItem, ViewBindingHolder<ItemReplayPeriodPicBinding>>
    ) {
        binding.item = item
        // Only the first matching branch loads an image. A placeholder ignores its urls, and
        // imgUrl wins over fileUrl. If both urls are null or empty, no load is started for this
        // bind.
        when {
            item.isAddStab -> {
                // Each load skips Glide's memory cache, so every bind fetches the bitmap again
                // from disk cache or source.
                Glide.with(binding.ivPic.context).asBitmap().load(R.mipmap.img_pic_add).skipMemoryCache(true).into(binding.ivPic)
            }
            !item.imgUrl.isNullOrEmpty() -> {
                Glide.with(binding.ivPic.context).asBitmap().load(item.imgUrl).skipMemoryCache(true).into(binding.ivPic)
            }
            !item.fileUrl.isNullOrEmpty() -> {
                Glide.with(binding.ivPic.context).asBitmap().load(item.fileUrl).skipMemoryCache(true).into(binding.ivPic)
            }
        }
        binding.ivDel.clickNoRepeat {
            itemDelClickListener?.invoke(item, position)
        }
        binding.root.clickNoRepeat {
            itemClickListener?.invoke(item)
        }
    }
}
