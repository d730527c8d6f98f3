package com.prilavia.teacherApp.util.ex

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.prilavia.teacherApp.OnlineCourseApplication

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Sets the view's margins, given in dp; a view without margin params is left as it is.
 */
fun View.marginDP(left: Float, top: Float, right: Float, bottom: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(dp(left), dp(top), dp(right), dp(bottom))
    layoutParams = params
}

private fun dp(value: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics).toInt()

/**
 * The drawable of the app's resources.
 */
fun resDrawable(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(OnlineCourseApplication.getInstance(), id)

@JvmName("resDrawableOf")
fun Int.resDrawable(): Drawable = resDrawable(this)!!
