/*
 * Drives phone binding end to end against the server that ApiServerRule exposes. Each test starts
 * the app for its own number, waits for the member's configuration store to fill after login,
 * opens the phone entry screen and waits for its country list before typing a local number. The
 * first test reads the code the server issued, types it into the verify screen and waits until
 * some member record holds the full number. The second turns the default network off first, then
 * checks that no code was issued, that the entry screen is still on top and that the network hint
 * shows.
 */
package com.member.ui.collect

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.config2.AppConfigManager
import app.route.Route
import apiserver.ApiServerRule
import com.member.R
import member.nav.MemberNavigator
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

    /**
     * Hands the condition to apiserver.waitFor together with a 100 ms Duration, so every wait in
     * this class goes through the same helper.
     */
    private fun waitFor(done: () -> Boolean) = apiserver.waitFor(java.time.Duration.ofMillis(100), done)

    @Test
    fun enteredPhoneIsVerifiedAndKept() {
        rule.startApp("5550111")
        // The member's full configuration, which the app loads at login and the phone screen reads.
        AppConfigManager.onLogin()
        // onLogin does not fill the store before it returns, so the test blocks until the store
        // holds a value before it opens the screen.
        waitFor { AppConfigManager.getActiveStore().get() != null }
        MemberNavigator.instance.navigateToPhoneEntry(Route())
        // Draining the main looper runs the pending navigation, so the entry fragment is on top
        // before the cast below.
        shadowOf(Looper.getMainLooper()).idle()
        val entry = DefaultNavigator.getTopFragment() as MemberEnterPhoneFragment
        // The country (and its area code) comes from the server's list, fetched off the main thread.
        waitFor { entry.mCountryList.isNotEmpty() }
        // Only the local part is typed, because the selected country supplies the prefix.
        entry.requireView().findViewById<EditText>(R.id.et_phone_number)!!.setText("5559876")
        entry.requireView().findViewById<View>(R.id.go_next_btn)!!.performClick()

        waitFor { DefaultNavigator.getTopFragment() is MemberVerifyCodeFragment }
        val verify = DefaultNavigator.getTopFragment() as MemberVerifyCodeFragment
        // The server keys issued codes by the full number: the local 5559876 with the country
        // prefix in front becomes +15559876, so this lookup only succeeds if the screen joined the
        // two.
        val code = rule.server.state().captchas["+15559876"]!!
        val input = verify.requireView().findViewById<EditText>(R.id.et_code)!!
        // Each setText replaces the text with a single character, so the screen sees one change
        // per digit rather than the whole code at once.
        code.forEach { input.setText(it.toString()) }

        // Success is judged on server state, not on the UI: some member record must now carry the
        // full number.
        waitFor { rule.server.state().members.values.any { it.phone == "+15559876" } }
        assertTrue(rule.server.state().members.values.any { it.phone == "+15559876" })
    }

    @Test
    fun offlineNextShowsTheNetworkHintAndSendsNoCode() {
        rule.startApp("5550112")
        AppConfigManager.onLogin()
        waitFor { AppConfigManager.getActiveStore().get() != null }
        MemberNavigator.instance.navigateToPhoneEntry(Route())
        shadowOf(Looper.getMainLooper()).idle()
        val entry = DefaultNavigator.getTopFragment() as MemberEnterPhoneFragment
        waitFor { entry.mCountryList.isNotEmpty() }
        val connectivity = entry.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the shadowed default network is marked inactive, so the screen's connectivity check
        // fails while the server itself could still be reached.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        entry.requireView().findViewById<EditText>(R.id.et_phone_number)!!.setText("5559877")
        entry.requireView().findViewById<View>(R.id.go_next_btn)!!.performClick()

        // a code request, had one gone out, is answered well within this
        val until = System.currentTimeMillis() + 1500
        // Spins on wall-clock time for about 1.5 s, so any request that did go out has time to
        // land before the absence is checked.
        waitFor { System.currentTimeMillis() > until }
        assertNull(rule.server.state().captchas["+15559877"])
        // assertSame proves the click did not navigate: the same entry fragment instance is still
        // on top.
        assertSame(entry, DefaultNavigator.getTopFragment())
        val hint = entry.requireView().findViewById<TextView>(R.id.tv_error_hint)!!
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals(entry.getString(R.string.check_net_work_error), hint.text.toString())
    }
}
