/*
 * A blank view whose height equals the status bar height and whose width is the size from the
 * width spec; the height spec is ignored. In the layout editor a fixed 44dp is used instead, for
 * example 132px at density 3.
 */
package com.prilavia.teacherApp.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.dylanc.longan.statusBarHeight

/**
 * @function 状态栏高度占位view
 */
class StatusBarPaddingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (isInEditMode) {
            setMeasuredDimension(width, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).toInt())
        } else {
            setMeasuredDimension(width, statusBarHeight)
        }
    }
}
