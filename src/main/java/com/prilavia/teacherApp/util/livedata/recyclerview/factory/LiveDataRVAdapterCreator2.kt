/*
 * Base class for list item creators that resolve the item ViewBinding from the subclass and build
 * a LiveData-driven ListAdapter through LiveDataRVAdapterFactory. createAdapter stores the
 * observed LiveData and owner in the public fields before delegating. Subclasses still provide
 * bindView and whatever else DataDiff requires beyond content equality.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.prilavia.teacherApp.util.ViewBindingHelper
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

/**
 * 利用 viewBinding 来获取 viewHolder, 利用 livedata 更新数据
 */
abstract class LiveDataRVAdapterCreator2<VB : ViewBinding, E : Any?> : LiveDataRVAdapterCreator<E, VB> {

    /**
     * LifecycleOwner
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * 保存获取到的 LiveData
     */
    var dataLive: MutableLiveData<ArrayList<E>>? = null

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
        // The runtime subclass is passed so the binding type can be resolved from it. False keeps
        // the inflated root unattached, since RecyclerView adds item views itself.
        return ViewBindingHelper<VB>(javaClass).inflate(inflater, parent, false)
    }


    /**
     * 创建 Adapter
     */
    @Suppress("UNCHECKED_CAST")
    fun createAdapter(
        dataLive: MutableLiveData<out ArrayList<E>?>,
        viewLifecycleOwner: LifecycleOwner,
    ): ListAdapter<E, ViewBindingHolder<VB>> {
        this.lifecycleOwner = viewLifecycleOwner
        // The cast only drops the nullable list type. A null value is still handled downstream,
        // where the factory submits an empty list for it.
        this.dataLive = dataLive as MutableLiveData<ArrayList<E>>
        return LiveDataRVAdapterFactory.create(dataLive, viewLifecycleOwner, this)
    }


}
