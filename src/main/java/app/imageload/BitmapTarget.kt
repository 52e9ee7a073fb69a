package app.imageload

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Hands a bitmap decoded at width x height to the callback, or null when loading fails. */
class BitmapTarget(width: Int, height: Int, private val callback: ImageCallback) :
    CustomTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.onResult(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        callback.onResult(null)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
