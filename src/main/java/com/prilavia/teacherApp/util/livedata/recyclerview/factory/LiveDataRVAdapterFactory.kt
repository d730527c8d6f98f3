/*
 * Builds ListAdapter instances whose contents follow a LiveData of ArrayList. Each emission is
 * copied into a new list and submitted. The differ compares it with the previous list on a shared
 * background thread, while view holder creation and binding go to the creator. The observer is
 * registered in the adapter's init, so tracking starts as soon as create returns and ends when the
 * lifecycle owner is destroyed.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.prilavia.teacherApp.util.livedata.recyclerview.DataDiff
import com.prilavia.teacherApp.util.livedata.recyclerview.createDiffItemCallBack
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder
import java.util.concurrent.Executors

object LiveDataRVAdapterFactory {

    /**
     * One thread is shared by every adapter built here, so diffs for all lists run one after
     * another rather than in parallel.
     */
    private val diffExecutor = Executors.newSingleThreadExecutor()

    /**
     * 创建 Adapter
     */
    fun <E : Any?, VB : ViewBinding> create(
        dataLive: LiveData<ArrayList<E>>,
        viewLifecycleOwner: LifecycleOwner,
        creator: LiveDataRVAdapterCreator<E, VB>,
    ): ListAdapter<E, ViewBindingHolder<VB>> {
        //获取联集差异配置
        val asyncDifferConfig = createAsyncDifferConfig(creator)
        return object : ListAdapter<E, ViewBindingHolder<VB>>(asyncDifferConfig) {

            init {
                dataLive.observe(viewLifecycleOwner) {
                    // A fresh copy is submitted each time because ListAdapter skips the diff when
                    // handed the same list instance. Re-posting a mutated list would otherwise not
                    // refresh. A null value becomes an empty list, which clears the view.
                    submitList(ArrayList<E>().apply { it?.let { list -> addAll(list) } })
                }
            }

            /**
             * 创建 ViewHolder, 获取 ViewBinding
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> {
                val inflater = LayoutInflater.from(parent.context)
                return ViewBindingHolder(creator.getItemViewBinding(inflater, parent))
            }

            /**
             * 绑定数据
             */
            @Suppress("UNCHECKED_CAST")
            override fun onBindViewHolder(holder: ViewBindingHolder<VB>, position: Int) {
                // The cast is unchecked only because E may be nullable. Passing this adapter lets
                // bindView read the current list or other items at bind time.
                creator.bindView(holder.binding, getItem(position) as E, position, this)
            }

        }
    }

    /**
     * 创建 AsyncDifferConfig
     */
    private fun <E : Any?> createAsyncDifferConfig(dataDiff: DataDiff<E>): AsyncDifferConfig<E> {
        //获取联集差异判断类
        val callBack = createDiffItemCallBack(dataDiff)
        //获取联集差异配置
        return AsyncDifferConfig.Builder(callBack)
            .setBackgroundThreadExecutor(diffExecutor)
            .build()
    }

}
