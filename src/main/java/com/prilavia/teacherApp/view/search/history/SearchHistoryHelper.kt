package com.prilavia.teacherApp.view.search.history

import com.prilavia.teacherApp.util.ACacheDataUtil
import com.prilavia.teacherApp.util.ex.objArrayFromJsonStr
import com.prilavia.teacherApp.util.ex.toJsonStr

/**
 * Search history kept in the cache under [key]: newest first, no repeats, at most [MAX] entries.
 */
class SearchHistoryHelper(private val key: String) {

    companion object {
        private const val MAX = 10
    }

    fun getSearchHistory(): ArrayList<String> =
        objArrayFromJsonStr<String>(ACacheDataUtil.getInstance().getStringData(key)) ?: ArrayList()

    /**
     * Blank text is not kept.
     */
    fun saveSearchHistory(text: String) {
        if (text.isBlank()) return
        val history = getSearchHistory()
        history.remove(text)
        history.add(0, text)
        while (history.size > MAX) history.removeAt(history.size - 1)
        ACacheDataUtil.getInstance().saveStringData(key, history.toJsonStr())
    }

    fun clearSearchHistory() {
        ACacheDataUtil.getInstance().removeData(key)
    }
}
