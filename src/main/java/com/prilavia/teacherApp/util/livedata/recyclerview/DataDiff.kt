package com.prilavia.teacherApp.util.livedata.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * How a list adapter tells rows apart: the same item, and the same shown content.
 */
interface DataDiff<E> {
    fun areItemsTheSame(oldItem: E, newItem: E): Boolean
    fun areContentsTheSame(oldItem: E, newItem: E): Boolean
}

fun <E> createDiffItemCallBack(dataDiff: DataDiff<E>): DiffUtil.ItemCallback<E> =
    object : DiffUtil.ItemCallback<E>() {
        override fun areItemsTheSame(oldItem: E & Any, newItem: E & Any) = dataDiff.areItemsTheSame(oldItem, newItem)
        override fun areContentsTheSame(oldItem: E & Any, newItem: E & Any) = dataDiff.areContentsTheSame(oldItem, newItem)
    }
