/*
 * Loads drawables with the application instance as context.
 */
package com.prilavia.teacherApp.util.ex

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.prilavia.teacherApp.OnlineCourseApplication

/**
 * The drawable of the app's resources.
 */
fun resDrawable(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(OnlineCourseApplication.getInstance(), id)

/**
 * A distinct JVM name avoids clashing with resDrawable(Int); the !! throws when no drawable comes
 * back.
 */
@JvmName("resDrawableOf")
fun Int.resDrawable(): Drawable = resDrawable(this)!!
