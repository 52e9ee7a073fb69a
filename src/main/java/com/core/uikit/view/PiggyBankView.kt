/*
 * Shows a piggy bank card with an earnings line, a row of coin views, a claim button and a notice
 * that can be toggled. Its layout is inflated into this view when it is constructed. The host
 * calls initView, which loads data through refreshData and wires the click handlers. Both the load
 * and a successful claim store claim_status in mClaimStatus before calling updateView, which reads
 * it to pick the button's look and text. A successful claim also plays the svgaClaim effect for
 * three seconds and posts EventClaimPiggy.
 */
package com.core.uikit.view

import res.Drawables
import res.Strings

import databinding.PiggyBankBinding

import api.PiggyApi

import app.event.EventPoster as EventBusUtils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.core.common.event.EventClaimPiggy
import app.common.util.CommonUtils2 as AppContext
import com.core.common.utils.GiftNumberToImageUtils as CoinViewFactory
import com.core.common.utils.IconUtils
import app.common.util.ToastUtils
import com.core.common.utils.setOnSingleClick

import threading.ThreadUtils as DelayUtils

import v4.StringUtils

import screen.ScreenUtils as DimenUtils

/**
 * @Description:  小猪储蓄罐
 */


class PiggyBankView : ConstraintLayout {

    companion object {
        const val TAG = "PiggyBankView"
    }

    /**
     * Holds the last claim_status from PiggyApi. updateView treats 1 as already claimed, and
     * treats any other value, null included, as claimable when coins are present.
     */
    private var mClaimStatus: Int? = null
    /**
     * Inflated with attach set to true, so the layout's views become children of this view as soon
     * as any constructor runs.
     */
    private var mBinding: PiggyBankBinding? = PiggyBankBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView() {
        refreshData()
        mBinding?.apply {
            tvGet.setOnSingleClick {
                PiggyApi.claim { isSuccess, piggyBean, message ->
                    if (isSuccess) {
                        ToastUtils.show(AppContext.get().getString(Strings.App_PiggyBank_claim_succ))
                        mClaimStatus = piggyBean?.claim_status
                        updateView(piggyBean?.current_count, piggyBean?.total_count)
                        showSvg()
                        // Stops and hides the claim effect 3000 ms after it starts.
                        DelayUtils.postDelayed(3000L) {
                            mBinding?.svgaClaim?.stopEffect()
                            mBinding?.svgaClaim?.visibility = GONE
                        }
                        EventBusUtils.post(EventClaimPiggy())
                    } else if (!StringUtils.isEmpty(message)) {
                        ToastUtils.show(message)
                    }
                }

            }
            root.setOnSingleClick {
                // Tapping anywhere on the card closes the notice, while the question icon toggles
                // it.
                tvNotice.visibility = GONE
            }
            ivQuestion.setOnSingleClick {
                tvNotice.visibility = if (tvNotice.visibility == VISIBLE) GONE else VISIBLE
            }
        }

    }

    /**
     * 刷新 小猪储蓄罐数据
     */
    fun refreshData() {
        PiggyApi.refresh { isSucc, piggyBean ->
            if (isSucc) {
                mClaimStatus = piggyBean?.claim_status
                // The status is stored first because updateView reads mClaimStatus to choose the
                // button state.
                updateView(piggyBean?.current_count, piggyBean?.total_count)
                mBinding?.tvNotice?.text = piggyBean?.notice?.toString() ?: ""
            }
        }
    }

    private fun showSvg() {
        mBinding?.svgaClaim?.visibility = View.VISIBLE
        mBinding?.svgaClaim?.setmLoops(-1)
        mBinding?.svgaClaim?.showEffectDrawable("party_bg_banner_win.svga", null, null, null)
    }

    /**
     * 领取信息引导动画
     */
    private fun showSvgThumb(claimSuccess: Boolean) {
        if (claimSuccess) {
            mBinding?.svgaThumb?.visibility = View.VISIBLE
            // Stops any running guide effect before starting it again.
            mBinding?.svgaThumb?.stopEffect()
            mBinding?.svgaThumb?.setmLoops(0)
            mBinding?.svgaThumb?.showEffectTo("thumb_guide.svga", null, null, null)
        } else {
            mBinding?.svgaThumb?.stopEffect()
            mBinding?.svgaThumb?.visibility = View.GONE
        }

    }


    /**
     * 更新金币收益和领取状态
     */
    fun updateView(amount: Int?, current_count: Int?) {
        //金币收益
        mBinding?.run {
            // Both callers pass the bean's current_count as amount and its total_count as
            // current_count. amount only fills the earnings number, and null is shown as 0.
            SpannableStringBuilder().run {
                append(AppContext.get().getString(Strings.app_daily_earnings))
                append(" ")
                // The icon is added only when the drawable resolves; otherwise the two spaces sit
                // side by side.
                ContextCompat.getDrawable(AppContext.get(), IconUtils.iconRes())?.let { drawable ->
                    append(IconUtils.toSpan(drawable, 10, 10))
                }
                append(" ")
                val number = SpannableString("${amount ?: 0}")
                number.setSpan(ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(number)
                tvEarnings.movementMethod = LinkMovementMethod.getInstance()
                tvEarnings.setText(this, TextView.BufferType.SPANNABLE)
            }

            //金币
            val ms = CoinViewFactory.buildGiftNumberViews(
                    current_count ?: 0,
                    context,
                    CoinViewFactory.NumberImageType.GOLD,
                    16,
                    false,
                    1.7f
            )
            // Cleared first so that each update replaces the coins rather than adding to them.
            coinContainer.removeAllViews()
            for (v in ms) {
                coinContainer.addView(v)
            }

            val params = coinContainer.layoutParams as? ViewGroup.MarginLayoutParams
            // More than three coin views narrow the end margin: four views give DimenUtils.dp(10)
            // and three give DimenUtils.dp(20).
            params?.marginEnd = DimenUtils.dp(
                    if (ms.size > 3) {
                        10
                    } else {
                        20
                    }
            )
            params?.let {
                // Assigning the params back makes the new margin take effect in the next layout.
                coinContainer.layoutParams = it
            }

            //领取状态
            if ((current_count ?: 0) > 0 && (mClaimStatus == null || mClaimStatus != 1)) {
                tvGet.setBackgroundResource(Drawables.icon_piggy_bank_btn_bg01)
                tvGet.setTextColor(Color.parseColor("#A81E15"))
                tvGet.isClickable = true
                showSvgThumb(true)
            } else {
                tvGet.setBackgroundResource(Drawables.icon_piggy_bank_btn_bg)
                tvGet.setTextColor(Color.parseColor("#7D7D7D"))
                tvGet.isClickable = false
                showSvgThumb(false)
            }
            // Only a count above 0 with status 1 shows the waiting texts. A count of 0 keeps the
            // claim-now texts on the disabled button.
            if ((current_count ?: 0) > 0 && mClaimStatus != null && mClaimStatus == 1) {
                tvClaimTip.text = AppContext.get().getString(Strings.App_PiggyBank_hour3)
                tvGet.text = AppContext.get().getString(Strings.App_PiggyBank_waiting)
            } else {
                tvClaimTip.text = AppContext.get().getString(Strings.App_PiggyBank_hour4)
                tvGet.text = AppContext.get().getString(Strings.App_PiggyBank_now)
            }
        }

    }

}
