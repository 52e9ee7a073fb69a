package com.live.api.ui.waitlive

import com.live.api.R
import app.common.util.ToastUtils as ToastUtil
import vb.FilterItem

class CancelCallback(private val reason: Int, val viewModel: WaitingForLiveViewModel) : (Boolean, Any?) -> Unit {

    override fun invoke(success: Boolean, data: Any?) {
        if (success) {
            when (reason) {
                0 -> {
                    FilterItem.reset("")
                    ToastUtil.show(R.string.live_no_answer)
                }
                1 -> {
                    ToastUtil.show(R.string.live_other_cancelled)
                }
            }
            // Every successful result, whatever the reason, adds one to countData, with null
            // counted as 0.
            viewModel.countData.value = (viewModel.countData.value ?: 0) + 1
        }
    }

}
