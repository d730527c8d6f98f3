/*
 * Extension setters that return the RecyclerView, so adapter, layout manager and decorations can
 * be set in one chain.
 */
package com.prilavia.teacherApp.util.livedata.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * Chainable RecyclerView set-up: each returns the RecyclerView.
 */

fun RecyclerView.exAdapter(adapter: RecyclerView.Adapter<*>): RecyclerView = apply { this.adapter = adapter }

/**
 * Top-to-bottom, not reversed.
 */
fun RecyclerView.exVerticalLinearLayoutManager(context: Context): RecyclerView =
    apply { layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false) }

/**
 * spanCount columns, vertical by default.
 */
fun RecyclerView.exGridLayoutManager(context: Context, spanCount: Int): RecyclerView =
    apply { layoutManager = GridLayoutManager(context, spanCount) }

/**
 * Adds rather than replaces, so calling twice stacks two decorations.
 */
fun RecyclerView.exItemDecoration(decoration: RecyclerView.ItemDecoration): RecyclerView =
    apply { addItemDecoration(decoration) }
