package com.member.common.view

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
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MemberSmallVideoFloatingViewTest {

    /** 1 s of 8 kHz 16-bit mono silence. */
    private fun clip(): File {
        val samples = 8000
        val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
        b.putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(samples * 2)
        return File.createTempFile("intro", ".wav").apply { writeBytes(b.array()) }
    }

    @Test
    fun theIntroVideoPlaysAndTheSharedPlayerIsMarkedReadyUntilReleased() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val window = MemberSmallVideoFloatingView(activity)
        activity.setContentView(window)

        window.initData(Video(url = clip().path, is_download = false))
        val manager = GSYVideoManager.instance()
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
        assertFalse(manager.isPlayerReady())
    }
}
