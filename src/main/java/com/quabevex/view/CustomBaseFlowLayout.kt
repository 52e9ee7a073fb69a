/*
 * Measures a flow layout that places children left to right and starts a new row whenever the next
 * child's margin-inclusive width would push the row past the available width. Each pass clears and
 * refills mLineViews with the views of every row and mLineHeight with each row's tallest child
 * height, then sizes the layout from those rows. When both dimensions are exact, it skips child
 * measurement, so both lists stay empty after that pass. lineFeedMode decides whether overflow
 * wraps or ends measuring, and mMaxLines caps the number of rows.
 */
package com.quabevex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.core.uikit.view.BaseFlowLayout
import logging.Logger
import java.util.ArrayList

class CustomBaseFlowLayout : BaseFlowLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Logger.d(TAG, "onMeasure ::")
        //清除数据
        mLineViews.clear()
        mLineHeight.clear()

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val mWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val mHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        // 宽高都是精确值时直接使用，不再测量子View
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            setMeasuredDimension(mWidth, mHeight)
            return
        }

        var widthResult = 0
        var heightResult = 0

        //表示每一行的总宽度和最高高度
        var lineWidth = 0
        var lineHeight = 0
        // 存放每一行的view
        var childViews: MutableList<View> = ArrayList()

        val cCount = childCount
        for (i in 0 until cCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Every child must carry MarginLayoutParams, otherwise this cast throws.
            val lp = child.layoutParams as ViewGroup.MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // GONE children take no horizontal space but are still placed in a row.
            val visibleWidth = if (child.visibility == View.GONE) 0 else childWidth
            if (lineWidth + visibleWidth > mWidth) { //超过自己最大宽度
                // 不换行模式，直接结束
                if (!lineFeedMode) {
                    mLineViews.add(childViews)
                    widthResult = Math.max(lineWidth, widthResult)
                    heightResult += lineHeight
                    mLineHeight.add(lineHeight)
                    break
                }
                // 换行
                widthResult = Math.max(lineWidth, mWidth)
                heightResult += lineHeight
                mLineHeight.add(lineHeight)
                mLineViews.add(childViews)

                //超过最多行数,截断
                if (mMaxLines > 0 && mLineViews.size >= mMaxLines) {
                    // The overflowing child and all later ones are dropped, and the last-row block
                    // below is never reached.
                    break
                }
                //新起一行
                childViews = ArrayList()
                childViews.add(child)
                lineWidth = visibleWidth
                lineHeight = childHeight
            } else {
                lineHeight = Math.max(lineHeight, childHeight)
                childViews.add(child)
                lineWidth += visibleWidth
            }

            //最后一个
            if (i == cCount - 1) {
                mLineViews.add(childViews)
                widthResult = Math.max(lineWidth, widthResult)
                heightResult += lineHeight
                mLineHeight.add(lineHeight)
            }
        }
        setMeasuredDimension(widthResult, heightResult)
    }

}
