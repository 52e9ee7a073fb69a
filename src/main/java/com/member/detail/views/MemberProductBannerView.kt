/*
 * A top banner that shows up to two pages: a discount product and an operation entrance. Each
 * setter stores its own input and then rebuilds the page list from both stored fields. It then
 * hides the banner or shows it, starts autoplay and the indicator only for more than one page, and
 * installs a fresh BannerAdapter. That adapter calls back into showProduct and showAdEntrance to
 * draw each page. Clicks go to the pay flow or to AppSwitches.handleJump, depending on the page
 * type.
 */
package com.member.detail.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.core.common.bean.commom.OperationPositionBean.OperationBean
import com.core.common.utils.AppSwitches
import com.core.common.utils.StatUtil
import com.zaldanor.business.pay.api.bean.ProductWrapper
import databinding.MemberItemProductBannerBinding
import databinding.MemberViewProductBannerBinding
import holder.BannerHolder
import router.Router
import scene.PayReferScene
import scene.PayScene
import analytics.Analytics as TrackHelper

class MemberProductBannerView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, int: Int) : super(context, attr, int)

    /**
     * The binding is inflated and attached to this layout by every constructor, after the
     * FrameLayout super call.
     */
    private var binding: MemberViewProductBannerBinding? =
        MemberViewProductBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private val bannerList: ArrayList<Any?> = ArrayList()

    private var productWrapper: ProductWrapper? = null
    private var operationBean: OperationBean? = null

    /**
     * Product always comes first, so with both inputs set it is page 0. It is added only when its
     * products list is non-null and non-empty; for example, an empty list with an operation bean
     * gives one page.
     */
    private fun checkTopBanner() {
        bannerList.clear()
        if (!productWrapper?.products.isNullOrEmpty()) {
            bannerList.add(productWrapper)
        }
        operationBean?.let { bannerList.add(it) }
        setWithdrawBanner()
    }

    /**
     * With no pages the whole banner area is hidden, and the adapter and listener are left as they
     * were.
     */
    private fun setWithdrawBanner() {
        if (bannerList.isEmpty()) {
            binding?.layoutBanner?.visibility = View.GONE
            return
        }
        binding?.layoutBanner?.visibility = View.VISIBLE
        // For example, two pages turn interception off, start autoplay and show the indicator; one
        // page only hides the indicator.
        if (bannerList.size > 1) {
            // 关闭拦截
            binding?.banner?.setIntercept(false)
            binding?.banner?.start()
            binding?.indicator?.visibility = View.VISIBLE
        } else {
            binding?.indicator?.visibility = View.GONE
        }
        // The adapter gets a copy, so the next clear() in checkTopBanner does not change the list
        // it is drawing.
        val banners = ArrayList(bannerList)

        binding?.banner?.apply {
            setAdapter(BannerAdapter(banners, this@MemberProductBannerView))
                .setIndicator(binding?.indicator, false)
                .setOnBannerListener { data, _ ->
                    if (data is ProductWrapper) {
                        // A product click opens the pay scene with video and discount-box context,
                        // then runs the common-dialog action and logs the click.
                        Router.navigate("/pay/sensors_scene/common") {
                            addParameter("scene", PayScene.VIDEO.value)
                            addParameter("referScene", PayReferScene.DISCOUNT_BOX.value)
                            addParameter("title", "video_list_page")
                            addParameter("titleCn", "视频列表页")
                        }
                        Router.navigate("/pay/showCommonDialog", "action" to "coin_decoration")
                        TrackHelper.trackClick("video_list_page", "视频列表页", "discount_box", "折扣宝箱")
                    } else if (data is OperationBean) {
                        // The operation bean's own jump fields decide where the click goes; the
                        // click event is logged afterwards.
                        AppSwitches.handleJump(
                            context,
                            data.jump_type,
                            data.jump_url,
                            data.half_or_full
                        )
                        StatUtil.onEvent("h5_draw_entrance_click")
                    }
                }
        }
    }

    /**
     * Only the product field changes; passing null removes the product page on the rebuild.
     */
    fun setProductData(data: ProductWrapper?) {
        productWrapper = data
        checkTopBanner()
    }


    /**
     * Only the operation field changes; passing null removes that page on the rebuild.
     */
    fun setOperationBean(data: OperationBean?) {
        operationBean = data
        checkTopBanner()
    }

    /**
     * Runs on every bind. The background effect is stopped before it restarts, so a reused holder
     * starts clean. A description longer than 8 characters uses 10f, so a 10-character text gets
     * 10f; a null description shows an empty string at 14f. An exposure event is sent on each
     * bind.
     */
    fun showProduct(data: ProductWrapper?, viewHolder: BannerHolder) {
        val headBinding = MemberItemProductBannerBinding.bind(viewHolder.view)
        headBinding.svgaBg.run {
            visibility = View.VISIBLE
            stopEffect()
            setmLoops(0)
            showEffectTo("bg_discount_product.svga", null, null, null)
        }
        headBinding.tvDesc.run {
            visibility = View.VISIBLE
            text = data?.discount_desc ?: ""
            textSize = if ((data?.discount_desc?.length ?: 0) > 8) 10f else 14f
        }
        TrackHelper.trackExpose(
            "video_list_page",
            "视频列表页",
            "discount_box",
            "折扣宝箱"
        )
    }

    /**
     * The same background reset with a different effect file; the description view is hidden.
     */
    fun showAdEntrance(data: OperationBean?, viewHolder: BannerHolder) {
        val headBinding = MemberItemProductBannerBinding.bind(viewHolder.view)
        headBinding.svgaBg.run {
            visibility = View.VISIBLE
            stopEffect()
            setmLoops(0)
            showEffectTo("bg_ad_entrance.svga", null, null, null)
        }
        headBinding.tvDesc.run {
            visibility = View.GONE
        }
    }

    /**
     * Stops autoplay only; the banner can start again on the next rebuild with more than one page.
     */
    fun stopBanner() {
        binding?.banner?.stop()
    }

    /**
     * Destroys the banner; do not use the view again after this.
     */
    fun destroyBanner() {
        binding?.banner?.destroy()
    }

}
