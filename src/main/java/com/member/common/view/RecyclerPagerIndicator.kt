/*
 * Draws a row of dot views in a LinearLayout and highlights the one matching the current page of a
 * ViewPager. setDotCount stores the count and a clamped selection, then posts drawDots, which
 * rebuilds the dots. Page changes arrive through attachToPager and restyle every dot via
 * checkOneDot. selectedIndex and dotCount are shared by all these paths, and refreshView2 marks
 * the selected dot again after layout. A null dotsLayout turns every drawing step into a no-op.
 */
package com.member.common.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.member.common.R
import logging.Logger
import screen.ScreenUtils

class RecyclerPagerIndicator(
    var context: Context,
    var dotsLayout: LinearLayout?
) {

    val tag = RecyclerPagerIndicator::class.java.simpleName
    private var selectedIndex: Int = 0
    private var dotCount: Int = 0

    /**
     * 绑定一个ViewPager
     */
    fun attachToPager(pager: androidx.viewpager.widget.ViewPager?) {
        // A null pager registers nothing; only page selection is acted on, and the scroll
        // callbacks are left empty.
        pager?.let {
            pager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(index: Int) {
                    selectedIndex = index
                    checkOneDot(index)
                    Logger.log(tag, "attachRecyclerPager :: index = $index")
                }
            })
        }
    }

    /**
     * 检测当前点是否选中
     */
    private fun checkOneDot(position: Int) {
        Logger.log(tag, "checkOneDot :: position = $position")
        dotsLayout?.let {
            // 如果position小于0或大于等于点的个数，直接选第一个
            var checkIdx = if (position < 0 || position >= it.childCount) 0 else position
            Logger.log(tag, "checkOneDot :: checkIdx = $checkIdx")
            // Unselects every dot first, so only checkIdx ends up selected.
            for (i in 0 until it.childCount) {
                it.getChildAt(i)?.let {
                    val v = it
                    styleDot(v, false)
                }
            }
            it.getChildAt(checkIdx)?.let {
                val selectV = it
                styleDot(selectV, true)
            }

            refreshView2()
        }
    }

    /**
     * 动态绘制点的个数
     */
    private fun drawDots() {
        dotsLayout?.removeAllViews()
        // With zero or one dot the layout is only cleared, so a single page shows no indicator.
        if (dotCount > 1) {
            for (i in 0 until dotCount) {
                val v = View(context)
                v.setBackgroundResource(R.drawable.member_indicator_item)
                // addView without params gives the child LinearLayout params, which styleDot
                // relies on when it casts them; this first styling also sets gravity and margins.
                dotsLayout?.addView(v, i)
                styleDot(v, i == selectedIndex, true)
            }
            Logger.log(tag, dotCount.toString())
            refreshView2()
        }
    }

    /**
     * 刷新pager indicator
     */
    private fun refreshView2() {
        Logger.debug(tag, "refreshView() ")
        if (dotCount > 1) {
            dotsLayout?.let {
                it.requestLayout()
                it.postInvalidate()
                // Posted so the selected flag is set again after the requested layout has run.
                it.post{
                    it.getChildAt(selectedIndex)?.isSelected = true
                }
            }
        }
    }

    /**
     * 设置点的个数
     * @param highIndex 默认选中项
     */
    fun setDotCount(count: Int, highIndex: Int = 0) {
        if (count >= 0 && highIndex >= 0) {
            // 如果个数不变，不再重绘
            if (dotCount == count && selectedIndex == highIndex) {
                return
            }

            dotCount = count
            // Clamps the selection to the last dot: count 3 with highIndex 5 selects 2, while
            // count 0 leaves -1 and drawDots then only clears the row.
            if (highIndex < count) {
                selectedIndex = highIndex
            } else {
                selectedIndex = count - 1
            }

            // Drawing is deferred to the layout's message queue instead of happening inside this
            // call.
            dotsLayout?.post{
                this.drawDots()
            }

            Logger.debug(tag, "setDotCount :: count = $count, hightIndex = $highIndex")
        }
    }

    private fun styleDot(
        v: View,
        isSelected: Boolean,
        isResetLayout: Boolean = false
    ) {
        v.layoutParams = (v.layoutParams as LinearLayout.LayoutParams).apply {
            // Each dot is 8dp square with weight 1 in the row; the 2dp side margins and centre
            // gravity are set only when isResetLayout is true.
            weight = 1f
            width = ScreenUtils.dip2px(8f)
            height = ScreenUtils.dip2px(8f)
            if (isResetLayout) {
                gravity = Gravity.CENTER
                weight = 1F
                leftMargin = ScreenUtils.dip2px(2f)
                rightMargin = ScreenUtils.dip2px(2f)
            }
        }
        v.isSelected = isSelected
    }
}
