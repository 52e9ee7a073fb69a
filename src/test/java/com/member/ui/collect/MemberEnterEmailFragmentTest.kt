package com.member.ui.collect

import android.os.Looper
import android.widget.EditText
import app.route.Route
import apiserver.ApiServerRule
import com.member.R
import member.nav.MemberNavigator
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Binding an email (route /member/enterEmail → MemberNavigator): the entry screen asks the server for a code, the verify screen submits it. */
@RunWith(RobolectricTestRunner::class)
class MemberEnterEmailFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private fun waitFor(done: () -> Boolean) = apiserver.waitFor(java.time.Duration.ofMillis(100), done)

    @Test
    fun enteredEmailGetsACodeThatTheVerifyScreenSubmits() {
        rule.startApp("5550041")
        MemberNavigator.instance.navigateToEmailEntry(Route())
        shadowOf(Looper.getMainLooper()).idle()
        val entry = DefaultNavigator.getTopFragment() as MemberEnterEmailFragment
        entry.requireView().findViewById<EditText>(R.id.nickname_edit)!!.setText("me@example.com")
        entry.requireView().findViewById<android.view.View>(R.id.nickname_next)!!.performClick()

        waitFor { DefaultNavigator.getTopFragment() is MemberVerifyCodeFragment }
        val verify = DefaultNavigator.getTopFragment() as MemberVerifyCodeFragment
        val code = rule.server.state().captchas["me@example.com"]!!
        assertEquals(4, code.length)
        // The code field takes one digit per change, as typed.
        val input = verify.requireView().findViewById<EditText>(R.id.et_code)!!
        code.forEach { input.setText(it.toString()) }

        // The server takes the code back once the verify screen submitted it.
        waitFor { rule.server.state().captchas["me@example.com"] == null }
        assertNull(rule.server.state().captchas["me@example.com"])
    }
}
