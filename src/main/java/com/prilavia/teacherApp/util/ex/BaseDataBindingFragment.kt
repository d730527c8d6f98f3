/*
 * Base fragment that inflates its data-binding layout once through ViewBindingHelper and reuses it
 * when the view is created again. initView runs only on that first inflation, while the lifecycle
 * owner is set and onViewLifecycleOwnerInit is called on every onCreateView. intentToArguments
 * copies the host activity's intent extras into arguments.
 */
package com.prilavia.teacherApp.util.ex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.prilavia.teacherApp.util.ViewBindingHelper

abstract class BaseDataBindingFragment<T : ViewDataBinding> : Fragment() {

    protected var binding: T? = null

    abstract fun initView(savedInstanceState: Bundle?)
    open fun onViewLifecycleOwnerInit() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = ViewBindingHelper<T>(this::class.java).inflate(
                layoutInflater,
                container,
                false
            ) as T?
            initView(savedInstanceState)
        }
        binding?.lifecycleOwner = this
        onViewLifecycleOwnerInit ()
        return binding?.root
    }

    fun intentToArguments() {
        arguments = activity?.intent?.extras
    }
}
