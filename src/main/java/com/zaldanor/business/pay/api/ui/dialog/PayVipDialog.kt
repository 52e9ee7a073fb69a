/*
 * Shows a dialog that offers VIP products in a horizontal list, with a rotating banner of the
 * selected product's rights and a buy button labelled with its price. The product wrapper arrives
 * serialized in the fragment arguments, is read when the view is first built, and is passed to a
 * CoinPayPresenter, which calls back through the BuyCoinView methods such as showProductList,
 * showLoading, hideLoading and closeDialog. The current choice lives in the product field and in
 * the default flags of mList. Both showProductList and onItemSelected refresh the banner,
 * description and price from that choice. The dialog is on the event bus from onCreate until
 * onDestroy, so close, custom-pay and start-pay events reach it only in that window.
 */
package com.zaldanor.business.pay.api.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banner.BannerBaseAdapter
import billing.pay.PayServiceImpl
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.commom.VipRightBean
import com.core.common.event.EventCustomPay
import com.core.common.event.EventStartPay
import com.core.common.event.EventWebViewDialogClose
import com.core.common.event.home.EventClosePayDialog
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.coin.BuyCoinPresenter
import com.zaldanor.business.pay.api.ui.coin.BuyCoinView
import com.zaldanor.business.pay.api.ui.coin.CoinPayPresenter
import com.zaldanor.business.pay.api.ui.dialog.adapter.PayVipDialogAdapter
import app.event.EventPoster
import app.imageload.ImageLoader
import live.member.MatchServiceState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import fragment.safepop.FragmentPopHelper
import app.ui2.RecyclerHolder
import router.Router
import app.storage.StorageManager2
import v4.StringUtils
import threading.ThreadUtils
import payment.tracking.PaymentTracker
import payment.tracking.SkuName
import app.util2.AppUtils
import app.pay.binding.IconContentCountTitleBinding
import app.pay.binding.VipDialogBinding
import pay.entry.PayEntry

class PayVipDialog : BaseDialogFragment(), BuyCoinView, PayVipDialogAdapter.OnVipItemSelectedListener {

    companion object {

        private const val PARAMS_PRODUCT = "params_product"

        /**
         * Stores the wrapper in the arguments Bundle so Android can restore it with the fragment;
         * a null wrapper is allowed and is passed on to presenter.loadProducts as null.
         */
        fun newInstance(data: ProductWrapper?): PayVipDialog {
            val resultDialog = PayVipDialog()
            val args = Bundle()
            args.putSerializable(PARAMS_PRODUCT, data)
            resultDialog.arguments = args
            return resultDialog
        }

    }

    private var binding: VipDialogBinding? = null
    private var data: ProductWrapper? = null
    private var product: Product? = null
    private var mList = ArrayList<Product>()
    /**
     * Lazy, so the presenter is built on first use rather than when the fragment is constructed.
     */
    private val presenter: BuyCoinPresenter by lazy { CoinPayPresenter(this, PayServiceImpl()) }
    private var adapter: PayVipDialogAdapter? = null
    /**
     * Stays null unless the first-open A/B branch in showProductList sets it to true; onDestroy
     * then opens the VIP-only dialog route.
     */
    private var needShowDoubleProducts: Boolean? = null
    var from: String? = null
    var mTargetId: String? = null

    private fun initData() {
        // The safe cast yields null when the argument is missing or of another type.
        data = arguments?.getSerializable(PARAMS_PRODUCT) as? ProductWrapper
    }


    private fun initView() {
        binding?.apply {
            list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // With no context the adapter stays null, so the list has no adapter and
            // onItemSelected is never called from it.
            adapter = context?.let {
                PayVipDialogAdapter(it, this@PayVipDialog)
            }
            list.adapter = adapter
            imageClose.setOnClickListener {
                closeDialog()
                PaymentTracker.reportPayClick("return", "返回", getSkuName().value, "")
            }
            buttonBuy.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {


                    val data = data
                    // The custom-pay path builds a URL from the selected product and opens it in a
                    // webview dialog. Otherwise the presenter starts the purchase, and nothing is
                    // sent when no product is selected.
                    if (data != null && data.showCustomPay()) {
                        //call out webview dialog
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
                            data.is_show_gesture,
                            PaymentTracker.getScene(),
                            product?.payment_dollar,
                            product?.googlePrice,
                            product?.googleInitPrice,
                            product?.sku_type
                        )
                        Router.navigate("/webview_dialog", "url" to url)
                        // Cleared again in webViewCloseEvent when the webview dialog reports that
                        // it closed.
                        MatchServiceState.markRequested()
                    } else {
                        product?.let { presenter.selectProduct(it) }
                    }
                    // Reports the total amount as sku_count plus present_count, for example 100 +
                    // 20 gives "120"; with no product the string is "null".
                    PaymentTracker.reportPayClick(
                        "buy_now",
                        "现在购买",
                        getSkuName().value,
                        "${product?.let { it.sku_count + it.present_count }}"
                    )
                }
            }
            )
        }
    }

    /**
     * An empty list hides the banner row and stops there. A null list leaves the visibility as it
     * is and still sets the adapter.
     */
    private fun setRightBanner(list: List<VipRightBean?>?) {
        if (list != null) {
            if (list.isEmpty()) {
                binding?.llRightBanner?.visibility = View.GONE
                return
            } else {
                binding?.llRightBanner?.visibility = View.VISIBLE
            }
        }
        binding?.rightBanner?.apply {
            setAdapter(VipRightBannerAdapter(list, this@PayVipDialog))
            setIndicator(binding?.rightIndicator, false)
            setOnBannerListener { _, _ ->
            }
        }
    }

    private class VipRightBannerAdapter(
        dataList: List<VipRightBean?>?, val dialog: PayVipDialog

    ) : BannerBaseAdapter<VipRightBean?>(dataList) {

        @SuppressLint("SetTextI18n")
        override fun onBindView(
            holder: RecyclerHolder, data: VipRightBean?, position: Int, size: Int
        ) {
            val binding = IconContentCountTitleBinding.bind(holder.view)
            // Skips binding once the host activity is gone, so no image load or text update runs
            // for a dead screen.
            if (!AppUtils.isActivityAlive(dialog.activity)) {
                return
            }
            binding.apply {
                ImageLoader.loadImage(ivIcon, data?.image_url)
                tvTitle.text = data?.title
                tvContent.text = data?.content
                val count = data?.total_count ?: 0
                // A null total_count counts as 0, which hides the badge; a count of 3 shows "x3".
                if (count > 0) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = "x${data?.total_count}"
                } else {
                    tvCount.visibility = View.GONE
                }
            }

        }
    }

    /**
     * The price shown is currency_price when googlePrice is empty or the wrapper asks for diff
     * pricing, otherwise googlePrice. For example, googlePrice "$4.99" with show_diff_price false
     * gives the pay_pay string followed by "$4.99".
     */
    private fun showDescAndPrice() {
        val desc = product?.desc
        if (StringUtils.isEmpty(desc)) {
            binding?.desc?.visibility = View.GONE
        } else {
            binding?.desc?.visibility = View.VISIBLE
            binding?.desc?.text = "${product?.desc}"
        }
        // 显示google的钱
        val price =
            if (StringUtils.isEmpty(product?.googlePrice) || data?.show_diff_price == true) product?.currency_price else product?.googlePrice
        binding?.buttonBuy?.text = "${context?.getString(R.string.pay_pay)} $price"
    }

    override fun closeDialog() {
        // Dismisses only while attached and while FragmentPopHelper allows it;
        // dismissAllowingStateLoss does not throw if the state was already saved.
        if (isAdded && FragmentPopHelper.isOperational(this@PayVipDialog)) {
            dismissAllowingStateLoss()
        }
    }

    override fun getSkuName(): SkuName {
        return SkuName.SKU_PAY_VIP_POP
    }

    override fun hideLoading() {
        // Posted to the main thread so it may be called from any thread; it also makes the dialog
        // cancelable again after showLoading.
        ThreadUtils.runOnMain {
            binding?.loading?.hide()
            isCancelable = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any pay event is posted, and it is paired with the unregister in
        // onDestroy.
        EventPoster.register(this@PayVipDialog)
        PaymentTracker.reportCommonPopupPop("center", "buy_vip_pop")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so data, view setup and product loading run
        // only once per fragment instance.
        if (binding == null) {

            binding = VipDialogBinding.inflate(inflater, container, false)
            initData()
            initView()
            presenter.loadProducts(data)
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
        EventPoster.unregister(this@PayVipDialog)
        PaymentTracker.reportPayPageDestroy("destroy", "关闭", getSkuName().value)
        binding?.rightBanner?.destroy()
        // Set only by the first-open A/B branch, so the follow-up VIP dialog is opened at most
        // once per flag set.
        if (needShowDoubleProducts == true) {
            Router.build("/pay/showVipDialogOnly").navigate()
        }

    }

    /**
     * Marks only the item at the tapped position as default. For example, position 2 in a
     * three-item list leaves only the third item flagged. This matches the adapter because setData
     * receives this same mList.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(product: Product?, position: Int) {
        var index = 0
        mList.forEach {
            it.default = position == index
            index++
        }
        adapter?.notifyDataSetChanged()
        this.product = product
        setRightBanner(product?.vip_rights)
        showDescAndPrice()
        PaymentTracker.reportPayClick(
            "coins_sku",
            "金币sku项",
            getSkuName().value,
            "${product?.let { it.sku_count + it.present_count }}"
        )

    }

    override fun onPause() {
        super.onPause()
        binding?.rightBanner?.stop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        PaymentTracker.reportCommonPopupExpose("center", "buy_vip_pop")
        binding?.rightBanner?.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: EventClosePayDialog) {
        closeDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(event: EventCustomPay?) {
        closeDialog()
        PaymentTracker.reportCustomBillingSuccess("PayVipDialog", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startEvent(event: EventStartPay?) {
        // Resends the stored selection to the presenter when a start-pay event arrives; nothing
        // happens if no product is selected.
        product?.let {
            presenter.selectProduct(it)
        }
        PaymentTracker.reportStartGoogleBilling("PayVipDialog", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webViewCloseEvent(close: EventWebViewDialogClose?) {
        MatchServiceState.clearRequested()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showProductList(product: ProductWrapper?) {
        product?.apply {
            if (products != null) {
                mList = products!!
            }
        }
        val size = mList.size
        // The second item is preselected when there are two or more, so with three products index
        // 1 is chosen; a single product is chosen directly, and an empty list leaves the selection
        // unchanged.
        if (size > 1) {
            mList[1].default = true
            this@PayVipDialog.product = mList[1]
        } else if (mList.size == 1) {
            mList[0].default = true
            this@PayVipDialog.product = mList[0]
        }
        // vip首弹ab逻辑
        if (product?.is_first_pay_vip_ab == true && StorageManager2.getDefaultCache().getBoolean("is_first_open_vip_dialog", true)) {
            StorageManager2.getDefaultCache().put("is_first_open_vip_dialog", false)
            needShowDoubleProducts = true
            val newList = ArrayList<Product>()
            mList.forEach {
                if (it.default) {
                    newList.add(it)
                }
            }
            mList = newList
        }
        adapter?.setData(mList, product?.show_diff_price, product?.showCustomPay())

        // The adapter refresh and the banner and price update run on the main thread, after
        // setData has replaced the list.
        ThreadUtils.runOnMain {
            adapter?.notifyDataSetChanged()
            setRightBanner(this@PayVipDialog.product?.vip_rights)
            showDescAndPrice()
        }

    }

    /**
     * Disables cancel while loading so the dialog cannot be dismissed mid-request; hideLoading
     * restores it.
     */
    override fun showLoading(msg: String?) {
        ThreadUtils.runOnMain {
            binding?.loading?.show(msg)
            isCancelable = false
        }
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun showReload() {
        super.showReload()
    }

    override fun showBanner(bean: OperationPositionBean?) {
        super.showBanner(bean)
    }

}
