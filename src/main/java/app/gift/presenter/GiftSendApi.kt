package app.gift.presenter

import android.content.Context
import com.core.common.bean.gift.Gift
import contract.GiftSendCallback

/** Sends the gift a panel has selected. */
interface GiftSendApi {
    fun <T : Gift> sendGift(context: Context?, gift: T?, index: Int, count: Int, callback: GiftSendCallback?)
}
