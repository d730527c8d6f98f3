/*
 * Binds each student row of a list adapter: it loads the avatar, sets the item for the layout,
 * wires two buttons to callbacks the caller assigns, and gives the last row a larger bottom
 * margin. Rows are matched for diffing by their id field.
 */
package com.prilavia.teacherApp.module_me.study_manage.adapter

import androidx.recyclerview.widget.ListAdapter
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.databinding.ItemStudyManageBinding
import com.prilavia.teacherApp.module_me.study_manage.data.StudentStudyItem
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.marginDP
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder
import com.bumptech.glide.Glide

class StudentStudyAdapterCreator :
    LiveDataRVAdapterCreator2<ItemStudyManageBinding, StudentStudyItem>() {
    override fun bindView(
        binding: ItemStudyManageBinding,
        item: StudentStudyItem,
        position: Int,
        listAdapter: ListAdapter<StudentStudyItem, ViewBindingHolder<ItemStudyManageBinding>>
    ) {

        // The avatar skips the memory cache, is cropped to a circle, and shows the default head
        // image both while loading and on error.
        Glide.with(binding.ivAvatar.context).asBitmap().load(item.avatar)
            .skipMemoryCache(true)
            .circleCrop()
            .error(R.drawable.head_de_de_img)
            .placeholder(R.drawable.head_de_de_img)
            .into(binding.ivAvatar)
        binding.item = item
        // Callbacks are read only when a click happens, so they may be assigned after rows are
        // bound; while a callback is null, that click does nothing.
        binding.tvStudyPlan.clickNoRepeat {
            onItemStudyPlanBtnClickListener?.invoke(item)
        }
        binding.tvContact.clickNoRepeat{
            onItemContactBtnClickListener?.invoke(item)
        }
        // With 5 items, position 4 gets 20dp of margin below it and positions 0 to 3 get none.
        if (position == listAdapter.itemCount - 1) {
            binding.root.marginDP(14f, 10f, 14f, 20f)
        } else {
            binding.root.marginDP(14f, 10f, 14f, 0f)
        }
    }

    override fun areItemsTheSame(oldItem: StudentStudyItem, newItem: StudentStudyItem) =
        oldItem.id == newItem.id

    var onItemStudyPlanBtnClickListener: ((StudentStudyItem) -> Unit)? = null
    var onItemContactBtnClickListener: ((StudentStudyItem) -> Unit)? = null
}
