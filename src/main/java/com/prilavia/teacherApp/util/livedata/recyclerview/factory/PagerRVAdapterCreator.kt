/*
 * Contract a paging item creator fulfils for PagerRVAdapterFactory. It inflates an item
 * ViewBinding and binds one item, with the adapter passed in for access to other data. The diff
 * rules come from DataDiff.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding
import com.prilavia.teacherApp.util.livedata.recyclerview.DataDiff
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

interface PagerRVAdapterCreator<E : Any, VB : ViewBinding> : DataDiff<E> {

    /**
     * 获取 viewBinding
     */
    fun getItemViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    /**
     * 绑定 viewHolder 及 数据
     */
    fun bindView(
        binding: VB,
        item: E,
        position: Int,
        pagingAdapter: PagingDataAdapter<E, ViewBindingHolder<VB>>,
    )
}
