/*
 * Base class for clickable text spans: it passes clicks to onSpanClick at most once per interval
 * and paints the text in textColor, with an optional stroke.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 防抖点击Span基类
 * @param textColor 文字颜色
 * @param hasStroke 是否有描边效果
 */
abstract class ThrottledClickSpan(
    var textColor: Int,
    var hasStroke: Boolean = false
) : ClickableSpan() {

    val minClickInterval = 1000L // 最小点击间隔，单位毫秒
    var lastClickTime = 0L       // 上次点击时间

    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        val currentTime = System.currentTimeMillis()
        // 防抖：如果两次点击间隔不超过最小间隔，则忽略本次点击
        if (currentTime - lastClickTime > minClickInterval) {
            // The gap must be more than 1000 ms, so after a delivered click at t, a click at t +
            // 1000 is dropped and one at t + 1001 goes through. lastClickTime is kept per span
            // instance.
            lastClickTime = currentTime
            onSpanClick(widget)
        }
        // Tracking runs for every click, dropped ones included.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    /**
     * 点击事件处理，由子类实现
     */
    abstract fun onSpanClick(widget: View)

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so ClickableSpan's default link colour and underline are not
        // applied.
        ds.color = textColor
        if (hasStroke) {
            ds.strokeWidth = 2f
            ds.style = Paint.Style.FILL_AND_STROKE
        }
    }
}
