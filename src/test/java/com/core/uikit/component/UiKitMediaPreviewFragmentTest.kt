/*
 * Routes to the media preview with three image URIs starting at position 1, then checks the pager,
 * the page marks, and closing on a tap. markOf reads which drawable resource was set as the
 * background of the mark at index i. The mark for the current page is expected to use
 * uikit_shape_photo_mark1, and a mark that stops being current switches to
 * uikit_shape_photo_mark2.
 */
package com.core.uikit.component

import android.widget.TextView
import com.bm.library.PhotoView
import com.core.uikit.R
import com.zaldanor.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import router.Router

/** "/media/preview" (UikitModule) opens the photo pager with one mark per page. */
@RunWith(RobolectricTestRunner::class)
class UiKitMediaPreviewFragmentTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own MainActivity,
     * which tearDown closes.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

    @After
    fun tearDown() = controller.close()

    private fun markOf(preview: UiKitMediaPreviewFragment, i: Int) =
        shadowOf(preview.requireView().findViewById<android.view.ViewGroup>(R.id.layout_mark)!!.getChildAt(i)
            .findViewById<TextView>(R.id.text_mark)!!.background).createdFromResId

    @Test
    fun thePreviewRoutePagesThroughTheImagesAndATapClosesIt() {
        Router.navigate("/media/preview", "imgList" to listOf("file:///a.png", "file:///b.png", "file:///c.png"), "position" to 1)
        ShadowLooper.idleMainLooper()
        val fm = controller.get().supportFragmentManager
        val preview = fm.fragments.filterIsInstance<UiKitMediaPreviewFragment>().single()
        val pager = preview.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals(R.drawable.uikit_shape_photo_mark1, markOf(preview, 1))

        // Setting currentItem moves the selection, and the marks are expected to follow at once,
        // without idling the looper.
        pager.currentItem = 2
        assertEquals(R.drawable.uikit_shape_photo_mark1, markOf(preview, 2))
        assertEquals(R.drawable.uikit_shape_photo_mark2, markOf(preview, 1))

        (pager.getChildAt(0).findViewById<PhotoView>(R.id.img_photo)!!).performClick()
        // The looper is idled so that any work the tap posted runs before the fragment list is
        // checked.
        ShadowLooper.idleMainLooper()
        assertFalse(fm.fragments.any { it is UiKitMediaPreviewFragment })
    }
}
