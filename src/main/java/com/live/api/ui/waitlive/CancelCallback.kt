/*
 * Handles the result of an invite request. On success it shows a toast picked by the reason code,
 * clears LiveMonitor.sourceTag for reason 0, and adds one to the view model's unread count. A
 * failed result does nothing.
 */
package com.live.api.ui.waitlive

import com.live.api.R
import app.common.util.ToastUtils as ToastUtil
import app.call.CallViewModel
import live.monitor.LiveMonitor

class CancelCallback(private val reason: Int, val viewModel: CallViewModel) : (Boolean, Any?) -> Unit {

    override fun invoke(success: Boolean, data: Any?) {
        if (success) {
            // Reasons other than 0 and 1 show no toast.
            when (reason) {
                0 -> {
                    LiveMonitor.sourceTag = ""
                    ToastUtil.show(R.string.live_no_answer)
                }
                1 -> {
                    ToastUtil.show(R.string.live_other_cancelled)
                }
            }
            // Every successful result, whatever the reason, adds one to unreadCountLiveData, with null
            // counted as 0.
            viewModel.unreadCountLiveData.value = (viewModel.unreadCountLiveData.value ?: 0) + 1
        }
    }

}
