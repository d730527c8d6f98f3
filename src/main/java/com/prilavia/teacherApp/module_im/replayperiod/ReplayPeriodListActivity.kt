/*
 * Hosts the replay-period list screen for one student. The student id comes in through the intent
 * extra that start sets, and is passed both to the list fragment placed in the container and to
 * the search screen opened from the search icon.
 */
package com.prilavia.teacherApp.module_im.replayperiod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prilavia.teacherApp.databinding.ActivityReplayPeriodListBinding
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat

class ReplayPeriodListActivity : BaseDataBindingActivity<ActivityReplayPeriodListBinding>() {
    companion object {
        private const val STUDENT_ID = "student_id"

        fun start(context: Context, studentId: String) {
            val starter = Intent(context, ReplayPeriodListActivity::class.java)
                .putExtra(STUDENT_ID, studentId)
            context.startActivity(starter)
        }

        /**
         * Returns null when the activity was launched without start, because the extra is then
         * absent.
         */
        fun studentId(intent: Intent) = intent.getStringExtra(STUDENT_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // If getBinding() returns null, nothing is wired and the screen does nothing.
        getBinding()?.let { binding ->
            val studentId = studentId(intent)
            //返回键
            binding.ivBack.clickNoRepeat { finish() }
            //搜索
            binding.ivSearch.clickNoRepeat {
                ReplayPeriodSearchActivity.start(this@ReplayPeriodListActivity, studentId)
            }
            //添加列表fragment
            ReplayPeriodListFragment.attach(
                supportFragmentManager,
                binding.container.id,
                studentId
            )
        }
    }
}
