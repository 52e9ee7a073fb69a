/*
 * Shows the VIP purchase screen: the user's avatar and VIP status, a horizontal product list, the
 * rights of the selected product and a buy button. refreshData asks the presenter for products,
 * and the presenter drives the screen through the BuyCoinView callbacks showProductList,
 * showReload, showLoading and hideLoading. Taps in the product adapter come back through
 * onItemSelected, which moves currentProduct, and showDescAndPrice then redraws rights,
 * description and button label from currentProduct and data. The buy button either opens a payment
 * web-view dialog built from currentProduct or hands the product to presenter.selectProduct,
 * depending on data.showCustomPay(). EventPoster registration runs from onCreate to onDestroy, so
 * the @Subscribe methods receive events only in that span.
 */
package com.zaldanor.business.pay.api.ui.coin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventPoster
import app.imageload.ImageLoader
import app.config2.AppConfigManager
import app.pay.binding.BuyVipBinding
import app.util2.LocaleUtils
import app.vip.ui.VipRightAdapter
import billing.pay.PayServiceImpl
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.event.Event3bdffc7aecbf510f
import com.core.common.event.Event960711a0d164a626
import com.core.common.event.EventVipChange
import com.core.common.event.EventWebViewDialogClose
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.core.uikit.view.UiKitHrefTextView
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.coin.adapter.BuyVipAdapter
import live.member.MatchServiceState
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import payment.tracking.PaymentTracker
import payment.tracking.SkuName
import pay.entry.PayEntry
import common.util.TimeFormatter
import service.ServiceLocator
import track.TrackEvent
import router.Router
import user.UserManager
import threading.ThreadUtils
import v4.StringUtils
import analytics.AnalyticsService

class BuyVipFragment : BaseFragment(true), BuyCoinView, BuyVipAdapter.OnProductActionListener {

    /**
     * Created lazily on first use, with this fragment passed in as its view.
     */
    private val presenter: BuyCoinPresenter by lazy {
        CoinPayPresenter(this, PayServiceImpl())
    }

    override fun getName() = "vip_center_page"

    override fun getCnTitle() = "会员中心页"

    /**
     * Kept across onCreateView calls, so a recreated view reuses this layout instead of inflating
     * and loading again.
     */
    private var binding: BuyVipBinding? = null

    /**
     * Replaced by the wrapper's products list rather than filled; showReload reads its size to
     * tell whether any products have arrived.
     */
    private var mList: ArrayList<Product> = ArrayList()

    private var adapter: BuyVipAdapter? = null

    private var rightAdapter: VipRightAdapter? = null

    /**
     * Null until showProductList finds a product or the user picks one; the buy button then has no
     * product to pass to the presenter.
     */
    private var currentProduct: Product? = null

    /**
     * Last wrapper from the presenter; its showCustomPay() picks the buy route, and its
     * show_diff_price and is_subs flags shape the price label and visibility.
     */
    private var data: ProductWrapper? = null

    /**
     * Insertion order is kept, so the subscription terms link comes before the privacy policy link
     * in the template.
     */
    private val appTerms = linkedSetOf<UiKitHrefTextView.Href>()

    @SuppressLint("SetTextI18n")
    private fun initView() {
        ImageLoader.loadImage(binding?.sivAvatar, UserManager.getInstance().user.avatar)
        refreshVip()

        binding?.list?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = context?.let {
            BuyVipAdapter(it, this)
        }
        binding?.list?.adapter = adapter

        binding?.rightList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rightAdapter = context?.let {
            VipRightAdapter(it)
        }
        binding?.rightList?.adapter = rightAdapter

        context?.let {
            appTerms.add(UiKitHrefTextView.Href(it.getString(R.string.pay_terms_of_subscription), "${AppConfigManager.currentConfig().getPrivacyConstant().subscriptionAgreement}?lang=${LocaleUtils.appLanguage}"))
            appTerms.add(UiKitHrefTextView.Href(it.getString(R.string.pay_privacy_policy), "${AppConfigManager.currentConfig().getPrivacyConstant().privacyAgreement}?lang=${LocaleUtils.appLanguage}"))
            // Both format arguments are literal "{}" markers, and setTemplate receives the two
            // Hrefs from appTerms in insertion order.
            val agreement = String.format(it.getString(R.string.pay_subscription_info), "{}", "{}")
            binding?.privacyView?.setTemplate(agreement, *(appTerms.toTypedArray()))
        }

        binding?.buttonBuy?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Custom pay builds a URL from the product fields plus the tracker's scene, event
                // and target user. markRequested here is undone by clearRequested in
                // webViewCloseEvent.
                if (data?.showCustomPay() == true) {
                    val url = PayEntry.buildProductUrl(
                        productId = currentProduct?.id,
                        skuCount = currentProduct?.sku_count,
                        price = currentProduct?.currency_price,
                        originPrice = currentProduct?.currency_origin_price,
                        presentCount = currentProduct?.present_count,
                        presentCardCount = currentProduct?.present_card_count,
                        referScene = PaymentTracker.getEvent() ?: "",
                        referSku = getSkuName().value,
                        targetUserId = PaymentTracker.getTargetUser() ?: "",
                        isShowGesture = data?.is_show_gesture,
                        scene = PaymentTracker.getScene(),
                        dollar = currentProduct?.payment_dollar,
                        googlePrice = currentProduct?.googlePrice,
                        appOriginPrice = currentProduct?.googleInitPrice,
                        skuType = currentProduct?.sku_type
                    )
                    Router.navigate("/webview_dialog", "url" to url)
                    MatchServiceState.markRequested()
                } else {
                    currentProduct?.let { presenter.selectProduct(it) }
                }
                // Reported on both routes even with no product; then let yields null and
                // toString() gives the text "null".
                PaymentTracker.reportPayClick(
                    elementContent = "buy_now",
                    elementContentCn = "现在购买",
                    popupType = getSkuName().value,
                    specificCommodity = currentProduct?.let { it.sku_count + it.present_count }.toString()
                )
            }
        })

        binding?.back?.setOnClickListener {
            DefaultNavigator.goBack()
            PaymentTracker.reportPayClick(
                elementContent = "return",
                elementContentCn = "返回",
                popupType = "",
                specificCommodity = "",
            )
        }
        // Retries the same load that onCreateView starts.
        binding?.btnReload?.setOnClickListener {
            refreshData()
        }
        binding?.privacyView?.setOnHrefClickListener(HrefClickHandler)
    }

    /**
     * Reads the user fresh on each call; with no vip_expire_at the date is formatted from "0".
     */
    private fun refreshVip() {
        if (UserManager.getInstance().user.isVip()) {
            binding?.ivCrown?.visibility = View.VISIBLE
            binding?.tvExpireDate?.text = getString(R.string.pay_vip_valid_until, TimeFormatter.formatDate((UserManager.getInstance().user.vip_info?.vip_expire_at ?: 0L).toString()))
        } else {
            binding?.ivCrown?.visibility = View.GONE
            binding?.tvExpireDate?.text = getString(R.string.pay_not_yet_a_vip)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showDescAndPrice() {
        // Rights may be null when no product is selected yet.
        rightAdapter?.rights = currentProduct?.vip_rights
        rightAdapter?.notifyDataSetChanged()
        if (StringUtils.isEmpty(currentProduct?.desc)) {
            binding?.desc?.visibility = View.GONE
        } else {
            binding?.desc?.visibility = View.VISIBLE
            binding?.desc?.text = currentProduct?.desc.toString()
        }
        // The local currency price is shown when no Google price is known or a price difference is to be shown
        binding?.buttonBuy?.text = if (StringUtils.isEmpty(currentProduct?.googlePrice) || data?.show_diff_price == true) {
            "${context?.getString(R.string.pay_pay)} ${currentProduct?.currency_price}"
        } else {
            "${context?.getString(R.string.pay_pay)} ${currentProduct?.googlePrice}"
        }
    }

    override fun closeDialog() {
        super.closeDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(event: Event3bdffc7aecbf510f) {
        PaymentTracker.reportCustomBillingSuccess("BuyVipFragment", "")
    }

    override fun getSkuName(): SkuName {
        return SkuName.SKU_BUY_VIP_PAGE
    }

    override fun hideLoading() {
        // Posted to the UI thread so the presenter can call it from any thread.
        ThreadUtils.runOnUiThread {
            binding?.loading?.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
        setLightStatus(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // First call inflates, starts the product load and wires the view; later calls return the
        // same root.
        if (binding == null) {
            binding = BuyVipBinding.inflate(inflater, container, false)
            refreshData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        // Releases the presenter and unregisters from EventPoster, then reports the page closing.
        super.onDestroy()
        presenter.release()
        EventPoster.unregister(this)
        PaymentTracker.reportPayPageDestroy("destroy", "关闭", getSkuName().value)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(product: Product?, pos: Int) {
        var i = 0
        for (p in mList) {
            p.isDefault = i++ == pos
        }
        adapter?.notifyDataSetChanged()
        currentProduct = product
        showDescAndPrice()
        PaymentTracker.reportPayClick(
            elementContent = "coins_sku",
            elementContentCn = "金币sku项",
            popupType = getSkuName().value,
            specificCommodity = "${product?.let { it.sku_count + it.present_count }}",
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // The event is dropped when no AnalyticsService is registered.
        val eventData = TrackEvent("page_view")
        eventData.putBoolean("\$is_login_id", true)
        eventData.putString("\$title", SkuName.SKU_BUY_VIP_PAGE.value)
        eventData.putString("title_cn", SkuName.SKU_BUY_VIP_PAGE.valueCn)
        ServiceLocator.get(AnalyticsService::class.java)?.track(eventData)
    }

    fun refreshData() {
        // Called from onCreateView, the reload button and vipChangeEvent.
        presenter.reportEvent(skuType = 1, source = "vip_center")
    }

    override fun showBanner(bean: OperationPositionBean?) {
        super.showBanner(bean)
    }

    override fun showLoading(msg: String?) {
        ThreadUtils.runOnUiThread {
            binding?.loading?.show(msg)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showProductList(list: ProductWrapper?) {
        // With null products the previous mList stays. Preselection sets one isDefault flag but
        // clears none: three products select index 1, one product selects index 0, and none leaves
        // currentProduct unchanged.
        this.data = list
        list?.products?.apply {
            this@BuyVipFragment.mList = this
        }
        // Preselect the second product if there is one, else the only one
        if (this@BuyVipFragment.mList.size > 1) {
            this@BuyVipFragment.mList[1].isDefault = true
            currentProduct = this@BuyVipFragment.mList[1]
        } else if (this@BuyVipFragment.mList.size == 1) {
            this@BuyVipFragment.mList[0].isDefault = true
            currentProduct = this@BuyVipFragment.mList[0]
        }
        // Called off the UI-thread block, before the views below change.
        adapter?.setProductData(this@BuyVipFragment.mList, list?.show_diff_price, list?.showCustomPay())
        ThreadUtils.runOnUiThread {
            binding?.llReload?.visibility = View.GONE
            binding?.llPrivileges?.visibility = View.VISIBLE
            // The list and the buy button hide only for a VIP user whose wrapper has is_subs; a
            // non-VIP user always sees both. The terms text shows only when is_subs is true,
            // whatever the VIP status.
            binding?.list?.visibility = if (!UserManager.getInstance().user.isVip()) View.VISIBLE else if (list?.is_subs == true) View.GONE else View.VISIBLE
            binding?.buttonBuy?.visibility = if (!UserManager.getInstance().user.isVip()) View.VISIBLE else if (list?.is_subs == true) View.GONE else View.VISIBLE
            binding?.privacyView?.visibility = if (list?.is_subs == true) View.VISIBLE else View.GONE
            adapter?.notifyDataSetChanged()
            showDescAndPrice()
        }
    }

    override fun showReload() {
        // Shows the reload panel only if nothing was ever loaded, so a failed refresh keeps an
        // earlier list on screen.
        if (this@BuyVipFragment.mList.size == 0) {
            ThreadUtils.runOnUiThread {
                binding?.llReload?.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startEvent(event: Event960711a0d164a626) {
        // Same product handoff as the non-custom buy route.
        currentProduct?.let { presenter.selectProduct(it) }
        PaymentTracker.reportStartGoogleBilling("BuyVipFragment", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipChangeEvent(event: EventVipChange) {
        // Products are reloaded as well, since list and button visibility depend on VIP status.
        refreshVip()
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webViewCloseEvent(event: EventWebViewDialogClose) {
        MatchServiceState.clearRequested()
    }

    /**
     * Exposure of a product triggers nothing here.
     */
    override fun onItemExpose(product: Product?) {

    }

    /**
     * A stateless single object shared by all instances; terms links open on the "/webview" route,
     * not the "/webview_dialog" route used for payment.
     */
    private object HrefClickHandler : (UiKitHrefTextView.Href) -> Unit {
        override fun invoke(it: UiKitHrefTextView.Href) {
            // Every link opened from the terms text already carries the app language.
            Router.navigate("/webview", "url" to it.link)
        }
    }
}
