package app.gift.presenter

import com.business.gift.panel.bean.GiftResponse
import com.core.common.bean.member.response.GiftProgressBarResponse

/** Loads what a gift panel shows: gift boxes, target members, coins and the lucky-gift progress bar. */
interface GiftShowContract {
    fun showGiftPanel(sceneLabel: String?, action: (GiftResponse?) -> Unit)
    fun loadTargetMemberList()
    fun loadProgressBar(rank: Int?, exp: Int?, cb: (GiftProgressBarResponse?) -> Unit)
    fun subscribeRoseCounts()
    fun onShow(response: GiftResponse?)
}
