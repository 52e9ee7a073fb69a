package com.member.ui.baseinfo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitForValue
import com.member.R
import com.quararo.login.register.view.dialog.NicknameDialog
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile editor shows the member's nickname and saves a new one on the server. */
@RunWith(RobolectricTestRunner::class)
class BaseInfoFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun nicknameEditIsSavedOnTheServer() {
        val me = Members.phoneLogin(rule.server, "5550081")
        rule.startApp()
        val fragment = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(fragment, true)
        val nickname = waitForValue { fragment.view?.findViewById<TextView>(R.id.tv_nickname)?.takeIf { it.text.isNotEmpty() } }
        assertEquals(me.nickname, nickname.text.toString())

        nickname.performClick()
        val dialog = waitForValue { (DefaultNavigator.findFragment(NicknameDialog::class.java.name) as? NicknameDialog)?.view }
        dialog.findViewById<EditText>(R.id.name_etv)!!.setText("Renamed")
        dialog.findViewById<View>(R.id.finish_btn)!!.performClick()

        waitForValue { nickname.text.toString().takeIf { it == "Renamed" } }
        assertEquals("Renamed", rule.server.state().members.values.first { it.phone == "5550081" }.nickname)
    }
}
