/*
 * Holds the document shown on the detail screen, which is either a DocumentDTO or an
 * OutDocumentItem, along with the student id and a group flag.
 */
package com.prilavia.teacherApp.module_im.document.viewmodel

import androidx.lifecycle.ViewModel
import com.prilavia.teacherApp.module_im.document.OutDocumentItem
import com.prilavia.teacherApp.module_im.document.bean.DocumentDTO

class DocumentDetailViewModel : ViewModel(){
    var documentDTO:DocumentDTO? = null
    var outDocumentItem:OutDocumentItem? = null
    var studentId:String? = null
    var isGroup:Boolean = false

    fun getDocumentUrl():String?{
        val dto = documentDTO
        // A non-null documentDTO wins even if its fileUrl is null; the result is null when both
        // are null.
        return if (dto == null) outDocumentItem?.documentUrl else dto.fileUrl
    }
}
