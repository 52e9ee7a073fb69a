package render

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * Output of a transparent video: the player draws into the Surface this hands to its
 * SurfaceListener, which here lies straight on the view's SurfaceTexture (no GL pass, so the
 * alpha half of the frame is not composed).
 */
class VideoRenderer(var width: Int, var height: Int) {

    interface SurfaceListener {
        fun onSurfaceCreated(surface: Surface)
    }

    private var surface: Surface? = null

    private var surfaceListener: SurfaceListener? = null

    fun start(texture: SurfaceTexture, width: Int, height: Int) {
        this.width = width
        this.height = height
        texture.setDefaultBufferSize(width, height)
        surface = Surface(texture)
        surface?.let { surfaceListener?.onSurfaceCreated(it) }
    }

    /** A listener set after start gets the surface at once. */
    fun setSurfaceListener(listener: SurfaceListener) {
        surfaceListener = listener
        surface?.let { listener.onSurfaceCreated(it) }
    }

    fun release() {
        surface?.release()
        surface = null
    }
}
