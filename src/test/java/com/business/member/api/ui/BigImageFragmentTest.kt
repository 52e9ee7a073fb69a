/*
 * Opens MainActivity, writes a 40×40 PNG into its cache directory, and routes to the big image
 * page with that file's path as img_url. It then waits for the page's PhotoView to hold a
 * drawable.
 */
package com.business.member.api.ui

import android.graphics.Bitmap
import android.os.Looper
import com.bm.library.PhotoView
import com.member.api.R
import com.zaldanor.MainActivity
import navigation2.DefaultNavigator
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.Router
import java.io.File

/** "/member/bigimg" (MemberApiModule) opens the big image page showing the picture of "img_url". */
@RunWith(RobolectricTestRunner::class)
class BigImageFragmentTest {

    @Test
    fun bigImageRouteShowsThePicture() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val file = File(controller.get().cacheDir, "big.png")
        val source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF00FF00.toInt()) }
        file.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }

        Router.navigate("/member/bigimg", "img_url" to file.absolutePath)
        var photo: PhotoView? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass runs pending main looper work and looks the fragment up again, since it may
        // not be attached yet. It then sleeps 10 ms of real time so that work outside the looper
        // can move on. After 10 seconds the loop stops, and the assert below fails.
        while (photo?.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            photo = (DefaultNavigator.findFragment(BigImageFragment::class.java.name) as? BigImageFragment)
                ?.view?.findViewById(R.id.photoView)
            Thread.sleep(10)
        }
        assertNotNull(photo?.drawable)
        controller.pause().stop().destroy()
    }
}
