/*
 * Reads the screen size, dpi and density once from the system resources when the object is first
 * used. These stored values do not follow later rotation or display changes. Also converts dp to
 * pixels and looks up the status bar height.
 */
package app.util2

import android.content.res.Resources
import android.util.DisplayMetrics

object DisplayUtils {
    val displayMetrics = Resources.getSystem().displayMetrics!!
    // 屏幕宽
    val screenWidth = displayMetrics.widthPixels
    val xdpi = displayMetrics.xdpi
    // 屏幕高
    @JvmField
    val screenHeight = displayMetrics.heightPixels

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight
    val ydpi = displayMetrics.ydpi
    val density = displayMetrics.density

    @JvmStatic
    fun dpToPx(dpValue: Number): Int {
        // The result is truncated toward zero: 10 dp at density 2.75 gives 27.
        return (density * dpValue.toFloat()).toInt()
    }

    @JvmStatic
    val statusBarHeight: Int
        get() {
            //获取status_bar_height资源的ID
            val resourceId: Int = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            // Returns 0 when the system defines no such dimension.
            return if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                Resources.getSystem().getDimensionPixelSize(resourceId)
            } else 0
        }
}

fun dpToPx(dpValue: Number): Int = DisplayUtils.dpToPx(dpValue)
