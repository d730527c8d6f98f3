/*
 * Checks that the adapter from LiveDataRVAdapterFactory.create follows a LiveData of lists with
 * RecyclerView range events rather than a full refresh. The owner stays RESUMED so the LiveData
 * delivers, the creator matches rows by id and compares their content by equality, and a data
 * observer records each insert, removal and change as a short string. post sets a list, then idles
 * the main looper until the adapter's currentList equals it, because the update reaches the
 * adapter later, not within setValue.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prilavia.teacherApp.databinding.ItemSearchHistoryBinding
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A list adapter follows its LiveData by diffing: rows are inserted, changed and removed, not redrawn all. */
@RunWith(RobolectricTestRunner::class)
class LiveDataRVAdapterFactoryTest {

    data class Row(val id: Int, val text: String)

    private val owner = object : LifecycleOwner {
        /**
         * RESUMED is set at once because LiveData delivers only to observers whose owner is at
         * least STARTED.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private val creator = object : LiveDataRVAdapterCreator<Row, ItemSearchHistoryBinding> {
        // Identity is by id, so Row(2, "b") becoming Row(2, "b2") is one changed row, reported as
        // "~1,1", not a removal plus an insert.
        override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Row, newItem: Row) = oldItem == newItem
        override fun getItemViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
            ItemSearchHistoryBinding.inflate(inflater, parent, false)

        override fun bindView(binding: ItemSearchHistoryBinding, item: Row, position: Int,
                              listAdapter: ListAdapter<Row, ViewBindingHolder<ItemSearchHistoryBinding>>) {
        }
    }

    @Test
    fun changesOfTheListReachTheAdapterAsTheirDiff() {
        val live = MutableLiveData<ArrayList<Row>>()
        val adapter = LiveDataRVAdapterFactory.create(live, owner, creator)
        val events = ArrayList<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { events.add("+$start,$count") }
            override fun onItemRangeRemoved(start: Int, count: Int) { events.add("-$start,$count") }
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { events.add("~$start,$count") }
        })
        fun post(list: ArrayList<Row>, expected: String) {
            events.clear()
            live.value = list
            val end = System.currentTimeMillis() + 5000
            // The lists compare by content. The loop gives up after five seconds, and the
            // assertion then reports whatever events did arrive.
            while (adapter.currentList != list && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
            // Events are joined with ", ", so each step here expects exactly one event.
            assertEquals(expected, events.joinToString())
        }
        val list = arrayListOf(Row(1, "a"), Row(2, "b"))
        post(list, "+0,2")
        val same = arrayListOf(Row(1, "a"), Row(2, "b2"))
        post(same, "~1,1")
        // The same list again, with a row more: the adapter sees the change.
        same.add(Row(3, "c"))
        // Row(3) is the only new row, at index 2.
        post(same, "+2,1")
        // Row(1) leaves the front, so one removal is expected at 0; rows 2 and 3 equal their
        // earlier content and give no change event.
        post(arrayListOf(Row(2, "b2"), Row(3, "c")), "-0,1")
        assertEquals(2, adapter.itemCount)
    }
}
