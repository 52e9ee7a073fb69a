/*
 * Shows a bottom-sheet purchase dialog in which the user picks a coin product and a payment
 * method, then pays. The presenter is asked to load data by refreshData and answers through
 * showProductList, which fills the product list, builds the method list filtered for the chosen
 * product, and picks the defaults. Taps on either grid come back through the two onItemSelected
 * overloads, which keep currentProduct, currentPayFunc and the adapters' default flags in step.
 * The top-up button then either hands the product to the presenter's selectProduct or sends a
 * CustomPayRequest through pay and opens the returned redirect. Event-bus handlers refresh or
 * close the dialog, and most steps report to PaymentTracker.
 */
package com.zaldanor.business.pay.api.ui.payDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.core.common.event.EventBillingSuccess
import com.core.common.event.EventCustomPay
import com.core.common.event.EventWebViewDialogClose
import com.core.common.event.home.EventClosePayDialog
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseBottomDialogFragment
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.CustomPayRequest
import com.zaldanor.business.pay.api.bean.PayFunc
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.coin.BuyCoinPresenter
import com.zaldanor.business.pay.api.ui.coin.BuyCoinView
import com.zaldanor.business.pay.api.ui.coin.CoinPayPresenter
import app.common.util.CommonUtils2
import app.pay.binding.SkuMethodDialogBinding
import pay.entry.PayEntry
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import app.link.type.AppUrlType
import logging.Logger2
import live.member.MatchServiceState
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import billing.pay.PayServiceImpl
import v4.StringUtils
import threading.ThreadUtils
import payment.tracking.PaymentTracker
import payment.tracking.SkuName

/**
 * Serves as the BuyCoinView for its presenter and as the listener for both grid adapters, so data
 * and selection changes all come back into this fragment.
 */
class PaySkuMethodDialog : BaseBottomDialogFragment(), BuyCoinView,
    PaySkuMethodDialogAdapter.OnSkuActionListener, PaySkuMethodDialogMethodAdapter.ItemSelectedListener {

    /**
     * The selected product and method; the top-up button does nothing until both are non-null.
     */
    var currentProduct: Product? = null
    var currentPayFunc: PayFunc? = null
    private var adapter: PaySkuMethodDialogAdapter? = null
    private var methodAdapter: PaySkuMethodDialogMethodAdapter? = null
    /**
     * Read from the isNoCoin argument; it is null when there are no arguments, and every check
     * here treats null like false.
     */
    private var isNoCoin: Boolean? = null
    /**
     * Set from the product response; when true, a method that is not Google Play shows
     * currency_price instead of googlePrice.
     */
    private var showDiffPrice: Boolean? = null
    /**
     * Passed as the source by refreshData and as the last field of CustomPayRequest.
     */
    private var pageName = "other"
    var mBinding: SkuMethodDialogBinding? = null
    /**
     * Built lazily on first use, with this fragment as its view.
     */
    private val presenter: BuyCoinPresenter by lazy {
        CoinPayPresenter(this,PayServiceImpl())
    }
    /**
     * mList holds the products and mMethodList every method from the response. filterMethodList
     * holds the subset usable for currentProduct and is what the method adapter receives; it is
     * replaced, not changed in place, each time it is rebuilt.
     */
    private var mList = ArrayList<Product>()
    private var mMethodList = ArrayList<PayFunc>()
    private var filterMethodList: MutableList<PayFunc> = mutableListOf()

    /**
     * Category from the product response, forwarded in CustomPayRequest.
     */
    private var boxCategory: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept when the view is recreated, so data loading and view setup run only
        // on the first inflate.
        if (mBinding == null) {
            mBinding = SkuMethodDialogBinding.inflate(inflater, container, false)
            refreshData()
            initView()
        }
        return mBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below get
        // events for the fragment's whole life.
        EventPoster.register(this)
        isNoCoin = arguments?.getBoolean("isNoCoin", false)

        PaymentTracker.reportCommonPopupPop(
            "bottom",
            if (isNoCoin == true) "insufficient_balance_pop" else "buy_diamonds_pop"
        )
    }

    private fun initView() {
        if (isNoCoin == true) {
            mBinding?.tvMethod?.text = context?.getString(R.string.pay_insufficient_balance)
        } else {
            mBinding?.tvMethod?.text = context?.getString(R.string.pay_buy_coins)
        }
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        adapter = context?.let { PaySkuMethodDialogAdapter(it, this) }
        mBinding?.recyclerView?.adapter = adapter
        mBinding?.recyclerViewMethod?.layoutManager = GridLayoutManager(context, 3)
        methodAdapter = context?.let { PaySkuMethodDialogMethodAdapter(it, this) }
        mBinding?.recyclerViewMethod?.adapter = methodAdapter
        mBinding?.ibnClose?.setOnClickListener {
            closeDialog()
            PaymentTracker.reportPayClick(
                "return",
                "返回",
                getSkuName().value,
                ""
            )
        }
        mBinding?.topUp?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Both selections must be present; otherwise the click is ignored and not even
                // tracked.
                if (currentProduct != null && currentPayFunc != null) {
                    val isGooglePlay = currentPayFunc?.isGooglePlay ?: false
                    // A Google Play method hands only the product to the presenter; any other
                    // method goes through the server-side pay request below.
                    if (isGooglePlay) {
                        currentProduct?.let { presenter.selectProduct(it) }
                    } else {
                        val request = CustomPayRequest(
                            currentPayFunc?.pay_func,
                            currentPayFunc?.pay_method,
                            currentProduct?.id,
                            currentProduct?.currency_price,
                            "1",
                            PaymentTracker.getScene(),
                            boxCategory,
                            getSkuName().value,
                            PaymentTracker.getEvent(),
                            PayEntry.getPayConfig().apiKey,
                            pageName
                        )
                        Logger2.debug("PayMethodDialog", request.toString())
                        // The dialog stays non-cancelable until the callback calls hideLoading,
                        // which it does whatever the outcome.
                        showLoading()
                        presenter.pay(request) { isSuccess, code, data ->
                            hideLoading()
                            if (isSuccess) {
                                // An APP_URL jump type opens the redirect through the web view
                                // dialog route; other types go to CommonUtils2.openUrl together
                                // with the half_or_full flag.
                                if (TextUtils.equals(data?.jump_type, AppUrlType.APP_URL.type)) {
                                    Router.navigate("/webview_dialog", "url" to data?.redirect_url)
                                } else {
                                    CommonUtils2.openUrl(
                                        context,
                                        data?.jump_type,
                                        data?.redirect_url,
                                        data?.half_or_full
                                    )
                                }

                                // The flag set here is cleared by webViewCloseEvent when the web
                                // view dialog closes.
                                MatchServiceState.markRequested()
                            }
                            // Reported for failures as well, with the code as text and the coin
                            // count currently shown.
                            PaymentTracker.reportPaymentEvent(mBinding?.coin?.text.toString()
                                ,isSuccess,
                                code.toString(),
                                currentProduct?.price,
                                currentProduct?.payment_dollar,
                                currentProduct?.googlePriceAmountMicros?.toFloat(),
                                currentProduct?.googlePriceCurrencyCode,
                                data?.out_trade_no,
                                getSkuName().value,
                                "coin",
                                currentProduct?.id,
                                currentPayFunc?.pay_method)
                        }
                    }
                    // Tracked for both payment paths whenever both selections exist.
                    PaymentTracker.reportPayClick(
                        "top_up",
                        "去充值",
                        if (isNoCoin == true) "insufficient_balance_pop" else "buy_diamonds_pop",
                        mBinding?.coin?.text.toString()
                    )
                }
            }
        })
    }

    /**
     * Keeps each method whose pay_method, read as an int, is not in the product's
     * unsupported_paymethods; with no product or no such list, every method is kept. Example:
     * unsupported [2] and methods with pay_method "1" and "2" leave only "1". If nothing survives,
     * one fixed google_play PayFunc is added, so the list is never empty and index 0 is always
     * valid.
     */
    private fun setFilterMethodList() {
        val filterList = mMethodList.asSequence().filter { method: PayFunc ->
            currentProduct?.unsupported_paymethods?.contains(method.pay_method?.toInt()) != true
        }.toList()
        filterMethodList = filterList.toMutableList()
        if (filterMethodList.isEmpty()) {
            filterMethodList.add(
                PayFunc(
                    "0",
                    "3",
                    null,
                    "google_play"
                )
            )
        }
    }

    /**
     * The coin text is sku_count plus present_count plus the selected method's present_map bonus
     * for this product id, or 0 if there is none; for example, 100 + 10 + 5 shows 115.
     */
    private fun showCountAndPrice() {
        mBinding?.coin?.text =
            (currentProduct?.let { it.sku_count + it.present_count + (currentPayFunc?.present_map?.get(
                it.id
            ) ?: 0) }).toString()
        //gp或者google，有值显示gp，否则显示currency
        val isGp = StringUtils.isEmpty(currentProduct?.googlePrice)
        // currency_price replaces googlePrice when googlePrice is empty, or when showDiffPrice is
        // true and the selected method is not Google Play. With a non-empty googlePrice,
        // showDiffPrice false, and any method, googlePrice is shown.
        val isGp2 =  (showDiffPrice == true) && (currentPayFunc?.isGooglePlay == false)
        var price:String? = currentProduct?.googlePrice
        if (isGp || isGp2) {
            price = currentProduct?.currency_price
        }
        mBinding?.total?.text = context?.getString(R.string.pay_total)+" "+price
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(payFunc: PayFunc?) {
        currentPayFunc = payFunc
        filterMethodList.forEach { it.default = (it.pay_func == payFunc?.pay_func) }
        methodAdapter?.notifyDataSetChanged()
        showCountAndPrice()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(product: Product?) {
        currentProduct = product
        mList.forEach { it.isDefault = (it.id == product?.id) }
        adapter?.notifyDataSetChanged()
        setFilterMethodList()
        // If the previous default method was filtered out, defaults are cleared on the full list
        // and the first remaining method becomes the selection; otherwise the current method stays
        // selected.
        if (filterMethodList.none { it.default ?: false }) {
            mMethodList.forEach { it.default = false }
            filterMethodList[0].default = true
            currentPayFunc = filterMethodList[0]
        }
        methodAdapter?.setData(filterMethodList, currentProduct, showDiffPrice)
        methodAdapter?.notifyDataSetChanged()
        showCountAndPrice()
        PaymentTracker.reportPayClick(
            "coins_sku",
            "金币sku项",
            getSkuName().value,
            (product?.let { it.sku_count + it.present_count }).toString()
        )

        // Special SKUs get an extra click report carrying their total coin count.
        if (currentProduct?.isSpecialSku() == true) {
            val skuNum = currentProduct!!.sku_count + currentProduct!!.present_count
            PaymentTracker.reportAppClick(
                "special_discount_sku",
                "特殊折扣商品",
                skuNum.toString(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The popup exposure is reported on every resume, not only on the first show.
        presenter.onResume()
        PaymentTracker.reportCommonPopupExpose(
            "bottom",
            if (isNoCoin == true) "insufficient_balance_pop" else "buy_diamonds_pop"
        )
    }

    fun refreshData() {
        // The page name becomes evbeRoHalf when the top fragment's tag names the party live
        // fragment. Once set, it is never switched back to other.
        val fragments = DefaultNavigator.getTopFragment()
        if (fragments?.tag?.contains("com.zaldanor.evbero.party.NorviTraFragment") == true) {
            pageName = "evbeRoHalf"
        }
        // refreshData runs on first inflate, after a countdown finishes and after a billing
        // success, so each of these reloads through the presenter.
        presenter.reportEvent(source = pageName)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showProductList(model: ProductWrapper?) {
        boxCategory = model?.category
        showDiffPrice = model?.show_diff_price
        model?.products?.let { mList = it }
        // Picks the product whose id matches default_choose_product_id. If several match, the last
        // one wins; with no match, the first product is chosen.
        if (mList.size > 0) {
            var defaultIndex = 0
            for ((index, product) in mList.withIndex()) {
                if (product.id == model?.default_choose_product_id) {
                    defaultIndex = index
                }
            }
            mList[defaultIndex].isDefault = true
            currentProduct = mList[defaultIndex]
        }
        adapter?.setData(mList, showDiffPrice, model?.showCustomPay())
        model?.pay_funcs?.let { mMethodList = it }
        setFilterMethodList()
        // Methods are filtered against the product chosen above. The default is the method
        // matching last_pay_func, or else the first one.
        if (filterMethodList.size > 0) {
            var defaultIndex = 0
            for ((index, payFunc) in filterMethodList.withIndex()) {
                if (payFunc.pay_func == model?.last_pay_func) {
                    defaultIndex = index
                }
            }
            filterMethodList[defaultIndex].default = true
            currentPayFunc = filterMethodList[defaultIndex]
        }
        methodAdapter?.setData(filterMethodList, currentProduct, showDiffPrice)
        // View updates and redraws go through ThreadUtils.runDelayed, and the grid group becomes
        // visible only at that point.
        ThreadUtils.runDelayed {
            mBinding?.group?.visibility = View.VISIBLE
            mBinding?.tvCoins?.text = (model?.coin_count ?: 0).toString()
            adapter?.notifyDataSetChanged()
            methodAdapter?.notifyDataSetChanged()
            showCountAndPrice()
        }
    }

    override fun showReload() {
        ThreadUtils.runDelayed {
            // When loading fails, the grid group is hidden and tvName is shown instead.
            mBinding?.group?.visibility = View.GONE
            mBinding?.tvName?.visibility = View.VISIBLE
        }
    }

    override fun showLoading(message: String?) {
        ThreadUtils.runDelayed {
            mBinding?.loading?.show(message)
            // Cancel is turned off so the dialog cannot be dismissed while a payment request is
            // running; hideLoading turns it back on.
            this.isCancelable = false
        }
    }

    override fun hideLoading() {
        ThreadUtils.runDelayed {
            mBinding?.loading?.hide()
            this.isCancelable = true
        }
    }

    override fun countDownFinish() {
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter, stops event delivery, reports the close, routes to the
        // limit-discount dialog with a cancel action, and stops the product adapter's countdown.
        presenter.release()
        EventPoster.unregister(this)
        PaymentTracker.reportPayPageDestroy(
            "destroy",
            "关闭",
            getSkuName().value
        )
        Router.navigate("/pay/showLimitDiscountDialog", "action" to "only_success_once_cancel_pay")
        adapter?.cancelCountDown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(ev: EventClosePayDialog) {
        closeDialog()
    }

    override fun getSkuName(): SkuName {
        return SkuName.SKU_PAY_MIX_HALF_POP
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun billingSuccessEvent(ev: EventBillingSuccess) = refreshData()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(ev: EventCustomPay?) {
        // A custom-payment event closes the dialog and is reported as a custom billing success.
        closeDialog()
        PaymentTracker.reportCustomBillingSuccess("PaySkuMethodDialog", "")
    }

    override fun onItemExpose(product: Product?) {
        // Only special SKUs are reported when they are exposed.
        if (product?.isSpecialSku() == true) {
            PaymentTracker.reportAppElementExpose(
                "special_discount_sku",
                "特殊折扣商品",
                (product.sku_count + product.present_count).toString()
            )
        }
    }

    override fun closeDialog() {
        // Dismisses only when the fragment is attached and FragmentPopHelper allows it. It uses
        // the state-loss variant, so it does not throw after the state has been saved.
        if (isAdded) {
            if (FragmentPopHelper.isOperational(this)) {
                // 使用 DialogFragment 的 dismiss 方法而不是 fragment 的
                dismissAllowingStateLoss()
            }
        }
    }

    // 监听 WebViewDialogFragment 的关闭事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webViewCloseEvent(ev: EventWebViewDialogClose?) {
        // 接收 WebViewDialogFragment 关闭事件的处理代码
        MatchServiceState.clearRequested()
    }
}
