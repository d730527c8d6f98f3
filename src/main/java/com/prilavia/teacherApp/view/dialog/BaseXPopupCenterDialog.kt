/*
 * A centered XPopup dialog base that inflates the subclass's view binding into the popup's center
 * container when the popup adds its content. It then shows itself through a builder that
 * subclasses can override.
 */
package com.prilavia.teacherApp.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import com.prilavia.teacherApp.util.ViewBindingHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

open class BaseXPopupCenterDialog<VB : ViewBinding>(context: Context) : CenterPopupView(context) {

    @get:JvmName("binding")
    var binding: VB? = null

    fun getBinding(): VB? = binding

    override fun addInnerContent() {
        // The binding is attached to centerPopupContainer. A ViewDataBinding gets the lifecycle
        // owner found in the view tree, and plain view bindings skip that step.
        binding = ViewBindingHelper<VB>(javaClass)
            .inflate(LayoutInflater.from(context), centerPopupContainer, true)
            ?.apply {
                (this as? ViewDataBinding)?.lifecycleOwner = findViewTreeLifecycleOwner()
            }
    }


    open fun xPopupBuilder(): XPopup.Builder {
        return XPopup.Builder(context)
            .isViewMode(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(true) //是否启用弹窗拖拽
            .moveUpToKeyboard(false)
            .dismissOnBackPressed(true)
    }

    fun showCenter() {
        // Returns early if the popup is already on screen, so repeated calls don't show it twice.
        if (isShown || isShow) return
        xPopupBuilder().asCustom(this@BaseXPopupCenterDialog).show()
    }
}
