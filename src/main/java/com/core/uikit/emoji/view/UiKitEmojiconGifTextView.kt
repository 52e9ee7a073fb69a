/*
 * A text view that shows gif emoji at 24 dp. Each constructor marks it as a gif view and sets that
 * size. setText turns emoji codes in a copy of the incoming text into gif spans, with this view as
 * their drawable callback. Frame requests from those drawables redraw at most once per 60 ms, and
 * only while the context is alive. dispatchTouchEvent sets the selection before each touch: with
 * no selection it puts the cursor at the end, and a ranged selection is cleared on touch-down by
 * setting the text again.
 */
package com.core.uikit.emoji.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.SystemClock
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent

import emoji.EmojiSpanner
import screen.ScreenUtils
import app.util2.AppUtils

/**
 * TextView that supports gif emoticons
 */
class UiKitEmojiconGifTextView : UiKitEmojiconTextView {
    constructor(context: Context?) : super(context) {
        isUiKitGifEmojiTextView = true
        setEmojiconSize(ScreenUtils.dp2px(24f))
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        isUiKitGifEmojiTextView = true
        setEmojiconSize(ScreenUtils.dp2px(24f))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        isUiKitGifEmojiTextView = true
        setEmojiconSize(ScreenUtils.dp2px(24f))
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        var text = text
        // Null or empty text goes to super as it is; otherwise the spans go on a new
        // SpannableStringBuilder, so the caller's CharSequence is not changed.
        if (!TextUtils.isEmpty(text)) {
            val s = SpannableStringBuilder(text)
            EmojiSpanner.applyGifEmojiSpans(
                context,
                s,
                mEmojiconSize,
                mEmojiconAlignment,
                mEmojiconTextSize,
                mTextStart,
                mTextLength,
                mUseSystemDefault,
                this
            )
            text = s
        }
        super.setText(text, type)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        try {
            val start = selectionStart
            val end = selectionEnd
            // A negative start or end means no selection, so a cursor is placed at the end. The
            // cast throws if the text is not Spannable, and the catch below handles that.
            if (start < 0 || end < 0) {
                val txt = text
                Selection.setSelection(txt as Spannable, text.length)
            } else if (start != end && event != null) {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Keeps the current text, clears it, and sets it again. This goes back through
                    // setText above, which drops the selected range and builds the spans again.
                    val text = text
                    setText(null)
                    setText(text)
                }
            }
        } catch (e: Exception) {
            // Any failure is only printed; the touch is still passed on to super below.
            e.printStackTrace()
        }
        return super.dispatchTouchEvent(event)
    }

    private var mLastTime: Long = 0
    private var handle = Handler()

    override fun invalidateDrawable(drawable: Drawable) {
        onInvalidateGif()
    }

    open fun onInvalidateGif() {
        val currentTimeMillis = System.currentTimeMillis()
        // Besides the 60 ms throttle, redraws are skipped once AppUtils reports the context as no
        // longer alive.
        if (currentTimeMillis - mLastTime > 60 && AppUtils.isContextAlive(context)) {
            mLastTime = currentTimeMillis
            invalidate()
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        postDelayed(what, `when` - SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        removeCallbacks(what)
    }
}
