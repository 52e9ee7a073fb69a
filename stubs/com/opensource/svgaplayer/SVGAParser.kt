// Stand-in for the SVGA player library (com.opensource.svgaplayer), which no registry serves:
// "decodes" an animation by reading its bytes from the assets, a file stream or a URL, and
// answers on the main thread. A source that can't be read is reported through onError.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.URL

class SVGAParser(private val context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val bytes = try {
            context?.assets?.open(name)?.use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        answer(bytes, callback)
    }

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false
    ) {
        val bytes = try {
            inputStream.readBytes()
        } catch (e: Exception) {
            null
        } finally {
            if (closeInputStream) inputStream.close()
        }
        answer(bytes, callback)
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        Thread {
            val bytes = try {
                url.openStream().use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
            answer(bytes, callback)
        }.start()
    }

    private fun answer(bytes: ByteArray?, callback: ParseCompletion?) {
        mainHandler.post {
            if (bytes == null || bytes.isEmpty()) callback?.onError()
            else callback?.onComplete(SVGAVideoEntity(bytes))
        }
    }
}
