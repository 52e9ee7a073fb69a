/*
 * Checks with Robolectric that ItemSelectAdapter, once a row is bound and its video player
 * started, passes 100 to its callback and stores 100 as the first item's progress. Each clip is a
 * 0.2 s silent WAV from silentClip, so playback ends quickly.
 */
package adapter

import apiserver.silentClip
import android.widget.FrameLayout
import app.member2.MemberVideo
import com.core.common.bean.member.Video
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import video.VideoItemHolder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ItemSelectAdapterTest {


    @Test
    fun aRowPlaysItsVideoAndReportsTheEndAsFullProgress() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val first = MemberVideo(video = Video(url = silentClip(0.2).path))
        val items = mutableListOf(first, MemberVideo(video = Video(url = silentClip(0.2).path)))
        val reported = mutableListOf<Long>()
        val adapter = ItemSelectAdapter(activity, items) { reported += it }
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val holder = adapter.onCreateViewHolder(parent, 0) as VideoItemHolder
        parent.addView(holder.itemView)
        adapter.onBindViewHolder(holder, 0)

        holder.binding!!.videoPlayer.startPlayLogic()
        // Pumps the main looper in 50 ms steps, with a 5 ms real pause each round, for at most 300
        // rounds. Once 100 is in the list, the remaining rounds do nothing.
        repeat(300) {
            if (100L !in reported) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(5)
            }
        }
        assertTrue(reported.toString(), 100L in reported)
        assertEquals(100L, first.progress)
        holder.binding!!.videoPlayer.release()
    }
}
