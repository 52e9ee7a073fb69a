package com.quararo.common.meldebex

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.alreno.MagnetViewListener
import kotlin.math.abs

/**
 * A floating view that follows the finger and, when let go, sticks to the nearer side of its
 * parent. A tap is a click ([dealClickEvent]); the listener hears clicks and drags. Subclasses
 * restyle themselves in [floatStates]: 1 while it moves, 2 at the left side, 3 at the right side.
 */
open class FloatingMagnetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var magnetViewListener: MagnetViewListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var moved = false

    init {
        isClickable = true
    }

    fun setMagnetViewListener(listener: MagnetViewListener?) {
        magnetViewListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = x
                startY = y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (moved || abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    moved = true
                    x = startX + dx
                    y = startY + dy
                    floatStates(1)
                    magnetViewListener?.onFloatingDrag(this)
                }
            }
            MotionEvent.ACTION_UP -> if (moved) moveToEdge() else dealClickEvent()
            MotionEvent.ACTION_CANCEL -> if (moved) moveToEdge()
        }
        return true
    }

    open fun dealClickEvent() {
        magnetViewListener?.onFloatingClick(this)
    }

    open fun floatStates(states: Int) {}

    /** Sticks to the left or the right side of the parent, whichever the view's centre is nearer. */
    fun moveToEdge() {
        val parentWidth = (parent as? View)?.width ?: return
        val toLeft = x + width / 2f < parentWidth / 2f
        x = if (toLeft) 0f else (parentWidth - width).toFloat()
        floatStates(if (toLeft) 2 else 3)
    }
}
