/*
 * Opens screens of another app by explicit ComponentName through a caller-supplied
 * ActivityResultLauncher, and decodes the JSON string that app sends back. Each public launch
 * method picks one component and, where needed, passes a lambda that adds extras.
 * launchComponentName builds an ACTION_VIEW intent, sets the component and then runs that lambda
 * on it. If launching throws, the error is logged, a prompt toast is shown and a download page is
 * opened instead. parseResult reads the APP_BRIDGING_RESULT string extra from the returned result
 * and hands it to objFromJsonStr with the requested class.
 */
package com.prilavia.teacherApp.util.appbridging

import android.content.ComponentName
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.prilavia.teacherApp.net.NetFunctionIdUtil
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.ex.objFromJsonStr
import com.dylanc.longan.application
import com.dylanc.longan.browse
import com.dylanc.longan.loge

object AppBridgingHelper {
    //考试详情
    private val componentExamDetail get() = ComponentName(STUDENT_APP_PACKAGE_NAME, "com.yiyu.onlinecourse.question.version_2.activity.ExamDetailActivity")

    //课程详情
    private val componentCourseDetail get() = ComponentName(STUDENT_APP_PACKAGE_NAME, "com.yiyu.onlinecourse.module_course.NewCourseGuideActivity")

    //志愿推荐
    private val componentRecommend get() = ComponentName(STUDENT_APP_PACKAGE_NAME, "com.yiyu.onlinecourse.course.activity.PlanRecommendActivity")

    //生成报告
    private val componentReport get() = ComponentName(STUDENT_APP_PACKAGE_NAME, "com.yiyu.onlinecourse.question.report.NewQuestionReportActivity")

    //专业选择
    private val componentSubject get() = ComponentName(STUDENT_APP_PACKAGE_NAME, "com.yiyu.onlinecourse.exam_match.activity.SubjectQueryActivity")

    /**
     * 考试分享分析
     * @param launcher
     * @param catelogid
     * @param subjectId
     */
    fun launchExamShareAnalysis(
        launcher: ActivityResultLauncher<Intent>,
        catelogid: String,
        subjectId: String
    ) {
        // Sends the catalogue and subject ids, flags the launch as coming from outside the app,
        // and sets the show mode to DETAIL_MODE_SHARE, which is 20.
        launchComponentName(launcher, componentExamDetail) { intent ->
            intent.putExtra(TYPE_CATLOGID1, catelogid)
            intent.putExtra(TYPE_SUBJECT_ID, subjectId)
            intent.putExtra(TYPE_FROM_OUT_APP, true)
            intent.putExtra(TYPE_PAPERSHOWMODE, DETAIL_MODE_SHARE) //进入 考试详情中的 分享、分析页面
        }
    }

    /**
     * 课程计划学习详情页面
     * @param launcher
     * @param contentId 课程ID
     * @param courseType 课程来源
     */
    fun launchCourseDetail(
        launcher: ActivityResultLauncher<Intent>,
        contentId: String,
        courseType: String
    ) {
        // These extra keys are string literals, not constants from AppBridgingData.
        launchComponentName(launcher, componentCourseDetail) { intent ->
            intent.putExtra("courseId", contentId) //课程ID
            intent.putExtra("courseType", courseType) //课程来源
        }
    }

    /**
     * 志愿推荐页面
     * @param launcher
     */
    fun launchPlanRecommend(
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // No lambda is passed, so the block defaults to null and the intent carries no extras.
        launchComponentName(launcher, componentRecommend)
    }


    fun launchSubjectQuery(
        launcher: ActivityResultLauncher<Intent>,
    ) {
        launchComponentName(launcher, componentSubject)
    }

    /**
     * 生成报告
     * @param launcher
     * @param catelogid1
     * @param paperid      试卷ID
     * @param serelationid
     * @param catelogId
     */
    fun launchReport(
        launcher: ActivityResultLauncher<Intent>,
        catelogid1: String?,
        paperid: String?,
        serelationid: String?,
        catelogId: String?
    ) {
        // Null arguments are still put as String extras, so the receiver reads null for them.
        launchComponentName(launcher, componentReport) { intent ->
            intent.putExtra("catelogid1", catelogid1)
            intent.putExtra("exampaperid", paperid)
            intent.putExtra("serelationid", serelationid)
            intent.putExtra("catelogId", catelogId)
            intent.putExtra(TYPE_FROM_OUT_APP, true)
        }
    }

    /**
     * When the result has no data intent or no such extra, null is passed to objFromJsonStr, and
     * that extension decides what is returned.
     */
    fun <T> parseResult(activityResult: ActivityResult, clazz: Class<T>): T {
        return activityResult.data?.getStringExtra(APP_BRIDGING_RESULT)
            .objFromJsonStr(clazz)
    }

    private fun launchComponentName(
        launcher: ActivityResultLauncher<Intent>,
        componentName: ComponentName,
        block: ((Intent) -> Unit)? = null
    ) {
        // Catching Throwable also covers ActivityNotFoundException, which launch throws when the
        // component cannot be resolved.
        try {
            launcher.launch(Intent().apply {
                action = Intent.ACTION_VIEW
                component = componentName
                // The lambda runs after action and component are set, so anything it adds lands on
                // the finished intent.
                block?.invoke(this)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
            loge(e)
            // 学生端未安装或版本过旧时提示并跳转下载
            ToastHelper.showPrompt(application, "请更新 1998课堂 APP后重试")
            jumpToDownload()
        }
    }

    private fun jumpToDownload() {
        // Opens the address held by this NetFunctionIdUtil value through longan's browse
        // extension.
        NetFunctionIdUtil.STUDENT_APP_DOWNLOAD_H5.browse()
    }
}
