/*
 * Runs a search over the same replay-period list. A query that is typed or picked from history is
 * saved to history and passed to the fragment's view model, and the fragment's empty-list callback
 * is relayed to this activity's view model. An optional preset query from the intent is replayed
 * through the search input, so it takes the same path as a typed one.
 */
package com.prilavia.teacherApp.module_im.replayperiod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.prilavia.teacherApp.databinding.ActivityReplayPeriodSearchBinding
import com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodSearchViewModel
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat

class ReplayPeriodSearchActivity : BaseDataBindingActivity<ActivityReplayPeriodSearchBinding>() {
    companion object {
        private const val STUDENT_ID = "student_id"
        private const val PRE_SEARCH = "pre_search"

        fun start(context: Context, studentId: String?, preSearch: String? = null) {
            val starter = Intent(context, ReplayPeriodSearchActivity::class.java)
                .putExtra(STUDENT_ID, studentId)
                .putExtra(PRE_SEARCH, preSearch)
            context.startActivity(starter)
        }

        fun studentId(intent: Intent) = intent.getStringExtra(STUDENT_ID)
        fun preSearch(intent: Intent) = intent.getStringExtra(PRE_SEARCH)
    }


    private val viewModel: ReplayPeriodSearchViewModel by viewModels()
    /**
     * Set in initView. It stays null if the binding is unavailable, and searches then do nothing.
     */
    var fragment: ReplayPeriodListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        //搜索内容
        preSearch(intent)?.let { query ->
            getBinding()?.root?.post {
                getBinding()?.searchInput?.search(query)
            }
        }
    }

    private fun initView() {
        getBinding()?.let { binding ->
            //vm
            binding.vm = viewModel
            //返回键
            binding.ivBack.clickNoRepeat { finish() }
            //搜索输入框
            binding.searchInput.setSearchListener {
                //保存搜索记录
                binding.searchHistory.saveSearchHistory(it)
                //搜索
                fragment?.viewModel?.search(it)
            }
            //搜索历史
            binding.searchHistory.setSearchListener {
                //去搜索
                getBinding()?.searchInput?.search(it)
            }
            //添加列表fragment
            fragment = ReplayPeriodListFragment.attach(
                fragmentManager = supportFragmentManager,
                containerId = binding.container.id,
                studentId = studentId(intent),
                isSearch = true
            )
            //监听是否空列表
            fragment?.emptyListListener = {
                //空
                viewModel.empty(it)
            }
        }
    }
}
