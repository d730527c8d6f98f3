/*
 * Computes per-item offsets so every column gets equal width while gaps stay even; the column is
 * position % spanCount, so each item counts as one span.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid: [spaceVertical] px between rows, [spaceHorizontal] px between columns, and
 * the same around the outside when [includeEdge].
 */
class GridSpaceItemDecoration(
    private val spaceVertical: Int,
    private val spaceHorizontal: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any other layout manager is treated as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge) {
            // With 3 columns and 30 px, left/right are 30/10, 20/20 and 10/30, so each inner gap
            // is 30 and each item loses 40.
            outRect.left = spaceHorizontal - column * spaceHorizontal / spanCount
            outRect.right = (column + 1) * spaceHorizontal / spanCount
            outRect.top = if (position < spanCount) spaceVertical else 0
            outRect.bottom = spaceVertical
        } else {
            // The same case without edges gives 0/20, 10/10 and 20/0, with the outer sides flush.
            outRect.left = column * spaceHorizontal / spanCount
            outRect.right = spaceHorizontal - (column + 1) * spaceHorizontal / spanCount
            outRect.top = if (position >= spanCount) spaceVertical else 0
        }
    }
}
