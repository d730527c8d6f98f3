package com.prilavia.teacherApp.module_im.document.bean

/**
 * 课件列表 参数
 */
data class DocumentForm(val type: String?, val lernType: Int?, val name: String?, val page: PageForm)
