/*
 * Holds a document's id and URL, either of which may be null.
 */
package com.prilavia.teacherApp.module_im.document

data class OutDocumentItem(
    val documentId: String?,
    val documentUrl: String?,
)
