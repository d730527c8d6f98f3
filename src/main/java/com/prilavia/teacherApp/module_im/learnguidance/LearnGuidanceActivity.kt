/*
 * Shows one learning-guidance item, picked by id, and lets the teacher send it as an IM message
 * when a student id was passed in. start packs the guidance id, the optional student id and the
 * group flag into the intent. onCreate copies them into the view model, wires the clicks, starts
 * observing, then asks the view model to load the item. Each loaded item is drawn in the same web
 * wrapper as a video path, a page URL or inline content, chosen by its content type.
 */
package com.prilavia.teacherApp.module_im.learnguidance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.prilavia.teacherApp.databinding.ActivityLearnGuidanceBinding
import com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceViewModel
import com.prilavia.teacherApp.module_im.learnguidance.webview.RichTextWebClientHelper
import com.prilavia.teacherApp.module_im.wf.session.IMHelper
import com.prilavia.teacherApp.util.ActivityManager
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.ex.BaseDataBindingActivity
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.ex.visible
import com.prilavia.teacherApp.util.ex.visibleOrGone

class LearnGuidanceActivity : BaseDataBindingActivity<ActivityLearnGuidanceBinding>() {

    companion object {
        private const val GUIDANCE_ID = "guidance_id"
        private const val STUDENT_ID = "student_id"
        private const val IS_GROUP = "is_group"

        /**
         * A null studentId hides the send footer later on, and isGroup is passed through unchanged
         * to the IM send call.
         */
        fun start(context: Context, guidanceId: String, studentId: String? = null, isGroup: Boolean) {
            val intent = Intent(context, LearnGuidanceActivity::class.java)
            intent.putExtra(GUIDANCE_ID, guidanceId)
            intent.putExtra(STUDENT_ID, studentId)
            intent.putExtra(IS_GROUP, isGroup)
            context.startActivity(intent)
        }

        private fun guidanceId(intent: Intent) = intent.getStringExtra(GUIDANCE_ID)

        private fun studentId(intent: Intent) = intent.getStringExtra(STUDENT_ID)

        private fun isGroup(intent: Intent) = intent.getBooleanExtra(IS_GROUP, false)
    }

    private val viewModel by viewModels<LearnGuidanceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val guidanceId = guidanceId(intent)
        viewModel.studentId = studentId(intent)
        viewModel.isGroup = isGroup(intent)

        // initView and initLive run before the id check, so the observer is in place before
        // requestData can post a result.
        initView()
        initLive()

        // A null or empty id shows a toast and closes the screen without sending any request.
        if (guidanceId.isNullOrEmpty()) {
            ToastHelper.showToast(this, "缺少必要参数")
            finish()
        } else {
            viewModel.requestData(guidanceId)
        }
    }

    /**
     * When binding is null, nothing is wired and the screen stays inert.
     */
    private fun initView() = binding?.let { safeBinding ->
        safeBinding.vm = viewModel
        safeBinding.ivBack.clickNoRepeat { finish() }
        safeBinding.ivLike.clickNoRepeat { viewModel.like() }
        safeBinding.ivColl.clickNoRepeat { viewModel.coll() }

        // The footer shows only when a student id came with the intent, and this is checked once,
        // at creation.
        safeBinding.clFooter.visibleOrGone(viewModel.studentId != null)
        safeBinding.tvFooterSend.clickNoRepeat {
            // Missing values fall back to empty strings, so the call still runs if the guidance
            // has not loaded yet; the cover URL is taken from the guidance's actor field.
            val stuId = viewModel.studentId ?: ""
            val guidanceId = viewModel.guidance?.id ?: ""
            val title = viewModel.guidance?.title ?: ""
            val coverUrl = viewModel.guidance?.actor ?: ""
            IMHelper.getInstance().sendLearnGuidanceMsg(
                stuId,
                title,
                coverUrl,
                guidanceId,
                viewModel.isGroup
            )
            ActivityManager.finishUpActivity(
                LearnGuidanceActivity::class.java,
                LearnGuidanceSearchActivity::class.java,
                LearnGuidanceListActivity::class.java
            )
        }
    }

    /**
     * contentType 1 loads the video path and 3 loads content as a URL; any other value, including
     * 0 or 2, loads content as inline data.
     */
    private fun initLive() = viewModel.data.observe(this) { paper ->
        when (paper.contentType) {
            1 -> initVideo(paper)
            3 -> initWebView(paper)
            else -> initRichText(paper)
        }
    }

    /**
     * super is not called, so only finishUpActivity decides how this screen closes.
     */
    override fun onBackPressed() {
        ActivityManager.finishUpActivity(LearnGuidanceActivity::class.java)
    }

    private fun initWebView(paper: LearnGuidanceItem) = binding?.let { safeBinding ->
        paper.content?.let { webviewUrl ->
            RichTextWebClientHelper.support(safeBinding.webWrapper.webView) { webViewHeight ->
               val layoutParams = safeBinding.webWrapper.layoutParams
                // The helper reports the content height, which is cut to an Int before the wrapper
                // is resized, so 812.7 becomes 812.
                layoutParams.height = webViewHeight.toInt()
                safeBinding.webWrapper.layoutParams = layoutParams
            }
            // Null content skips this whole block, so the wrapper stays hidden.
            safeBinding.webWrapper.loadUrl(webviewUrl)
            safeBinding.webWrapper.visible()
        }
    }

    private fun initVideo(paper: LearnGuidanceItem) = binding?.let { safeBinding ->
        paper.video?.let { webVideo ->
            safeBinding.webWrapper.loadUrl(webVideo.videoPath ?: "")
            safeBinding.webWrapper.visible()
        }
    }

    private fun initRichText(paper: LearnGuidanceItem) = binding?.let { safeBinding ->
        safeBinding.webWrapper.loadData(paper.content ?: "")
        safeBinding.webWrapper.visible()
    }

}
