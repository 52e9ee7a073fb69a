/*
 * Gives a ConstraintLayout the same delegation as the other state views. The constructor attaches
 * a StateDrawableManager to this layout and its attributes, and each measure pass ends with
 * refresh. Every setter hands its arguments straight to the manager, and no styling value is kept
 * in the layout.
 */
package com.core.uikit.view.stateview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import statedrawable.StateDrawableManager

class StateConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //状态管理器
    private val manager = StateDrawableManager()

    /**
     * This block must follow the manager property, since Kotlin runs property initializers and
     * init blocks top to bottom.
     */
    init {
        manager.attach(attrs, defStyleAttr, this)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // refresh comes after super.onMeasure, which has by then recorded the measured size. It
        // repeats on every measure of this layout.
        manager.refresh()
    }


    //动画时间
    fun setAnimationDuration(animationDuration: Int) {
        // Each setter here is a one-line pass-through. The layout holds no state of its own to
        // keep in sync.
        manager.setAnimationDuration(animationDuration)
    }
    //正常背景色
    fun setNormalBackgroundColor(normalBackgroundColor: Int) {
        manager.setNormalBackgroundColor(normalBackgroundColor)
    }
    //正常描边色
    fun setNormalStrokeColor(normalStrokeColor: Int) {
        manager.setNormalStrokeColor(normalStrokeColor)
    }
    //正常描边粗细
    fun setNormalStrokeWidth(normalStrokeWidth: Int) {
        manager.setNormalStrokeWidth(normalStrokeWidth)
    }
    //按下背景色
    fun setPressedBackgroundColor(pressedBackgroundColor: Int) {
        manager.setPressedBackgroundColor(pressedBackgroundColor)
    }
    //按下描边色
    fun setPressedStrokeColor(pressedStrokeColor: Int) {
        manager.setPressedStrokeColor(pressedStrokeColor)
    }
    //按下描边粗细
    fun setPressedStrokeWidth(pressedStrokeWidth: Int) {
        manager.setPressedStrokeWidth(pressedStrokeWidth)
    }
    //不可用背景色
    fun setUnableBackgroundColor(unableBackgroundColor: Int) {
        manager.setUnableBackgroundColor(unableBackgroundColor)
    }
    //不可用描边色
    fun setUnableStrokeColor(unableStrokeColor: Int) {
        manager.setUnableStrokeColor(unableStrokeColor)
    }
    //不可用描边粗细
    fun setUnableStrokeWidth(unableStrokeWidth: Int) {
        manager.setUnableStrokeWidth(unableStrokeWidth)
    }

    //设置自定义状态背景色
    fun setStateBackgroundColor(customState: Int, customBackgroundColor: Int, duration: Int) {
        // The custom-state setters add a state id and a per-call duration, which the normal,
        // pressed and unable setters do not take.
        manager.setStateBackgroundColor(customState, customBackgroundColor, duration)
    }
    //设置自定义状态描边色
    fun setStateStrokeColor(customState: Int, customStrokeColor: Int, duration: Int) {
        manager.setStateStrokeColor(customState, customStrokeColor, duration)
    }
    //设置自定义状态描边粗细
    fun setStateStrokeWidth(customState: Int, customStrokeWidth: Int, duration: Int) {
        manager.setStateStrokeWidth(customState, customStrokeWidth, duration)
    }

    //整体圆角
    fun setRadius(radius: Float) {
        manager.setRadius(radius)
    }

    //分角圆角
    fun setRadius(radius: FloatArray) {
        manager.setRadius(radius)
    }


    //虚线
    fun setStrokeDash(dashWidth: Float, dashGap: Float) {
        manager.setStrokeDash(dashWidth, dashGap)
    }

    //整圆角
    fun setRound(round: Boolean) {
        manager.setRound(round)
    }
}
