/*
 * A dialog fragment that lists coin products and starts purchases for them, acting as the view for
 * a PayPresenterImpl built lazily on first use. onCreateView inflates the layout once, reads
 * targetId and isVideoCall from the arguments, starts the presenter and wires the list. The
 * presenter then pushes products back through showProductList and the loading callbacks. Tapping a
 * row reaches onItemSelected, which either opens a web page carrying the product's details or asks
 * the presenter to buy it, depending on the loaded pay config. The fragment stays registered with
 * the event bus from onCreate to onDestroy, so events can close it or buy the last tapped product.
 */
package com.zaldanor.business.pay.api.ui.payDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.event.EventCloseCustomPay
import com.core.common.event.EventStartCustomPay
import com.core.common.event.home.EventClosePayDialog
import com.core.uikit.containers.BaseBottomDialogFragment
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.PayMethod
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.databinding.PayDialogCustomBinding
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import threading.ThreadUtils as Dispatcher
import app.config2.AppConfigManager as ConfigManager
import sensors.PaySensorsApi as TrackerUtil
import app.payconfig.PayConfigLoader
import app.util2.AppUtils
import router.Router as RouteBuilder
import app.event.EventPoster as EventBus
import sensors.PaySensorsApi
import payment.tracking.SkuName as PaySku
import model.PayModel
import mvp.PayPresenter
import mvp.PayPresenterImpl
import mvp.FilterItem as PayView

class PayCustomDialog : BaseBottomDialogFragment(), PayView,
    PayCustomDialogAdapter.OnItemSelectedListener {
    /**
     * Starts empty and is replaced by the presenter's list. The adapter is handed this same
     * reference.
     */
    private var mList: ArrayList<Product> = arrayListOf()
    private var adapter: PayCustomDialogAdapter? = null

    private var mBinding: PayDialogCustomBinding? = null
    /**
     * The last tapped product, kept so that a later EventStartCustomPay can buy it.
     */
    private var currentProduct: Product? = null

    private var targetId: String? = null
    /**
     * Nullable because, when arguments are absent, initData stores null here rather than false.
     */
    private var isVideoCall: Boolean? = false

    /**
     * Presenter接口
     */
    private val presenter: PayPresenter by lazy {
        PayPresenterImpl(this, PayModel())
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun showProductList(
        category: ProductWrapper?,
        list: List<PayMethod>?
    ) {
        // A null category or product list keeps the previous mList, so the adapter keeps its old
        // rows.
        category?.products?.let {
            mList = it
        }
        adapter?.products = mList

        // Only the view updates are posted through Dispatcher. The adapter's list is already
        // assigned before post is called.
        Dispatcher.post {
            // A missing coin count is shown as 0.
            mBinding?.tvCoins?.text = (category?.coin_count ?: 0).toString()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showLoading(message: String?) {
        mBinding?.loading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mBinding?.loading?.visibility = View.GONE
    }

    private fun initData() {
        // A missing key yields an empty string, but absent arguments leave targetId null.
        targetId = arguments?.getString("targetId", "")
        isVideoCall = arguments?.getBoolean("isVideoCall", false)
    }

    private fun initView() {
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Without a context the adapter stays null, and the list shows nothing.
        adapter = context?.let {
            PayCustomDialogAdapter(it, this)
        }
        mBinding?.recyclerView?.adapter = adapter
        mBinding?.closeBtn?.setOnClickListener {
            closeDialog()
            // The tracking call runs even when closeDialog skipped the dismissal.
            TrackerUtil.track(
                "1v1_link_page",
                "1v1连麦页",
                "return",
                "返回",
                targetId
            )
        }
    }

    override fun closeDialog() {
        // Dismissal is skipped once the fragment is detached or no longer alive.
        // dismissAllowingStateLoss allows dismissing after the state has been saved.
        if (isAdded && AppUtils.isFragmentAlive(this@PayCustomDialog))
            dismissAllowingStateLoss()
    }

    override fun getSkuName(): PaySku {
        return PaySku.SKU_BUY_COINS_HALF_PAGE;
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation, so data reading, presenter start and view wiring
        // happen only on the first call. initData runs before presenter.start, so targetId is set
        // first.
        if (mBinding == null) {
            mBinding = PayDialogCustomBinding.inflate(inflater, container, false)
            initData()
            presenter.start()
            initView()
        }
        return mBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate pairs with the unregister in onDestroy, so the subscribers below
        // receive events even while no view exists.
        EventBus.register(this)
    }

    override fun onItemSelected(data: Product?) {
        currentProduct = data
        currentProduct?.let { product ->
            PayConfigLoader.loadConfig { payConfig ->
                if (payConfig != null && payConfig.showCustomPay()) {
                    // The separator depends on whether customH5 already has a query. For example,
                    // a base containing ?a=1 gets &__t=..., while a base without one gets
                    // ?__t=.... The timestamp makes each URL distinct.
                    val addChar =
                        if (ConfigManager.currentConfig().getPayConstant().customH5.contains("?")) "&" else "?"
                    RouteBuilder.navigate(
                        "/webview_dialog",
                        "url" to ConfigManager.currentConfig().getPayConstant().customH5 + addChar + "__t=" + System.currentTimeMillis() +
                                "&product_id=${product.id}&sku_count=${product.sku_count}" +
                                "&price=${product.googlePrice}&origin_price=${product.googleInitPrice}",
                        "title_color" to R.color.color_FFFCF5
                    )
                } else {
                    // A null config, or one where showCustomPay is false, falls back to a direct
                    // purchase through the presenter.
                    presenter.buy(product)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startEvent(event: EventStartCustomPay?) {
        // Nothing is bought when no product has been tapped yet, but the started event is still
        // tracked.
        currentProduct?.let {
            presenter.buy(it)
        }
        PaySensorsApi.trackPayDialogStarted("PayCustomDialog", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: EventClosePayDialog) {
        closeDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(event: EventCloseCustomPay?) {
        closeDialog()
        PaySensorsApi.trackPayDialogClosed("PayCustomDialog", "")
    }

    override fun onResume() {
        super.onResume()
        // Each resume calls checkLoading with false and logs the insufficient-balance tracking
        // event.
        presenter.checkLoading(false)
        PaySensorsApi.trackInsufficientBalance("1v1_link_page", "center", "insufficient_balance")
    }


    override fun refreshData() {
        // The config is loaded inside a posted task. Its category, which is null when the config
        // is null, is passed to the presenter.
        Dispatcher.post {
            PayConfigLoader.loadConfig { payConfig ->
                presenter.loadCategory(payConfig?.category)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released before the fragment leaves the event bus.
        presenter.release()
        EventBus.unregister(this)
    }
}
