package app.meldebex

import android.app.Activity
import android.view.ViewGroup
import app.common.util.CommonUtils2
import app.alreno.FloatingWindowManager
import app.alreno.MagnetViewListener
import com.quararo.common.meldebex.FloatingMagnetView
import com.live.api.ui.meldebex.GoMeldeBexView
import androidx.core.text.TextUtilsCompat
import preview.PreviewState
import router.Router
import screen.ScreenUtils
import java.util.Locale

/**
 * 悬浮窗
 */
object MeldeBexManager {

    private var floatView: GoMeldeBexView? = null

    fun dismissFloat() {
        PreviewState.setShowing(false)
        //悬浮框关闭，删除悬浮框
        if (PreviewState.isEnabled()) {
            FloatingWindowManager.getOrCreate()?.remove()
        }
    }

    /** On leaving the app: the float is dismissed and its view let go. */
    fun release() {
        dismissFloat()
        floatView = null
    }

    //显示视频预览悬浮窗
    fun showFloatView(context: Activity, callback: () -> Unit) {
        // Removes any float already attached before a new view replaces it.
        dismissFloat()
        floatView = GoMeldeBexView(context)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        floatView?.layoutParams = layoutParams
        val screenWidth = ScreenUtils.getScreenWidth(context)
        //设置浮窗的位置，屏幕右上角，从右到左的布局方向下 x 取负值
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
            // Example: a 1080 px wide screen at density 3 gives 1080 - 270 = 810.
            floatView?.x = (screenWidth - ScreenUtils.dp2px(90f)).toFloat()
        } else {
            floatView?.x = -(screenWidth - ScreenUtils.dp2px(90f)).toFloat()
        }
        // Offset below the status bar; at density 3, 73dp is 219 px plus the bar height.
        floatView?.y = ScreenUtils.dp2px(73f).toFloat() + ScreenUtils.statusBarHeight()
        floatView?.initView()
        floatView?.let { FloatingWindowManager.getOrCreate()?.bindView(it) }
        FloatingWindowManager.getOrCreate()?.show()
        FloatingWindowManager.getOrCreate()?.setListener(FloatMagnetListener())
        FloatingWindowManager.getOrCreate()?.attachToActivity(context)
        PreviewState.setShowing(true)
        PreviewState.setEnabled(true)
        CommonUtils2.setTimestamp(System.currentTimeMillis())
    }

    private class FloatMagnetListener : MagnetViewListener {
        override fun onFloatingDrag(view: FloatingMagnetView) {
            // Drags within 2 seconds of the last handled drag are ignored, so repeated callbacks
            // navigate only once.
            if (!isCooldownOver()) return
            // Stamped before navigating, so a drag callback arriving during navigation still hits
            // the cooldown.
            lastDismissTime = System.currentTimeMillis()
            Router.build("/live/preview")
                .addParameter("type", 2)
                .navigate()
            MeldeBexManager.dismissFloat()
        }

        override fun onFloatingClick(view: FloatingMagnetView) {
        }
    }

    private var lastDismissTime: Long = 0
    private const val MIN_INTERVAL = 2000L

    fun isCooldownOver(): Boolean {
        // Strictly greater: exactly 2000 ms after the last drag is still inside the cooldown. It
        // starts at 0, so the first drag passes.
        return System.currentTimeMillis() - lastDismissTime > MIN_INTERVAL
    }
}
