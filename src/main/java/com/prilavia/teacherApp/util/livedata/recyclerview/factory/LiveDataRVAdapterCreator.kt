package com.prilavia.teacherApp.util.livedata.recyclerview.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.prilavia.teacherApp.util.livedata.recyclerview.DataDiff
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

/**
 * Supplies the item binding and bind logic to LiveDataRVAdapterFactory. E may be nullable.
 */
interface LiveDataRVAdapterCreator<E : Any?, VB : ViewBinding> : DataDiff<E> {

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
        listAdapter: ListAdapter<E, ViewBindingHolder<VB>>,
    )


}
