/*
 * A floating panel shown while a random match runs. bindData must be called first: it finds the
 * child views, loads the user's own avatar, builds a repeating timer, hides the panel and wires
 * the cancel button. While attached, the view is registered on the event bus.
 * EventRefreshFloatView type 1 slides the panel in and starts the animation and the timer, type 2
 * stops the timer and shows the given avatar, and type 3 hides the panel.
 */
package com.quararo.iwee.live.ui.tabvideo.view

import analytics.Analytics
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.core.common.event.EventRefreshFloatView
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.view.UiKitSVGAImageView
import com.quararo.iwee.live.live.R
import app.util2.dpToPx
import app.event.EventPoster
import app.imageload.ImageLoader
import app.util2.LocaleUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import user.UserManager
import app.videolist.VideoListViewModel
import java.util.Locale

class RandomMatchLiveFloatingView : LinearLayout {

    /**
     * Inflated in the property initializer, which runs for all three constructors before anything
     * else in the class.
     */
    private var mView: View? = inflate(context, R.layout.live_random_match_window, this)
    private var llCallFloat: RelativeLayout? = null
    private var svgaMatchCall: UiKitSVGAImageView? = null
    private var ivMatchCall: ImageView? = null
    private var ivMatchCallSelf: ImageView? = null
    private var btnMatchCancel: ImageView? = null
    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventPoster.register(this)
    }

    fun bindData() {
        llCallFloat = mView?.findViewById(R.id.ll_video_call_float)
        svgaMatchCall = mView?.findViewById(R.id.svga_match_call)
        ivMatchCall = mView?.findViewById(R.id.iv_match_call)
        ivMatchCallSelf = mView?.findViewById(R.id.iv_my_self)
        btnMatchCancel = mView?.findViewById<ImageButton>(R.id.btn_match_cancel)
        ImageLoader.loadImage(ivMatchCallSelf, UserManager.getInstance().userInfo.avatar)
        // The timer runs for 86,400,000 ms and ticks every 2,000 ms, which gives about 43,200
        // ticks. Each tick reloads ivMatchCall from the room result when that result is not empty.
        countDownTimer = object : CountDownTimer(24 * 60 * 60 * 1000, 2 * 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (VideoListViewModel.getRoomResult().isNotEmpty()) {
                    ImageLoader.loadImage(ivMatchCall, hy.v_2.S(hy.m_2.c(VideoListViewModel.getRoomResult())))
                }
            }

            // Nothing happens on finish, and the panel stays as it is.
            override fun onFinish() {}
        }
        // The panel stays hidden until a type-1 event arrives.
        llCallFloat?.visibility = View.GONE
        btnMatchCancel?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Cancel only navigates to the stop route and logs the event; the panel itself is
                // not hidden here.
                Router.navigate("/live/match_service/stop")
                Analytics.track(
                    "video_list_page",
                    "\u89c6\u9891\u5217\u8868\u9875",
                    "cancel_matches",
                    "\u53d6\u6d88\u5339\u914d"
                )
            }
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFloatViewEvent(event: EventRefreshFloatView) {
        // Events that arrive before bindData has run are ignored, because llCallFloat is still
        // null.
        val llCallFloat = llCallFloat ?: return
        when (event.type) {
            1 -> {
                val isLtr = LocaleUtils.getDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR
                llCallFloat.apply {
                    visibility = View.VISIBLE
                    // The panel starts 145dp toward the start edge (negative in left-to-right,
                    // positive in right-to-left) and slides to 0 over 300 ms.
                    translationX = if (isLtr) -145.dpToPx().toFloat() else 145.dpToPx().toFloat()
                    animate()?.translationX(0F)?.setDuration(300L)?.start()
                }
                if (VideoListViewModel.getRoomResult().isNotEmpty()) {
                    ImageLoader.loadImage(ivMatchCall, hy.v_2.S(hy.m_2.c(VideoListViewModel.getRoomResult())))
                }
                ImageLoader.loadImage(ivMatchCallSelf, UserManager.getInstance().userInfo.avatar)
                svgaMatchCall?.apply {
                    visibility = View.VISIBLE
                    stopEffect()
                    setmLoops(0)
                    showEffectTo("live_match_call_play.svga", null, null, null)
                }
                // Cancelling before starting makes a repeated type-1 event restart the countdown
                // from the full duration.
                countDownTimer?.cancel()
                countDownTimer?.start()
            }

            3 -> {
                llCallFloat.visibility = View.GONE
                svgaMatchCall?.apply {
                    visibility = View.GONE
                    stopEffect()
                }
            }

            2 -> {
                // Stopping the timer keeps later ticks from replacing the avatar this event
                // supplies.
                countDownTimer?.cancel()
                ImageLoader.loadImage(ivMatchCall, event.avatar)
            }

        }
    }

    /**
     * Unregistering and cancelling here pair with the registration in onAttachedToWindow, so no
     * events or ticks reach a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventPoster.unregister(this)
        countDownTimer?.cancel()
    }

}
