/*
 * Base class for paging item creators that resolve the item ViewBinding from the subclass and wire
 * a LiveData of PagingData to a PagingDataAdapter. Unlike the list variant, createAdapter builds
 * the adapter first and then observes the LiveData itself. Each PagingData is submitted against
 * the owner's lifecycle, so a newer PagingData or the end of that lifecycle stops the previous one
 * from loading.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding
import com.prilavia.teacherApp.util.ViewBindingHelper
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

/**
 * 利用 viewBinding 来获取 viewHolder, 利用 livedata 更新数据
 */
abstract class PagerRVAdapterCreator2<VB : ViewBinding, E : Any> : PagerRVAdapterCreator<E, VB> {

    /**
     * LifecycleOwner
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * 保存获取到的 LiveData
     */
    var dataLive: LiveData<PagingData<E>>? = null

    /**
     * 默认：用 equals 判断内容是否相同
     */
    override fun areContentsTheSame(
        oldItem: E,
        newItem: E,
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * 利用 ViewBinding 来获取布局结构
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItemViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): VB {
        // The binding type is resolved from the runtime subclass. The root is inflated unattached
        // because RecyclerView attaches item views itself.
        return ViewBindingHelper<VB>(javaClass).inflate(inflater, parent, false)
    }


    /**
     * 创建 Adapter
     */
    fun createAdapter(
        dataLive: LiveData<PagingData<E>>,
        viewLifecycleOwner: LifecycleOwner,
    ): PagingDataAdapter<E, ViewBindingHolder<VB>> {
        //创建 Adapter
        val pagingDataAdapter: PagingDataAdapter<E, ViewBindingHolder<VB>> =
            PagerRVAdapterFactory.create(this)
        //监听数据变化
        dataLive.observe(viewLifecycleOwner) { pagingData ->
            pagingDataAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
        // The observer stays active only while the owner is at least started, so pages arrive once
        // the view is visible.
        return pagingDataAdapter
    }


}
