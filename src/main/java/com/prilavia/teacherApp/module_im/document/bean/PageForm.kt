package com.prilavia.teacherApp.module_im.document.bean

/**
 * 分页参数
 */
data class PageForm(val limit: Int?, val page: Int?)
