package com.prilavia.teacherApp.module_im.document.bean

/**
 * 课件
 */
data class DocumentDTO(val createTime: String?, val fileName: String?, val fileSize: Int?, val fileUrl: String?, val id: String?, val learTypeId: Int?, val learTypeName: String?, val name: String?, val type: Int?)
