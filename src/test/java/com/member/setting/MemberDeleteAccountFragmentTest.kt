/*
 * The test turns on the server's flag for the account row, logs in and waits until the fetched
 * configuration holds "show" before opening settings, since the row's visibility is checked
 * against it. It then clicks through settings, the more screen and the delete screen, each found
 * by class name once its view exists. Finally it waits until no member in the server's map has the
 * phone.
 */
package com.member.setting

import android.view.View
import apiserver.ApiServerRule
import apiserver.waitFor
import apiserver.waitForValue
import app.config2.AppConfigManager
import user.UserManager
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.Router

/** Settings → account management → delete account sends the deletion request; the server drops the member. */
@RunWith(RobolectricTestRunner::class)
class MemberDeleteAccountFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * The lambda yields null until the navigator holds a fragment of that class name and its view
     * has been created.
     */
    private fun screen(cls: Class<*>): View = waitForValue { DefaultNavigator.findFragment(cls.name)?.view }

    @Test
    fun deleteAccountRemovesTheMember() {
        // the server's setting shows the account row
        rule.server.state().show_unbind_register = true
        rule.startApp("5550101")
        // the member's configuration, as the app's start fetches it for a logged-in member
        UserManager.notifyLogin("auto")
        // Without this wait the settings screen could be built from an older configuration, and
        // the visibility assertion would race the fetch.
        waitFor { AppConfigManager.getActiveStore().get()?.iwee_show_unbind_register == "show" }

        Router.navigate("/member/setting")
        val row = screen(MemberSettingFragment::class.java).findViewById<View>(R.id.item_account)!!
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        screen(MemberSettingMoreFragment::class.java).findViewById<View>(R.id.item_unbind_register)!!.performClick()
        screen(MemberDeleteAccountFragment::class.java).findViewById<View>(R.id.tv_logout)!!.performClick()

        val state = rule.server.state()
        // takeIf turns false into null, so the wait goes on while any member still has the phone.
        waitForValue { state.members.values.none { it.phone == "5550101" }.takeIf { it } }
        assertFalse(state.members.values.any { it.phone == "5550101" })
    }
}
