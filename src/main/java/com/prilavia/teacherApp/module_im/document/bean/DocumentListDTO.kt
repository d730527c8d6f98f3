package com.prilavia.teacherApp.module_im.document.bean

/**
 * 课件列表
 */
data class DocumentListDTO(val allPage: Int?, val dataCount: Int?, val dataList: ArrayList<DocumentDTO>?, val size: Int?)
