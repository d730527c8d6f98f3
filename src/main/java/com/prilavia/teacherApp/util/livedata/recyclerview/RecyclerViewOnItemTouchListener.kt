/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks. Both touch hooks
 * feed every MotionEvent to a gesture detector. The detector's inner listener maps the event
 * coordinates to the child view under them and hands that child's ViewHolder to the matching
 * callback. Events are never intercepted, so scrolling and child clicks keep working. Nothing
 * happens until the instance is passed to addOnItemTouchListener.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 必须调用 [RecyclerView.addOnItemTouchListener] 进行设置 监听！
 */
class RecyclerViewOnItemTouchListener constructor(
    val recyclerView: RecyclerView,
    val itemClickListener: ((RecyclerView.ViewHolder) -> Unit)? = null,
    val itemLongClickListener: ((RecyclerView.ViewHolder) -> Unit)? = null,
) : GestureDetector.SimpleOnGestureListener(), RecyclerView.OnItemTouchListener {


    /**
     * 监听手势
     */
    private val mGestureDetectorCompat by lazy {
        // Created on the first touch event, from the list's context.
        GestureDetectorCompat(recyclerView.context, MyGestureListener())
    }


    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        //让gestureDetector处理触摸事件
        mGestureDetectorCompat.onTouchEvent(e)
        // Returning false lets every event keep flowing to RecyclerView and its children; the
        // detector only observes.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        //让gestureDetector处理触摸事件
        mGestureDetectorCompat.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }


    /**
     * 自定义通知
     */
    private inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap on empty space or padding finds no child and is ignored; a null callback also
            // makes the tap a no-op.
            recyclerView.findChildViewUnder(e.x, e.y)?.let {
                itemClickListener?.let { listener ->
                    listener.invoke(recyclerView.getChildViewHolder(it))
                }
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            //长按事件
            recyclerView.findChildViewUnder(e.x, e.y)?.let {
                itemLongClickListener?.let { listener ->
                    listener.invoke(recyclerView.getChildViewHolder(it))
                }
            }
        }
    }

}
