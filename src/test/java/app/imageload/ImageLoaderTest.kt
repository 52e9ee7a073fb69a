/*
 * Writes a 40x40 red PNG to the activity's cache directory and asks ImageLoader.customLoad2 for it
 * at 20x20. It runs the looper until the callback has run. The bitmap handed back must be non-null
 * and 20 pixels wide.
 */
package app.imageload

import android.graphics.Bitmap
import apiserver.waitFor
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @Test
    fun loadsAnImageFileIntoABitmapOfTheAskedSize() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "red.png")
        val source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFFF0000.toInt()) }
        file.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }

        var result: Bitmap? = null
        // A separate flag, because the callback may hand back null, and result alone could not
        // tell that from no answer yet.
        var answered = false
        ImageLoader.customLoad2(activity, file.absolutePath, 20, 20) {
            result = it
            answered = true
        }
        waitFor { answered }
        assertNotNull(result)
        assertEquals(20, result!!.width)
    }
}
