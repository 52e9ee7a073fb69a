/*
 * Builds a tab view in code: a vertical column of icon and one-line title filling the frame, with
 * a badge laid over it. Two PopupBuilder styles hold the icon, title, colour and text size for
 * each state. applyStyle copies the one that matches the active flag whenever either style or the
 * flag changes, so the setters may be called in any order. The bar calls setActive and
 * setTitleVisible, and reads fragmentClass to instantiate the tab's fragment.
 */
package com.core.uikit.navigationbar

import android.content.Context
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.PopupBuilder

/**
 * One tab of [UiKitBottomNavigationBar]: an icon over a title, with a badge in the top corner.
 * The inactive and active styles give the icon, title, colour and size of each state; the tab's
 * View tag names it and, through the bar, the fragment it opens.
 */
class UiKitBottomNavigationTab(context: Context) : FrameLayout(context) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val badgeView = TextView(context)
    private var inActiveStyle: PopupBuilder? = null
    private var activeStyle: PopupBuilder? = null
    private var active = false

    /**
     * The bar reads this when the tab is selected and no fragment has its tag yet; null means no
     * fragment is added for the tab.
     */
    var fragmentClass: Class<out Fragment>? = null
        private set

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER
        column.addView(iconView, LinearLayout.LayoutParams(dp(24), dp(24)))
        titleView.gravity = Gravity.CENTER
        titleView.maxLines = 1
        column.addView(titleView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        badgeView.gravity = Gravity.CENTER
        badgeView.setTextColor(0xFFFFFFFF.toInt())
        badgeView.minWidth = dp(16)
        badgeView.visibility = View.GONE
        // The badge hangs from the top centre, and the 16dp left margin shifts it right. At its
        // minimum 16dp width it spans from 8dp to 24dp right of centre, overlapping the right edge
        // of the 24dp icon at 12dp.
        addView(badgeView, LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            leftMargin = dp(16)
        })
    }

    fun setTabInActiveStyle(style: PopupBuilder) {
        inActiveStyle = style
        applyStyle()
    }

    fun setTabActiveStyle(style: PopupBuilder) {
        activeStyle = style
        applyStyle()
    }

    fun setFragmentClass(clazz: Class<out Fragment>?) {
        fragmentClass = clazz
    }

    /**
     * Only the width and height of the icon's existing LinearLayout params are replaced, in
     * pixels, so its place in the column stays as it was.
     */
    fun setIconSize(size: Size) {
        iconView.layoutParams = iconView.layoutParams.apply {
            width = size.width
            height = size.height
        }
    }

    fun setBadgeTextSize(sp: Float) {
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    fun setBadgeResId(resId: Int) {
        badgeView.setBackgroundResource(resId)
    }

    /**
     * Shows the count on the badge; counts over 99 show as "99+".
     */
    fun showBadge(count: Int) {
        // Any count up to 99, zero and negatives included, is shown as written; 100 becomes 99+.
        badgeView.text = if (count > 99) "99+" else count.toString()
        badgeView.visibility = View.VISIBLE
    }

    fun hideBadge() {
        badgeView.visibility = View.GONE
    }

    internal fun setTitleVisible(visible: Boolean) {
        titleView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    internal fun setActive(active: Boolean) {
        this.active = active
        // The selected state also reaches the children, so selector drawables and colour lists
        // follow the tab's state.
        isSelected = active
        applyStyle()
    }

    private fun applyStyle() {
        // Nothing changes until the style for the current state is set. A null title clears the
        // text, while iconRes 0 keeps the previous icon and a null textSize keeps the previous
        // size.
        val style = (if (active) activeStyle else inActiveStyle) ?: return
        if (style.iconRes != 0) {
            iconView.setImageResource(style.iconRes)
        }
        titleView.text = style.title ?: ""
        titleView.setTextColor(style.textColor)
        style.textSize?.let { titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
    }

    /**
     * Rounds dp to pixels: at density 1.33125, 24dp is 31.95, and adding 0.5 before truncating
     * gives 32.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
