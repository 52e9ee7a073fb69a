package app.imageload

import android.graphics.Bitmap

/** Receives the loaded bitmap, or null when the load failed. */
fun interface ImageCallback {
    fun onResult(bitmap: Bitmap?)
}
