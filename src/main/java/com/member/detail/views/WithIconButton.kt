/*
 * A custom LinearLayout that inflates its own layout into itself and styles it from four XML
 * attributes: background, icon, text colour and text. Each of the three constructors passes its
 * arguments to init. init reads the attributes, recycles the TypedArray and then applies each
 * value through the public setters, which callers can also use later. Every setter ignores null,
 * so a missing attribute leaves the inflated layout's own value in place.
 */
package com.member.detail.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.member.detail.R
import com.member.detail.databinding.MemberWithIconButtonBinding

class WithIconButton : LinearLayout {
    /**
     * Holds the inflated child views; the setters reach them only through safe calls.
     */
    private var binding: MemberWithIconButtonBinding? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing true for attachToRoot adds the inflated views directly as children of this
        // layout.
        binding = MemberWithIconButtonBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.WithIconButton,
            defStyleAttr, 0
        )

        // 从 XML 属性中获取值
        val backgroundDrawable = typedArray.getDrawable(R.styleable.WithIconButton_bgdrawable)
        val iconDrawable = typedArray.getDrawable(R.styleable.WithIconButton_icon)
        // When the attribute is absent the colour falls back to uikit_white, so setTextColor
        // always gets a value from init.
        val textColor = typedArray.getColor(
            R.styleable.WithIconButton_txtColor,
            resources.getColor(R.color.uikit_white)
        )
        val textContent = typedArray.getString(R.styleable.WithIconButton_txtcontent)
        // The TypedArray is recycled before the setters run; every value they need has already
        // been read out.
        typedArray.recycle()

        // 设置各个属性
        setBgDrawable(backgroundDrawable)
        setIcon(iconDrawable)
        setTextColor(textColor)
        setText(textContent)
    }

    // 设置背景
    fun setBgDrawable(backgroundDrawable: Drawable?) {
        // A null drawable keeps whatever background the inflated layout defines.
        if (null == backgroundDrawable) return
        binding?.llContainer?.background = backgroundDrawable
    }

    // 设置图标
    fun setIcon(iconDrawable: Drawable?) {
        if (null == iconDrawable) return
        binding?.ivArrow?.setImageDrawable(iconDrawable)
    }

    // 设置文本
    fun setText(textContent: String?) {
        if (null == textContent) return
        binding?.tvContent?.setText(textContent)
    }

    // 设置文本颜色
    fun setTextColor(textColor: Int?) {
        // The null check only matters for callers outside init, since init always passes a
        // resolved colour.
        if (null == textColor) return
        binding?.tvContent?.setTextColor(textColor)
    }
}
