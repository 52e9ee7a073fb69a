package com.quararo.iwee.live.ui.tabmain

import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.openHomeTab
import apiserver.waitForValue
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.zenraTo.TabZenraToFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home's "main" tab: a member who is neither a woman nor an anchor gets the heart-match tab, with its rule from the server. */
@RunWith(RobolectricTestRunner::class)
class TabHomeFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun userGetsHeartMatchTab() {
        val activity = rule.startApp("5550801")

        val fragment = openHomeTab(activity, "main")

        val tab = waitForValue { fragment.childFragmentManager.fragments.firstOrNull() as? TabZenraToFragment }
        val subContent = waitForValue {
            tab.view?.findViewById<TextView>(R.id.tv_live_tab_sub_content)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.live_tab_cam_sub_content), subContent)
    }
}
