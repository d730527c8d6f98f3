/*
 * Shows one document in a reader view and lets the user send it into the current chat. onCreate
 * copies the student id, the internal document, the external document and the group flag from the
 * Intent extras into DocumentDetailViewModel, then wires the buttons and opens the URL the view
 * model returns. The two start overloads write those extras, storing document objects as JSON
 * strings, and the companion readers parse them back, so the keys must match on both sides.
 */
package com.prilavia.teacherApp.module_im.document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.prilavia.teacherApp.databinding.ActivityDocumentDetailBinding
import com.prilavia.teacherApp.module_im.document.bean.DocumentDTO
import com.prilavia.teacherApp.module_im.document.viewmodel.DocumentDetailViewModel
import com.prilavia.teacherApp.module_im.wf.session.IMHelper
import com.prilavia.teacherApp.util.ActivityManager
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.objFromJsonStr
import com.prilavia.teacherApp.util.ex.toJsonStr
import com.prilavia.teacherApp.util.ex.visibleOrGone

/**
 * 资料阅览(pdf)相关功能实现
 * */
class DocumentDetailActivity : BaseDataBindingActivity<ActivityDocumentDetailBinding>() {

    private val viewModel by viewModels<DocumentDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must be filled before initView and loadDocument run, because the send
        // button's visibility and the reader URL both read these fields.
        viewModel.studentId = studentId(intent)
        viewModel.documentDTO = document(intent)
        viewModel.outDocumentItem = outDocument(intent)
        viewModel.isGroup = isGroup(intent)

        initView()
        loadDocument()
    }

    private fun initView() {
        getBinding()?.let {
            it.ivBack.clickNoRepeat { finish() }
            it.tvSend.clickNoRepeat {
                // Sending needs the internal DocumentDTO; when it is null the click does nothing.
                val document = viewModel.documentDTO ?: return@clickNoRepeat
                // Wrapping the DTO in DocumentItem reuses its formatting, so the size goes out as
                // the formatted size string and the id is never null, falling back to an empty
                // string.
                val documentItem = DocumentItem(document)
                IMHelper.getInstance().sendDocumentMsg(
                    studentId(intent), documentItem.dto?.name,
                    documentItem.size,
                    documentItem.id.toString(),
                    documentItem.dto?.fileUrl,
                    isGroup(intent)
                )
                // Runs only after sendDocumentMsg has been called, handing the detail, list and
                // search activity classes to ActivityManager.finishUpActivity.
                ActivityManager.finishUpActivity(
                    DocumentDetailActivity::class.java,
                    DocumentListActivity::class.java,
                    DocumentSearchActivity::class.java
                )
            }
            // Matches the early return in the click handler: the button is shown only when
            // documentDTO is non-null.
            it.tvSend.visibleOrGone(viewModel.documentDTO != null)
        }
    }

    private fun loadDocument() {
        Log.d("DocumentDetailActivity", "loadDocument: ${viewModel.getDocumentUrl()}")
        // The same getDocumentUrl result that is logged above is passed to the reader together
        // with this activity.
        getBinding()?.frameReader?.openDoc(this, viewModel.getDocumentUrl(), 1)
    }

    companion object {
        private const val STUDENT_ID = "student_id"
        private const val IS_GROUP = "is_group"
        private const val DOCUMENT = "document" // 内部资料参数，用于资料详情传入
        private const val OUT_DOCUMENT = "out_document" // 外部资料参数

        /**
         * 外部资料查看
         * 传会话所需id、资料id和资料文件地址
         * */
        fun start(context: Context, studentId: String?, documentId: String?, documentUrl: String?, isGroup: Boolean) {
            // External documents are known only by id and URL; both are wrapped in an
            // OutDocumentItem and stored as JSON under OUT_DOCUMENT, and no DOCUMENT extra is
            // written.
            val starter = Intent(context, DocumentDetailActivity::class.java)
            starter.putExtra(STUDENT_ID, studentId)
            starter.putExtra(OUT_DOCUMENT, OutDocumentItem(documentId, documentUrl).toJsonStr())
            starter.putExtra(IS_GROUP, isGroup)
            context.startActivity(starter)
        }

        /**
         * 内部资料查看，传入资料详情
         * */
        fun start(
            context: Context,
            studentId: String?,
            document: DocumentDTO? = null,
            isGroup: Boolean
        ) {
            // Internal documents are stored as JSON under DOCUMENT, and no OUT_DOCUMENT extra is
            // written.
            val starter = Intent(context, DocumentDetailActivity::class.java)
            starter.putExtra(STUDENT_ID, studentId)
            starter.putExtra(DOCUMENT, document.toJsonStr())
            starter.putExtra(IS_GROUP, isGroup)
            context.startActivity(starter)
        }

        /**
         * Parses the JSON stored under DOCUMENT back into a DocumentDTO, with the class argument
         * giving objFromJsonStr the target type.
         */
        fun document(intent: Intent) =
            objFromJsonStr<DocumentDTO>(intent.getStringExtra(DOCUMENT), DocumentDTO::class.java)

        fun outDocument(intent: Intent) = objFromJsonStr<OutDocumentItem>(
            intent.getStringExtra(
                OUT_DOCUMENT
            ), OutDocumentItem::class.java
        )

        fun studentId(intent: Intent) = intent.getStringExtra(STUDENT_ID)
        /**
         * A missing IS_GROUP extra reads as false.
         */
        fun isGroup(intent: Intent) = intent.getBooleanExtra(IS_GROUP, false)
    }
}
