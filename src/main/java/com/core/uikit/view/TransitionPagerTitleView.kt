/*
 * A pager title that blends its text colour while a swipe is in progress and switches size and
 * weight on selection.
 */
package com.core.uikit.view

import android.content.Context
import android.graphics.Typeface
import color.ColorBlender
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.util2.dpToPx

class TransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    init {
        // Right padding only, which spaces neighbouring titles 24dp apart.
        setPadding(dpToPx(0), 0, dpToPx(24), 0)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Unselected titles use 15sp regular, against 18sp bold when selected.
        textSize = 15f
        typeface = Typeface.DEFAULT
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // Passes normal then selected colour on enter; onLeave passes them in reverse order.
        setTextColor(ColorBlender.blend(enterPercent, mNormalColor, mSelectedColor))
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(ColorBlender.blend(leavePercent, mSelectedColor, mNormalColor))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = 18f
        typeface = Typeface.DEFAULT_BOLD
    }
}
