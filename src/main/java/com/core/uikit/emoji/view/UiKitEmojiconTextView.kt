/*
 * Turns emoji keys in the text into image spans on every setText. The text is copied into a
 * SpannableStringBuilder, EmojiSpanner adds spans sized by mEmojiconSize, and the result goes to
 * the TextView. Changing the size sets the current text again so the spans are rebuilt.
 */
package com.core.uikit.emoji.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import emoji.EmojiSpanner

/** A text view that draws "[name]" emoji keys of its text as their pictures. */
open class UiKitEmojiconTextView : AppCompatTextView {
    protected var mEmojiconSize = 0
    protected var mEmojiconAlignment = DynamicDrawableSpan.ALIGN_BASELINE
    protected var mEmojiconTextSize = 0
    protected var mTextStart = 0
    protected var mTextLength = -1
    protected var mUseSystemDefault = false

    /** Set by the GIF subclass, which puts in the spans itself. */
    var isUiKitGifEmojiTextView = false

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        init()
    }

    private fun init() {
        mEmojiconTextSize = textSize.toInt()
        mEmojiconSize = textSize.toInt()
        mEmojiconAlignment = DynamicDrawableSpan.ALIGN_BASELINE
        mTextLength = -1
        // TextView's constructor calls setText before this class's field initializers run, so
        // spans made then used the defaults (0, false). Setting the text again spans it with the
        // values just assigned.
        text = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (isUiKitGifEmojiTextView || TextUtils.isEmpty(text)) {
            super.setText(text, type)
            return
        }
        // The spans go on a copy, so the caller's CharSequence is left unchanged.
        val s = SpannableStringBuilder(text)
        EmojiSpanner.applyEmojiSpans(
            context, s, mEmojiconSize, mEmojiconAlignment, mEmojiconTextSize,
            mTextStart, mTextLength, mUseSystemDefault
        )
        super.setText(s, type)
    }

    /** Emoji size in pixels. */
    fun setEmojiconSize(pixels: Int) {
        mEmojiconSize = pixels
        text = text
    }
}
