/*
 * Sends a gift chosen in a gift panel. sendGift stores the gift, count and callback in fields,
 * then checkAndSend runs a balance check and dealGiftByType picks a single-target or multi-target
 * request by the panel's scene type. Both request paths call MemberRepository.sendGift. On success
 * they update backpack counts, the lucky-gift progress bar, the combo effect and tracking; on
 * failure they show the server message. A null panel skips the send entirely, because
 * dealGiftByType acts only inside panel?.let.
 */
package app.gift.presenter

import android.content.Context
import app.common.util.ToastUtils
import app.member4.MemberRepository
import app.report.GiftErrorReporter
import app.showcase.BagStyle
import app.showcase.SceneType
import app.tracking.GiftTracker
import com.business.gift.panel.R
import com.business.gift.panel.panel.GiftPanel
import com.core.common.bean.gift.Gift
import contract.GiftSendCallback
import gift.GiftPanelLog
import java.util.UUID

/**
 * 礼物发送器
 */
class GiftSender(private val panel: GiftPanel?) : GiftSendApi {
    private var callback: GiftSendCallback? = null
    /**
     * Set only in sendGift; the private steps below read it, so they must run after sendGift has
     * assigned it.
     */
    private lateinit var gift: Gift
    /**
     * Multiplied by the gift price and by the number of selected targets in the balance check.
     */
    private var count: Int = 1

    companion object {
        private val TAG: String = GiftSender::class.java.simpleName
    }


    override fun <T: Gift> sendGift(
        context: Context?,
        gift: T?,
        index: Int,
        count: Int,
        callback: GiftSendCallback?
    ) {
        val requestId =  UUID.randomUUID().toString()
        GiftPanelLog.logger.i(TAG, "sendGift:: ")
        // A null gift ends the call quietly, with no toast and no callback.
        if (gift == null) {
            return
        }
        // The response lambdas below read these fields when the response arrives, so a later
        // sendGift call changes what an earlier, still-pending request sees.
        this.gift = gift
        this.callback = callback
        this.count = count
        checkAndSend()
    }


    /**
     * 礼物的余额校验，命中规则走余额不足逻辑
     * 规则： 以背包类型发送礼物 不涉及余额校验  以其他方式发送礼物涉及余额校验
     */
    private fun checkAndSend() {
        GiftPanelLog.logger.i(TAG, "checkAndSend:: ")
        // Backpack sends skip the balance check. With a null panel the mode is null, so the check
        // still runs against a balance of 0.
        if (panel?.curSubGiftMode != BagStyle.BACKPACK.value) {
            // The cost is price × count × selected targets, with 1 target when the list is null.
            // For example, price 10, count 3 and 2 selected gives 60, which exceeds a balance of
            // 50, so the no-coin dialog shows. A non-null list with none selected gives a cost of
            // 0.
            val cost = (gift.price * count * (panel?.targetMemberList?.filter { it.isSelected }?.size ?: 1)).toLong()
            if (cost > (panel?.roseCounts ?: 0L)) {
                panel?.showNoCoinDialog()
                GiftPanelLog.logger.i(TAG, "checkAndSend:: to pay page")
                return
            }
        }
        GiftPanelLog.logger.i(TAG, "checkAndSend:: to showDialog")
        dealGiftByType()
    }


    /**
     * 不同礼物类型处理 礼物请求发送处理
     */
    private fun dealGiftByType() {
        GiftPanelLog.logger.i(TAG, "dealGiftByType:: ")
        panel?.let {
            // 多人礼物使用不同入口
            if(it.sceneType == SceneType.PARTY_ROOM || it.sceneType == SceneType.VOICE_ROOM) {
                sendGiftListByApi(
                    it.sceneType?.value,
                    it.curSubGiftMode
                )
            } else {
                sendGiftByApi(
                    it.sceneType?.value,
                    it.curSubGiftMode
                )
            }

        }
    }


    /**
     * 发送礼物
     */
    private fun sendGiftByApi(panelType: String?, boxCategory: String?) {
        // The single-target path needs targetMember. Without it, the user gets a toast, the error
        // is reported, and no request is made.
        if (panel?.targetMember == null) {
            GiftPanelLog.logger.i(TAG, "sendGiftByApi:: targetMember == null")
            ToastUtils.showResToast(R.string.gift_send_error_no_target_member)
            GiftErrorReporter.report(
                path = "/gift/panel/send/error",
                gift = gift,
                panelType = panelType,
                boxCategory = boxCategory,
                sceneId = panel?.sceneId.toString(),
                source = GiftSender::class.java.simpleName,
                pageName = panel?.getConfig()?.pageInfo?.pageName.toString(),
                from = panel?.getConfig()?.from.toString(),
                reason = "targetMember == null"
            )
            return
        }
        GiftPanelLog.logger.i(TAG, "sendGift:: gift_id = ${gift.id}," +
                " target_id= ${panel?.targetMember?.id} , panelType= $panelType," +
                " count = ${gift.count}," +
                "boxCategory = $boxCategory, sceneId = ${panel?.sceneId} ")

        // 回调给业务方
        panel?.mListener?.onSendGift(gift, panel?.targetMember)

        /**
         * 网络请求
         */
        MemberRepository.sendGift(ArrayList<String>().apply {
            // The id list holds at most the one target id, and is empty if that id is null. The
            // flag after count is 1 for backpack sends and 0 otherwise.
            panel?.targetMember?.id?.let {
                add(it)
            }
        }, gift.id, panel?.sceneId, panelType, count, if (boxCategory == BagStyle.BACKPACK.value) 1 else 0,callback = {success, msg, data ->
            if (success) {
                if (boxCategory == BagStyle.BACKPACK.value) {
                    // The local stock drops by count. For example, a have_count of 5 sending 3
                    // leaves 2.
                    gift.have_count -= count
                    // The box whose id matches the backpack category is re-sorted by have_count,
                    // descending, so the decremented gift moves to its new place.
                    val tempGifts = panel?.giftBoxesData?.boxes?.firstOrNull { it.id ==  boxCategory  }?.gifts
                        ?.sortedByDescending { it.have_count }?.toMutableList()
                    // A gift at 0 or below reloads the whole backpack instead of re-sorting the
                    // current list.
                    if (gift.have_count < 1) {
                        panel?.refreshBackpack()
                    } else {
                        panel?.setSubPanelData(boxCategory, tempGifts)
                    }
                }

                // Only lucky-type gifts refresh the progress bar, using the server's progress
                // info.
                if((gift.gift_type == Gift.getLuckyType() )){
                    panel?.refreshProgressBar(gift, data?.progress_bar_info)
                }
                // Comparing with == true lets data be treated as non-null on the next line.
                if (data?.`is_continuous` == true) {
                    panel?.showComboEffect(data.continuous_info)
                }
                GiftTracker.trackGiftSend(
                    panel?.sceneType?.value,
                    panel?.sceneId,
                    panel?.curSubGiftMode,
                    gift
                )
            } else {
                // On failure, a toast appears only if the server sent a message.
                msg?.let {
                    ToastUtils.showToast(it)
                }
            }
        })
    }



    /**
     * 以多人身份发送礼物
     */
    private fun sendGiftListByApi(panelType: String?, boxCategory: String?) {
        val ids =  panel?.targetMemberList
        // This checks only that the list is non-empty, not that any member in it is selected.
        if(ids.isNullOrEmpty()) {
            GiftPanelLog.logger.i(TAG, "sendGiftListByApi:: targetMemberList == null")
            ToastUtils.showResToast(R.string.gift_send_error_no_target_member)
            GiftErrorReporter.report(
                path = "/gift/panel/send/error",
                gift = gift,
                panelType = panelType,
                boxCategory = boxCategory,
                sceneId = panel?.sceneId.toString(),
                source = GiftSender::class.java.simpleName,
                pageName = panel?.getConfig()?.pageInfo?.pageName.toString(),
                from = panel?.getConfig()?.from.toString(),
                reason = "targetMember == null"
            )
            return
        }
        // Only the ids of selected members are sent.
        val ids3 = panel?.targetMemberList?.filter { it.isSelected }?.map { it.id } as ArrayList<String>
        MemberRepository.sendGift(ids3, gift.id, panel?.sceneId, panelType, count, if (boxCategory == BagStyle.BACKPACK.value) 1 else 0,callback = {success, msg, data ->

            if (success) {
                if (boxCategory == BagStyle.BACKPACK.value) {
                    // The backpack stock drops by count × selected targets. For example, count 2
                    // to 3 selected removes 6.
                    gift.have_count -= count * (panel?.targetMemberList?.filter { it.isSelected }?.size ?: 1)
                    val tempGifts = panel?.giftBoxesData?.boxes?.firstOrNull { it.id ==  boxCategory  }?.gifts
                        ?.sortedByDescending { it.have_count }?.toMutableList()
                    if (gift.have_count < 1) {
                        panel?.refreshBackpack()
                    } else {
                        panel?.setSubPanelData(boxCategory, tempGifts)
                    }
                }

                if((gift.gift_type == Gift.getLuckyType() )){
                    panel?.refreshProgressBar(gift, data?.progress_bar_info)
                }
                if (data?.`is_continuous` == true) {
                    panel?.showComboEffect(data.continuous_info)
                }
                GiftTracker.trackGiftSend(
                    panel?.sceneType?.value,
                    panel?.sceneId,
                    panel?.curSubGiftMode,
                    gift
                )
            } else {
                msg?.let {
                    ToastUtils.showToast(it)
                }
            }
        })
    }


}
