/*
 * Hosts the document list screen for one conversation. It reads the student id and group flag from
 * its own extras, then passes them to DocumentListFragment, which it attaches into the container
 * view, and to DocumentSearchActivity when search is tapped. Its start function writes those
 * extras under key strings identical to the ones DocumentDetailActivity uses.
 */
package com.prilavia.teacherApp.module_im.document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prilavia.teacherApp.databinding.ActivityDocumentListBinding
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat

/**
 * 资料阅览(pdf)相关功能实现
 * */
class DocumentListActivity : BaseDataBindingActivity<ActivityDocumentListBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {
        getBinding()?.let { b ->
            val studentId = studentId(intent)
            // Both values are read once here, so the search click and the fragment receive the
            // same ones.
            val group = isGroup(intent)

            b.ivBack.clickNoRepeat { finish() }
            b.ivSearch.clickNoRepeat {
                DocumentSearchActivity.start(
                    this,
                    studentId,
                    null,
                    group
                )
            }

            // The fragment fills b.container; the false argument is passed through unchanged.
            DocumentListFragment.attach(
                supportFragmentManager, b.container.id,
                studentId,
                false,
                group
            )
        }
    }

    companion object {
        private const val STUDENT_ID = "student_id"
        private const val IS_GROUP = "is_group"

        fun start(
            context: Context,
            studentId: String,
            isGroup: Boolean
        ) {
            // start requires a non-null studentId, yet the studentId reader returns a nullable
            // String because getStringExtra does.
            val starter = Intent(context, DocumentListActivity::class.java)
            starter.putExtra(STUDENT_ID, studentId)
            starter.putExtra(IS_GROUP, isGroup)
            context.startActivity(starter)
        }


        fun studentId(intent: Intent) = intent.getStringExtra(STUDENT_ID)
        fun isGroup(intent: Intent) = intent.getBooleanExtra(IS_GROUP, false)
    }
}
