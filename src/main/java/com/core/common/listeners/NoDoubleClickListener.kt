/*
 * Wraps a click handler so that onNoDoubleClick runs only when more than the delay has passed
 * since the last accepted click. A rejected click shows toastDesc if one was given. Each accepted
 * click also passes its time to CommonUtils2.setTimestamp.
 */
package com.core.common.listeners

import android.text.TextUtils
import android.view.View
import app.common.util.CommonUtils2
import app.common.util.showToast

abstract class NoDoubleClickListener(l: Long? = 1000L) : View.OnClickListener, NoDoubleClick {
    private var MIN_CLICK_DELAY_TIME:Long = 0L
    private var lastClickTime: Long = 0
    private var toastDesc: String? = null
    init {
        // A null delay keeps the gap at 0.
        l?.let{ MIN_CLICK_DELAY_TIME = it }
    }

    constructor(l: Long? = 1000L, toastDesc: String?) : this(l) {
        this.toastDesc = toastDesc
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict, so with the default 1000 ms gap a tap exactly 1000 ms later is
        // still dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            CommonUtils2.setTimestamp(currentTime)
            onNoDoubleClick(v)
        } else if(!TextUtils.isEmpty(toastDesc)){
            showToast(toastDesc)
        }
    }

}
