package com.core.uikit.emoji.view

import android.content.Context
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import emoji.EmojiSpanner

/** An input that draws "[name]" emoji keys of its text as their pictures while typing. */
open class UiKitEmojiconEditText : AppCompatEditText {
    protected var mEmojiconSize = 0
    protected var mEmojiconAlignment = DynamicDrawableSpan.ALIGN_BASELINE
    protected var mEmojiconTextSize = 0
    protected var mUseSystemDefault = false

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
        updateText()
    }

    /** Emoji size in pixels. */
    fun setEmojiconSize(pixels: Int) {
        mEmojiconSize = pixels
        updateText()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Called from the TextView constructor too, before this class's fields are set.
        if (mEmojiconSize > 0) updateText()
    }

    open fun updateText() {
        EmojiSpanner.applyEmojiSpansDefault(
            context, getText(), mEmojiconSize, mEmojiconAlignment, mEmojiconTextSize, mUseSystemDefault
        )
    }
}
