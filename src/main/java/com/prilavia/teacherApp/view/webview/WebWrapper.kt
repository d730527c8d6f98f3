/*
 * Wraps a lazily created Tencent WebView in a FrameLayout. The web view is configured when first
 * accessed and is added as a full-size child only while the wrapper is attached to a window. In
 * the layout editor a placeholder layout is inflated, and the attach and detach hooks return
 * early. loadUrl and loadData catch and log any Throwable. loadData wraps a body fragment in html
 * and body tags before loading it.
 */
package com.prilavia.teacherApp.view.webview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.prilavia.teacherApp.R
import com.dylanc.longan.logDebug
import com.dylanc.longan.logError
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

open class WebWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IWebViewHelper {

    /**
     * Stored so that each later attach reapplies the color chosen through setBackground.
     */
    private var defaultBackgroundColor = Color.parseColor("#ffffff")

    /**
     * Created on first access, which is either the attach hook or any method of the helper
     * interface, so those methods work before attach.
     */
    val webView: WebView by lazy {
        WebView(context).apply {
            // In the layout editor the layer change and the settings are skipped.
            if (!this@WebWrapper.isInEditMode) {
                HardwareRenderSupport.support(this)
                settingWeb(this)
            }
        }
    }

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(
                R.layout.layout_custom_view_pre_in_edit, this, true
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Added on every attach because detach removes it. The same WebView instance is reused
        // each time.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        webView.setBackgroundColor(defaultBackgroundColor)
        addView(webView, layoutParams)
        webView.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        if (isInEditMode) return
        // Only removed, not destroyed, so the next attach can add it back.
        removeView(webView)
        super.onDetachedFromWindow()
    }

    private fun settingWeb(webView: WebView) {
        webView.run {
            requestFocusFromTouch()
            isScrollbarFadingEnabled = true
            isVerticalScrollBarEnabled = true
            settings.apply {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                loadWithOverviewMode = true
                mediaPlaybackRequiresUserGesture = false
                useWideViewPort = true
                allowFileAccess = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                defaultTextEncodingName = "utf-8"
                // File URLs may still load because allowFileAccess is true, but their scripts
                // cannot read other files or cross-origin content.
                setAllowFileAccessFromFileURLs(false)
                setAllowUniversalAccessFromFileURLs(false)
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportMultipleWindows(false)
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                domStorageEnabled = true
                // mixed content: http images and media still load in https pages, http scripts don't
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    override fun loadUrl(url: String) {
        try {
            logDebug("loadUrl $url")
            webView.loadUrl(url)
        } catch (e: Throwable) {
            logError("loadUrl error", e)
        }
    }

    /**
     * For example, loadData("<p>Hi</p>") loads "<html><body><p>Hi</p></body></html>". The base URL
     * is null, so relative links in the body have nothing to resolve against.
     */
    override fun loadData(body: String) {
        try {
            logDebug("loadData")
            val htmlData = getHtmlData(body)
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
        } catch (e: Throwable) {
            logError("loadData error", e)
        }
    }

    /**
     * Updates the stored color and also applies it now. Calling this also creates the lazy WebView
     * if it does not exist yet.
     */
    override fun setBackground(color: Int) {
        defaultBackgroundColor = color
        webView.setBackgroundColor(defaultBackgroundColor)
    }

    fun setTextSize(textSize: Int) {
        webView.settings.defaultFontSize = textSize
    }

    /**
     * These three delegate directly, with no try/catch unlike the load methods, so exceptions
     * reach the caller.
     */
    override fun canGoBack(): Boolean = webView.canGoBack()

    override fun goBack() = webView.goBack()

    override fun reload() = webView.reload()

    private fun getHtmlData(bodyHTML: String): String {
        return "<html><body>$bodyHTML</body></html>"
    }
}
