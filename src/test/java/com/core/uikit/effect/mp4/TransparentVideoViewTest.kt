/*
 * Drives the transparent video view through its public listener and checks the callbacks it fires.
 * Each test builds a screen, attaches the view, and routes play, end and error events into three
 * lists. The surface listener is called by hand so that playback can go on. The main looper is
 * then advanced in small steps while the player works. Reflection reaches the ExoPlayer inside the
 * view to check its speed and volume.
 */
package com.core.uikit.effect.mp4

import apiserver.silentClip
import android.graphics.SurfaceTexture
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlayer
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

    /**
     * Each list holds events in arrival order, so an index such as errors[1] means the second
     * error fired.
     */
    private val errors = mutableListOf<Pair<Mp4EffectView.VideoRes?, Throwable>>()
    private val plays = mutableListOf<Mp4EffectView.VideoRes?>()
    private val ends = mutableListOf<Mp4EffectView.VideoRes?>()

    private val listener = object : Mp4EffectView.EventListener {
        override fun onPlay(res: Mp4EffectView.VideoRes?) { plays += res }
        override fun onEnd(res: Mp4EffectView.VideoRes?) { ends += res }
        override fun onError(res: Mp4EffectView.VideoRes?, error: Throwable) {
            errors += res to error
        }
    }

    /** A view on the app's screen that reports to [listener]. */
    private fun shownView(): TransparentVideoView {
        // setup() takes the activity through create, start and resume, so the view added below is
        // attached to a live window.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = TransparentVideoView(activity)
        activity.addContentView(view, ViewGroup.LayoutParams(64, 64))
        view.setListener(listener)
        return view
    }

    @Test
    fun videoThatCannotBeReadReachesTheListenerAsError() {
        val view = shownView()

        // An empty block leaves the res with no path, and the view must refuse it at once without
        // keeping it as current.
        view.play { }
        assertEquals("a res with no source is refused", 1, errors.size)
        assertEquals(null, view.currentRes)

        val notAVideo = File.createTempFile("effect", ".mp4").apply { writeText("not a video") }
        view.play { path = notAVideo.path }
        // The view's own surface listener is called with a fresh texture, handing the player a
        // surface to render into.
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 64, 64)
        // The loop runs at most 500 rounds of 100 ms of looper time and 10 ms of real sleep,
        // giving the decoder's own threads time to fail. Once the second error is in, the looper
        // stops being advanced.
        repeat(500) {
            if (errors.size < 2) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
        }
        assertEquals(2, errors.size)
        // errors[0] is the earlier refusal, so the file's failure must be the second entry and
        // must carry the file's path.
        assertEquals(notAVideo.path, errors[1].first?.path)
        assertNotNull(errors[1].second.message)
        view.release()
    }

    @Test
    fun theSpeedOfAResSetsThePlaybackRateAndLeavesTheVolume() {
        val view = shownView()
        view.play { path = silentClip(1.0).path; speed = 2f }
        // The view's private "player" field holds a VideoPlayer, and that object's private
        // "player" field holds the ExoPlayer read next.
        val player = TransparentVideoView::class.java.getDeclaredField("player").apply { isAccessible = true }.get(view)
        val exo = video.player.VideoPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }.get(player) as ExoPlayer
        assertEquals(2f, exo.playbackParameters.speed)
        assertEquals(1f, exo.volume)
        view.release()
    }

    @Test
    fun anEffectWithNoFrameAfterTwoSecondsIsRestartedOnceAndPlaysAgain() {
        val view = shownView()
        // With looping on, a one-second clip never reaches its end, so any extra onPlay can only
        // come from a restart.
        view.play { path = silentClip(1.0).path; loop = true }
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 64, 64)
        // small steps until it plays, so that it plays well before the 2 s buffering check
        repeat(1500) {
            if (plays.size < 2) {
                // Before the first play the looper moves 10 ms at a time; after it, 50 ms at a
                // time until the restart's play arrives.
                ShadowLooper.idleMainLooper(if (plays.isEmpty()) 10L else 50L, TimeUnit.MILLISECONDS)
                Thread.sleep(5)
            }
        }
        // Sixty 50 ms steps add 3 s of looper time, past another 2 s check, so a second restart
        // would show up as a third play.
        repeat(60) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(5) }
        assertEquals("played, then once more after the one restart", 2, plays.size)
        assertEquals(0, ends.size)
        assertEquals(0, errors.size)
        view.release()
    }
}
