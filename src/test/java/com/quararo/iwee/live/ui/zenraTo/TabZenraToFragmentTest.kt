package com.quararo.iwee.live.ui.zenraTo

import android.view.View
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.openHomeTab
import apiserver.waitForValue
import app.common.util.CommonUtils2
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.camsearch.CamSearchFragment
import com.zaldanor.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.LoginSource

/** The heart match: a tap on the heart-match tab asks the server for an anchor and opens the search page. */
@RunWith(RobolectricTestRunner::class)
class TabZenraToFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun tapOpensTheSearch() {
        Members.phoneLogin(rule.server, "5550803")
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*LoginSource.permissions())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val home = openHomeTab(activity, "main")
        val tab = waitForValue { home.childFragmentManager.fragments.firstOrNull() as? TabZenraToFragment }
        waitForValue { tab.view?.findViewById<TextView>(R.id.tv_live_tab_sub_content)?.text?.takeIf { it.isNotEmpty() } }
        tab.view!!.findViewById<View>(R.id.iv_tab_live_cam_bg)!!.performClick()

        // the search page opens once the server found an anchor (live/v1/live_cam)
        val search = waitForValue { activity.supportFragmentManager.fragments.filterIsInstance<CamSearchFragment>().firstOrNull() }
        assertTrue(search.isAdded)
    }
}
