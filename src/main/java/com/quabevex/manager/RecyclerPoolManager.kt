/*
 * Serves views to RecyclerView as a ViewCacheExtension, looking them up by view type in a per-type
 * list before the recycler falls back to its own pool.
 */
package com.quabevex.manager

import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import logging.LoggerProvider as LogHelper

/**
 * RecyclerView复用池
 */
object RecyclerPoolManager : RecyclerView.ViewCacheExtension() {

    private val viewPool = SparseArray<List<View>>()


    override fun getViewForPositionAndType(
        recycler: RecyclerView.Recycler,
        position: Int,
        type: Int
    ): View? {
        // Returns the first view of that type without removing it, or null for a missing or empty
        // list; null lets RecyclerView handle the position itself.
        return viewPool[type]?.firstOrNull().apply {
            LogHelper.instance.getLogger().info("mydata", "position:" + position + ",firstOrNull:" + this)
        }

    }
}
