/*
 * Shows the coin store screen and connects it to a presenter. Data is requested through
 * refreshData, and the presenter answers through the BuyCoinView callbacks (showProductList,
 * showBanner, showReload, showLoading/hideLoading). A product tap either opens a webview dialog
 * built from the product's fields or hands the product to presenter.selectProduct, depending on
 * the wrapper's showCustomPay(). The last chosen product is kept so that a later EventStartBilling
 * can select it again. Event-bus registration spans onCreate to onDestroy, and the banner's
 * start/stop/destroy follows onResume/onPause/onDestroy.
 */
package com.zaldanor.business.pay.api.ui.coin

import analytics.AnalyticsService
import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import billing.pay.PayServiceImpl
import collection.ListUtils
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.event.EventBillingSuccess
import com.core.common.event.EventCustomBillingSuccess
import com.core.common.event.EventStartBilling
import com.core.common.event.EventVipChange
import com.core.common.event.EventWebViewDialogClose
import com.core.uikit.containers.BaseFragment
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.coin.adapter.BuyCoinAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.common.util.CommonUtils2
import app.config2.AppConfigManager
import databinding.FragmentBuyCoinBinding
import pay.entry.PayEntry
import app.event.EventPoster
import app.imageload.ImageLoader
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import service.ServiceLocator
import live.member.MatchServiceState
import v4.StringUtils
import threading.ThreadUtils
import track.TrackEvent
import payment.tracking.PaymentTracker
import payment.tracking.SkuName

class BuyCoinFragment : BaseFragment(true),
    BuyCoinView,
    BuyCoinAdapter.BuyCoinItemListener {

    /**
     * Built on first access, normally the refreshData call in onCreateView; if no view was ever
     * created, the release call in onDestroy is what creates it.
     */
    private val presenter: BuyCoinPresenter by lazy {
        CoinPayPresenter(this, PayServiceImpl())
    }

    /**
     * Replaced only when a wrapper has non-null products, so a later wrapper with null products
     * keeps the previous list; showReload checks its size.
     */
    private var mList: ArrayList<Product> = ArrayList()
    private var binding: FragmentBuyCoinBinding? = null
    private var adapter: BuyCoinAdapter? = null
    /**
     * Set on every onItemSelected call, including with null, and read by startEvent.
     */
    private var currentProduct: Product? = null
    private var data: ProductWrapper? = null
    /**
     * Public so that the nested PageChangeListener, which holds an explicit fragment reference,
     * can clear it; setBanner sets it back to true.
     */
    var mCanUpload = true
    override fun getSkuName(): SkuName = SkuName.SKU_BUY_COINS_PAGE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists so subscribed events arrive for the whole fragment
        // lifetime; unregistered in onDestroy.
        EventPoster.register(this)
        setLightStatus(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, the first data request and view setup happen only once per fragment instance;
        // later onCreateView calls return the same root.
        if (binding == null) {
            binding = FragmentBuyCoinBinding.inflate(inflater, container, false)
            refreshData()
            initView()
        }
        return binding?.root
    }

    /**
     * Also triggered by the retry button, countdown expiry, billing success and VIP change events.
     */
    fun refreshData() {
        presenter.reportEvent("coinCenter", source = "coinCenter")
    }

    private fun initView() {
        binding?.contactService?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        binding?.contactService?.setOnClickListener {
            Router.navigate("/msg/conversation/customer_server")
        }
        binding?.productList?.layoutManager = GridLayoutManager(context, 2)
        // Stays null when there is no context, and every later adapter call is then skipped
        // through the safe calls.
        adapter = context?.let { BuyCoinAdapter(it, this) }
        binding?.productList?.adapter = adapter

        binding?.backLayout?.setOnClickListener {
            DefaultNavigator.goBack()
            PaymentTracker.reportPayClick("return", "返回", "", "")
        }
        binding?.historyIcon?.setOnClickListener {
            val purchaseUrl = AppConfigManager.currentConfig().getPayConstant().consumeH5
            // Picks the separator for the extra query parameter, e.g. "page?a=1" becomes
            // "page?a=1&__t=<millis>" and "page" becomes "page?__t=<millis>", so each opened URL
            // differs.
            val spVal = if (purchaseUrl.contains("?")) {
                "&"
            } else {
                "?"
            }
            Router.navigate("/webview", "url" to "${purchaseUrl}${spVal}__t=${System.currentTimeMillis()}")

            val event = TrackEvent("page_view")
            event.putBoolean("\$is_login_id", true)
            event.putString("\$title", " purchase_history_page");
            event.putString("title_cn", "购买历史页");
            ServiceLocator.get(AnalyticsService::class.java)?.track(event)
        }
        binding?.retryButton?.setOnClickListener {
            refreshData()
        }
        binding?.vipContainer?.setOnClickListener {
            // The VIP offer goes through the same path as a grid item; a null vip_product just
            // clears currentProduct.
            onItemSelected(data?.vip_product)
        }
    }
    /**
     * Paints the color_image_bg color on each image view before loading preview_url into it; a
     * null holder binds nothing.
     */
    class BannerImageAdapterImpl(list: List<OperationPositionBean.OperationBean>?) :
        BannerImageAdapter<OperationPositionBean.OperationBean>(list) {
        override fun onBindView(
            holder: BannerImageHolder?,
            data: OperationPositionBean.OperationBean?,
            position: Int,
            size: Int,
        ) {
            val imageView = holder?.imageView ?: return
            imageView.setBackgroundColor(
                ContextCompat.getColor(
                    imageView.context,
                    R.color.color_image_bg
                )
            )
            ImageLoader.loadImage(imageView, data?.preview_url)
        }
    }
    class PageChangeListener(private val bean: OperationPositionBean?, private val fragment: BuyCoinFragment) : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {


        }
        override fun onPageSelected(position: Int) {
            // Returns early when there is no bean, no banner list, or no item at the selected
            // position.
            val bannerList = bean?.banner_list ?: return
            val onPageSelected = ListUtils.getOrNull(bannerList, position) ?: return
            // ToDo 上报曝光
            if (fragment.mCanUpload) {
                fragment.mCanUpload = false
            }
        }
    }
    private fun setBanner(bean: OperationPositionBean?) {
        mCanUpload = true // 重置ViewPager滑动顺序上报
        binding?.banner?.run {
            // Hidden when the list is null or empty, but the adapter and listeners below are still
            // attached.
            visibility = if (bean?.banner_list.isNullOrEmpty()) View.GONE else View.VISIBLE
            val first = bean?.banner_list?.firstOrNull()

            // 启动广告轮播
            setAdapter(BannerImageAdapterImpl(bean?.banner_list))
                .setIndicator(CircleIndicator(context))
                .setOnBannerListener { data, _ ->
                    val bannerData = data as? OperationPositionBean.OperationBean
                    // Items that are not OperationBean give null jump fields to openUrl.
                    CommonUtils2.openUrl(context, bannerData?.jump_type, bannerData?.jump_url,bannerData?.half_or_full)
                }
                .addOnPageChangeListener(PageChangeListener(bean, this@BuyCoinFragment))
        }
    }

    override fun showBanner(bean: OperationPositionBean?) {
        setBanner(bean)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showProductList(data: ProductWrapper?) {
        this.data = data
        data?.products?.let {
            mList = it
        }
        // UI changes are posted to the UI thread, so this callback can be made from any thread.
        ThreadUtils.runOnUiThread {
            // The diff-price and custom-pay flags go to the adapter together with the list.
            adapter?.setData(mList, data?.show_diff_price, data?.showCustomPay())
            binding?.reloadLayout?.visibility = View.GONE
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.coinCount?.text = data?.coin_count.toString()
            adapter?.notifyDataSetChanged()
            binding?.bottomLayout?.visibility = View.VISIBLE
            // Runs after this.data is set above, so it reads the new wrapper.
            showVipProduct()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showVipProduct() {
        if (data?.vip_product != null) {
            binding?.vipContainer?.visibility = View.VISIBLE
            binding?.vipDaysText?.text =
                CommonUtils2.getAppContext().getString(R.string.pay_days_vip, data?.vip_product?.sku_count)
            binding?.vipCoinText?.text =
                ((data?.vip_product?.sku_count ?: 0) * (data?.vip_product?.present_coin_day_count
                    ?: 0)).toString()
            binding?.vipCardsText?.text =
                CommonUtils2.getAppContext().getString(R.string.pay_cards, data?.vip_product?.present_1v1_card_count)
            binding?.vipDiamondsText?.text = CommonUtils2.getAppContext().getString(
                R.string.pay_get_free_diamonds,
                data?.vip_product?.present_coin_day_count
            )

            // googlePrice is used only when it is non-empty and show_diff_price is not true;
            // otherwise currency_price is shown.
            val googlePrice = if (!StringUtils.isEmpty(data?.vip_product?.googlePrice) && data?.show_diff_price != true) {
                data?.vip_product?.googlePrice
            } else {
                data?.vip_product?.currency_price
            }
            binding?.vipPriceText?.text = "$googlePrice"

            // The original price is hidden only when both googleInitPrice and
            // currency_origin_price are null or empty; when shown, it uses the same choice rule as
            // the current price.
            if (data?.vip_product?.googleInitPrice?.let { !StringUtils.isEmpty(it) } != true &&
                data?.vip_product?.currency_origin_price?.let { !StringUtils.isEmpty(it) } != true) {
                binding?.vipOriginPriceText?.visibility = View.GONE
            } else {
                binding?.vipOriginPriceText?.visibility = View.VISIBLE
                val googleInitPrice =
                    if (!StringUtils.isEmpty(data?.vip_product?.googleInitPrice) && data?.show_diff_price != true) {
                        data?.vip_product?.googleInitPrice
                    } else {
                        data?.vip_product?.currency_origin_price
                    }
                binding?.vipOriginPriceText?.text = "$googleInitPrice"
            }
        } else {
            binding?.vipContainer?.visibility = View.GONE
        }
    }

    override fun showReload() {
        // The reload layout appears only if no products were ever loaded; a list that is already
        // showing stays visible.
        if (mList.size == 0) {
            ThreadUtils.runOnUiThread {
                binding?.reloadLayout?.visibility = View.VISIBLE
            }
        }
    }

    override fun countDownFinish() {
        // Countdown expiry refetches the data.
        refreshData()
    }

    override fun closeDialog() {
        super.closeDialog()
    }

    override fun onItemExpose(product: Product?) {
        // Only special SKUs are reported, with the total coins as the value, e.g. sku_count 100
        // plus present_count 20 gives "120".
        if (product?.isSpecialSku() == true) {
            PaymentTracker.reportAppElementExpose("special_discount_sku", "特殊折扣商品", (product.sku_count + product.present_count).toString())
        }
    }

    override fun onItemSelected(product: Product?) {
        currentProduct = product
        if (product != null) {
            // The custom pay path passes the product fields and the current tracking context
            // (event, target user, scene) into the dialog URL instead of calling the presenter.
            if (data?.showCustomPay() == true) {
                Router.navigate(
                    "/webview_dialog",
                    "url" to PayEntry.buildProductUrl(
                        product.id,
                        product.sku_count,
                        product.currency_price,
                        product.currency_origin_price,
                        product.present_count,
                        product.present_card_count,
                        PaymentTracker.getEvent() ?: "",
                        getSkuName().value,
                        PaymentTracker.getTargetUser() ?: "",
                        data?.is_show_gesture,
                        PaymentTracker.getScene(),
                        product.payment_dollar,
                        product.googlePrice,
                        product.googleInitPrice,
                        product.sku_type,
                        "coinCenter"
                    )
                )
                // Paired with clearRequested in webViewCloseEvent when the dialog closes.
                MatchServiceState.markRequested()
            } else {
                presenter.selectProduct(product)
            }
            // The click report runs on both purchase paths.
            PaymentTracker.reportPayClick("coins_sku", "金币sku项", "", (product.sku_count + product.present_count).toString())
            if (product.isSpecialSku()) {
                PaymentTracker.reportAppClick("special_discount_sku", "特殊折扣商品", (product.sku_count + product.present_count).toString())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun billingSuccessEvent(event: EventBillingSuccess) {
        // A completed purchase refetches the data so the coin count and list update.
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(event: EventCustomBillingSuccess) {
        PaymentTracker.reportCustomBillingSuccess("BuyCoinFragment", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startEvent(event: EventStartBilling) {
        // Selects the last chosen product again; nothing is selected if no product was chosen or
        // the last selection was null.
        currentProduct?.let { presenter.selectProduct(it) }
        PaymentTracker.reportStartGoogleBilling("BuyCoinFragment", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipChangeEvent(event: EventVipChange) {
        // A VIP change refetches the data, which can change the VIP offer shown.
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webViewCloseEvent(event: EventWebViewDialogClose) {
        MatchServiceState.clearRequested()
    }

    override fun showLoading(msg: String?) {
        ThreadUtils.runOnUiThread {
            binding?.loadingView?.show(msg)
        }
    }

    override fun hideLoading() {
        ThreadUtils.runOnUiThread {
            binding?.loadingView?.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter release and event-bus unregistration come first, so no callbacks or events
        // reach the fragment during the remaining teardown.
        presenter.release()
        EventPoster.unregister(this)
        PaymentTracker.reportPayPageDestroy("destroy", "关闭", getSkuName().value)
        // Routes the only_success_once_cancel_pay action to the limit-discount dialog route each
        // time the page is destroyed.
        Router.navigate("/pay/showLimitDiscountDialog", "action" to "only_success_once_cancel_pay")
        // Stops the adapter's countdown so it cannot trigger countDownFinish after destruction.
        adapter?.cancelCountDown()
        binding?.banner?.let {
            it.destroy()
        }
    }

    override fun onPause() {
        // The banner carousel stops while the page is not visible and restarts in onResume.
        super.onPause()
        binding?.banner?.let {
            it.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told about every resume, not just the first one.
        presenter.onResume()
        binding?.banner?.let {
            it.start()
        }
        // A page view is tracked on every resume, using the same SKU name that getSkuName returns.
        val event = TrackEvent("page_view")
        event.putBoolean("\$is_login_id", true)
        event.putString("\$title", SkuName.SKU_BUY_COINS_PAGE.value)
        event.putString("title_cn", SkuName.SKU_BUY_COINS_PAGE.valueCn)
        ServiceLocator.get(AnalyticsService::class.java)?.track(event)
    }

    override fun getCnTitle(): String {
        return "金币购买页"
    }

    override fun getName(): String {
        return "buy_coins_page"
    }
}
