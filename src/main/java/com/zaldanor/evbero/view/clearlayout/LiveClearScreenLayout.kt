/*
 * Watches the touch stream for a mostly horizontal swipe and, when the finger lifts, slides the
 * registered views out by the layer's width or back to zero. onInterceptTouchEvent records the
 * down point and takes over the gesture once it passes the touch slop more sideways than
 * vertically. onTouchEvent then settles the gesture on the lift or cancel. The cleared flag makes
 * a second swipe in the same direction do nothing.
 */
package com.zaldanor.evbero.view.clearlayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.util.TextSide
import kotlin.math.abs

/**
 * The room's swipe-to-clear layer: a horizontal swipe towards the slide direction moves the views
 * added by addClearViews off the screen (cleared), a swipe back brings them in again (restored).
 */
class LiveClearScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface SlideListener {
        fun onSlideStart()
        fun onCleared()
        fun onRestore()
    }

    /**
     * Kept in insertion order without duplicates. While it is empty, both touch methods return
     * false and every touch passes through.
     */
    private val clearViews = mutableListOf<View>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var direction = TextSide.RIGHT
    private var listener: SlideListener? = null
    private var downX = 0f
    private var downY = 0f
    private var sliding = false
    private var cleared = false

    fun setSlideDirection(side: TextSide) {
        direction = side
    }

    fun setOnSlideListener(listener: SlideListener?) {
        this.listener = listener
    }

    fun addClearViews(vararg views: View?) {
        views.filterNotNull().forEach { if (!clearViews.contains(it)) clearViews.add(it) }
    }

    /** Brings the cleared views back at once. */
    fun restoreWithoutAnim() {
        clearViews.forEach { it.translationX = 0f }
        cleared = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || clearViews.isEmpty()) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                sliding = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    sliding = true
                    listener?.onSlideStart()
                }
            }
        }
        return sliding
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || clearViews.isEmpty()) return false
        when (event.actionMasked) {
            // Claims the gesture when no child took the down, so later moves and the lift come
            // here. downX and downY were already set by the intercept step, which sees each down
            // first.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                // Fires onSlideStart only once per gesture, although this branch runs on every
                // move.
                if (!sliding && abs(dx) > touchSlop && abs(dx) > abs(event.y - downY)) {
                    sliding = true
                    listener?.onSlideStart()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (sliding) {
                    val dx = event.x - downX
                    // Any side other than RIGHT counts as leftwards. With RIGHT, down at x=100 and
                    // up at x=300 gives dx=200, which clears views that are not yet cleared. Up at
                    // x=40 gives dx=-60, which restores cleared ones.
                    val towards = if (direction == TextSide.RIGHT) dx > 0 else dx < 0
                    if (towards && !cleared) clear() else if (!towards && cleared) restore()
                }
                sliding = false
            }
        }
        return true
    }

    private fun clear() {
        // A 1080-pixel-wide layer moves the views to 1080 or to -1080.
        val distance = if (direction == TextSide.RIGHT) width.toFloat() else -width.toFloat()
        clearViews.forEach { it.animate().translationX(distance).setDuration(ANIM_MS).start() }
        cleared = true
        listener?.onCleared()
    }

    private fun restore() {
        clearViews.forEach { it.animate().translationX(0f).setDuration(ANIM_MS).start() }
        cleared = false
        listener?.onRestore()
    }

    private companion object {
        const val ANIM_MS = 200L
    }
}
