package app.alreno

import com.quararo.common.meldebex.FloatingMagnetView

/**
 * Callbacks from the floating view. Each receives the view being tapped or dragged.
 */
interface MagnetViewListener {
    /**
     * 点击了View
     *
     * @param view 被点击的View
     */
    fun onFloatingClick(view: FloatingMagnetView)

    /**
     * 正在拖动View
     *
     * @param view 正在被拖动的View
     */
    fun onFloatingDrag(view: FloatingMagnetView)
}
