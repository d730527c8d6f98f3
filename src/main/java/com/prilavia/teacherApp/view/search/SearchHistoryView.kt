/*
 * Shows the stored search history in a vertical list: saving or clearing writes through
 * SearchHistoryHelper, and then refresh reloads the whole list from it. A tap on a row hands that
 * row's text to the search listener.
 */
package com.prilavia.teacherApp.view.search

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.databinding.LayoutSearchHistoryBinding
import com.prilavia.teacherApp.view.BaseCustomView
import com.prilavia.teacherApp.view.search.history.SearchHistoryHelper

/*
* 搜索历史：tapping an entry searches it again, the delete icon clears the list. The history is
* kept under the attribute shv_acache_key.
* */
class SearchHistoryView(context: Context, attrs: AttributeSet? = null) :
    BaseCustomView<LayoutSearchHistoryBinding>(context, attrs) {

    /**
     * Default key; customAttr replaces the helper when the attribute is set.
     */
    private var helper = SearchHistoryHelper("search_history")
    private var searchListener: ((String) -> Unit)? = null
    /**
     * Declared before init, since initializers and init blocks run in declaration order and init
     * uses the adapter.
     */
    private val adapter = HistoryAdapter()

    init {
        prepare()
        binding?.apply {
            rvSearchHistory.layoutManager = LinearLayoutManager(context)
            rvSearchHistory.adapter = adapter
            ivDelete.setOnClickListener {
                // Clears storage first, so refresh then reads an empty list.
                helper.clearSearchHistory()
                refresh()
            }
        }
        refresh()
    }

    override fun toolsLayout() = R.layout.layout_search_history

    override fun getStyleableResource(): IntArray = R.styleable.SearchHistoryView

    override fun customAttr(array: TypedArray) {
        super.customAttr(array)
        array.getString(R.styleable.SearchHistoryView_shv_acache_key)?.let {
            helper = SearchHistoryHelper(it)
        }
    }

    fun setSearchListener(listener: (String) -> Unit) {
        searchListener = listener
    }

    /**
     * Blank text is dropped by the helper, yet the list is still reloaded.
     */
    fun saveSearchHistory(text: String) {
        helper.saveSearchHistory(text)
        refresh()
    }

    private fun refresh() {
        // Rereads the cache each time and redraws every row, since the list may have been
        // reordered or trimmed.
        adapter.items = helper.getSearchHistory()
        adapter.notifyDataSetChanged()
    }

    private inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<String> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_history, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = items[position]
            (holder.itemView as TextView).text = text
            // The listener is read at click time, so one set after binding still receives the tap.
            holder.itemView.setOnClickListener { searchListener?.invoke(text) }
        }

        override fun getItemCount() = items.size
    }
}
