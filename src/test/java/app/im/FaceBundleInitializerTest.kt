package app.im

import android.view.ViewGroup
import android.widget.SeekBar
import apiserver.ApiServerRule
import apiserver.waitForValue
import app.live.ProcessorBeautyListener
import beauty.ui.BeautyConfig
import com.live.makeup.view.FuBeautyControlView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import processor.ProcessorProvider

/** The app's start sets up the beauty processor (FaceBundleInitializer), which the beauty panel's levels then reach. */
@RunWith(RobolectricTestRunner::class)
class FaceBundleInitializerTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun theStartRegistersTheBeautyProcessorThatThePanelsStrengthReaches() {
        rule.startApp()
        // the processor starts with the strength BeautyConfig keeps for the chosen filter (set, not 0)
        val processor = waitForValue { ProcessorProvider.getVideoProcessor() }
        val kept = BeautyConfig.filterLevels["FilterLevel_" + BeautyConfig.currentFilter.filterName]!!
        assertTrue(kept > 0f)
        assertEquals(kept.toDouble(), processor.getConfig().beautyModel!!.strength, 0.001)

        val panel = FuBeautyControlView(RuntimeEnvironment.getApplication())
        panel.setOnFUControlListener(ProcessorBeautyListener)
        val strength = (panel.getChildAt(1) as ViewGroup).getChildAt(0) as SeekBar
        shadowOf(strength).onSeekBarChangeListener.onProgressChanged(strength, 70, true)
        assertEquals(0.7f, processor.getConfig().levels["filter_strength"]!!, 0.001f)
        // BeautyConfig is process-wide: later tests find the filter's level as it was
        BeautyConfig.filterLevels["FilterLevel_" + BeautyConfig.currentFilter.filterName] = kept
    }
}
