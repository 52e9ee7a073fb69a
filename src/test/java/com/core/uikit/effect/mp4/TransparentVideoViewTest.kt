package com.core.uikit.effect.mp4

import android.graphics.SurfaceTexture
import android.view.ViewGroup
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TransparentVideoViewTest {

    private val errors = mutableListOf<Pair<Mp4EffectView.VideoRes?, Throwable>>()

    private val listener = object : Mp4EffectView.EventListener {
        override fun onPlay(res: Mp4EffectView.VideoRes?) {}
        override fun onEnd(res: Mp4EffectView.VideoRes?) {}
        override fun onError(res: Mp4EffectView.VideoRes?, error: Throwable) {
            errors += res to error
        }
    }

    @Test
    fun videoThatCannotBeReadReachesTheListenerAsError() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = TransparentVideoView(activity)
        activity.addContentView(view, ViewGroup.LayoutParams(64, 64))
        view.setListener(listener)

        view.play { }
        assertEquals("a res with no source is refused", 1, errors.size)
        assertEquals(null, view.currentRes)

        val notAVideo = File.createTempFile("effect", ".mp4").apply { writeText("not a video") }
        view.play { path = notAVideo.path }
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 64, 64)
        repeat(500) {
            if (errors.size < 2) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
        }
        assertEquals(2, errors.size)
        assertEquals(notAVideo.path, errors[1].first?.path)
        assertNotNull(errors[1].second.message)
        view.release()
    }
}
