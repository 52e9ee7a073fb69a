/*
 * Puts TagAdapter and ProgressAdapter into a RecyclerView inside a real activity and checks the
 * rows they draw. A tag row's text is its tag name, and a progress row's bar holds its video's
 * progress, with no progress shown as 0.
 */
package adapter

import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.member2.MemberVideo
import com.core.common.bean.member.Tags
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MemberDetailAdaptersTest {

    /**
     * Builds a fresh MainActivity, sets the list as its content, lays it out at 720 by 1280 and
     * drains the main looper, so findViewHolderForAdapterPosition finds bound rows. Each call
     * starts its own activity.
     */
    private fun list(adapterOf: (MainActivity) -> RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapterOf(activity)
            activity.setContentView(this)
            measure(0, 0)
            layout(0, 0, 720, 1280)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun tagRowsShowTheTagNames() {
        val rows = list { TagAdapter(arrayListOf(Tags(1, "music"), Tags(2, "travel"))) }
        assertEquals("travel", (rows.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())
    }

    @Test
    fun progressRowsShowEachVideosProgressAndNoneAsZero() {
        val rows = list { ProgressAdapter(it, mutableListOf(MemberVideo(progress = 40L), MemberVideo())) }
        val bar = { i: Int -> (rows.findViewHolderForAdapterPosition(i) as ProgressAdapter.ProgressViewHolder).binding.progressBar as ProgressBar }
        assertEquals(40, bar(0).progress)
        assertEquals(0, bar(1).progress)
    }
}
