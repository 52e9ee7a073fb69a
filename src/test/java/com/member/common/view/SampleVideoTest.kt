package com.member.common.view

import android.view.ViewGroup
import com.member.ui.dialog.VideoPlayCallback
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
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
class SampleVideoTest {

    /** 0.2 s of 8 kHz 16-bit mono silence. */
    private fun clip(): File {
        val samples = 1600
        val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
        b.putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(samples * 2)
        return File.createTempFile("clip", ".wav").apply { writeBytes(b.array()) }
    }

    @Test
    fun playsTheClipToItsEndAndThePreparedCallbackMarksThePlayerReady() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val video = SampleVideo(activity)
        activity.addContentView(video, ViewGroup.LayoutParams(160, 90))
        val url = clip().path
        video.setUp(url, false, null, "")
        video.setVideoAllCallBack(VideoPlayCallback())

        video.startPlayLogic()
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PREPAREING, video.currentState)
        repeat(300) {
            if (video.currentState != GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(5)
            }
        }
        assertTrue(GSYVideoManager.instance().isPlayerReady())
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE, video.currentState)
        video.release()
    }
}
