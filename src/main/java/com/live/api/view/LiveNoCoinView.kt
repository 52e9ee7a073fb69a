/*
 * Shows a low-balance countdown with a top-up button during a one-to-one live session. initData
 * stores the session fields and callback, then builds the click handler and a fresh timer, so it
 * must run before any countdown appears. Each call cancels the previous timer. When 15 seconds
 * remain, the callback receives LIVE_NO_COIN_POP, and detaching from the window cancels the timer.
 */
package com.live.api.view

import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.binding.LiveCountDownBinding
import com.live.api.R
import analytics.Analytics
import router.Router

class LiveNoCoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs){
    private var countDown = 60
    private var targetId: String? = null
    private var liveId: String? = null
    private var binding: LiveCountDownBinding ?= null
    private var countDownTimer: CountDownTimer? = null
    private var isFromMatch : Boolean = false
    private var mCallback: ((Int) -> Unit)? = null

    init {
        val parentView = ViewGroup.inflate(context, R.layout.live_view_no_coin, this)
        binding = LiveCountDownBinding.bind(parentView)
    }

    private fun initView() {
        // The analytics page and the pay route title both depend on isFromMatch, so it must be set
        // before initView runs.
        val pageId = if (isFromMatch) "1v1_match_page" else "1v1_link_page"
        val pageName = if (isFromMatch) "1v1匹配页" else "1v1连麦页"
        Analytics.trackExposure(pageId, pageName, "Insufficient_balance_tips", "余额不足提示")
        binding?.doneText?.setOnClickListener {
            Analytics.trackClick(pageId, pageName, "top_up", "充值", targetId = targetId)
            Router.navigate("/pay/sensors_scene/video_no_coin_pop") {
                addParameter("targetId", targetId)
                addParameter("title", pageId)
                addParameter("titleCn", pageName)
                addParameter("liveId", liveId)
            }
            // A click runs two navigations in order: first the pay scene route with the session
            // parameters, then the pay dialog.
            Router.build("/pay/showPayDialog").navigate()
        }
        countDownTimer?.cancel()
        // The timer is recreated on each initData call, so it uses the latest countDown
        // duration.
        countDownTimer = object : CountDownTimer((countDown * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.countDownText?.text = Html.fromHtml(context.getString(R.string.live_coin_balance, millisUntilFinished / 1000))
                // Integer division floors the remaining time, so a tick at 15 400 ms reads as 15
                // and fires the callback. Any tick whose floored seconds equal 15 fires it.
                if (millisUntilFinished / 1000 == 15L) {
                    mCallback?.invoke(LIVE_NO_COIN_POP)
                }
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }
    fun initData(countDown : Int, targetId: String?, isFromMatch: Boolean, liveId: String?, mCallback: ((Int) -> Unit)? = null){
        this.countDown = countDown
        this.targetId = targetId
        this.isFromMatch = isFromMatch
        this.liveId = liveId
        this.mCallback = mCallback
        initView()
    }
    companion object {
        const val LIVE_NO_COIN_POP = 1
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops ticks from updating the text or invoking the callback after the view is
        // removed.
        countDownTimer?.cancel()
    }
}
