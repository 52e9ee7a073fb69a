/*
 * Blurs a bitmap for Glide by running a sliding-window box average three times across rows and
 * columns. The result goes into a pooled ARGB_8888 bitmap the size of the source. equals, hashCode
 * and the disk-cache key all depend on the radius, so images blurred with different radii are
 * cached apart.
 */
package transform

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide transformation that blurs the image with a box blur of the given radius in pixels. */
class BlurTransform(context: Context, private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The radius is clamped to at least 1 and at most half the longer side: 0.5 gives 1, and
        // 100 on a 100×60 image gives 50.
        val r = radius.toInt().coerceIn(1, maxOf(1, maxOf(width, height) / 2))
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(width * height)
        // Three box passes each way come close to a gaussian blur.
        repeat(3) {
            boxBlur(pixels, buffer, width, height, r, true)
            // The horizontal pass writes into buffer and the vertical pass writes back into
            // pixels, so pixels holds the result after each round.
            boxBlur(buffer, pixels, width, height, r, false)
        }
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        for (line in 0 until lines) {
            var a = 0L; var red = 0L; var green = 0L; var blue = 0L
            fun at(i: Int): Int {
                // Indices past either end repeat the edge pixel.
                val c = i.coerceIn(0, length - 1)
                return if (horizontal) src[line * width + c] else src[c * width + line]
            }
            for (i in -r..r) {
                val p = at(i)
                // ushr keeps alpha unsigned; shr would make alpha values of 128 or more negative.
                a += p ushr 24; red += (p shr 16) and 0xFF; green += (p shr 8) and 0xFF; blue += p and 0xFF
            }
            val size = 2 * r + 1
            for (i in 0 until length) {
                val out = ((a / size).toInt() shl 24) or ((red / size).toInt() shl 16) or
                        ((green / size).toInt() shl 8) or (blue / size).toInt()
                if (horizontal) dst[line * width + i] = out else dst[i * width + line] = out
                // The window slides by one each step. With r = 1, moving from i = 0 to 1 adds
                // pixel 2 and drops the clamped pixel at -1, which is pixel 0.
                val add = at(i + r + 1)
                val drop = at(i - r)
                a += (add ushr 24) - (drop ushr 24)
                red += ((add shr 16) and 0xFF) - ((drop shr 16) and 0xFF)
                green += ((add shr 8) and 0xFF) - ((drop shr 8) and 0xFF)
                blue += (add and 0xFF) - (drop and 0xFF)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.BlurTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransform && other.radius == radius

    override fun hashCode() = javaClass.name.hashCode() * 31 + radius.hashCode()
}
