package com.core.uikit.emoji.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Taps, long presses and, after a long press, finger moves on the cells of a grid, each reported
 * with the holder of the cell under the finger (null off the cells).
 */
abstract class OnEmojiItemClickListener(private val recyclerView: RecyclerView) : RecyclerView.OnItemTouchListener {
    private var longPressed = false

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onItemClick(holderAt(e))
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            longPressed = true
            onItemLongClick(holderAt(e))
        }
    })

    private fun holderAt(e: MotionEvent) =
        recyclerView.findChildViewUnder(e.x, e.y)?.let { recyclerView.getChildViewHolder(it) }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (longPressed) onItemMove(holderAt(e))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> longPressed = false
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    abstract fun onItemClick(vh: RecyclerView.ViewHolder?)

    abstract fun onItemLongClick(vh: RecyclerView.ViewHolder?)

    open fun onItemMove(vh: RecyclerView.ViewHolder?) {}
}
