package app.live

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import app.im.FaceBundleInitializer
import beauty.ui.BeautyConfig
import com.live.makeup.beautypanel.BeautyFilter
import com.live.makeup.view.FuBeautyControlView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The beauty choice made on one preview's panel is the one the next preview restores (the 1v1 tab's, then the go-live page's). */
@RunWith(RobolectricTestRunner::class)
class LocalPreviewControllerTest {
    @Test
    fun theNextPreviewRestoresTheFilterAndLevelsChosenOnThePanel() {
        val app = RuntimeEnvironment.getApplication()
        FaceBundleInitializer.initFaceProcessor(app, null)
        val kept = Triple(BeautyConfig.currentFilter, HashMap(BeautyConfig.filterLevels), BeautyConfig.blurLevel)
        try {
            // Ice keeps a strength of 0.6 from an earlier choice; the panel picks her and moves Smoothing to 0.3
            BeautyConfig.filterLevels["FilterLevel_" + BeautyFilter.Ice.filterName] = 0.6f
            val panel = FuBeautyControlView(app)
            panel.setOnFUControlListener(LocalPreviewController(app, FrameLayout(app)).beautyListener)
            panel.findViewWithTag<View>(BeautyFilter.Ice).performClick()
            val smoothing = (panel.getChildAt(2) as ViewGroup).getChildAt(0) as SeekBar
            shadowOf(smoothing).onSeekBarChangeListener.onProgressChanged(smoothing, 30, true)

            LocalPreviewController(app, FrameLayout(app))
            assertEquals(BeautyFilter.Ice, BeautyConfig.currentFilter)
            assertEquals(0.6f, BeautyConfig.filterLevels["FilterLevel_" + BeautyFilter.Ice.filterName]!!, 0.001f)
            assertEquals(0.3f, BeautyConfig.blurLevel, 0.001f)
        } finally {
            // BeautyConfig is process-wide: later tests find it as it was
            BeautyConfig.currentFilter = kept.first
            BeautyConfig.filterLevels = kept.second
            BeautyConfig.blurLevel = kept.third
        }
    }
}
