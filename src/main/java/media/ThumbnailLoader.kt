/*
 * Gets the frame at time 0 of a video as a bitmap and shrinks it so its longer side is at most 512
 * pixels. getVideoThumbnail schedules loadThumbnail through ThreadUtils.runOnBackground, then
 * passes the result, or null on any failure, to the callback through ThreadUtils.runOnMain.
 * loadThumbnail itself runs synchronously and logs each exit path.
 */
package media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import logging.LoggerProvider as LoggerFactory
import threading.ThreadUtils
import v4.StringUtils as StringUtil

object ThumbnailLoader {

    private val TAG = ThumbnailLoader::class.java.simpleName

    @JvmStatic
    fun getVideoThumbnail(url: String?, callback: (bitmap: Bitmap?) -> Unit) {
        LoggerFactory.getLogger().i(TAG, "getVideoThumbnail :: url = $url")

        // Load off the caller's thread, then hand the result back
        ThreadUtils.runOnBackground {
            val bitmap = loadThumbnail(url)
            ThreadUtils.runOnMain {
                callback(bitmap)
            }
        }
    }

    private fun loadThumbnail(url: String?): Bitmap? {
        if (url == null || StringUtil.isEmpty(url)) {
            LoggerFactory.getLogger().e(TAG, "getVideoThumbnailInternal :: url is empty")
            return null
        }
        LoggerFactory.getLogger().i(TAG, "getVideoThumbnailInternal :: url = $url")
        val mediaMetadataRetriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            // Anything that starts with http, which includes https, goes to the overload that
            // takes headers, with an empty map. Every other value is treated as a local path.
            if (url.startsWith("http")) {
                mediaMetadataRetriever.setDataSource(url, HashMap())
            } else {
                mediaMetadataRetriever.setDataSource(url)
            }
            bitmap = mediaMetadataRetriever.getFrameAtTime(0L)
        } catch (e: IllegalArgumentException) {
            LoggerFactory.getLogger().e(TAG, "getVideoThumbnailInternal :: IllegalArgumentException = ${e.message}")
            return null
        } catch (e: RuntimeException) {
            LoggerFactory.getLogger().e(TAG, "getVideoThumbnailInternal :: RuntimeException = ${e.message}")
            return null
        } finally {
            // The finally block runs on every exit, including the early returns above. A
            // RuntimeException thrown by release is ignored so that it cannot replace the result.
            try {
                mediaMetadataRetriever.release()
            } catch (ignored: RuntimeException) {
            }
        }

        if (bitmap == null) {
            LoggerFactory.getLogger().e(TAG, "getVideoThumbnailInternal :: bitmap is null")
            return null
        }
        val width = bitmap.width
        val height = bitmap.height
        val max = Math.max(width, height)
        if (max > 512) {
            LoggerFactory.getLogger().v(TAG, "getVideoThumbnailInternal :: scale down bitmap to 512")
            // For example, a 1920x1080 frame has max 1920 and scale 512/1920, so w is 512 and h is
            // round(288.0), which is 288.
            val scale = 512f / max
            val w = Math.round(scale * width)
            val h = Math.round(scale * height)
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
            // The source bitmap is recycled because only the scaled copy is returned.
            bitmap.recycle()
            bitmap = scaledBitmap
        }
        return bitmap
    }
}
