/*
 * The test goes settings → more → set password, finding each screen once its view exists, and
 * keeps the server's record for the phone. A save with two different entries is followed by idling
 * the main looper and a check that the record's password is still null. The repeat field is then
 * corrected, and a second save must set the password.
 */
package com.member.setting

import android.view.View
import android.widget.EditText
import apiserver.ApiServerRule
import apiserver.waitForValue
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import router.Router

/** Settings → account management → set password: a mismatched repeat sends nothing; a matching one is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class MemberSetPasswordFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun screen(cls: Class<*>): View = waitForValue { DefaultNavigator.findFragment(cls.name)?.view }

    @Test
    fun setPasswordIsSavedOnlyWhenBothEntriesMatch() {
        rule.startApp("5550102")

        Router.navigate("/member/setting")
        screen(MemberSettingFragment::class.java).findViewById<View>(R.id.item_account)!!.performClick()
        screen(MemberSettingMoreFragment::class.java).findViewById<View>(R.id.item_set_password)!!.performClick()
        val page = screen(MemberSetPasswordFragment::class.java)
        // single fails if no member, or more than one, has this phone.
        val member = rule.server.state().members.values.single { it.phone == "5550102" }

        page.findViewById<EditText>(R.id.edit_new_password)!!.setText("secret123")
        page.findViewById<EditText>(R.id.edit_again_password)!!.setText("secret124")
        page.findViewById<View>(R.id.tv_save)!!.performClick()
        // Runs the main looper's pending tasks before the null check, so work queued by the first
        // click has run.
        ShadowLooper.idleMainLooper()
        assertNull(member.password)

        // Only the repeat field changes; the new-password field still holds secret123.
        page.findViewById<EditText>(R.id.edit_again_password)!!.setText("secret123")
        page.findViewById<View>(R.id.tv_save)!!.performClick()
        assertNotNull(waitForValue { member.password })
    }
}
