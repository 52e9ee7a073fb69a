package com.member.ui.baseinfo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.waitForValue
import androidx.lifecycle.ViewModelProvider
import app.member.profile.BaseInfoViewModel
import com.member.R
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL
import com.quararo.login.register.view.dialog.NicknameDialog
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile editor shows the member's nickname and about text and saves new ones on the server; a picture put first is the avatar. */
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

    @Test
    fun theAboutTextIsKeptForTheNextEdit() {
        Members.phoneLogin(rule.server, "5550082")
        rule.startApp()
        val fragment = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(fragment, true)
        waitForValue { fragment.view?.findViewById<TextView>(R.id.tv_nickname)?.takeIf { it.text.isNotEmpty() } }
        fragment.requireView().findViewById<View>(R.id.tv_signature)!!.performClick()
        val dialog = waitForValue { (DefaultNavigator.findFragment(NicknameDialog::class.java.name) as? NicknameDialog)?.view }
        dialog.findViewById<EditText>(R.id.name_etv)!!.setText("I like music")
        dialog.findViewById<View>(R.id.finish_btn)!!.performClick()
        waitForValue { rule.server.state().members.values.first { it.phone == "5550082" }.pledge }

        // the editor opened again shows it
        val again = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(again, true)
        waitForValue { again.view?.findViewById<TextView>(R.id.tv_signature)?.takeIf { it.text.toString() == "I like music" } }
    }

    @Test
    fun aPictureUploadedFirstIsKeptAndBecomesTheAvatar() {
        Members.phoneLogin(rule.server, "5550083")
        rule.startApp()
        val fragment = BaseInfoFragment.newInstance()
        DefaultNavigator.navigate(fragment, true)
        waitForValue { fragment.view }
        val bytes = byteArrayOf(1, 2, 3, 42)
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg").apply { writeBytes(bytes) }
        ViewModelProvider(fragment)[BaseInfoViewModel::class.java].uploadBySelect(picture.path, 0)

        val me = rule.server.state().members.values.first { it.phone == "5550083" }
        val avatar = waitForValue { me.avatar.takeIf { it.isNotEmpty() } }
        assertEquals(me.albums.single().url, avatar)
        assertEquals(bytes.toList(), URL(avatar).readBytes().toList())
    }
}
