/*
 * Maps business response codes from the network layer to app-wide reactions: a toast, a ban-check
 * event, a pay dialog route, or a forced update dialog. Every call is logged first, and codes not
 * listed pass through with no action.
 */
package app.response

import user.UserManager
import app.common.util.ToastUtils
import app.event.EventPoster
import com.core.update.ui.UpdateImmediateDialog
import com.garsavo.event.EventBannedCheck
import logging.Logger
import navigation2.DefaultNavigator
import org.json.JSONObject
import payment.tracking.PaymentTracker
import payment.tracking.SceneAction
import router.Router

/**
 * @describe：错误响应处理者
 */
object ResponseHandler {
    private val TAG = javaClass.simpleName

    /**
     *处理网络封装底层拦截的指定响应码
     */
    fun handleResponse(httpCode: Int, code: Int, errorMsg: String?, params: JSONObject?) {
        Logger.log(TAG, "handle :: httpCode = $httpCode code = $code, error = $errorMsg, params = $params")
        when (code) {
            60000 -> {
                if (errorMsg != null) {
                    ToastUtils.showToast(errorMsg)
                }
            }
            10001 -> {
                EventPoster.post(EventBannedCheck(errorMsg))
            }

            10004 -> {
                // The VIP dialog needs three things: VIP enabled, a payment event other than
                // GIFT_BOX, and a top fragment whose tag starts with neither the NorviTraFragment
                // nor the CpLiveFragment name. Any other case falls through to the discount
                // dialog. For example, a top tag starting with the CpLiveFragment name gives the
                // discount dialog. With no top fragment, both flags stay false, which also gives
                // the discount dialog.
                if (UserManager.getInstance().getUserInfo().isVipEnable() && PaymentTracker.getEvent() != SceneAction.GIFT_BOX.value) {
                    var isReallyLivePage = false
                    DefaultNavigator.getTopFragment()?.tag?.let {
                        isReallyLivePage = !it.startsWith("com.zaldanor.evbero.party.NorviTraFragment")
                    }
                    if (isReallyLivePage) {
                        var isNotCpPage = false
                        DefaultNavigator.getTopFragment()?.tag?.let {
                            isNotCpPage = !it.startsWith("com.zaldanor.evbero.cp.CpLiveFragment")
                        }
                        if (isNotCpPage) {
                            //去开vip弹窗
                            Router.build("/pay/showVipDialog").navigate()
                            return
                        }
                    }
                }
                //折扣弹窗
                Router.build("/pay/showDiscountDialog").navigate()
            }

            200100 -> {
                // Not cancelable, so the user cannot dismiss the update prompt.
                DefaultNavigator.showDialog(UpdateImmediateDialog.newInstance(), cancelable = false)
            }
        }
    }
}
