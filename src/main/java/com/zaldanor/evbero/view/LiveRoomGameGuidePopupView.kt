/*
 * A popup window showing guide text in which each "(diamond icon)" marker becomes a diamond
 * drawable span. The init block sizes the popup to wrap its content and gives it a transparent
 * background. It also makes the popup focusable and lets an outside touch dismiss it. It sets the
 * lazily inflated binding as the content view before initView builds the text.
 */
package com.zaldanor.evbero.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldanor.evbero.R
import com.zaldanor.evbero.view.publicscreen.adapter.ChatMessageFormatter
import app.evbero.binding.GameGuideViewBinding

class LiveRoomGameGuidePopupView(context: Context, val content: String) :
    PopupWindow(context) {
    /**
     * The binding is inflated on first access, which is the contentView assignment in init.
     */
    private val binding by lazy {
        GameGuideViewBinding.inflate(LayoutInflater.from(context))
    }

    init {
        with(this){
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isFocusable = true
            contentView = binding.root
        }
        initView()
    }

    private fun initView() {
        val spannableStringBuilder = SpannableStringBuilder()
        // For example, "a(diamond icon)b" splits into ["a", "b"], so one diamond follows "a". A
        // trailing marker gives an empty last piece, so the diamond still appears at the end.
        val contentArray = content.split("(diamond icon)")
        val countSize = contentArray.size
        if (countSize == 0) {
            spannableStringBuilder.append(content)
        } else {
            for ((index, contentItem) in contentArray.withIndex()) {
                spannableStringBuilder.append(contentItem)
                // No diamond follows the last piece, so n pieces get n−1 diamonds, one per marker.
                if (index < countSize - 1) {
                    //贴个钻石
                    val diamondDr = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.common_icon_diamond_42
                    )
                    // If the drawable fails to load, its marker simply disappears from the text.
                    if (diamondDr != null) {
                        spannableStringBuilder.append(
                            ChatMessageFormatter.buildDrawableSpan(
                                diamondDr,
                                14, 14
                            )
                        )
                    }
                }
            }
        }

        // LinkMovementMethod makes any ClickableSpan in the text respond to taps.
        binding.tvGameGuide.movementMethod = LinkMovementMethod.getInstance()
        // The SPANNABLE buffer type keeps the spans when the text is set.
        binding.tvGameGuide.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }
}
