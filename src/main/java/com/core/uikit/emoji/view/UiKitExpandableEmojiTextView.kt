/*
 * An ExpandableTextView that shows emoji as image spans. init reads the size, alignment, text
 * range and system-default flag from XML, or uses the text size when there is no XML. It then sets
 * the text again so the spans use those values. Every setText first runs handleExpandableEmojiText
 * and then applies the spans with EmojiSpanner to a copy of the text.
 */
package com.core.uikit.emoji.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet

import com.core.uikit.R
import com.ctetin.expandabletextviewlibrary.ExpandableTextView

import emoji.EmojiSpanner

/**
 * TextView that supports emoticons
 */
class UiKitExpandableEmojiTextView : ExpandableTextView {

    private var mEmojiconSize = 0
    private var mTextStart = 0
    /**
     * -1 is the default length passed to EmojiSpanner together with mTextStart.
     */
    private var mTextLength = -1
    private var mEmojiconAlignment = 0
    private var mUseSystemDefault = false
    private var mEmojiconTextSize = 0

    private var TAG = UiKitExpandableEmojiTextView::class.java.simpleName

    constructor(context: Context) : super(context) {
        init(null)
    }


    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }


    /**
     * Acts only when the text contains the literal checked here, has a '[' and its first ']' comes
     * before the first '['. A text with no ']' also counts, since indexOf then gives -1.
     */
    private fun handleExpandableEmojiText(text: CharSequence?): CharSequence? {
        if (text == null || !text.contains("展开")) return text
        val indexStart = text.indexOf("[")
        if (indexStart != -1) {
            val indexEnd = text.indexOf("]")
            if (indexEnd < indexStart) { // ']' 字符在 '[' 字符前面的情况需要特殊处理
                val index = text.indexOf(" ", indexStart)
                if (index != -1 && index - indexStart <= 5) { // 如果这两个符号之间相差不大于 5，则直接用空格替代
                    // Replaces from '[' up to, but not including, the first space after it with one space.
                    // For "x]y[ab cd展开": '[' is at 3 and the space at 6, 6-3=3 ≤ 5, so the result
                    // is "x]y  cd展开".
                    return text.replaceRange(indexStart, index, " ")
                }
            }
        }
        return text
    }

    private fun init(attrs: AttributeSet?) {
        // Both sizes start from the view's text size; with attributes, the emoji size falls back
        // to it when uikit_emojiconSize is absent.
        mEmojiconTextSize = this.textSize.toInt()
        if (attrs == null) {
            mEmojiconSize = this.textSize.toInt()
        } else {
            val a = context.obtainStyledAttributes(attrs, R.styleable.UiKitEmojicon)
            mEmojiconSize = a.getDimension(
                R.styleable.UiKitEmojicon_uikit_emojiconSize,
                this.textSize
            ).toInt()
            mEmojiconAlignment =
                a.getInt(R.styleable.UiKitEmojicon_uikit_emojiconAlignment, 1)
            mTextStart = a.getInteger(
                R.styleable.UiKitEmojicon_uikit_emojiconTextStart,
                0
            )
            mTextLength =
                a.getInteger(R.styleable.UiKitEmojicon_uikit_emojiconTextLength, -1)
            mUseSystemDefault = a.getBoolean(
                R.styleable.UiKitEmojicon_uikit_emojiconUseSystemDefault,
                false
            )
            a.recycle()
        }
        // Sets the current text again so that the setText override runs again with the values just
        // read.
        text = text
    }

    fun setEmojiconSize(emojiconSize: Int) {
        mEmojiconSize = emojiconSize
        // Sets the current text again so that the text is shown with the new size.
        super.setText(text)
    }


    override fun setText(text: CharSequence?, type: BufferType?) {
        val text1 = handleExpandableEmojiText(text)
        var s: SpannableStringBuilder? = null
        // Empty or null text after handling leaves s null, so super receives null.
        if (!TextUtils.isEmpty(text1)) {
            s = SpannableStringBuilder(text1)
            EmojiSpanner.applyEmojiSpans(
                context,
                s,
                mEmojiconSize,
                mEmojiconAlignment,
                mEmojiconTextSize,
                mTextStart,
                mTextLength,
                mUseSystemDefault
            )
        }
        super.setText(s, type)

    }

    fun setUseSystemDefault(useSystemDefault: Boolean) {
        // Changes only later setText calls; text already shown keeps its spans.
        mUseSystemDefault = useSystemDefault
    }
}
