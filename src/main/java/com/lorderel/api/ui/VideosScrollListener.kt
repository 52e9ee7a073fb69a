/*
 * Records a grid's scroll state and visible item positions so that callers can read the visible
 * range only once the list is idle. onScrolled refreshes the positions and onScrollStateChanged
 * tracks the state; getVisibleRange combines both.
 */
package com.lorderel.api.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.LoggerProvider as LogFactory

public class VideosScrollListener(private var gridLayoutManager:GridLayoutManager?): RecyclerView.OnScrollListener() {

    private var scrollState: Int = 0
    /**
     * A value of -1 means no position is known yet; -1 is also stored when the layout manager is
     * null.
     */
    private var lastVisiblePosition: Int = -1
    private var firstVisiblePosition: Int = -1


    /**
     * Returns null while scrolling or before the first onScrolled. For example, when idle after
     * rows 4 to 9 are shown, it returns (4, 9).
     */
    fun getVisibleRange(): Pair<Int, Int>? {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return null
        if (firstVisiblePosition < 0) return null
        if (lastVisiblePosition < 0) return null
        return Pair(firstVisiblePosition, lastVisiblePosition)
    }


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        firstVisiblePosition = gridLayoutManager?.findFirstVisibleItemPosition() ?:-1
        // The first position counts partly visible items, but the last counts only fully visible
        // ones, so a half-shown bottom item is left out.
        lastVisiblePosition = gridLayoutManager?.findLastCompletelyVisibleItemPosition() ?:-1
        LogFactory.get().d("TabVideosFragment","onSCrolled:: firstPos = ${firstVisiblePosition}, lastPos = ${lastVisiblePosition}")
    }

}
