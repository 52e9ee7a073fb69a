package com.member.ui.collect

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.config2.AppConfigManager
import app.route.Route
import apiserver.ApiServerRule
import com.member.R
import member.nav.MemberNavigator
import navigation2.DefaultNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Binding a phone (route /member/enterPhone → MemberNavigator): a code goes to the number, the verify screen submits it, the server keeps the number. */
@RunWith(RobolectricTestRunner::class)
class MemberEnterPhoneFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun waitFor(done: () -> Boolean) = apiserver.waitFor(java.time.Duration.ofMillis(100), done)

    @Test
    fun enteredPhoneIsVerifiedAndKept() {
        rule.startApp("5550111")
        // The member's full configuration, which the app loads at login and the phone screen reads.
        AppConfigManager.onLogin()
        waitFor { AppConfigManager.getActiveStore().get() != null }
        MemberNavigator.instance.navigateToPhoneEntry(Route())
        shadowOf(Looper.getMainLooper()).idle()
        val entry = DefaultNavigator.getTopFragment() as MemberEnterPhoneFragment
        // The country (and its area code) comes from the server's list, fetched off the main thread.
        waitFor { entry.mCountryList.isNotEmpty() }
        entry.requireView().findViewById<EditText>(R.id.et_phone_number)!!.setText("5559876")
        entry.requireView().findViewById<View>(R.id.go_next_btn)!!.performClick()

        waitFor { DefaultNavigator.getTopFragment() is MemberVerifyCodeFragment }
        val verify = DefaultNavigator.getTopFragment() as MemberVerifyCodeFragment
        val code = rule.server.state().captchas["+15559876"]!!
        val input = verify.requireView().findViewById<EditText>(R.id.et_code)!!
        code.forEach { input.setText(it.toString()) }

        waitFor { rule.server.state().members.values.any { it.phone == "+15559876" } }
        assertTrue(rule.server.state().members.values.any { it.phone == "+15559876" })
    }
}
