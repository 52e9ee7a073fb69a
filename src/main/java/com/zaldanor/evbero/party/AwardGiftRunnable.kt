/*
 * Shows the award gift held in room info when run as a no-argument function.
 */
package com.zaldanor.evbero.party

import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean

internal class AwardGiftRunnable(
    private val bean: NorviTraRoomInfoBean?,
    private val fragment: NorviTraFragment
) : () -> Unit {

    override fun invoke() {
        // A null bean or award_info ends the call silently.
        val awardInfo = bean?.award_info ?: return
        // Changes the bean's own award object, not a copy.
        awardInfo.type = 2
        fragment.showAwardGift(awardInfo)
    }
}
