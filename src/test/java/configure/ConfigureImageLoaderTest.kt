/*
 * Checks that ConfigureImageLoader returns the very same Bitmap for two loads of one URL. A 40×40
 * PNG is first written to filesDir/configure_ui under the MD5 of the URL, so the image is already
 * stored locally.
 */
package configure

import android.graphics.Bitmap
import app.util2.Md5Utils
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConfigureImageLoaderTest {

    @Test
    fun aSecondLoadOfAStoredImageComesFromMemory() {
        val context = RuntimeEnvironment.getApplication()
        val url = "https://example.com/bg.png"
        val file = File(context.filesDir, "configure_ui/${Md5Utils.getMd5OfString(url)}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val loader = ConfigureImageLoader.getOrCreate(context)

        assertSame(loader.loadImage(url), loader.loadImage(url))
    }
}
