/*
 * Sends a chosen gift through the member view model for the current room info, in the party-room
 * scene, with 1 as the last argument.
 */
package com.zaldanor.evbero.party

import com.core.common.bean.gift.Gift
import app.showcase.SceneType

internal class GiftSentCallback(
    private val fragment: NorviTraFragment
) : (Gift) -> Unit {

    override fun invoke(gift: Gift) {
        onGiftSent(gift)
    }

    fun onGiftSent(gift: Gift) {
        // Skipped when memberViewModel is null.
        fragment.memberViewModel?.sendGift(
            fragment.norviTraRoomInfoBean, gift, SceneType.PARTY_ROOM, 1
        )
    }
}
