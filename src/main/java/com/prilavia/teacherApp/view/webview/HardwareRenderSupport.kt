/*
 * Switches a web view to a software layer when the manufacturer string is exactly "samsung", and
 * logs that switch. Any exception is caught and logged instead of thrown.
 */
package com.prilavia.teacherApp.view.webview

import android.os.Build
import android.view.View
import com.dylanc.longan.logError

object HardwareRenderSupport {

    fun support(webView: View) {
        if (shouldDisableHardwareRenderInLayer()) {
            kotlin.runCatching {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                logError("disable hardware render in layer")
            }.onFailure {
                logError(it)
            }
        }
    }

    private fun shouldDisableHardwareRenderInLayer(): Boolean {
        // The comparison is case-sensitive, so "Samsung" does not match.
        return Build.MANUFACTURER == "samsung"
    }
}
