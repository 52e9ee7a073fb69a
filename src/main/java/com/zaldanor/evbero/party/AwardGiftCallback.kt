/*
 * Adapts an award-gift result to a (Boolean, String?) function: success shows the gift and
 * refreshes the party user task, failure toasts its message.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.bean.NorviTraAwardGift
import app.common.util.ToastUtils

internal class AwardGiftCallback(
    private val fragment: NorviTraFragment,
    private val gift: NorviTraAwardGift
) : (Boolean, String?) -> Unit {

    fun onAwardGiftResult(success: Boolean, errorMsg: String?) {
        if (success) {
            fragment.showAwardGift(gift)
            fragment.memberViewModel?.getPartyUserTask()
        } else if (errorMsg != null) {
            ToastUtils.show(errorMsg)
        }
    }

    override fun invoke(success: Boolean, errorMsg: String?) {
        onAwardGiftResult(success, errorMsg)
    }
}
