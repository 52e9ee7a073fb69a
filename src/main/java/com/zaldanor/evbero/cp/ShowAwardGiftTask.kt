/*
 * Shows the room's award info as an award gift after setting its type to 2 on the same object; a
 * null bean or null award info shows nothing.
 */
package com.zaldanor.evbero.cp

import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean

internal class ShowAwardGiftTask(
    private val bean: NorviTraRoomInfoBean?,
    private val fragment: CpLiveFragment
) : Function0<Unit> {
    override fun invoke() {
        bean?.award_info?.let { awardGift ->
            awardGift.apply {
                type = 2
            }
            fragment.showAwardGift(awardGift)
        }
    }
}
