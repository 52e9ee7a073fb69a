/*
 * A non-cancelable dialog fragment offers one discounted product: it reads a ProductWrapper from
 * its arguments, shows the first product's count and description, and sends buy taps to a lazily
 * built presenter. The presenter is started on the first onCreateView and released in onDestroy.
 * The overridden showLoading, hideLoading and showProductList methods toggle the loading view and
 * fill in the prices. The fragment registers with the event bus in onCreate, unregisters in
 * onDestroy, and closes itself when an EventClosePayDialog arrives.
 */
package com.zaldanor.business.pay.api.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.event.home.EventClosePayDialog
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.PayMethod
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.databinding.PayDialogDiscountBinding
import app.event.EventPoster as EventBusManager
import app.util2.AppUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sensors.PaySensorsApi
import payment.tracking.SkuName
import threading.ThreadUtils as ThreadUtil

/**
 * 首充弹窗
 */
class PayDiscountDialog : BaseDialogFragment(), mvp.FilterItem {

    /**
     * Set once in onCreateView; while it is non-null, later onCreateView calls return the same
     * root without running setup again.
     */
    private var binding: PayDialogDiscountBinding? = null
    private var product: Product? = null
    /**
     * Kept from the arguments so that refreshData passes the same wrapper to the presenter.
     */
    private var data: ProductWrapper? = null

    /**
     * 数据处理方法
     */
    private fun initData(){
        data = (arguments?.getSerializable(PARAMS_PRODUCT) as? ProductWrapper)
        // Only the first product is shown. A null wrapper or an empty list leaves product null.
        product = data?.products?.firstOrNull()
    }

    /**
     * 初始化界面
     */
    private fun initView(){
        // Back presses and outside touches do not dismiss it; it closes through the close button
        // or the close event.
        setCancelable(false)

        binding?.apply {
            // A missing product or field falls back to an empty string, so the format string still
            // gets two arguments.
            textDesc.text =
                getString(R.string.pay_discount_dialog_desc, product?.sku_count?.toString()?:"", product?.desc ?: "")
            textPriceCount.text = product?.sku_count?.toString()?:""

            imageClose.setOnClickListener {
                closeDialog()
            }

            buttonBuy.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Buy does nothing when no product was found.
                    product?.let {
                        presenter.buy(it)
                    }
                }
            })
        }
    }

    /**
     * 关闭弹窗
     */
    override fun closeDialog() {
        // Dismissal needs an attached, live fragment; the state-loss variant still closes after
        // the state has been saved.
        if (isAdded && AppUtils.isFragmentAlive(this)) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * 关闭指定弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: EventClosePayDialog) {
        // Runs on the main thread for every EventClosePayDialog received while registered.
        closeDialog()
    }

    /**
     * 获取商品名称
     * @return 商品名称
     */
    override fun getSkuName(): SkuName {
        return SkuName.SKU_DISCOUNT_POP
    }

    /**
     * 隐藏loading
     */
    override fun hideLoading() {
        binding?.loading?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this registration closeEvent would receive nothing.
        EventBusManager.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null){
            binding = PayDialogDiscountBinding.inflate(inflater, container, false)
            // Order matters: initData sets product before initView reads it.
            initData()
            presenter.start()
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
        EventBusManager.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tracking event is sent each time the dialog comes back to
        // the foreground.
        presenter.checkLoading(false)
        PaySensorsApi.trackEvent("1v1_match_page", "center", "first_charge_pop")
    }

    /**
     * 刷新数据
     */
    override fun refreshData() {
        // Uses the wrapper from the arguments, not the product set by showProductList.
        presenter.refreshProducts(data)
    }

    /**
     * 展示加载框
     * @param message 加载框文字
     */
    override fun showLoading(message: String?) {
        binding?.loading?.visibility = View.VISIBLE
    }

    /**
     * 数据展示
     * @param productWrapper 商品数据
     * @param suggestionPayMethodList 支付方式
     */
    override fun showProductList(
        productWrapper: ProductWrapper?,
        suggestionPayMethodList: List<PayMethod>?
    ) {
        // The first product of the new wrapper replaces the old one, so a later buy uses it; a
        // null or empty wrapper clears it.
        product = productWrapper?.products?.firstOrNull()
        // The text updates are posted through runOnMain, so they run on the main thread whatever
        // thread calls this method.
        ThreadUtil.runOnMain {
            binding?.textRealPrice?.text = product?.googlePrice
            binding?.textInitialPrice?.text = product?.googleInitPrice
        }
    }

    companion object {
        private const val PARAMS_PRODUCT = "params_product"
        /**
         * 获取本类实例对象
         * @return 本类实例
         */
        fun newInstance(productWrapper: ProductWrapper?): PayDiscountDialog {
            // The wrapper is stored as Serializable under PARAMS_PRODUCT, where initData reads it
            // back; a null wrapper leaves product null.
            return PayDiscountDialog().apply {
                val args = Bundle()
                args.putSerializable(PARAMS_PRODUCT, productWrapper)
                arguments = args
            }
        }
    }

    /**
     * It is created on first use in onCreateView, with this fragment as its view and a new
     * PayModel.
     */
    private val presenter: mvp.PayPresenter by lazy {
        mvp.PayPresenterImpl(this, model.PayModel())
    }


}
