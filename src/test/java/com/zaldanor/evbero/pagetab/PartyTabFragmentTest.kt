package com.zaldanor.evbero.pagetab

import androidx.viewpager.widget.ViewPager
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.openHomeTab
import apiserver.waitForValue
import app.common.util.CommonUtils2
import com.zaldanor.MainActivity
import com.zaldanor.evbero.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home's "partyListTab": its pager gets one room list per tab the server names. */
@RunWith(RobolectricTestRunner::class)
class PartyTabFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun thePartyTabShowsTheServersTabs() {
        Members.phoneLogin(rule.server, "5550941")
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val tab = openHomeTab(activity, "partyListTab") as PartyTabFragment
        val pager = tab.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        waitForValue { pager.adapter?.count?.takeIf { it == 2 } }
    }
}
