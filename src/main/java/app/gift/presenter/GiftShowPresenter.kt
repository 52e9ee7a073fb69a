/*
 * Drives the gift panel: it requests the gift list and the progress bar from the shared
 * repository. It hands results back through callbacks that turn any failure into null. When the
 * panel is shown, onShow first sets the panel orientation from a remote A/B config and the
 * member's id. It then fills each sub panel from the response boxes and subscribes to the rose
 * count. Every panel call goes through a nullable panel, so with no panel these calls do nothing.
 */
package app.gift.presenter

import app.util2.AesUtil
import com.business.gift.common.configuration.GiftConfiguration
import com.business.gift.panel.bean.GiftResponse
import com.business.gift.panel.panel.GiftPanel
import com.core.common.bean.member.response.GiftProgressBarResponse
import gift.GiftPanelLog
import permission.BarrageBannerAdapter
import gift.remote.GiftRepository
import contract.GiftSendCallback
import user.UserManager
import java.util.UUID

class GiftShowPresenter(private val panel: GiftPanel?, d: BarrageBannerAdapter?) :
    GiftShowContract {

    private var checkStyle = true

    override fun showGiftPanel(sceneLabel: String?,action: (GiftResponse?) -> Unit) {
        GiftPanelLog.logger.i(TAG, "showGiftPanel:: ")
        GiftRepository.instance.getGiftList(sceneLabel, ShowGiftCallback(action))
    }

    override fun loadTargetMemberList() {
        GiftPanelLog.logger.i(TAG, "loadTargetMemberList:: ")
        val list = panel?.targetMemberList
        // The member list panel opens only when the panel has a non-empty target list; a null or
        // empty list does nothing.
        if (!list.isNullOrEmpty()) {
            panel?.showMemberListPanel()
        }
    }

    override fun loadProgressBar(rank: Int?, exp: Int?, cb: (GiftProgressBarResponse?) -> Unit) {
        GiftRepository.instance.getProgressBar(rank, exp, ProgressBarCallback(cb))
    }

    override fun subscribeRoseCounts() {
        GiftRepository.instance.getRoseCount { result, item: Long ->
            if (result) {
                panel?.roseCounts = item
            }
        }
    }

    override fun onShow(response: GiftResponse?) {
        UUID.randomUUID().toString()

        checkGiftPanelStyle()
        showSubPanels(response)
        subscribeRoseCounts()
    }

    /**
     * A/B测试，测试礼物面板改成纵向显示
     */
    private fun checkGiftPanelStyle() {
        if (!checkStyle) {
            return
        }
        GiftPanelLog.logger.i(TAG, "checkGiftPanelStyle:: ")
        val config = GiftConfiguration.get()?.gift_panel_style_test
        val lastId =
            UserManager.getInstance().getCurrentMember().id?.takeIf { it.isNotBlank() }?.let {
                AesUtil.decrypt(it, AesUtil.CryptoKeyType.MEMBER)
            }
        // The bucket is the last decimal digit of the decrypted numeric id. For example, id 1234
        // gives 4, which turns vertical only if the configured list contains 4. A missing or blank
        // id falls back to bucket 0.
        val lastIdNum = lastId?.toInt()?.rem(10) ?: 0

        GiftPanelLog.logger.d(TAG, "checkGiftPanelStyleTest:: lastIdNum = $lastIdNum  config=$config")
        if (config?.contains(lastIdNum) == true) {
            GiftPanelLog.logger.i(TAG, "checkGiftPanelStyle:: VERTICAL")
            panel?.setOrientation(GiftSendCallback.Orientation.VERTICAL)
        } else {
            GiftPanelLog.logger.i(TAG, "checkGiftPanelStyle:: HORIZONTAL")
            panel?.setOrientation(GiftSendCallback.Orientation.HORIZONTAL)
        }
    }

    private fun showSubPanels(response: GiftResponse?) {
        GiftPanelLog.logger.i(TAG, "showSubPanel")
        // Each box id is paired with its gifts, so a null response or a null boxes list leaves the
        // sub panels untouched.
        response?.boxes?.forEach {
            panel?.setSubPanelData(it.id, it.gifts)
        }
    }

    class ShowGiftCallback(private val action: (response: GiftResponse?) -> Unit) :
        Function4<Boolean, String?, String?, GiftResponse?, Unit> {
        /**
         * Only the result flag matters; item and failCode are dropped, so callers see null for any
         * failure.
         */
        override fun invoke(result: Boolean, item: String?, failCode: String?, response: GiftResponse?) {
            if (result) {
                action(response)
            } else {
                action(null)
            }
        }
    }

    class ProgressBarCallback(private val callback: (response: GiftProgressBarResponse?) -> Unit) :
            Function2<Boolean, GiftProgressBarResponse?, Unit> {
        override fun invoke(success: Boolean, response: GiftProgressBarResponse?) {
            if (success) {
                callback(response)
            } else {
                callback(null)
            }
        }
    }

    companion object {
        private const val TAG = "GiftShowPresenter"
    }
}
