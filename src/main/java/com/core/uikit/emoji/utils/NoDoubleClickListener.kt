/*
 * Abstract click listener that passes a click on to onNoDoubleClick only when more than the set
 * delay has passed since the last accepted click. Clicks inside that window are dropped, with an
 * optional toast. Every click is still reported to the analytics tracker.
 */
package com.core.uikit.emoji.utils

import android.text.TextUtils
import android.view.View
import com.core.common.listeners.NoDoubleClick
import app.common.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 防抖点击监听
 *
 */
abstract class NoDoubleClickListener : View.OnClickListener, NoDoubleClick {

    /**
     * 两次点击之间的最小间隔（毫秒）
     */
    private var MIN_CLICK_DELAY_TIME: Long = 0
    private var lastClickTime: Long = 0
    private var toastDesc: String? = null


    /**
     * A null delayTime leaves the gap at 0, so any click in a later millisecond passes.
     */
    constructor(delayTime: Long? = 1000) {
        if (delayTime != null) {
            MIN_CLICK_DELAY_TIME = delayTime
        }
    }

    constructor(delayTime: Long? = 1000, toastDesc: String?) {
        if (delayTime != null) {
            MIN_CLICK_DELAY_TIME = delayTime
        }
        this.toastDesc = toastDesc
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The check is strictly greater. With 1000 ms, a click exactly 1000 ms after the last
        // accepted one is rejected. Rejected clicks leave lastClickTime alone, so the window
        // counts from the last accepted click.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        } else if (!TextUtils.isEmpty(toastDesc)) {
            ToastUtils.showToast(toastDesc!!)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
