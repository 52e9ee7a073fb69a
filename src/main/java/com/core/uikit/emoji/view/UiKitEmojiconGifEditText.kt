/*
 * An emoji edit text that draws animated gif emoji spans. updateText puts the spans on the text
 * through EmojiSpanner, with this view as the drawable callback. Frame updates from those
 * drawables come back through invalidateDrawable, which redraws at most once per 60 ms. Frame
 * runnables are posted on the view's own message queue and removed from it again.
 */
package com.core.uikit.emoji.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet

import emoji.EmojiSpanner

class UiKitEmojiconGifEditText : UiKitEmojiconEditText {
    private var mLastTime: Long = 0

    /** When the member last started typing (the chat inputs set it before each change). */
    private var mStartEditTime: Long = 0

    fun setStartEditTime(time: Long) {
        mStartEditTime = time
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Ignores which drawable changed; every frame request goes through the same throttle.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        onInvalidateGif()
    }

    open fun onInvalidateGif() {
        val currentTimeMillis = System.currentTimeMillis()
        // After a redraw at time t, a request at t+30 is skipped and one at t+70 redraws. The
        // first request always passes, because mLastTime starts at 0.
        if (currentTimeMillis - mLastTime > 60) {
            mLastTime = currentTimeMillis
            invalidate()
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // Turns the absolute uptime into a delay; a time already past gives a delay of zero or
        // less, so the frame runs as soon as possible.
        postDelayed(what, `when` - SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        removeCallbacks(what)
    }

    override fun updateText() {
        EmojiSpanner.applyGifEmojiSpansDefault(
            context,
            text,
            mEmojiconSize,
            mEmojiconAlignment,
            mEmojiconTextSize,
            mUseSystemDefault,
            this
        )
    }
}
