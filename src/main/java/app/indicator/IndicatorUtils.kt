/*
 * Converts dp to pixels and places the i-th indicator item at half the given space plus i steps of
 * item gap and width.
 */
package app.indicator

import android.content.res.Resources
import indicator.AgoraPresenter

object IndicatorUtils {
    @JvmStatic
    fun toPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    fun getIndicatorOffset(indicatorOptions: AgoraPresenter, spaceValue: Float, i: Int): Float {
        return getHalf(spaceValue) + i * (indicatorOptions.getItemGap() + indicatorOptions.getItemWidth())
    }

    fun getHalf(spaceValue: Float): Float {
        return spaceValue / 2
    }

}
