/*
 * Shows a first-top-up coin offer as a dialog fragment: the ProductWrapper passed to newInstance
 * is read back from the arguments and handed to a presenter, which answers through showProductList
 * with the items for a horizontal list. The selected item is kept in product and mList; the
 * adapter reports taps through onItemSelected, and the buy button reads that selection. When the
 * wrapper enables custom pay, buying opens a web view dialog with a built product URL; otherwise
 * the presenter gets the product. Event bus subscriptions, registered in onCreate and removed in
 * onDestroy, let other screens close the dialog, start billing with the current selection or clear
 * the web view request flag.
 */
package com.zaldanor.business.pay.api.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.event.EventCustomPay
import com.core.common.event.EventStartPay
import com.core.common.event.EventWebViewDialogClose
import com.core.common.event.home.EventClosePayDialog
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.coin.BuyCoinPresenter
import com.zaldanor.business.pay.api.ui.coin.BuyCoinView
import com.zaldanor.business.pay.api.ui.coin.CoinPayPresenter
import com.zaldanor.business.pay.api.ui.dialog.adapter.PayDoubleDiscountDialogAdapter
import com.zaldanor.business.pay.api.ui.dialog.adapter.PayDoubleDiscountDialogAdapter.DoubleDiscountItemSelectedListener
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import live.member.MatchServiceState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pay.binding.DoubleDiscountDialogBinding
import pay.entry.PayEntry
import billing.pay.PayServiceImpl
import payment.tracking.PaymentTracker
import payment.tracking.SkuName
import router.Router
import threading.ThreadUtils

/**
 * 首充双倍弹窗
 */
class PayDoubleDiscountDialog : BaseDialogFragment(), BuyCoinView,
    DoubleDiscountItemSelectedListener {

    /**
     * Created on the first getPresenter call, with this dialog as the view that receives list and
     * loading callbacks.
     */
    private val presenter: CoinPayPresenter by lazy { CoinPayPresenter(this, PayServiceImpl()) }
    /**
     * Stays set after the first onCreateView, so a recreated view reuses the same root without
     * reloading products.
     */
    private var binding: DoubleDiscountDialogBinding? = null
    private var adapter: PayDoubleDiscountDialogAdapter? = null
    /**
     * Current selection, written by showProductList and onItemSelected and read by the buy button
     * and startEvent; while null, buying through the presenter does nothing.
     */
    private var product: Product? = null
    private var mList: ArrayList<Product> = arrayListOf()
    private var data: ProductWrapper? = null
    /**
     * Both flags stay null until showProductList runs; the buy button tests isShowCustomPay ==
     * true, so null acts as false.
     */
    private var isShowGesture: Boolean? = null
    private var isShowCustomPay: Boolean? = null

    companion object {
        private const val PARAMS_PRODUCT = "params_product"
        /**
         * The wrapper travels in the arguments bundle, so it survives fragment recreation; null is
         * accepted.
         */
        fun newInstance(data: ProductWrapper?): PayDoubleDiscountDialog {
            val dialog = PayDoubleDiscountDialog()
            val arg = Bundle()
            arg.putSerializable(PARAMS_PRODUCT, data)
            dialog.arguments = arg
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, not per view, keeps the subscribers active for the whole fragment life
        // until onDestroy.
        EventPoster.register(this)
        PaymentTracker.reportCommonPopupPop("center", "first_top_up")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = DoubleDiscountDialogBinding.inflate(inflater, container, false)
            // initData must run before loadProducts reads data, and initView must create the
            // adapter that showProductList fills.
            initData()
            initView()

            getPresenter().loadProducts(data)
        }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        getPresenter().release()
        EventPoster.unregister(this)
        PaymentTracker.reportPayPageDestroy(
            "destroy",
            "\u5173\u95ed",
            getSkuName().value
        )
    }

    private fun getPresenter(): BuyCoinPresenter {
        return presenter
    }

    private fun initData() {
        // The nullable cast yields null when the key is missing, which then goes to loadProducts
        // as is.
        data = arguments?.getSerializable(PARAMS_PRODUCT) as ProductWrapper?
    }

    private fun initView() {
        binding?.apply {
            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            list.apply {
                layoutManager = linearLayoutManager
            }
            // If there is no context the adapter stays null, and every later adapter call is
            // skipped by the safe calls.
            adapter = context?.let { PayDoubleDiscountDialogAdapter(it, this@PayDoubleDiscountDialog) }
            list.apply {
                adapter = this@PayDoubleDiscountDialog.adapter
            }
            imageClose.setOnClickListener {
                closeDialog()
                PaymentTracker.reportPayClick(
                    "return",
                    "\u8fd4\u56de",
                    getSkuName().value,
                    ""
                )
            }
            buttonBuy.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    if (isShowCustomPay == true) {
                        // Carries the selected product's ids, counts and prices plus the tracking
                        // event, target user and scene into one URL for the web view.
                        val url = PayEntry.buildProductUrl(
                            product?.id,
                            product?.sku_count,
                            product?.currency_price,
                            product?.currency_origin_price,
                            product?.present_count,
                            product?.present_card_count,
                            PaymentTracker.getEvent() ?: "",
                            getSkuName().value,
                            PaymentTracker.getTargetUser() ?: "",
                            isShowGesture,
                            PaymentTracker.getScene(),
                            dollar = product?.payment_dollar,
                            googlePrice = product?.googlePrice,
                            appOriginPrice = product?.googleInitPrice
                        )
                        Router.navigate(
                            "/webview_dialog",
                            "url" to url
                        )
                        // Set while the web view dialog is open and cleared by webViewCloseEvent
                        // when that dialog reports its close.
                        MatchServiceState.markRequested()
                    } else {
                        product?.let { getPresenter().selectProduct(it) }
                    }
                    // Reports coins plus bonus coins; with no selection the string sent is "null".
                    PaymentTracker.reportPayClick(
                        "buy_now",
                        "\u73b0\u5728\u8d2d\u4e70",
                        getSkuName().value,
                        product?.let { it.sku_count + it.present_count }.toString()
                    )
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        getPresenter().onResume()
        PaymentTracker.reportCommonPopupExpose("center", "first_top_up")
    }

    override fun closeDialog() {
        // dismissAllowingStateLoss avoids the exception a normal dismiss throws after the state is
        // saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showProductList(list: ProductWrapper?) {
        isShowGesture = list?.is_show_gesture
        isShowCustomPay = list?.showCustomPay()
        // When the wrapper has no products the previous mList is kept.
        list?.products?.let { mList = it }
        // The second item is preselected when there are at least two: with three products index 1
        // becomes default; with one, index 0; with none, product stays unchanged.
        if (mList.size > 1) {
            mList[1].isDefault = true
            product = mList[1]
        } else if (mList.size == 1) {
            mList[0].isDefault = true
            product = mList[0]
        }
        adapter?.setData(mList, list?.show_diff_price,isShowCustomPay)
        // The refresh is posted to the UI thread, so the presenter may call this method from any
        // thread.
        ThreadUtils.runOnUiThreadDelayed {
            adapter?.notifyDataSetChanged()
        }

    }

    override fun showLoading(tips: String?) {
        ThreadUtils.runOnUiThreadDelayed {
            binding?.loading?.show(tips)
            // Blocks back and outside-touch dismissal while a payment step is in progress;
            // hideLoading restores it.
            isCancelable = false
        }
    }

    override fun hideLoading() {
        ThreadUtils.runOnUiThreadDelayed {
            binding?.loading?.hide()
            isCancelable = true
        }
    }

    override fun getSkuName(): SkuName {
        return SkuName.SKU_DOUBLE_DISCOUNT_POP
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(item: Product?, position: Int) {
        // Exactly one item is marked default: position 2 in a three-item list gives false, false,
        // true.
        for (i in mList.indices) {
            mList[i].isDefault = (i == position)
        }
        adapter?.notifyDataSetChanged()
        product = item
        PaymentTracker.reportPayClick(
            "coins_sku",
            "\u91d1\u5e01sku\u9879",
            getSkuName().value,
            item?.let { it.sku_count + it.present_count }.toString()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: EventClosePayDialog) {
        closeDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startEvent(event: EventStartPay?) {
        // Starts billing with whatever item is selected at the moment the event arrives.
        product?.let { getPresenter().selectProduct(it) }
        PaymentTracker.reportStartGoogleBilling("PayDoubleDiscountDialog", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(event: EventCustomPay?) {
        // A finished custom payment closes this offer.
        closeDialog()
        PaymentTracker.reportCustomBillingSuccess("PayDoubleDiscountDialog", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webViewCloseEvent(event: EventWebViewDialogClose?) {
        MatchServiceState.clearRequested()
    }
}
