/*
 * Floating window that hosts a video view taken from elsewhere and frames it with padding and a
 * green background when the camera is closed. addPreview first detaches the view from its current
 * parent, because an Android view can have only one parent, and then adds it to the card.
 * removePreview empties that card.
 */
package com.live.api.ui.meldebex

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.common.util.CommonUtils2
import screen.ScreenUtils
import com.quararo.common.meldebex.FloatingMagnetView
import com.live.api.R
import com.live.api.view.VideoBaseView

class MeldeBexView : FloatingMagnetView {
    private val mView = inflate(context, R.layout.live_float_view, this)

    private fun rootView(): FrameLayout? = mView?.findViewById(R.id.fl_float_root)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attrs: AttributeSet, defSt: Int) : super(context, attrs, defSt)

    fun addPreview(targetView: VideoBaseView?) {
        try {
            val root = mView?.findViewById<CardView>(R.id.small_window_root)
            (targetView?.parent as? ViewGroup)?.removeView(targetView)
            root?.addView(targetView)
        } catch (e: Exception) {
        }
    }

    fun removePreview() {
        val root = mView?.findViewById<CardView>(R.id.small_window_root)
        root?.removeAllViews()
    }

    fun setFloatMicBg(micState: String?, switchState: Boolean) {
        // Padding and the background are set only for the exact pair "camera_close" and true. Any
        // other state, including a null micState, clears both so the preview fills the root edge
        // to edge.
        if (micState == "camera_close" && switchState) {
            //需要加padding
            val padding = ScreenUtils.dpToPx(3f)
            rootView()?.setPadding(padding, padding, padding, padding)
            rootView()?.background =
                CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_color_71ca6b)
        } else {
            rootView()?.setPadding(0, 0, 0, 0)
            rootView()?.background = null
        }
    }
}
