/*
 * Declares page loading, background color and back-navigation operations for web views.
 */
package com.prilavia.teacherApp.view.webview

interface IWebViewHelper {
    fun loadUrl(url: String)
    fun loadData(body: String)
    fun setBackground(color: Int)
    fun canGoBack(): Boolean
    fun goBack()
    fun reload()
}
