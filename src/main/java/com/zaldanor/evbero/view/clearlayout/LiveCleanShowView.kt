/*
 * Inflates party_live_clean_show_view into this FrameLayout and forwards taps on its clean_exit
 * and clean_restore views to a single ClearViewLiveListener. Taps made while no listener is set
 * are dropped, and setOnClearViewLiveListener(null) detaches the listener again.
 */
package com.zaldanor.evbero.view.clearlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zaldanor.evbero.R

/**
 * Shown over a cleared room: an exit button and a button that brings the room's views back.
 */
class LiveCleanShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface ClearViewLiveListener {
        fun onExitClick()
        fun onRestoreClick()
    }

    private var listener: ClearViewLiveListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.party_live_clean_show_view, this)
        // The safe call leaves a button without a click handler when the layout holds no view with
        // that id.
        findViewById<View>(R.id.clean_exit)?.setOnClickListener { listener?.onExitClick() }
        findViewById<View>(R.id.clean_restore)?.setOnClickListener { listener?.onRestoreClick() }
    }

    fun setOnClearViewLiveListener(listener: ClearViewLiveListener?) {
        this.listener = listener
    }
}
