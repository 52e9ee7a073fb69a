/*
 * Shows a limited-time discount dialog that lists products in a horizontal list, counts down the
 * offer and starts a purchase for the selected product. The dialog reads a ProductWrapper from its
 * arguments and starts the countdown. It then asks the presenter to load products, and the
 * presenter answers through showProductList, which preselects a default product. The buy button
 * either opens a web view dialog for the product or hands the product to the presenter. Event bus
 * subscriptions exist from onCreate until onDestroy and let outside events close the dialog or
 * start billing.
 */
package com.zaldanor.business.pay.api.ui.dialog

import ext.toTimeWithDay
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.binding.LimitDiscountDialogBinding
import billing.pay.PayServiceImpl
import com.core.common.event.EventCustomPaySuccess
import com.core.common.event.EventStartGooglePay
import com.core.common.event.EventWebViewDialogClose
import com.core.common.event.home.EventClosePayDialog
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.coin.BuyCoinPresenter
import com.zaldanor.business.pay.api.ui.coin.BuyCoinView
import com.zaldanor.business.pay.api.ui.coin.CoinPayPresenter
import com.zaldanor.business.pay.api.ui.dialog.adapter.PayLimitDiscountDialogAdapter
import fragment.safepop.FragmentPopHelper
import common.util.TimeFormatter
import live.member.MatchServiceState
import app.event.EventPoster
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.entry.PayEntry
import payment.tracking.PaymentTracker
import payment.tracking.SkuName
import router.Router
import threading.ThreadUtils

class PayLimitDiscountDialog: BaseDialogFragment(), BuyCoinView,
    PayLimitDiscountDialogAdapter.LimitDiscountItemSelectedListener {

    /**
     * Read from the arguments in initData; null when the argument is missing or is not a
     * ProductWrapper.
     */
    private var data: ProductWrapper? = null
    private var binding: LimitDiscountDialogBinding? = null
    private var adapter: PayLimitDiscountDialogAdapter? = null
    /**
     * Replaced by the presenter's list in showProductList; onItemSelected treats its position
     * argument as an index into this list.
     */
    private var mList = ArrayList<Product>()
    /**
     * Lazy, so the presenter is first built by loadProducts in onCreateView.
     */
    private val presenter: BuyCoinPresenter by lazy { CoinPayPresenter(this, PayServiceImpl()) }
    private var countDownTimer: CountDownTimer? = null
    /**
     * The current selection, set by the default choice in showProductList and by onItemSelected;
     * while it is null, the buy button's presenter path and startEvent do nothing.
     */
    private var product: Product? = null

    override fun getSkuName(): SkuName {
       return SkuName.SKU_LIMIT_DISCOUNT_POP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy, so the subscriber methods below receive events for
        // the whole fragment lifetime.
        EventPoster.register(this)
        PaymentTracker.reportCommonPopupPop("center", "limited_discounts_pop")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept and never reset to null, so setup, the timer and product loading run
        // only on the first onCreateView.
        if (binding == null) {
            binding = LimitDiscountDialogBinding.inflate(inflater, container, false)
            // Must run before initView, because the countdown length is read from data.
            initData()
            initView()
            presenter.loadProducts(data)
        }
        return binding?.root
    }

    private fun initData() {
        data = arguments?.getSerializable(PARAMS_PRODUCT) as? ProductWrapper
    }

    private fun initView() {
        binding?.apply {
            list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = context?.let { PayLimitDiscountDialogAdapter(it, this@PayLimitDiscountDialog) }
            list.adapter = adapter

            //计时
            val limitDiscountTtl = (data?.products?.firstOrNull()?.limit_discount_ttl?:0L) * 1000
            // Shows the full remaining time before the timer's first tick arrives.
            textTime.text = limitDiscountTtl.toTimeWithDay()
            // A TTL of 0 makes CountDownTimer finish at once on start, which calls closeDialog
            // right away.
            countDownTimer = PayLimitCountdown(
                limitDiscountTtl,
                this,
                this@PayLimitDiscountDialog
                )
            countDownTimer?.start()

            imageClose.setOnClickListener {
                closeDialog()
                PaymentTracker.reportPayClick("return", "\u8fd4\u56de", getSkuName().value, "")
            }
            buttonBuy.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Custom pay goes through a web view built from the selected product;
                    // otherwise native billing goes through the presenter.
                    if (data?.showCustomPay() == true) {
                        Router.navigate(
                            "/webview_dialog",
                            "url" to PayEntry.buildProductUrl(
                                productId = product?.id,
                                skuCount = product?.sku_count,
                                price = product?.currency_price,
                                originPrice = product?.currency_origin_price,
                                presentCount = product?.present_count,
                                presentCardCount = product?.present_card_count,
                                referScene = PaymentTracker.getEvent().orEmpty(),
                                referSku = getSkuName().value,
                                targetUserId = PaymentTracker.getTargetUser().orEmpty(),
                                isShowGesture = data?.is_show_gesture,
                                scene = PaymentTracker.getScene(),
                                dollar = product?.payment_dollar,
                                googlePrice = product?.googlePrice,
                                appOriginPrice = product?.googleInitPrice
                            )
                        )
                        // Cleared again by webViewCloseEvent when the web view dialog reports that
                        // it has closed.
                        MatchServiceState.markRequested()
                    } else {
                        product?.let { presenter.selectProduct(it) }
                    }
                    // Reports sku_count plus present_count, so 100 and 20 give "120"; a null
                    // product or sku_count gives the string "null".
                    PaymentTracker.reportPayClick("buy_now", "\u73b0\u5728\u8d2d\u4e70", getSkuName().value, (product?.sku_count?.plus((product?.present_count ?: 0))).toString())
                }
            })

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: EventClosePayDialog) {
        closeDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startEvent(event: EventStartGooglePay?) {
        // Runs native billing for whatever product is selected when the event arrives.
        product?.let { presenter.selectProduct(it) }
        PaymentTracker.reportStartGoogleBilling("PayLimitDiscountDialog", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webViewCloseEvent(close: EventWebViewDialogClose?) {
        MatchServiceState.clearRequested()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(event: EventCustomPaySuccess?) {
        closeDialog()
        PaymentTracker.reportCustomBillingSuccess("PayLimitDiscountDialog", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
        EventPoster.unregister(this)
        PaymentTracker.reportPayPageDestroy("destroy", "\u5173\u95ed", getSkuName().value)
        // Cancelling stops later ticks and keeps onFinish from calling closeDialog after destroy.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        PaymentTracker.reportCommonPopupExpose("center", "limited_discounts_pop")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showProductList(data: ProductWrapper?) {
        // A null list leaves the previous mList in place.
        data?.products?.let { mList = it }
        // With two or more products the second one is the default, so three products select index
        // 1. A single product selects index 0. An empty list leaves product unchanged.
        if (mList.size > 1) {
            mList[1].isDefault = true
            product = mList[1]
        } else if (mList.size == 1) {
            mList[0].isDefault = true
            product = mList[0]
        }

        adapter?.setData(mList, data?.show_diff_price, trialFlag = data?.showCustomPay())
        // Only the notify is posted to the main thread; mList and product are updated on the
        // calling thread.
        ThreadUtils.runOnMain {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showLoading(message: String?) {
        ThreadUtils.runOnMain {
            binding?.loading?.show(message)
            // Back and outside touches cannot dismiss the dialog while loading shows; hideLoading
            // restores cancelling.
            this@PayLimitDiscountDialog.isCancelable = false
        }
    }

    override fun hideLoading() {
        ThreadUtils.runOnMain {
            binding?.loading?.hide()
            this@PayLimitDiscountDialog.isCancelable = true

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected( product: Product?,postion: Int) {
        // Keeps exactly one item flagged as default, the one at the clicked position.
        mList.forEachIndexed { index, product ->
            product.isDefault = (index == postion)
        }
        adapter?.notifyDataSetChanged()
        this.product = product
        PaymentTracker.reportPayClick("coins_sku", "\u91d1\u5e01sku\u9879", getSkuName().value, (product?.sku_count?.plus((product?.present_count ?: 0))).toString())
    }

    override fun closeDialog() {
        // Dismisses only when the fragment is added and FragmentPopHelper.isOperational allows it;
        // dismissAllowingStateLoss also works after state is saved, as timer or event callbacks
        // may need.
        if (isAdded && FragmentPopHelper.isOperational(this)) dismissAllowingStateLoss()
    }

    companion object {
        private const val PARAMS_PRODUCT = "params_product"
        /**
         * A null wrapper is allowed, but then data is null, the TTL is 0, and the dialog closes as
         * soon as its view is created.
         */
        fun newInstance(data: ProductWrapper?): PayLimitDiscountDialog {
            val dialog = PayLimitDiscountDialog()
            val args = Bundle()
            args.putSerializable(PARAMS_PRODUCT, data)
            dialog.arguments = args
            return dialog
        }
    }
}
