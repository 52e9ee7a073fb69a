/*
 * Builds an icon-and-label view from the layout uikit_view_image_text and applies its XML
 * attributes to the icon, the label and the root once, during construction. After that, callers
 * can restyle it through the chainable setters or reach the inner ImageView and TextView directly.
 */
package com.core.uikit.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.views.ImageTextViewBinding
import com.core.uikit.R
import v4.StringUtils

class UiKitImageTextView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
	) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * inflate attaches the layout to this view and returns this, so bind finds its children here.
     * The binding is created on its first access, which happens in init.
     */
    private val binding: ImageTextViewBinding? by lazy {
        ImageTextViewBinding.bind(inflate(context, R.layout.uikit_view_image_text, this))
    }

    init {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.UiKitImageTextView, defStyle, 0)
        a.getDrawable(R.styleable.UiKitImageTextView_uikit_itBaseBackground)?.let {
            binding?.root?.background = it
        }
        a.getDrawable(R.styleable.UiKitImageTextView_uikit_itIconImage)?.let {
            binding?.icon?.setImageDrawable(it)
        }
        val iconWidth = a.getDimension(R.styleable.UiKitImageTextView_uikit_itIconWidth, 0.0f)
        val iconHeight = a.getDimension(R.styleable.UiKitImageTextView_uikit_itIconHeight, 0.0f)
        // Both sizes must be positive; with only one set, the icon keeps its layout size.
        if (iconWidth > 0.0f && iconHeight > 0.0f) {
            binding?.icon?.layoutParams?.width = iconWidth.toInt()
            binding?.icon?.layoutParams?.height = iconHeight.toInt()
        }

        a.getText(R.styleable.UiKitImageTextView_uikit_itText)?.let {
            binding?.text?.text = it
        }
        // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX.
        val textSize = a.getDimension(R.styleable.UiKitImageTextView_uikit_itTextSize, 0.0f)
        if (textSize > 0.0f) {
            binding?.text?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        // Applied even when the attribute is absent, so the default of -0x1 (opaque white)
        // replaces any color set in the layout.
        val textColor = a.getColor(R.styleable.UiKitImageTextView_uikit_itTextColor, -0x1)
        binding?.text?.setTextColor(textColor)

        val textStyle = a.getInt(R.styleable.UiKitImageTextView_uikit_itTextStyle, 0)
        // 0 is the normal style, so it leaves the layout's typeface unchanged.
        if (textStyle > 0) {
            binding?.text?.setTypeface(Typeface.defaultFromStyle(textStyle))
        }

        val textMarginTop = a.getDimension(R.styleable.UiKitImageTextView_uikit_itTextMarginTop, 0.0f)
        if (textMarginTop > 0.0f) {
            (binding?.text?.layoutParams as? LinearLayout.LayoutParams)?.topMargin = textMarginTop.toInt()
        }

        a.recycle()
    }

    val imageView: ImageView?
        get() = binding?.icon

    val textView: TextView?
        get() = binding?.text

    /**
     * Each setter returns this so that calls can be chained.
     */
    fun setBaseBackground(resId: Int): UiKitImageTextView {
        binding?.root?.setBackgroundResource(resId)
        return this
    }

    fun setIconImage(resId: Int): UiKitImageTextView {
        binding?.icon?.setImageResource(resId)
        return this
    }

    fun setText(text: String?): UiKitImageTextView {
        // An empty text clears the label and makes it GONE, so it takes no space; any other text
        // makes it visible again.
        if (StringUtils.isEmpty(text)) {
            binding?.text?.text = ""
            binding?.text?.visibility = View.GONE
        } else {
            binding?.text?.text = text
            binding?.text?.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Takes a color resource id, not a color int, and resolves it through ContextCompat.
     */
    fun setTextColor(resId: Int): UiKitImageTextView {
        binding?.text?.setTextColor(ContextCompat.getColor(context, resId))
        return this
    }
}
