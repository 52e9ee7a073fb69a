/*
 * Builds the drawable on the first getDrawable call and caches it, sized to a square of size
 * pixels. The constructor used picks the source: a given bitmap, a GIF file decoded once, or a
 * drawable resource.
 */
package span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.view.View
import androidx.core.content.ContextCompat

/**
 * An emoji drawn in text, size x size pixels: a drawable resource, a bitmap, or the first frame of
 * a GIF file. A span that shows a picture of its own releases it with [release].
 */
class EmojiSpan private constructor(
    private val context: Context,
    private val resId: Int,
    private var bitmap: Bitmap?,
    private val gifPath: String?,
    private val size: Int,
    alignment: Int,
    private val textSize: Int,
    private val view: View?
) : DynamicDrawableSpan(alignment) {

    constructor(context: Context, bitmap: Bitmap, size: Int, alignment: Int, textSize: Int) :
            this(context, 0, bitmap, null, size, alignment, textSize, null)

    constructor(context: Context, resId: Int, size: Int, alignment: Int, textSize: Int) :
            this(context, resId, null, null, size, alignment, textSize, null)

    constructor(context: Context, gifPath: String, size: Int, alignment: Int, textSize: Int, view: View?) :
            this(context, 0, null, gifPath, size, alignment, textSize, view)

    /**
     * Cached result of getDrawable; release clears it, so the next call builds it again.
     */
    private var picture: Drawable? = null

    override fun getDrawable(): Drawable {
        picture?.let { return it }
        val drawable = when {
            bitmap != null -> BitmapDrawable(context.resources, bitmap)
            // The decoded bitmap is kept so that release can recycle it.
            gifPath != null -> BitmapDrawable(context.resources, BitmapFactory.decodeFile(gifPath).also { bitmap = it })
            else -> ContextCompat.getDrawable(context, resId) ?: BitmapDrawable(context.resources, null as Bitmap?)
        }
        // These bounds give the span its drawn size, so every source is drawn size by size pixels.
        drawable.setBounds(0, 0, size, size)
        picture = drawable
        return drawable
    }

    fun release() {
        // Only a bitmap decoded here from the GIF path is recycled; one the caller passed in is
        // just dropped.
        if (gifPath != null) bitmap?.recycle()
        bitmap = null
        picture = null
    }
}
