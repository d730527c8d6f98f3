@file:JvmName("FileExKt")

package com.prilavia.teacherApp.util.ex

private val docFileExtensions = arrayOf(".doc", ".docx", ".docm", ".dot", ".dotx", ".dotm")
private val xlsFileExtensions = arrayOf(".xls", ".xlsx", ".xlsm", ".xlsb", ".xltx", ".xltm")
private val pptFileExtensions = arrayOf(".ppt", ".pptx", ".pptm", ".pot", ".potx", ".potm", ".pps", ".ppsx", ".ppsm")
private val pdfFileExtensions = arrayOf(".pdf")

private fun classifyFile(fileName: String, array: Array<String>): Boolean {
    // Case-insensitive suffix match, e.g. "Report.PDF" is treated as a PDF.
    fileName.lowercase().apply {
        array.forEach { extension ->
            if (endsWith(extension)) {
                return true
            }
        }
    }
    return false
}

val String?.belongPDF: Boolean get() {
    this ?: return false
    return classifyFile(this, pdfFileExtensions)
}

val String?.belongDOC: Boolean get() {
    this ?: return false
    return classifyFile(this, docFileExtensions)
}

val String?.belongXLS: Boolean get() {
    this ?: return false
    return classifyFile(this, xlsFileExtensions)
}

val String?.belongPPT: Boolean get() {
    this ?: return false
    return classifyFile(this, pptFileExtensions)
}

/**
 * Lowercased text after the last dot, e.g. "a.Tar.GZ" gives "gz". A name with no dot gives the
 * whole name lowercased.
 */
val String?.endType: String? get() {
    this ?: return null
    return this.lowercase().split(".").lastOrNull()
}
