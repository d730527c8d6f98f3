/*
 * Base activity that inflates a data-binding layout through ViewBindingHelper for the subclass's
 * own class. It sets that layout as the content view, makes the activity its lifecycle owner and
 * locks the screen to portrait. binding is null until super.onCreate has run.
 */
package com.prilavia.teacherApp.util.ex

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prilavia.teacherApp.BaseActivity
import com.prilavia.teacherApp.util.ViewBindingHelper

abstract class BaseDataBindingActivity<T : ViewDataBinding> : BaseActivity() {

    @get:JvmName("binding")
    var binding: T? = null
        protected set

    fun getBinding(): T? = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingView())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindingView(): View? {
        binding = ViewBindingHelper<T>(this::class.java).inflate(layoutInflater) as T?
        binding?.lifecycleOwner = this
        return binding?.root
    }
}
