/*
 * Subclasses supply an item binding and fill it per position; the adapter wraps each new binding
 * in a ViewBindingHolder and rebinds recycled holders through bindView.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

/**
 * A RecyclerView adapter over a fixed list: one row per item, built from an item binding.
 */
abstract class BaseBindingRVAdapter<E, VB : ViewBinding>(private val list: List<E>) :
    RecyclerView.Adapter<ViewBindingHolder<VB>>() {

    abstract fun getItemViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingHolder(getItemViewBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewBindingHolder<VB>, position: Int) =
        bindView(holder.binding, position)

    /**
     * Row count follows the list's size; the list is private, so bindView gets only the position.
     */
    override fun getItemCount() = list.size
}
