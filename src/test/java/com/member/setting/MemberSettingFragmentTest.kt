package com.member.setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import apiserver.ApiServerRule
import apiserver.Members
import app.common.util.CommonUtils2
import com.member.R
import com.zaldanor.MainActivity
import download.VideoDownloadHelper
import navigation2.DefaultNavigator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router
import java.io.File

/** "/member/setting" opens the settings screen; its clear-cache row deletes the downloaded videos. */
@RunWith(RobolectricTestRunner::class)
class MemberSettingFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun clearCacheDeletesTheDownloadedVideos() {
        Members.phoneLogin(rule.server, "5550071")
        CommonUtils2.initial(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val video = File(VideoDownloadHelper.getCacheDir(), "intro.mp4")
        video.parentFile!!.mkdirs()
        video.writeText("video")

        Router.navigate("/member/setting")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = (DefaultNavigator.findFragment(MemberSettingFragment::class.java.name) as MemberSettingFragment).requireView()
        // the row's own layout takes the click
        screen.findViewById<ViewGroup>(R.id.item_clear_cache)!!.getChildAt(0).performClick()

        assertFalse(video.exists())
        assertTrue(screen.findViewById<View>(R.id.btn_logout)!!.isShown)
    }
}
