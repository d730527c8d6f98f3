/*
 * Holds one row of a document list: display strings built from a DocumentDTO, the DTO itself, and
 * mutable selection flags for multi-choose mode. The getters turn that state into a subtitle, a
 * file-type icon, visibility constants and a picked or unpicked icon for the row's view binding.
 */
package com.prilavia.teacherApp.module_im.document

import android.graphics.drawable.Drawable
import android.view.View
import com.prilavia.teacherApp.module_im.document.bean.DocumentDTO
import com.prilavia.teacherApp.util.ex.getBelongDOC
import com.prilavia.teacherApp.util.ex.getBelongPDF
import com.prilavia.teacherApp.util.ex.getBelongPPT
import com.prilavia.teacherApp.util.ex.getBelongXLS
import com.prilavia.teacherApp.util.ex.resDrawable
import com.netease.nim.uikit.common.util.file.FileUtil

data class DocumentItem(
    val id: String?,
    val title: String,
    val type: String?,
    val time: String?,
    val size: String?,
    val dto: DocumentDTO?
) {
    /**
     * Declared in the class body, so these flags are left out of the data class's equals, hashCode
     * and copy.
     */
    var multiChooseMode = false //多选模式
    var picked = false //是否被选中（多选模式下有用）

    /**
     * @param showType 是否显示资料类型(官方或第三方)
     * */
    constructor(data: DocumentDTO, showType: Boolean = true) : this(
        data.id ?: "",
        data.name ?: "",
        if (showType) if (data.type == 1) "官方" else "第三方" else "",
        data.createTime ?: "",
        FileUtil.formatFileSize((data.fileSize ?: 0) * 1L),
        data
    )

    /**
     * 副标题（由分类，上传时间，文件大小组成）
     * */
    fun getDesc(): String = "$type $time 大小:$size"
    /**
     * Picks the icon from the file name, testing PDF first, then DOC, XLS and PPT; a null name, or
     * a name matching none of them, gives null.
     */
    fun getTypeDrawable(): Drawable? {
        dto?.fileName?.let {
            if (it.getBelongPDF()) return com.prilavia.teacherApp.R.mipmap.icon_pdf.resDrawable()
            else if (it.getBelongDOC()) return com.prilavia.teacherApp.R.mipmap.icon_doc.resDrawable()
            else if (it.getBelongXLS()) return com.prilavia.teacherApp.R.mipmap.icon_xlsx.resDrawable()
            else if (it.getBelongPPT()) return com.prilavia.teacherApp.R.mipmap.icon_ppt.resDrawable()
            return null
        }
        return null

    }

    /**
     * getPickVisible and getOrPickVisible are always opposites: multi-choose mode shows the first
     * target and hides the second.
     */
    fun getPickVisible() = if (multiChooseMode) View.VISIBLE else View.GONE
    fun getOrPickVisible() = if (multiChooseMode) View.GONE else View.VISIBLE
    /**
     * The icon follows picked, so the flag must be changed before the row rebinds.
     */
    fun getPickDrawable() = (if (picked) com.prilavia.teacherApp.R.mipmap.icon_document_pick else com.prilavia.teacherApp.R.mipmap.icon_ducoment_un_pick).resDrawable()
}
