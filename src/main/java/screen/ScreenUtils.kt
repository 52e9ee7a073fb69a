package screen

import android.content.Context
import android.content.res.Resources

/**
 * Screen size and dp-to-pixel conversion.
 */
object ScreenUtils {
    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun getScreenWidth(context: Context? = null): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context? = null): Int = metrics(context).heightPixels

    /** Pixels for [dp], rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp(dp: Int): Int = dp2px(dp.toFloat())

    /** Screen width in dp. */
    @JvmStatic
    fun getScreenWidthDp(context: Context? = null): Int = (getScreenWidth(context) / metrics(context).density).toInt()

    /** The screen size under the names other callers use. */
    val screenWidth: Int get() = getScreenWidth()
    val width: Int get() = getScreenWidth()
    fun screenHeight(): Int = getScreenHeight()
    fun getHeight(): Int = getScreenHeight()
    fun height(): Int = getScreenHeight()

    fun px2dp(px: Float): Float = px / Resources.getSystem().displayMetrics.density

    /** The system status bar's height in pixels; 0 where the system names none. */
    fun statusBarHeight(): Int = Resources.getSystem().run {
        getIdentifier("status_bar_height", "dimen", "android").let { if (it > 0) getDimensionPixelSize(it) else 0 }
    }
}

/** The screen width in pixels, as [ScreenUtils.getScreenWidth] gives it for this context. */
fun Context.getScreenWidth(): Int = ScreenUtils.getScreenWidth(this)

/** These dp in pixels, rounded as [ScreenUtils.dp2px] rounds them. */
fun Float.dp2px(): Int = ScreenUtils.dp2px(this)
