package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraAwardGift
import app.common.util.ToastUtils

internal class AwardGiftHandler(
    private val fragment: CpLiveFragment,
    private val gift: NorviTraAwardGift
) : Function2<Boolean, String?, Unit> {
    override fun invoke(success: Boolean, msg: String?) {
        // Success shows the gift and reloads user tasks; failure toasts msg only when non-null.
        if (success) {
            fragment.showAwardGift(gift)
            fragment.getMemberViewModel()?.getPartyUserTask()
        } else {
            msg?.let { ToastUtils.showToast(it) }
        }
    }
}
