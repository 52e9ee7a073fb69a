/*
 * Shows award gifts on the fragment in two ways: as a callback for a request result, and as a
 * collector of duration values. On success it shows the held gift and refreshes party tasks; on
 * failure it toasts the message if there is one.
 */
package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraAwardGift
import app.common.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal class AwardGiftHandler(
    private val fragment: CpLiveFragment,
    private val gift: NorviTraAwardGift? = null
) : Function2<Boolean, String?, Unit>, FlowCollector<Long?> {
    override fun invoke(success: Boolean, msg: String?) {
        if (success) {
            gift?.let { fragment.showAwardGift(it) }
            fragment.memberViewModel.getPartyUserTask()
        } else {
            msg?.let { ToastUtils.showToast(it) }
        }
    }

    override suspend fun emit(value: Long?) {
        showNextAwardGift(value)
    }

    private suspend fun showNextAwardGift(duration: Long?) {
        if (duration == null) return
        // A null duration or an empty queue shows nothing. Otherwise the head of mAwardGift is
        // read and shown, but not removed here.
        if (fragment.mAwardGift.isEmpty()) return
        val nextGift = fragment.mAwardGift[0]
        fragment.showAwardGift(nextGift)
    }
}
