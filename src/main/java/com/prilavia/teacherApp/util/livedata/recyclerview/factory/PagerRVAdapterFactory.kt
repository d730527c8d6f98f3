/*
 * Builds a PagingDataAdapter whose diff callback comes from the creator's DataDiff and whose view
 * holder creation and binding are delegated to the creator. No data is attached here, so callers
 * must call submitData themselves, as PagerRVAdapterCreator2 does.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding
import com.prilavia.teacherApp.util.livedata.recyclerview.createDiffItemCallBack
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

object PagerRVAdapterFactory {

    /**
     * 创建 Adapter
     */
    fun <E : Any, VB : ViewBinding> create(
        creator: PagerRVAdapterCreator<E, VB>,
    ): PagingDataAdapter<E, ViewBindingHolder<VB>> {
        //获取联集差异判断类
        val callBack = createDiffItemCallBack(creator)
        return object : PagingDataAdapter<E, ViewBindingHolder<VB>>(callBack) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                    ViewBindingHolder<VB> {
                val inflater = LayoutInflater.from(parent.context)
                return ViewBindingHolder(creator.getItemViewBinding(inflater, parent))
            }

            @Suppress("UNCHECKED_CAST")
            override fun onBindViewHolder(
                holder: ViewBindingHolder<VB>,
                position: Int,
            ) {
                // Calling getItem also reports the accessed index to the paging machinery, which
                // is what triggers loading of further pages as the user scrolls.
                creator.bindView(holder.binding, getItem(position) as E, position, this)
            }
        }
    }

}
