/*
 * A TextView that can paint its text with a horizontal two-color gradient. setGradientColor
 * installs a LinearGradient shader on the text paint, and setTextColor removes that shader so a
 * plain color shows again.
 */
package com.core.uikit.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

/**
 * @Class:         ColorfulTextView
 * @Description:    设置文本的渐变色
 */
@SuppressLint("AppCompatCustomView")
class ColorfulTextView : TextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The gradient runs from x = 0 to textSize times the character count, and TileMode.CLAMP holds
     * the end color beyond that. For example, 40 px text with 5 characters ends the gradient at
     * 200 px. It is computed from the current text, so call it after setText.
     */
    fun setGradientColor(startColor: Int, endColor: Int) {
        val mLinearGradient = LinearGradient(
            0F, 0F, this.paint.textSize * this.text.length, 0F,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        this.paint.shader = mLinearGradient
        this.invalidate()
    }

    override fun setTextColor(color: Int) {
        this.paint.shader = null
        super.setTextColor(color)
    }
}
