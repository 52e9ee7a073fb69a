/*
 * Checks EvaluationTagAdapter's limit on checked tags. Five tags are bound in a RecyclerView that
 * is laid out by hand at 1000×2000, and the first four are clicked in order. Tag 1, the first one
 * checked, ends up unchecked while tags 2–4 stay checked.
 */
package evaluation

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.live.EvaluationTagItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EvaluationTagAdapterTest {

    @Test
    fun atMostThreeTagsStayCheckedAndTheOldestGoes() {
        val context = RuntimeEnvironment.getApplication()
        val tags = ArrayList((1..5).map { EvaluationTagItem("标签$it", "Tag $it") })
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = EvaluationTagAdapter(tags) {}
        }
        // A parent plus a manual measure and layout lets the list create view holders without a
        // window.
        FrameLayout(context).addView(list)
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)

        for (i in 0 until 4) {
            (list.findViewHolderForAdapterPosition(i) as EvaluationTagAdapter.EvaluationTagViewHolder).binding.tvTag.performClick()
            ShadowLooper.idleMainLooper()
            // Laying out again after each click rebinds the changed rows, so the next lookup
            // returns a current holder.
            list.measure(1000, 2000)
            list.layout(0, 0, 1000, 2000)
        }
        assertEquals(listOf(false, true, true, true, false), tags.map { it.checked })
        assertEquals("Tag 1", (list.findViewHolderForAdapterPosition(0) as EvaluationTagAdapter.EvaluationTagViewHolder).binding.tvTag.text.toString())
    }
}
