/*
 * A ConstraintLayout that inflates the friend-request layout into itself and switches it between
 * three states: an accept panel with a button, a "request sent" tip, or fully hidden.
 * showFriendAccept posts its changes to the root view's message queue, while showFriendSent
 * applies them at once. So if showFriendSent is called before the posted block runs, the accept
 * state still overwrites it.
 */
package com.live.api.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.live.api.databinding.LiveLayoutAcceptFriendRequestBinding
import logging.LoggerProvider as AppLogger

class LiveAcceptFriendView : ConstraintLayout {


    companion object {
        const val TAG = "LiveAcceptFriendView"
    }

    /**
     * Set by init from every constructor; all later access uses safe calls, so each method does
     * nothing if the binding is absent.
     */
    private var mBinding: LiveLayoutAcceptFriendRequestBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // With attachToRoot true, the inflated layout becomes a child of this view, and
        // mBinding.root is that child, not this view.
        mBinding =
            LiveLayoutAcceptFriendRequestBinding.inflate(LayoutInflater.from(context), this, true)
    }


    var callback: ((Unit?) -> Any)? = null

    fun showFriendAccept(flag: Boolean, callback: ((Unit?) -> Any)?) {
        AppLogger.getLogger().d(TAG, "showFriendAccept :: friend :: flag = $flag")
        // The deferred block reads flag and callback from this call, so the last posted call
        // decides the final state.
        mBinding?.root?.post {
            if (flag) {
                mBinding?.root?.visibility = VISIBLE
                mBinding?.clContainer?.visibility = VISIBLE
                mBinding?.tvSentFriendTips?.visibility = GONE
                // Each call with flag true replaces the previous listener, so only the most recent
                // callback is invoked on a tap.
                mBinding?.btnAccept?.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        AppLogger.getLogger().d(TAG, "btnAccept :: onNoDoubleClick :: friend :: flag = $flag")
                        callback?.invoke(null)
                    }
                })
            } else {
                mBinding?.root?.visibility = GONE
                mBinding?.clContainer?.visibility = GONE
                mBinding?.tvSentFriendTips?.visibility = GONE
            }
        }
    }


    fun showFriendSent(flag: Boolean) {
        AppLogger.getLogger().d(TAG, "showFriendSent :: friend :: flag = $flag")
        // Runs synchronously on the caller's thread, so it must be called on the UI thread, unlike
        // the posted showFriendAccept.
        if (flag) {
            mBinding?.root?.visibility = VISIBLE
            mBinding?.clContainer?.visibility = GONE
            mBinding?.tvSentFriendTips?.visibility = VISIBLE
        } else {
            mBinding?.root?.visibility = GONE
            mBinding?.clContainer?.visibility = GONE
            mBinding?.tvSentFriendTips?.visibility = GONE
        }
    }

}
