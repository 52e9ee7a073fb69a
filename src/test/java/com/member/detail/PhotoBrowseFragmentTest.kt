/*
 * The test seeds the fake server with a member who has two album photos and starts the app as a
 * different phone. It opens that member's detail page and taps the second photo in its pager. It
 * then checks the photo browser on top of the navigator: both photos, index 1 current, URLs in
 * album order. Each step waits on the navigator's top fragment, so a screen is searched only after
 * it is built.
 */
package com.member.detail

import android.view.View
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServerRule
import apiserver.Members
import apiserver.ServerState
import apiserver.waitForValue
import com.member.R
import navigation2.DefaultNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.Router

/** A tap on a profile photo opens "/member/photoBrowse" on that photo, with all of the member's photos. */
@RunWith(RobolectricTestRunner::class)
class PhotoBrowseFragmentTest {
    @get:Rule
    val rule = ApiServerRule()

    @Test
    fun tappedPhotoOpensTheBrowserOnIt() {
        val target = Members.phoneLogin(rule.server, "5550921")
        val rec = Members.record(rule.server, target.id)
        // Ids 91 and 92 with URLs photo1.jpg and photo2.jpg under the base URL; the last assertion
        // keeps only the text after the final slash, so the base URL does not matter there.
        for (i in 1..2) rec.albums.add(ServerState.Photo().apply { id = 90 + i; url = "${rule.server.baseUrl()}photo$i.jpg" })
        rule.startApp("5550922")

        Router.navigate("/member/detail", "member_id" to target.id)
        // The lambda yields null until the detail fragment is on top and its adapter counts 2
        // pages, so the tap cannot come before the album has loaded.
        val pager = waitForValue {
            ((DefaultNavigator.getTopFragment() as? MemberDetailFragment)?.view
                ?.findViewById<ViewPager>(R.id.viewpager))?.takeIf { it.adapter?.count == 2 }
        }
        pager.setCurrentItem(1, false)
        // Robolectric lays nothing out by itself; measuring and laying out a 720-pixel square
        // gives each page a left edge to match against scrollX.
        pager.measure(0, 0); pager.layout(0, 0, 720, 720)
        // the page on screen after the pager moved to photo 2
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }
        page.findViewById<View>(R.id.preview_image)!!.performClick()

        val browser = waitForValue { DefaultNavigator.getTopFragment() as? PhotoBrowseFragment }
        val photos = browser.requireView().findViewById<ViewPager>(R.id.vp_player)!!
        assertEquals(2, photos.adapter!!.count)
        assertEquals(1, photos.currentItem)
        assertEquals(listOf("photo1.jpg", "photo2.jpg"), browser.imgUrl!!.map { it.substringAfterLast('/') })
    }
}
