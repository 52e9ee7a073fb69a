/*
 * Plays a silent clip in MemberSmallVideoFloatingView and follows the shared GSYVideoManager
 * player as it starts, pauses and is destroyed.
 */
package com.member.common.view

import apiserver.silentClip
import com.core.common.bean.member.Video
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zaldanor.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MemberSmallVideoFloatingViewTest {


    @Test
    fun theIntroVideoPlaysAndTheSharedPlayerIsMarkedReadyUntilReleased() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val window = MemberSmallVideoFloatingView(activity)
        activity.setContentView(window)

        // A local clip path with is_download false.
        window.initData(Video(url = silentClip().path, is_download = false))
        val manager = GSYVideoManager.instance()
        // Up to 300 rounds of 20 ms looper time plus a 5 ms sleep, at most about 6 s of looper
        // time; a round does nothing once the player is ready.
        repeat(300) {
            if (!manager.isPlayerReady()) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(5)
            }
        }
        assertTrue(manager.isPlayerReady())
        assertTrue(manager.player.isPlaying())

        window.pauseVideo()
        ShadowLooper.idleMainLooper()
        assertFalse(manager.player.isPlaying())

        window.onDestroyVideo()
        // Checked with no idling after onDestroyVideo, so the release must clear the ready flag at
        // once.
        assertFalse(manager.isPlayerReady())
    }
}
