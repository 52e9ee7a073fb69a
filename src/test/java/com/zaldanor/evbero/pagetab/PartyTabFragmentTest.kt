package com.zaldanor.evbero.pagetab

import androidx.viewpager.widget.ViewPager
import apiserver.ApiServerRule
import apiserver.openHomeTab
import apiserver.waitForValue
import com.zaldanor.evbero.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's "partyListTab": its pager gets one room list per tab the server names. */
@RunWith(RobolectricTestRunner::class)
class PartyTabFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun thePartyTabShowsTheServersTabs() {
        val activity = rule.startApp("5550941")

        val tab = openHomeTab(activity, "partyListTab") as PartyTabFragment
        val pager = tab.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        waitForValue { pager.adapter?.count?.takeIf { it == 2 } }
    }
}
