/*
 * The test opens the notification screen twice, each time as a new fragment, and reads its two
 * switches. Both switches come up on from the server's saved state. Tapping video-call turns it
 * off. The second visit must then show friends-online on and video-call off, the state read back
 * from the server.
 */
package com.member.setting

import android.os.Looper
import apiserver.ApiServerRule
import apiserver.waitFor
import com.core.uikit.view.UiKitSwitchButton
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push-notification switches show the member's saved state and a tap saves the change. */
@RunWith(RobolectricTestRunner::class)
class MemberNotificationFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    /**
     * Returns the friends-online switch first and the video-call switch second. The main looper is
     * idled so the view exists before requireView.
     */
    private fun open(): Pair<UiKitSwitchButton, UiKitSwitchButton> {
        val fragment = MemberNotificationFragment()
        DefaultNavigator.navigate(fragment, true)
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        return view.findViewById<UiKitSwitchButton>(R.id.sb_friends_online)!! to view.findViewById<UiKitSwitchButton>(R.id.sb_video_call)!!
    }

    @Test
    fun switchesLoadAndSaveThePushSettings() {
        rule.startApp("5550031")
        val (friendsOnline, videoCall) = open()
        // Both switches are waited on because the saved state arrives after the view is built.
        waitFor { videoCall.isOn && friendsOnline.isOn }
        assertTrue(videoCall.isOn)

        videoCall.performClick()
        waitFor { !videoCall.isOn }
        assertFalse(videoCall.isOn)

        // A second visit shows what the server saved.
        val (friendsAgain, videoAgain) = open()
        waitFor { friendsAgain.isOn }
        assertTrue(friendsAgain.isOn)
        assertFalse(videoAgain.isOn)
    }
}
