/*
 * A FrameLayout base that inflates a typed data binding for its subclass, reads optional XML
 * attributes through the IBaseCustomViewStep hooks, and can force a default width when measured
 * with wrap_content. Subclasses call prepare. It binds the layout first and then passes a
 * TypedArray built from getStyleableResource to customAttr, so attribute handlers can already
 * reach the bound views. The binding's lifecycle owner is this view, whose lifecycle follows
 * LifeCustomView's attach and detach handling.
 */
package com.prilavia.teacherApp.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleRegistry
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.util.ViewBindingHelper

/**
 * @function 支持ViewBinding绑定布局，绑定ViewModel逻辑忽略不使用实现
 */
abstract class BaseCustomView<T : ViewDataBinding> @JvmOverloads constructor(context: Context, private val attr: AttributeSet? = null) :
    LifeCustomView(context, attr), IBaseCustomViewStep {

    @get:JvmName("binding")
    protected var binding: T? = null

    /**
     * Returns null until prepare has run, and stays null in edit mode or when the helper's inflate
     * yields null.
     */
    protected fun getBinding(): T? = binding

    private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }


    @CallSuper
    override fun customAttr(array: TypedArray) {
        super.customAttr(array)
    }

    @CallSuper
    override fun getStyleableResource(): IntArray {
        return super.getStyleableResource()
    }


    /**
     * @function 准备工作,若要支持xml属性赋值,实现[customAttr]以及[getStyleableResource].
     */
    @CallSuper
    fun prepare() {
        bindingView()
        if (attr != null) {
            // With the default empty styleable array the TypedArray holds no entries; recycle runs
            // only after customAttr returns, so customAttr must not keep the array.
            context.obtainStyledAttributes(attr, getStyleableResource()).apply {
                customAttr(this)
                recycle()
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Super measures the children first. Its result is overridden only when a default size
        // exists and the matching layout dimension is wrap_content; otherwise super's measurement
        // stands. Example: defaultWidth 200, width wrap_content and a height spec size of 300 give
        // 200 by 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val initWidth = defaultWidth()
        val initHeight = defaultHeight()
        if (initWidth != -1 && initHeight != -1 && (layoutParams.width == WRAP_CONTENT && layoutParams.height == WRAP_CONTENT)) {
            setMeasuredDimension(initWidth, initHeight)
        } else if (initWidth != -1 && (layoutParams.width == WRAP_CONTENT)) {
            setMeasuredDimension(initWidth, height)
        } else if (initHeight != -1 && (layoutParams.height == WRAP_CONTENT)) {
            setMeasuredDimension(width, initHeight)
        }
    }

    private fun defaultHeight(): Int = -1


    /**
     * @function 默认宽度 , 不实现则返回-1,但是如果布局中指定了固定宽高值，则以布局中指定的为主
     */
    open fun defaultWidth() = -1


    /**
     * @function 绑定布局
     */
    private fun bindingView() {
        // Replaces whatever layout params the view holds at this moment with full width and
        // wrapped height.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        // In the layout editor, a placeholder layout titled with the class name is added instead
        // of the real binding.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(toolsLayout(), this, false).apply {
                findViewById<TextView>(R.id.tv_tools_title)?.apply {
                    text = this@BaseCustomView.javaClass.simpleName
                }
                addView(this)
            }
        } else {
            binding = ViewBindingHelper<T>(javaClass).inflate(
                LayoutInflater.from(context),
                this,
                true
            )
                ?.apply {
                    lifecycleOwner = this@BaseCustomView
                }

        }
    }


    /**
     * @function 预览时加载的布局
     */
    open fun toolsLayout(): Int = R.layout.layout_custom_view_pre_in_edit


}
