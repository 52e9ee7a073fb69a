package helper

import android.view.View
import app.util2.DisplayUtils

/**
 * One frame of a panel's slide-in or slide-out (the beauty panel): the panel's height, in dp, is
 * set to the animated value.
 */
object ViewAnimHelper {
    fun setHeight(view: View?, heightDp: Float) {
        val params = view?.layoutParams ?: return
        params.height = DisplayUtils.dpToPx(heightDp)
        view.layoutParams = params
    }

    /** The same with the height in pixels (the keyboard's height). */
    fun changeViewHeightPx(view: View?, heightPx: Int) {
        val params = view?.layoutParams ?: return
        params.height = heightPx
        view.layoutParams = params
    }

    fun animate(view: View?, heightDp: Float) = setHeight(view, heightDp)
    fun changeViewHeightRatio(view: View?, heightDp: Float) = setHeight(view, heightDp)
    fun setTranslation(view: View?, heightDp: Float) = setHeight(view, heightDp)
}
