/*
 * Instantiates the second of two photo pages in a container and checks three things: the page
 * object is its own view, a click on its PhotoView reports the pair (1, 1), and destroying the
 * page leaves the container empty.
 */
package adapter

import android.widget.FrameLayout
import com.bm.library.PhotoView
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoPagerAdapterTest {

    @Test
    fun aPageShowsItsPhotoAndATapReportsItsPosition() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val events = mutableListOf<Pair<Int, Int>>()
        val adapter = PhotoPagerAdapter(arrayListOf("file:///a.png", "file:///b.png")) { event, position ->
            events += event to position
        }
        val container = FrameLayout(activity)
        activity.setContentView(container)

        val page = adapter.instantiateItem(container, 1) as android.view.View
        assertTrue(adapter.isViewFromObject(page, page))
        val photo = page.findViewById<PhotoView>(com.member.R.id.iv_pic)!!
        photo.performClick()
        // The listener's arguments are stored as (event, position), so this expects event 1 at
        // position 1.
        assertTrue(events.contains(1 to 1))

        adapter.destroyItem(container, 1, page)
        assertEquals(0, container.childCount)
    }
}
