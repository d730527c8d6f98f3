/*
 * Runs a document search screen that sends queries from a search input and a search history view
 * to a DocumentListFragment attached into the container. start packs a student id, an optional
 * preset query and a group flag into the intent, and the companion readers pull them back out. A
 * query that is typed or picked from history passes through the input's listener, which saves it
 * to history and forwards it to the fragment's view model.
 */
package com.prilavia.teacherApp.module_im.document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.prilavia.teacherApp.databinding.ActivityDocumentSearchBinding
import com.prilavia.teacherApp.module_im.document.viewmodel.DocumentSearchViewModel
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.gone

class DocumentSearchActivity : BaseDataBindingActivity<ActivityDocumentSearchBinding>() {

    companion object {
        private const val STUDENT_ID = "student_id"
        private const val PRE_SEARCH = "pre_search"
        private const val IS_GROUP = "is_group"

        fun start(context: Context, studentId: String?, preSearch: String? = null, isGroup: Boolean) {
            val intent = Intent(context, DocumentSearchActivity::class.java)
            intent.putExtra(STUDENT_ID, studentId)
            intent.putExtra(PRE_SEARCH, preSearch)
            intent.putExtra(IS_GROUP, isGroup)
            context.startActivity(intent)
        }

        fun preSearch(intent: Intent) = intent.getStringExtra(PRE_SEARCH)
        fun studentId(intent: Intent) = intent.getStringExtra(STUDENT_ID)
        /**
         * Reads false when the extra is missing.
         */
        fun isGroup(intent: Intent) = intent.getBooleanExtra(IS_GROUP, false)
    }

    private val viewModel: DocumentSearchViewModel by viewModels()

    /**
     * Stays null until initView attaches the fragment, so a search fired before that reaches no
     * view model.
     */
    var fragment: DocumentListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Posted to the root view, so the initial query runs once the fragment's view and view
        // model are set up, after initView has put the search listeners in place.
        preSearch(intent)?.let { query ->
            binding?.root?.post {
                binding?.searchInput?.search(query)
            }
        }
    }

    private fun initView() {
        binding?.let { b ->
            b.vm = viewModel
            b.ivBack.clickNoRepeat { finish() }
            b.searchInput.setSearchListener {
                b.searchHistory.saveSearchHistory(it)
                fragment?.viewModel?.search(it)
            }
            // A history pick goes back through the search input, so it takes the same
            // save-then-search path as a typed query.
            b.searchHistory.setSearchListener {
                binding?.searchInput?.search(it)
            }
            fragment = DocumentListFragment.attach(supportFragmentManager, b.container.id, studentId(intent), true, isGroup(intent))
            // Calls gone() on the history view once the fragment reports an empty list.
            fragment?.emptyListListener = {
                b.searchHistory.gone()
            }
        }
    }
}
