package com.member.setting

import android.view.View
import apiserver.ApiServerRule
import apiserver.waitForValue
import com.member.R
import navigation2.DefaultNavigator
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

    private fun screen(cls: Class<*>): View = waitForValue { DefaultNavigator.findFragment(cls.name)?.view }

    @Test
    fun deleteAccountRemovesTheMember() {
        rule.startApp("5550101")

        Router.navigate("/member/setting")
        screen(MemberSettingFragment::class.java).findViewById<View>(R.id.item_account)!!.performClick()
        screen(MemberSettingMoreFragment::class.java).findViewById<View>(R.id.item_unbind_register)!!.performClick()
        screen(MemberDeleteAccountFragment::class.java).findViewById<View>(R.id.tv_logout)!!.performClick()

        val state = rule.server.state()
        waitForValue { state.members.values.none { it.phone == "5550101" }.takeIf { it } }
        assertFalse(state.members.values.any { it.phone == "5550101" })
    }
}
