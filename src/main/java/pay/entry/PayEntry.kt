/*
 * Entry points for payment pop-ups and the payment web page. Most route handlers ask
 * PayServiceImpl for first-pay products. Inside the callback they pick a dialog through
 * DefaultNavigator or a route through Router, based on success, the first_pay flag and whether
 * products came back. A single Config object holds the debug flag and key; configure sets it up
 * and setPayConfig swaps it.
 */
package pay.entry

import android.content.Context
import app.config2.AppConfigManager
import app.route.Route
import billing.pay.PayServiceImpl
import bootstrap.AppExecutors
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.dialog.PayDiscountNewDialog
import com.zaldanor.business.pay.api.ui.dialog.PayDoubleDiscountDialog
import com.zaldanor.business.pay.api.ui.dialog.PayLimitDiscountDialog
import com.zaldanor.business.pay.api.ui.dialog.PayVipDialog
import logging.Logger2
import navigation2.DefaultNavigator
import payment.tracking.PaymentTracker
import payment.tracking.SceneAction
import router.Router

object PayEntry {

    val payApi = Logger2.create("feature:pay-api")

    data class Config(
        var debug: Boolean = false,
        var apiKey: String? = null,
    )

    /**
     * Starts with debug off and no key until configure or setPayConfig changes it.
     */
    private var payConfig: Config = Config()

    fun logger() = payApi

    fun showVipDialog(wrapper: ProductWrapper?) {
        DefaultNavigator.showDialog(PayVipDialog.newInstance(wrapper))
    }

    fun buildProductUrl(
        productId: String?,
        skuCount: Int?,
        price: String?,
        originPrice: String?,
        presentCount: Int?,
        presentCardCount: Int?,
        referScene: String?,
        referSku: String?,
        targetUserId: String?,
        isShowGesture: Boolean?,
        scene: String?,
        dollar: String?,
        googlePrice: String?,
        appOriginPrice: String?,
        skuType: Int? = 3,
        pageName: String? = "other"
    ): String {
        // The separator depends on whether the configured base already has a query: a base without
        // '?' gets '?__t=…', and one with '?' gets '&__t=…'. Values are appended unencoded, and a
        // null argument becomes the text "null". __t is the current time in milliseconds.
        val url = AppConfigManager.currentConfig().getPayConstant().customH5
        val concatStr = if (url.contains("?")) "&" else "?"
        return url + concatStr +
                "__t=" + System.currentTimeMillis() +
                "&product_id=" + productId +
                "&sku_count=" + skuCount +
                "&price=" + price +
                "&origin_price=" + originPrice +
                "&present_count=" + presentCount +
                "&present_card_count=" + presentCardCount +
                "&refer_scene=" + referScene +
                "&refer_sku=" + referSku +
                "&target_user_id=" + targetUserId +
                "&is_show_gesture=" + isShowGesture +
                "&scene=" + scene +
                "&dollar=" + dollar +
                "&google_price=" + googlePrice +
                "&app_origin_price=" + appOriginPrice +
                "&sku_type=" + skuType +
                "&page_name=" + pageName
    }

    fun getPayConfig(): Config {
        return payConfig
    }

    /**
     * A null config is ignored and the current one is kept.
     */
    fun setPayConfig(config: Config?) {
        config?.let {
            payConfig = it
        }
    }

    /**
     * init edits the current config in place, so settings from earlier calls stay unless init
     * changes them. setPayConfig then stores that same object.
     */
    fun configure(context: Context, init: Config.() -> Unit) {
        AppExecutors.initialize(context) {
        }
        val config = payConfig
        init(config)
        setPayConfig(config)
    }

    fun openFirstPayRoute(route: Route) {
        PayServiceImpl().getProducts("first_pay", "3", action = "small_r_first_not_enough_today") { success, _, data ->
            if (success && data?.first_pay == true) {
                DefaultNavigator.showDialog(PayDoubleDiscountDialog.newInstance(data))
            } else if (data?.products.isNullOrEmpty()) {
                Router.navigate("/pay/showPayDialog", "isNoCoin" to true)
            } else {
                DefaultNavigator.showDialog(PayLimitDiscountDialog.newInstance(data))
            }
        }
    }

    fun openFirstPayActionRoute(route: Route) {
        // The action is taken from the route. A failed request or an empty product list shows
        // nothing.
        PayServiceImpl().getProducts("first_pay", "3", action = route.getParameter("action")?.toString()) { success, _, data ->
            if (success) {
                if (!data?.products.isNullOrEmpty()) {
                    DefaultNavigator.showDialog(PayLimitDiscountDialog.newInstance(data))
                }
            }
        }
    }

    /**
     * The first-charge pop of a scene (type "dialog_type_daily", "dialog_type_match" or "dialog_type_video",
     * over the anchor's "avatar"), for a member who never paid.
     */
    fun showFirstPayNewDialog(route: Route) {
        PayServiceImpl().getProducts("first_pay", "3") { success, _, data ->
            if (success && data?.first_pay == true && !data.products.isNullOrEmpty()) {
                // Nothing appears unless all three checks pass.
                DefaultNavigator.showDialog(PayDiscountNewDialog.newInstance(
                    route.getParameter("type")?.toString(), data, route.getParameter("avatar")?.toString()))
            }
        }
    }

    fun openPaySkuMethodDialog(route: Route) {
        // isNoCoin is forwarded exactly as found on the route, null included.
        Router.navigate("/pay/pay_sku_method_dialog", "isNoCoin" to route.getParameter("isNoCoin"))
    }

    fun openFirstPayDialogRoute(route: Route) {
        PayServiceImpl().getProducts("first_pay", "1") { success, resultCode, data ->
            if (success && data?.first_pay == true) {
                showVipDialog(data)
            }
        }
    }

    fun openLimitDiscountRoute(route: Route) {
        PayServiceImpl().getProducts("first_pay", "1", action = "small_r_first_not_enough_today") { success, resultCode, data ->
            if ((success && data?.first_pay == true) || PaymentTracker.getEvent() == SceneAction.SEND_MSG.value) {
                showVipDialog(data)
            } else {
                Router.build("/pay/showDiscountDialog").navigate()
            }
        }
    }
}
