package color

import androidx.core.graphics.ColorUtils

/**
 * Colour between two colours, for tab titles that fade as the pager scrolls.
 */
object ColorBlender {
    /** [from] at fraction 0, [to] at fraction 1. */
    fun blend(fraction: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, fraction.coerceIn(0f, 1f))
}
