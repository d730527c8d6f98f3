package com.prilavia.teacherApp.module_im.learnguidance

/**
 * @Class:        LearnGuidanceVideo
 * @Describe:  学习指导视频
 *
 *
 */
data class LearnGuidanceVideo(
    var title: String?,
    var cover: String?,// 封面
    var videoPath: String?
)
