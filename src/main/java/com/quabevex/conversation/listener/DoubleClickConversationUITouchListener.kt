/*
 * Detects double taps on a view and reports them both to an optional callback and as an
 * `EventDoubleClick` carrying the current `tabTag`.
 */
package com.quabevex.conversation.listener

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.garsavo.event.EventDoubleClick
import app.event.EventPoster as EventUtil

class DoubleClickConversationUITouchListener(
    var tabTag: String,
    val callback: ((String?) -> Unit)? = null
) : GestureDetector.SimpleOnGestureListener(),
    View.OnTouchListener {
    private var helper: GestureDetector? = null

    override fun onDoubleTap(e: MotionEvent): Boolean {
        callback?.invoke(tabTag)
        EventUtil.post(EventDoubleClick(tabTag))
        return true
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // The detector is created on the first touch, using the view's context.
        if (helper == null) helper = GestureDetector(v?.context, this)
        helper?.onTouchEvent(event)
        // Returning false leaves each event to the view's own handling.
        return false
    }

}
