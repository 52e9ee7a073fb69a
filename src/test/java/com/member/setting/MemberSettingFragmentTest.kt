/*
 * Three tests each log in with their own phone, route to "/member/setting" and idle the main
 * looper, so the settings fragment and its view exist before they are looked up by class name. One
 * writes a file into the video download cache and clicks the clear-cache row. One clicks logout,
 * finds the confirm dialog and accepts it. One clicks the privacy row and fetches the page's URL
 * from the fake server.
 */
package com.member.setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import apiserver.ApiServerRule
import com.member.R
import com.quararo.webview.ui.WebViewFragment
import com.core.uikit.view.ConfirmQuitDialog
import com.quararo.login.api.guide.LoginGuideFragment
import download.VideoDownloadHelper
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router
import user.UserManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** "/member/setting" opens the settings screen; its clear-cache row deletes the downloaded videos, its logout button logs out once confirmed, its privacy row opens the privacy page. */
@RunWith(RobolectricTestRunner::class)
class MemberSettingFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun clearCacheDeletesTheDownloadedVideos() {
        rule.startApp("5550071")
        val video = File(VideoDownloadHelper.getCacheDir(), "intro.mp4")
        video.parentFile!!.mkdirs()
        // The file must exist before the click, so that its absence afterwards shows the row
        // deleted it.
        video.writeText("video")

        Router.navigate("/member/setting")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = (DefaultNavigator.findFragment(MemberSettingFragment::class.java.name) as MemberSettingFragment).requireView()
        // the row's own layout takes the click
        screen.findViewById<ViewGroup>(R.id.item_clear_cache)!!.getChildAt(0).performClick()

        // Checked right after the click with no wait or looper idle, so the deletion must finish
        // within the click itself.
        assertFalse(video.exists())
        assertTrue(screen.findViewById<View>(R.id.btn_logout)!!.isShown)
    }

    @Test
    fun logoutButtonLogsOutAfterTheConfirmation() {
        val activity = rule.startApp("5550072")

        Router.navigate("/member/setting")
        shadowOf(Looper.getMainLooper()).idle()
        (DefaultNavigator.findFragment(MemberSettingFragment::class.java.name) as MemberSettingFragment)
            .requireView().findViewById<View>(R.id.btn_logout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Gathers every fragment of a manager and, recursively, of each fragment's child manager,
        // so a dialog added under a child manager is found too.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // single fails if no confirm dialog, or more than one, is showing.
        val dialog = all(activity.supportFragmentManager).filterIsInstance<ConfirmQuitDialog>().single()
        // The logout click alone only opens the dialog; the member is still logged in here.
        assertTrue(UserManager.isLoggedIn())

        dialog.requireView().findViewById<View>(com.core.uikit.R.id.tv_positive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserManager.isLoggedIn())
        // Once logged out, the navigator's top fragment must be the login guide.
        assertTrue(DefaultNavigator.getTopFragment() is LoginGuideFragment)
    }

    @Test
    fun privacyPolicyRowOpensThePrivacyPage() {
        rule.startApp("5550073")
        Router.navigate("/member/setting")
        shadowOf(Looper.getMainLooper()).idle()
        (DefaultNavigator.findFragment(MemberSettingFragment::class.java.name) as MemberSettingFragment)
            .requireView().findViewById<ViewGroup>(R.id.item4_user_privicy_protocol)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = DefaultNavigator.getTopFragment() as WebViewFragment
        // The URL is the assertion's message, so a failure shows the actual value; the page must
        // sit under the server's base URL with a lang query.
        assertTrue(page.url!!, page.url!!.startsWith(rule.server.baseUrl() + "h5/privacy?lang="))
        // A real connection to the fake server checks that the URL is served, not just formed.
        val served = URL(page.url).openConnection() as HttpURLConnection
        assertEquals(200, served.responseCode)
        assertTrue(served.inputStream.reader().readText().contains("Privacy policy"))
    }
}
