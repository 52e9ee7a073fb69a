/*
 * Draws a vertical index of 27 labels, "#" followed by A to Z, in equal rows, and reports which
 * label a finger is over. onMeasure splits the height into rows. onDraw centres each label in its
 * row and draws a circle behind the selected one. onTouchEvent maps the touch y to a row, stores
 * it in touchIndex and notifies listener. setTouchIndex moves the highlight from code without
 * calling the listener.
 */
package com.quararo.login.captcha.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import app.util2.dpToPx
import logging.LoggerProvider

/**
 * 字母导航
 */
class WordsNavigation : LinearLayout {
    private val TAG = WordsNavigation::class.java.simpleName

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Property initializers run before this body, so wordsPaint already exists here.
        // setWillNotDraw(false) is needed because a LinearLayout otherwise skips onDraw.
        wordsPaint.textSize = dpToPx(10).toFloat()
        gravity = Gravity.CENTER
        setWillNotDraw(false)
    }

    /**
     * 回调监听
     */
    var listener: OnWordChangeListener? = null

    /**
     * 当前的首字母数组 # ABCD...Z
     */
    private val words = arrayListOf(
        "#",
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )

    /**
     * 每个首字母的宽
     */
    private var itemWidth = 0

    /**
     * 每个首字母的高
     */
    private var itemHeight = 0


    /**
     * 画笔
     */
    private val wordsPaint = Paint()
    private val bgPaint = Paint()

    /**
     * 画笔的区域
     */
    private val rect: Rect = Rect()

    /**
     * 点击的下标
     */
    private var touchIndex = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = words.size
        for (i in 0 until count) {
            //控制各个字母的坐标
            var currentX = (itemWidth / 2).toFloat()
            // Gives the centre of row i. For itemHeight 20 and i = 2, currentY = 40 + 10 = 50.
            var currentY = (i * itemHeight + itemHeight / 2).toFloat()
            if (touchIndex == i) {
                //点击下标处画圆，颜色为 bgPaint 指定
                canvas.drawCircle(currentX, currentY, dpToPx(8).toFloat(), bgPaint)
                //设置画笔颜色
                wordsPaint.color = Color.WHITE
            } else {
                wordsPaint.color = Color.GRAY
            }
            //计算字母的宽高，坐标原点在左上角
            wordsPaint.getTextBounds(words[i], 0, 1, rect)
            // Measures only the first character, since every label is one character long.
            val wordWidth = rect.width()
            val wordHeight = rect.height()
            LoggerProvider.getLogger().i(TAG, "onDraw wordWidth = $wordWidth, wordHeight = $wordHeight")

            //处理当前字体的坐标，drawText 只能绘制当前坐标以上的字体，因为 top 值要减去
            //当前的字段的left 值
            currentX = (currentX - wordWidth / 2)
            //当前的字体 top 值
            currentY += wordHeight / 2
            LoggerProvider.getLogger()
                .i(TAG, "onDraw wordX = $currentX, wordY = $currentY")

            //绘制

            LoggerProvider.getLogger()
                .i(TAG, "onDraw itemWidth = $itemWidth, itemHeight = $itemHeight")
            // drawText places text by its baseline, so adding half the glyph height centres the
            // glyph vertically; with a glyph height of 8, row 2 draws at 54. x is likewise moved
            // left by half the glyph width.
            canvas.drawText(words[i], currentX, currentY, wordsPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        itemWidth = measuredWidth
        // Row height is the measured height minus 10, divided over the 27 labels with integer
        // division. For example, a height of 550 px gives 540 / 27 = 20.
        itemHeight = (measuredHeight-10)/27
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                //根据 Y 轴坐标计算出点击的下标
                val tmpIndex = (event.y / itemHeight).toInt()
                // The row is y divided by the row height, truncated: y = 45 with itemHeight 20
                // gives row 2, label "B". Touches past the list can give a row outside 0..26, and
                // then no circle is drawn.
                if (tmpIndex != touchIndex) {
                    touchIndex = tmpIndex
                }
                // The listener fires on every DOWN and MOVE event, even when the row has not
                // changed, but only for rows inside the list.
                if (listener != null && touchIndex >= 0 && touchIndex <= words.size - 1) {
                    listener?.onWordSelected(words[touchIndex])
                }
                invalidate()
            }
        }
        // Returns true for every event, so the view keeps receiving the MOVE events of a gesture
        // whose DOWN it saw.
        return true
    }

    /**
     * Searches from the start of the list and selects only the first match. An unknown word leaves
     * the selection unchanged, and the listener is never called.
     */
    public fun setTouchIndex(word: String) {
        val count = words.size
        for (i in 0 until count) {
            if (words[i].equals(word)) {
                touchIndex = i
                invalidate()
                return
            }

        }

    }

    /**
     * 点击字母的回调接口
     */
    interface OnWordChangeListener {
        fun onWordSelected(word: String?)
    }
}
