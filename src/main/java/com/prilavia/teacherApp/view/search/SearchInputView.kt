/*
 * A search box that reports a keyword to one listener. Tapping the search button passes the
 * field's current text, and search() fills the field and then passes the given key. A text watcher
 * shows the clear icon only while the field has text, so setting text from putKey or from the
 * clear icon also updates it.
 */
package com.prilavia.teacherApp.view.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.databinding.LayoutSearchInputBinding
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.visibleOrGone
import com.prilavia.teacherApp.view.BaseCustomView

/*
* 搜索输入
* */
class SearchInputView(context: Context, attrs: AttributeSet? = null) :
    BaseCustomView<LayoutSearchInputBinding>(context, attrs) {

    init {
        prepare()
        initView()
    }

    override fun toolsLayout() = R.layout.layout_search_input

    /**
     * Only one listener is kept, and a later setSearchListener replaces it; while it is null, taps
     * and search() only affect the text.
     */
    private var searchListener: ((String) -> Unit)? = null
    fun setSearchListener(listener: (String) -> Unit) { searchListener = listener }

    private fun initView() {
        getBinding()?.apply {
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                               after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                           count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Passes true only for non-empty text, so clearing the field hides the icon
                    // again.
                    ivClear.visibleOrGone(!s.isNullOrEmpty())
                }
            })
            // Clearing focus first lets requestFocus take effect even when the field already had
            // focus.
            etSearch.setOnClickListener {
                etSearch.clearFocus()
                etSearch.requestFocus()
            }
            tvSearch.clickNoRepeat {
                searchListener?.invoke(etSearch.text.toString())
            }
            ivClear.clickNoRepeat {
                etSearch.setText("")
            }
        }
    }

    /**
     * For example, search("math") shows "math" in the field and hands "math" itself to the
     * listener, not the field's text.
     */
    fun search(key: String) {
        putKey(key)
        searchListener?.invoke(key)
    }

    fun putKey(key: String) {
        getBinding()?.apply {
            this.etSearch?.setText(key)
        }
    }

}
