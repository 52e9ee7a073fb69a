package gif

import com.bumptech.glide.load.resource.gif.GifDrawable
import java.util.Collections
import java.util.WeakHashMap

/** Keeps the GIF animations that emoji views play, so that they can all be stopped and freed. */
object GifManager {
    private val playing: MutableSet<GifDrawable> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun track(drawable: GifDrawable) {
        playing.add(drawable)
    }

    @JvmStatic
    fun clear() {
        playing.forEach {
            it.stop()
            it.recycle()
        }
        playing.clear()
    }
}
