/*
 * Shows a discount first-purchase dialog whose layout variant is chosen by a type string passed in
 * its arguments. newInstance packs the type, product wrapper and avatar into a Bundle. The first
 * onCreateView reads them, starts the presenter and loads the first-pay config asynchronously. On
 * success, the matching config section is kept and one ViewStub is inflated, and its listener
 * wires prices, texts, the avatar animation and the buy button. The presenter calls back through
 * the FilterItem methods to update prices, toggle the loading overlay and close the dialog, and an
 * event-bus close event also dismisses it.
 */
package com.zaldanor.business.pay.api.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.common.event.home.EventClosePayDialog
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.core.uikit.view.UiKitSVGAImageView
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.bean.PayMethod
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.databinding.PayDialogDiscountNewBinding
import screen.ScreenUtils as DimenUtils
import app.event.EventPoster as EventBusManager
import firstpayconfig.FirstPayConfigLoader
import app.imageload.ImageLoader
import com.quararo.config.bean.FirstPayConfigInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.entry.PayEntry as PayDialogApi
import mvp.FilterItem
import mvp.PayPresenter as PayDiscountPresenter
import mvp.PayPresenterImpl as PayDiscountPresenterImpl
import model.PayModel as PayDiscountModel
import sensors.PaySensorsApi
import payment.tracking.SkuName as PaySkuName
import threading.ThreadUtils as Dispatcher
import app.util2.AppUtils

/**
 * Implementing FilterItem makes this fragment the view the presenter reports to, so
 * showProductList, showLoading, hideLoading and closeDialog are driven from the presenter.
 */
class PayDiscountNewDialog : BaseDialogFragment(), FilterItem {

    companion object {
        private val TAG: String = PayDiscountNewDialog::class.java.simpleName

        private const val PARAMS_DIALOG_TYPE = "params_dialog_type"

        private const val PARAMS_PRODUCT = "params_product"

        private const val PARAMS_AVATAR = "params_avatar"

        /**
         * Any argument may be null; the wrapper is stored with putSerializable, so it must be
         * Serializable to survive fragment recreation.
         */
        fun newInstance(
            type: String?,
            product: ProductWrapper?,
            avatar: String?
        ) = PayDiscountNewDialog().apply {
            arguments = Bundle().apply {
                putString(PARAMS_DIALOG_TYPE, type)
                putSerializable(PARAMS_PRODUCT, product)
                putString(PARAMS_AVATAR, avatar)
            }
        }
    }

    /**
     * Created on first access, which happens in onCreateView through start(), with this dialog as
     * its callback target.
     */
    private val presenter: PayDiscountPresenter by lazy { PayDiscountPresenterImpl(this, PayDiscountModel()) }

    /**
     * Stays null until the first onCreateView, and that null check is what stops initialisation
     * from running twice.
     */
    private var binding: PayDialogDiscountNewBinding? = null

    private var textTitle: TextView? = null

    private var textDesc: TextView? = null

    private var textPriceCount: TextView? = null

    private var imageBg: ImageView? = null

    private var textRealPrice: TextView? = null

    private var textInitialPrice: TextView? = null

    private var buttonBuy: ConstraintLayout? = null

    private var svgUserAvatars: UiKitSVGAImageView? = null

    private var loading: FrameLayout? = null

    private var data: ProductWrapper? = null

    private var product: Product? = null

    private var avatar: String? = null

    private var dialogType: String? = null

    private var firstPayInfo: FirstPayConfigInfo? = null

    /**
     * Only the daily type fills this, so the match and video types pass zero images and links to
     * the animation.
     */
    private var avatars: List<String> = arrayListOf()

    private fun initData() {
        dialogType = arguments?.getString(PARAMS_DIALOG_TYPE)
        data = arguments?.getSerializable(PARAMS_PRODUCT) as ProductWrapper?
        avatar = arguments?.getString(PARAMS_AVATAR)
        // Null if the wrapper or its list is null, but an empty products list makes get(0) throw.
        product = data?.products?.get(0)
    }

    private fun initView() {
        // Back presses and outside taps cannot dismiss the dialog, so only the close button or a
        // close event do.
        isCancelable = false
        // If loading fails, no stub is inflated and every widget field stays null, so later price
        // and loading updates do nothing.
        FirstPayConfigLoader.load { success, firstPayConfig ->
            PayDialogApi.logger().d(TAG, "initView :: success = $success firstPayConfig = $firstPayConfig")

            if (!success) {
                return@load
            }
            // Any other type string inflates no stub, with the same effect as a failed load.
            when (dialogType) {
                "dialog_type_daily" -> {
                    // 每日首次弹窗
                    firstPayInfo = firstPayConfig?.daily_show_and_chose_gender
                    firstPayConfig?.waiting_anchor_avatar_list?.let {
                        avatars = it
                    }
                    initViewStub(binding?.viewStubDaily)
                }

                "dialog_type_match" -> {
                    // 随机匹配弹窗
                    firstPayInfo = firstPayConfig?.match_be_hangup
                    initViewStub(binding?.viewStubMatch)
                }
                "dialog_type_video" -> {
                    // 私密通话弹窗
                    firstPayInfo = firstPayConfig?.direct_video_and_add_friend
                    initViewStub(binding?.viewStubVideo)
                }
            }
        }
    }

    private fun initViewStub(stub: ViewStub?) {
        // The listener is set before inflate() so initWidget receives the inflated view; a
        // ViewStub can be inflated only once, which the binding guard ensures.
        stub?.setOnInflateListener { _, inflated ->
            initWidget(inflated)
        }
        stub?.inflate()
    }

    private fun initWidget(view: View) {
        imageBg = view.findViewById(R.id.imageBg)
        textRealPrice = view.findViewById(R.id.textRealPrice)
        textInitialPrice = view.findViewById(R.id.textInitialPrice)
        textTitle = view.findViewById(R.id.textTitle)
        textDesc = view.findViewById(R.id.textDesc)
        textPriceCount = view.findViewById(R.id.textPriceCount)
        buttonBuy = view.findViewById(R.id.buttonBuy)
        svgUserAvatars = view.findViewById(R.id.svgUserAvatars)
        loading = view.findViewById(R.id.loading)

        // The avatar URL becomes the rounded background image, with the drawable as a placeholder.
        avatar?.apply {
            ImageLoader.load(imageBg, this, R.drawable.pay_bg_discount, cornerRadius = DimenUtils.dp(16))
        }

        textTitle?.text = firstPayInfo?.title
        textDesc?.text = firstPayInfo?.describe
        // If the product or sku_count is null, this shows the text "null".
        textPriceCount?.text = product?.sku_count.toString()

        svgUserAvatars?.apply {
            stopEffect()
            // Deferred with post so the animation starts only after the view has been attached and
            // laid out.
            post {
                visibility = View.VISIBLE
                setmLoops(-1)
                // Image keys are cut to the avatar count, so with 3 avatars the first three keys
                // are paired with the three links.
                val images = arrayOf(
                    "img_26", "img_25", "img_24", "img_568", "img_570",
                    "img_572", "img_581", "img_583", "img_585", "img_587"
                ).take(avatars.size).toTypedArray()
                val links = avatars.toTypedArray()
                showEffectTo("first_pay_avatars.svga", images, links, true, object : UiKitSVGAImageView.Callback {
                    override fun onCompleted(svgaImageView: UiKitSVGAImageView) {
                    }

                    override fun onError() {
                    }
                })
            }
        }

        // Repeated quick taps are filtered, and buying is skipped when no product was resolved.
        buttonBuy?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                product?.apply {
                    presenter.buy(this)
                }
            }
        })

        // The close button belongs to the root binding, but its listener is set only here, so it
        // works only after a stub has been inflated.
        binding?.imageClose?.setOnClickListener {
            closeDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (null == binding) {
            binding = PayDialogDiscountNewBinding.inflate(inflater, container, false)
            // initData must run before initView, because initView branches on dialogType.
            initData()
            presenter.start()
            initView()
        }
        // onCreateView 可能多次回调, 需要确保不重复进行初始化操作
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, which keeps closeEvent active
        // for the fragment's whole lifetime.
        EventBusManager.register(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.checkLoading(false)
        // The dialog type is mapped to a tracking page name; an unknown type reports an empty
        // string.
        PaySensorsApi.track(
            pageName1 = "1v1_match_page",
            pageName2 = "",
            region = "center",
            name = "first_charge_pop",
            pageName = when (dialogType) {
                "dialog_type_daily" -> {
                    "first_pop_everyday"
                }
                "dialog_type_match" -> {
                    "video_match"
                }
                "dialog_type_video" -> {
                    "private_call"
                }
                else -> {
                    ""
                }
            },
            form = ""
        )
    }

    override fun refreshData() {
        // Always refreshes from the wrapper received in the arguments, not from the latest one the
        // presenter returned.
        presenter.refreshProducts(data)
    }

    override fun showProductList(wrapper: ProductWrapper?, list: List<PayMethod>?) {
        // Replaces the product, so later buy clicks use the refreshed first product.
        product = wrapper?.products?.get(0)
        // The text views are null until a stub is inflated, so an early refresh sets no prices.
        Dispatcher.postDelayed {
            textRealPrice?.text = product?.googlePrice
            textInitialPrice?.text = product?.googleInitPrice
        }
    }

    override fun hideLoading() {
        loading?.visibility = View.GONE
    }

    override fun showLoading(message: String?) {
        loading?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
        EventBusManager.unregister(this)
    }

    override fun closeDialog() {
        // This skips the dismiss when the fragment is not attached, and the state-loss variant
        // lets it run even after state has been saved.
        if (isAdded && AppUtils.isFragmentAlive(this)) {
            dismissAllowingStateLoss()
        }
    }

    override fun getSkuName(): PaySkuName {
        // This constant tells the presenter which SKU this dialog sells.
        return PaySkuName.SKU_DISCOUNT_POP
    }

    /**
     * Delivered on the main thread, so closeDialog touches the fragment from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(event: EventClosePayDialog) {
        closeDialog()
    }
}
