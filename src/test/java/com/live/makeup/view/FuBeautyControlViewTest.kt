package com.live.makeup.view

import android.view.ViewGroup
import android.widget.SeekBar
import beauty.ui.BeautyConfig
import com.live.makeup.beautypanel.BeautyFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The beauty panel's strength slider shows the level BeautyConfig keeps for the chosen filter. */
@RunWith(RobolectricTestRunner::class)
class FuBeautyControlViewTest {
    @Test
    fun theStrengthSliderShowsTheChosenFiltersKeptLevel() {
        BeautyConfig.currentFilter = BeautyFilter.Normal
        BeautyConfig.filterLevels["FilterLevel_" + BeautyFilter.Peach.filterName] = 0.3f
        val panel = FuBeautyControlView(RuntimeEnvironment.getApplication())
        val strength = (panel.getChildAt(1) as ViewGroup).getChildAt(0) as SeekBar
        assertEquals(50, strength.progress)
        // a tap on another filter shows that filter's level
        panel.findViewWithTag<android.view.View>(BeautyFilter.Peach).performClick()
        assertEquals(30, strength.progress)
    }
}
