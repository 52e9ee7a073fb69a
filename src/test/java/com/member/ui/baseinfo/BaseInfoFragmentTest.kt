package com.member.ui.baseinfo

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import app.common.util.CommonUtils2
import com.member.R
import com.quararo.login.register.view.dialog.NicknameDialog
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile editor shows the member's nickname and saves a new one on the server. */
@RunWith(RobolectricTestRunner::class)
class BaseInfoFragmentTest {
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

    @Test
    fun nicknameEditIsSavedOnTheServer() {
        val me = Members.phoneLogin(rule.server, "5550081")
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(fragment, true)
        val nickname = waitFor { fragment.view?.findViewById<TextView>(R.id.tv_nickname)?.takeIf { it.text.isNotEmpty() } }
        assertEquals(me.nickname, nickname.text.toString())

        nickname.performClick()
        val dialog = waitFor { (DefaultNavigator.findFragment(NicknameDialog::class.java.name) as? NicknameDialog)?.view }
        dialog.findViewById<EditText>(R.id.name_etv)!!.setText("Renamed")
        dialog.findViewById<View>(R.id.finish_btn)!!.performClick()

        waitFor { nickname.text.toString().takeIf { it == "Renamed" } }
        assertEquals("Renamed", rule.server.state().members.values.first { it.phone == "5550081" }.nickname)
    }
}
