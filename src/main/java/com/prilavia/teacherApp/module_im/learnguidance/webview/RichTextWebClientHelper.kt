/*
 * Installs a WebViewClient on the given WebView that loads http links in place and, after each
 * page finishes, reports its content height to block. Half a second after onPageFinished, a script
 * returns the document scrollHeight, which is taken as dp and converted to pixels with the system
 * display metrics.
 */
package com.prilavia.teacherApp.module_im.learnguidance.webview

import android.content.res.Resources
import android.util.TypedValue
import com.dylanc.longan.logDebug
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

object RichTextWebClientHelper {

    fun support(web: WebView, block: (height: Float) -> Unit) {
        val client = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // http and https URLs are reloaded in this view; returning true stops the view
                // from handling any other scheme itself.
                if (url?.startsWith("http") == true) {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Measure the content height after a short delay so the page has been laid out
                web.postDelayed({
                    view?.evaluateJavascript(GET_HEIGHT_JS) { t ->
                        val height = t.toFloatOrNull()?.let {
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                it,
                                Resources.getSystem().displayMetrics
                            )
                        } ?: 0f
                        logDebug("WrapHeightSupport evaluateJavascript height = $height")
                        block(height)
                    }
                }, 500L)
            }
        }
        web.webViewClient = client
    }

    private const val GET_HEIGHT_JS = "(function() { return document.documentElement.scrollHeight; })();"

}
