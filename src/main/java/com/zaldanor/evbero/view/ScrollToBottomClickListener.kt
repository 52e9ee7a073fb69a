/*
 * A click handler, guarded against double taps, that jumps the barrage chat list to its last item.
 * It then fades moreMessage from opaque to transparent over 200 ms and hides it when the fade
 * ends. Last, if the adapter is a ChatListAdapter, it marks all messages read.
 */
package com.zaldanor.evbero.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.view.publicscreen.adapter.ChatListAdapter

class ScrollToBottomClickListener(val barrageView: LiveRoomBarrageView) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        // With no adapter, count is 0, so the scroll target is -1.
        val count = if (barrageView.binding?.chatList?.adapter != null) {
            barrageView.binding?.chatList?.adapter!!.itemCount
        } else {
            0
        }
        barrageView.binding?.chatList?.scrollToPosition(count - 1)
        val objectAnimator = ObjectAnimator.ofFloat(barrageView.binding?.moreMessage, "alpha", 1f, 0f)
        objectAnimator.duration = 200
        objectAnimator.start()
        // The listener is attached after start() but on the same pass, well before the 200 ms fade
        // ends, so the GONE is still applied.
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                barrageView.binding?.moreMessage?.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        (barrageView.binding?.chatList?.adapter as? ChatListAdapter)?.markAllRead()
    }
}
