/*
 * Shows a dialog fragment for a pending order with two buttons, each of which dismisses the dialog
 * and then sends a click tracking event tagged with the title. The customer service button always
 * runs jumpCallback and opens the customer service conversation. The wait button does so with a
 * help web page only on the first tap ever recorded in the default cache. It subscribes to
 * EventClosePendingDialog through EventPoster so other code can close it, and reports a popup
 * exposure on each resume.
 */
package com.zaldanor.business.pay.api.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config2.AppConfigManager
import app.event.EventPoster
import com.zaldanor.business.pay.api.databinding.BuyDialogPendingBinding
import app.storage.StorageManager2
import com.core.common.event.home.EventClosePendingDialog
import com.core.uikit.containers.BaseDialogFragment
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import payment.tracking.PaymentTracker
import track.TrackEvent
import router.Router
import analytics.AnalyticsService

class BuyPendingDialog : BaseDialogFragment() {
    private var binding: BuyDialogPendingBinding? = null
    private var title: String? = null
    /**
     * The callback is held only in this field, not in arguments, so a fragment recreated by the
     * system has it null and the buttons skip it.
     */
    private var jumpCallback: (() -> Unit)? = null

    companion object {
        const val PARAMS_TITLE = "params_title"
        const val WAIT_IS_FIRST = "wait_is_first"
        fun newInstance(title: String?, jumpCallback: (() -> Unit)?): BuyPendingDialog = BuyPendingDialog().apply {
            arguments = Bundle().apply { putString(PARAMS_TITLE, title) }
            this.jumpCallback = jumpCallback
        }
    }

    private fun initData() {
        // Bundle.getString returns the default for an explicitly stored null, so a null title
        // passed to newInstance is read back as "".
        title = arguments?.getString(PARAMS_TITLE, "")
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        binding?.btnCustomerService?.setOnClickListener {
            // The isAdded guard skips dismissing a detached fragment, and the state-loss variant
            // allows dismissal after state has been saved.
            if (isAdded){
                dismissAllowingStateLoss()
            }
            // The callback runs before navigation.
            jumpCallback?.invoke()
            Router.navigate("/msg/conversation/customer_server")

            ServiceLocator.get(AnalyticsService::class.java)?.track(
                TrackEvent("AppClickEvent")
                    .put("element_content_cn", "联系客服")
                    .put("title_cn", title)
                    .put("common_popup_type", "order_proccessing")
            )
        }
        binding?.btnWait?.setOnClickListener {
            if (isAdded){
                dismissAllowingStateLoss()
            }
            // WAIT_IS_FIRST defaults to true and is stored as false before navigating, so only the
            // first tap opens the help page and later taps just dismiss.
            val isFirst = StorageManager2.getDefaultCache().getBoolean(WAIT_IS_FIRST, true)
            if (isFirst) {
                StorageManager2.getDefaultCache().put(WAIT_IS_FIRST, false)
                // The separator depends on whether helpH5 already has a query: "help?a=1" becomes
                // "help?a=1&__t=<millis>&isFirst=true", while "help" gets "?" instead.
                val symbol = if (AppConfigManager.currentConfig().getPayConstant().helpH5.contains("?")) "&" else "?"
                val associateUrl = AppConfigManager.currentConfig().getPayConstant().helpH5 +
                        symbol + "__t=${System.currentTimeMillis()}&isFirst=$isFirst"
                jumpCallback?.invoke()
                Router.navigate("/webview", "url" to associateUrl)
            }
            // This tracking event is sent on every tap, whether or not the help page opened.
            ServiceLocator.get(AnalyticsService::class.java)?.track(
                TrackEvent("AppClickEvent")
                    .put("element_content_cn", "再等等")
                    .put("title_cn", title)
                    .put("common_popup_type", "order_proccessing")
            )
        }
    }
    /**
     * EventBus delivers this on the main thread, so dismissal touches the fragment only from the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: EventClosePendingDialog) {
        if (isAdded){
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The null check avoids re-inflating and re-wiring an existing binding, and initView must
        // run after binding is assigned because it sets listeners through it.
        if (binding == null) {
            binding = BuyDialogPendingBinding.inflate(inflater)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventPoster.unregister(this)
        // Clearing binding makes the next onCreateView inflate a fresh view and run initData and
        // initView again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the dialog reports another exposure.
        PaymentTracker.reportCommonPopupExpose("center","order_proccessing")

    }
}
