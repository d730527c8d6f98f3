// Stand-in for Longan (com.dylanc.longan): the Kotlin helpers the app calls.
package com.dylanc.longan

import android.annotation.SuppressLint
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.View

private const val TAG = "Longan"

/** The running application, as the process's ActivityThread knows it. */
val application: Application
    @SuppressLint("PrivateApi")
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

/** Height of the system status bar in pixels, 0 where the system names none. */
val statusBarHeight: Int
    get() {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

/** Opens this URL with whatever app views it; false when none does. */
fun String.browse(): Boolean =
    try {
        application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        logError("no app opens $this", e)
        false
    }

/** Runs block on a click, ignoring clicks that follow the last handled one within clickIntervals ms. */
fun View.doOnClick(clickIntervals: Int, block: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= clickIntervals) {
            last = now
            block()
        }
    }
}

fun logDebug(message: Any?, tag: String = TAG) {
    Log.d(tag, message.toString())
}

fun logError(message: Any?, thr: Throwable? = null, tag: String = TAG) {
    if (message is Throwable && thr == null) Log.e(tag, message.toString(), message)
    else Log.e(tag, message.toString(), thr)
}

fun loge(message: Any?, tag: String = TAG) = logError(message, tag = tag)
