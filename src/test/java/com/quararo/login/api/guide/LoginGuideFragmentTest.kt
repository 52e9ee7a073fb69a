package com.quararo.login.api.guide

import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.assertShown
import apiserver.connectIm
import app.im2.ImManager
import app.im2.state.ImConnectionState
import app.config2.AppConfigManager
import app.storage.StorageManager2
import com.core.common.bean.login.LoginBean
import com.zaldanor.home.MainFragment
import com.quararo.login.api.R
import com.quararo.login.captcha.input.PhoneInputFragment
import com.quararo.webview.ui.WebViewFragment
import com.quararo.login.captcha.verify.CaptchaVerifyFragment
import com.quararo.login.register.register.RegisterBirthdayFragment
import com.quararo.login.register.register.RegisterNicknameFragment
import com.quararo.login.register.register.RegisterSexFragment
import com.quararo.login.register.view.dialog.BirthdaySelectDialog
import com.core.common.bean.login.request.DeviceAuthRequest
import com.member.ui.normaluser.NormalUserFragment
import app.util2.DeviceInfo
import deviceauth.ArouterNavigator
import network.ApiClient
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.UserManager
import java.time.Duration

/**
 * The login entry that MainActivity shows to a member who is not logged in, against the API server stand-in.
 * On a phone-sized screen, as `run-app.sh` shows it: each tapped control must show inside it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginGuideFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    private val activity get() = rule.app!!.get()

    private fun waitFor(done: () -> Boolean) {
        apiserver.waitFor(Duration.ofMillis(100), done)
        assertTrue(done())
    }

    private fun top() = DefaultNavigator.getTopFragment()

    private fun <T : View> find(id: Int): T? = top()?.view?.findViewById(id)

    private fun click(id: Int) = find<View>(id)!!.let { assertShown(it); assertTrue(it.performClick()) }

    private fun startLoggedOut() {
        UserManager.logout()
        rule.startApp()
        waitFor { top() is LoginGuideFragment }
    }

    private fun enterPhoneAndCode(number: String, code: () -> String) {
        enterPhone(number)
        waitFor { top() is CaptchaVerifyFragment }
        typeCode(code())
    }

    /** The phone button shows once "more ways" is tapped, as a member does. */
    private fun openPhoneLogin() {
        click(R.id.layout_other)
        waitFor { (find<View>(R.id.btn_login_phone)?.width ?: 0) > 0 }
        click(R.id.btn_login_phone)
    }

    private fun enterPhone(number: String) {
        openPhoneLogin()
        // the country list comes from the server: the first one (US) is picked
        waitFor { find<TextView>(R.id.phone_hint_tv)?.text?.endsWith("+1") == true }
        find<EditText>(R.id.et_phone_number)!!.setText(number)
        click(R.id.go_next_btn)
    }

    private fun typeCode(code: String) {
        val input = find<EditText>(R.id.et_code)!!
        code.forEach { input.setText(it.toString()) }
    }

    @Test
    fun phoneLoginWithTheIssuedCode() {
        val member = Members.phoneLogin(rule.server, "+15551234")
        startLoggedOut()
        // Google sign-in's stand-in has no Play services: the entry says so
        click(R.id.btn_login_google)
        assertEquals(activity.getString(R.string.google_play_not_install), find<TextView>(R.id.tv_error_hint)!!.text.toString())

        // a number too short for the area gets the server's message under the field
        enterPhone("123")
        waitFor { find<TextView>(R.id.phone_login_hint_tv)?.text.toString() == "Please enter a valid phone number" }
        find<EditText>(R.id.et_phone_number)!!.setText("5551234")
        Thread.sleep(1100) // a second click within a second is dropped as a double click
        click(R.id.go_next_btn)
        waitFor { top() is CaptchaVerifyFragment }
        val configBefore = runCatching { AppConfigManager.configStore.get() }.getOrNull()
        typeCode(rule.server.state().captchas["+15551234"]!!.let { if (it == "0000") "1111" else "0000" })
        val code = rule.server.state().captchas["+15551234"]!!
        waitFor { find<View>(R.id.re_send_btn)?.visibility == View.VISIBLE }
        assertEquals("wrong verification code", find<TextView>(R.id.re_send_btn)!!.text.toString())

        // the wrong digits are deleted before the right ones are typed
        repeat(4) { find<EditText>(R.id.et_code)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
        typeCode(code)
        waitFor { UserManager.isLoggedIn() }
        assertEquals(member.id, UserManager.getUserId())
        // the login fetches the full config (members/v1/getcfg) anew
        waitFor { runCatching { AppConfigManager.configStore.get() }.getOrNull().let { it != null && it !== configBefore } }
    }

    @Test
    fun theCodePageRebuiltByTheSystemStillLogsIn() {
        val member = Members.phoneLogin(rule.server, "+15551236")
        startLoggedOut()
        enterPhone("5551236")
        waitFor { top() is CaptchaVerifyFragment }
        rule.app!!.recreate()
        waitFor { top() is CaptchaVerifyFragment }
        typeCode(rule.server.state().captchas["+15551236"]!!)
        waitFor { UserManager.getUserId() == member.id }
    }

    @Test
    fun offlineThePhonePageSaysSoAndSendsNoCode() {
        startLoggedOut()
        openPhoneLogin()
        waitFor { find<TextView>(R.id.phone_hint_tv)?.text?.endsWith("+1") == true }
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        find<EditText>(R.id.et_phone_number)!!.setText("5551234")
        click(R.id.go_next_btn)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(activity.getString(R.string.check_net_work_error), find<TextView>(R.id.tv_error_hint)!!.text.toString())
        assertTrue(top() is PhoneInputFragment)
        assertTrue(rule.server.state().captchas.isEmpty())
    }

    /** Opens the page's terms link [index] (0 service, 1 privacy) and checks its page asks for the language once. */
    private fun assertTermsLinkAsksForTheLanguageOnce(index: Int) {
        val terms = find<TextView>(R.id.privacy_view)!!
        fun links() = (terms.text as? Spanned)?.getSpans(0, terms.text.length, ClickableSpan::class.java).orEmpty()
        waitFor { links().size > index }
        links()[index].onClick(terms)
        waitFor { top() is WebViewFragment }
        val url = (top() as WebViewFragment).url!!
        assertEquals(url, 1, url.split("lang=").size - 1)
    }

    @Test
    fun theTermsLinkOpensItsPageAskingForTheLanguageOnce() {
        startLoggedOut()
        assertTermsLinkAsksForTheLanguageOnce(0)
    }

    @Test
    fun thePhonePagesPrivacyLinkAsksForTheLanguageOnce() {
        startLoggedOut()
        openPhoneLogin()
        waitFor { top() is PhoneInputFragment }
        assertTermsLinkAsksForTheLanguageOnce(1)
    }

    @Test
    fun thePhonePagesBackButtonReturnsToTheSignInChoices() {
        startLoggedOut()
        openPhoneLogin()
        waitFor { top() is PhoneInputFragment }
        click(R.id.login_back_btn)
        waitFor { top() is LoginGuideFragment }
    }

    @Test
    fun newGuestRegistersWithNicknameBirthdayAndSex() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        startLoggedOut()

        click(R.id.btn_login_guest)
        waitFor { top() is RegisterNicknameFragment }
        click(R.id.nickname_next)
        assertEquals(View.VISIBLE, find<View>(R.id.nickname_error)!!.visibility)
        find<EditText>(R.id.nickname_edit)!!.setText("Rosa")
        Thread.sleep(1100) // a second click within a second is dropped as a double click
        click(R.id.nickname_next)
        waitFor { top() is RegisterBirthdayFragment }

        click(R.id.tv_birthday_date)
        lateinit var picker: BirthdaySelectDialog
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<BirthdaySelectDialog>().firstOrNull()?.also { picker = it } != null }
        picker.dialog!!.findViewById<View>(R.id.finish_btn)!!.let { assertShown(it); assertTrue(it.performClick()) }
        waitFor { find<TextView>(R.id.tv_birthday_date)?.text.toString().matches(Regex("\\d{4}-01-01")) }
        click(R.id.birthday_next)
        waitFor { top() is RegisterSexFragment }

        click(R.id.sex_layout_female)
        click(R.id.sex_next)
        waitFor { UserManager.isLoggedIn() }
        val saved = rule.server.state().members.values.single { it.device_id == "device-1" }
        assertEquals("Rosa", saved.nickname)
        assertEquals(1, saved.sex)
    }

    /** A guest who came before on this device logs in with the guest button and taps the me tab's "sign in". */
    private fun guestOpensSignIn(): LoginBean {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // the app keeps the first Android id it read, maybe an earlier test's
        val device = DeviceInfo.getAndroidId(RuntimeEnvironment.getApplication())
        val guest = ApiClient.create(ArouterNavigator::class.java).deviceAuth(DeviceAuthRequest(device, 1L, "n")).execute().body()!!.data!!
        startLoggedOut()
        click(R.id.btn_login_guest)
        waitFor { UserManager.getUserId() == guest.id }
        // the me tab's page for a guest offers "sign in", which opens the login entry to bind an account
        val me = NormalUserFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        waitFor { me.view?.findViewById<View>(com.member.R.id.tv_sign_in)?.visibility == View.VISIBLE }
        assertTrue(me.requireView().findViewById<View>(com.member.R.id.tv_sign_in)!!.performClick())
        waitFor { top() is LoginGuideFragment }
        return guest
    }

    @Test
    fun aGuestBindingANewPhoneKeepsTheirAccount() {
        val guest = guestOpensSignIn()
        enterPhoneAndCode("5550777") { rule.server.state().captchas["+15550777"]!! }
        waitFor { top() is MainFragment }
        assertEquals(guest.id, UserManager.getUserId())
        // the guest's own account now has the phone, and no new member was made for it
        val saved = rule.server.state().members.values.single { it.phone == "+15550777" }
        assertEquals(DeviceInfo.getAndroidId(RuntimeEnvironment.getApplication()), saved.device_id)
        assertFalse(saved.visitor)
    }

    @Test
    fun aGuestSigningInWithARegisteredPhoneLogsIntoThatAccount() {
        val owner = Members.phoneLogin(rule.server, "+15550999")
        val guest = guestOpensSignIn()

        enterPhoneAndCode("5550999") { rule.server.state().captchas["+15550999"]!! }
        lateinit var registered: LoginAccountRegisteredDialog
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LoginAccountRegisteredDialog>().firstOrNull()?.also { registered = it } != null }
        assertEquals(guest.id, UserManager.getUserId())
        assertTrue(registered.requireView().findViewById<View>(R.id.btn_yes)!!.performClick())
        waitFor { UserManager.getUserId() == owner.id }
    }

    @Test
    fun phoneSignInClosedInTheAreaOffersTheOtherWays() {
        rule.server.state().phone_login_closed_areas.add("US")
        startLoggedOut()
        enterPhone("5551234")
        lateinit var other: LoginGuideDialog
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LoginGuideDialog>().firstOrNull()?.also { other = it } != null }
        waitFor { other.view != null }
        assertEquals("Phone login is not available in your region, please try another way",
            other.requireView().findViewById<TextView>(R.id.tv_desc)!!.text.toString())
        // the guest way in stays open (the server's switch)
        waitFor { other.requireView().findViewById<View>(R.id.btn_login_guest)!!.visibility == View.VISIBLE }
    }

    @Test
    fun afterA401KickOutTheLoginPageOffersQuickLogin() {
        rule.startApp("5550931")
        waitFor { top() is MainFragment }
        connectIm()
        waitFor { ImManager.getStatus() == ImConnectionState.LOGINED }
        // the server comes back without the member's token: its next answer to the app is a 401,
        // and the connections the app kept to it are gone
        val port = rule.server.port()
        ApiServer.stop()
        System.setProperty("api.server.port", "$port")
        ApiServer.start(null)
        waitFor { top() is LoginGuideFragment }
        waitFor { find<View>(R.id.btn_login_guest)?.visibility == View.VISIBLE }
    }

    @Test
    fun aCallerInTheEeaIsAskedForConsentOnce() {
        rule.server.state().eea_region = true
        // a first start: the consent has not been handled on this device
        StorageManager2.getNotClearCache().put("pre_local_adjust_eea", true)
        startLoggedOut()
        lateinit var consent: LoginProtocolDialog
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LoginProtocolDialog>().firstOrNull()?.also { consent = it } != null }
        waitFor { consent.view != null }
        assertTrue(consent.requireView().findViewById<View>(R.id.btn_agree)!!.performClick())
        waitFor { !consent.isAdded }
        assertFalse(StorageManager2.getNotClearCache().getBoolean("pre_local_adjust_eea", true))
    }

    @Test
    fun facebookSignInShowsWhenTheServerOffersItAndIsRefusedHere() {
        rule.server.state().fakebook_auth_switch = true
        startLoggedOut()
        waitFor { find<View>(R.id.btn_login_facebook)?.visibility == View.VISIBLE }
        click(R.id.btn_login_facebook)
        // the server can't check a Facebook sign-in: the member stays on the sign-in choices
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(top() is LoginGuideFragment)
        assertEquals(null, UserManager.getToken())
    }
}
