package com.member.setting

import android.os.Looper
import android.view.View
import apiserver.ApiServerRule
import apiserver.Members
import app.common.util.CommonUtils2
import com.member.R
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** Settings → account management → delete account sends the deletion request; the server drops the member. */
@RunWith(RobolectricTestRunner::class)
class MemberDeleteAccountFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun <T> waitFor(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        var value = get()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            value = get()
        }
        return value!!
    }

    private fun screen(cls: Class<*>): View = waitFor { DefaultNavigator.findFragment(cls.name)?.view }

    @Test
    fun deleteAccountRemovesTheMember() {
        Members.phoneLogin(rule.server, "5550101")
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java).setup()

        Router.navigate("/member/setting")
        screen(MemberSettingFragment::class.java).findViewById<View>(R.id.item_account)!!.performClick()
        screen(MemberSettingMoreFragment::class.java).findViewById<View>(R.id.item_unbind_register)!!.performClick()
        screen(MemberDeleteAccountFragment::class.java).findViewById<View>(R.id.tv_logout)!!.performClick()

        val state = rule.server.state()
        waitFor { state.members.values.none { it.phone == "5550101" }.takeIf { it } }
        assertFalse(state.members.values.any { it.phone == "5550101" })
    }
}
