package com.core.uikit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch. A tap asks the listener to switch on or off; the screen sets the shown state
 * with [toggleSwitch] once the change is saved. Without a listener a tap switches at once.
 */
class UiKitSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnStateChangedListener {
        fun onSwitchOn(button: UiKitSwitchButton?)
        fun onSwitchOff(button: UiKitSwitchButton?)
    }

    var isOn = false
        private set
    private var listener: OnStateChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        setOnClickListener {
            val l = listener
            when {
                l == null -> toggleSwitch(!isOn)
                isOn -> l.onSwitchOff(this)
                else -> l.onSwitchOn(this)
            }
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        this.listener = listener
    }

    fun toggleSwitch(on: Boolean) {
        isOn = on
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), h)
        paint.color = if (isOn) 0xFF6A3DE8.toInt() else 0xFFCCCCCC.toInt()
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = 0xFFFFFFFF.toInt()
        val cx = if (isOn) width - h / 2 else h / 2
        canvas.drawCircle(cx, h / 2, h / 2 - 3, paint)
    }
}
