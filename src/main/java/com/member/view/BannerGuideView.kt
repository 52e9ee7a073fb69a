/*
 * A guide banner that inflates its own layout into itself when built, then reports one exposure
 * event to the analytics service. Tapping the OK button hides the whole view, and callers can push
 * the background image down with setMarginTop.
 */
package com.member.view

import analytics.AnalyticsService
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import track.TrackEvent
import member.binding.BannerGuideBinding
import member.nav.MemberNavigator
import service.ServiceLocator

class BannerGuideView : ConstraintLayout {
    /**
     * This initializer is declared before the init block, so it runs first and the binding already
     * exists when initView reads it.
     */
    private var binding: BannerGuideBinding? = BannerGuideBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    init {
        initView()
        // Runs for every constructor, so each new instance sends one exposure event.
        sendBannerGuideExposure()
    }

    private fun initView() {
        binding?.tvGuideOk?.setOnClickListener {
            visibility = GONE
        }
    }

    fun setMarginTop(marginTop: Int?) {
        MemberNavigator.module.d("BannerGuideView", marginTop.toString())
        // LayoutParams here is ConstraintLayout's, which is why topMargin is available.
        val rlp = binding?.ivGuideBg?.layoutParams as LayoutParams
        // A null margin becomes 0.
        rlp.topMargin = marginTop ?: 0
        // Assigning the params back is what makes the view lay out again with the new margin.
        binding?.ivGuideBg?.layoutParams = rlp
    }

    /**
     * 曝光
     */
    private fun sendBannerGuideExposure() {
        ServiceLocator.get(AnalyticsService::class.java)?.track(TrackEvent("app_element_expose")
                .addParam("\$title", "my_page")
                .addParam("title_cn", "我的")
                .addParam("\$element_content", "for_more_discount_guidance")
                .addParam("element_content_cn", "其他折扣引导"))
    }

}
