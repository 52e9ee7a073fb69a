/*
 * Shows a home card for the duration reward held in LiveMonitor.anchorTime and lets the user claim
 * it. A caller passes tracking titles to refreshTime. That shows either a progress bar of minutes
 * earned or, once current_duration reaches reward_duration, a pulsing claim area, and logs a
 * completion event once per reward. Tapping the claim area tracks the tap and calls
 * takeDurationReward. On success it shows the reward image dialog. It then either loads
 * next_reward into LiveMonitor and redraws through refreshTime, or clears the reward and hides the
 * card.
 */
package com.live.api.ui.anchorBox

import analytics.Analytics
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.core.common.listeners.NoDoubleClickListener
import com.live.api.R
import com.live.api.ui.dialog.LiveTimeRewardCoinDialog
import com.garsavo.event.EventRefreshAnchorLivingCount
import app.util2.dpToPx
import app.event.EventPoster
import app.common.util.appContext
import app.live.api.LiveRoomApi
import service.ServiceLocator
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator
import network.ApiClient
import app.network2.enqueueWithCallback
import threading.ThreadUtils
import track.TrackEvent
import analytics.AnalyticsService
import app.live.binding.HomeAnchorBoxBinding

class HomeAnchorBoxView: ConstraintLayout {
    companion object{
        const val TAG = "HomeAnchorBoxView"
    }

    /**
     * This is a property initializer, so the layout is inflated and attached before any
     * constructor body calls initView.
     */
    var binding: HomeAnchorBoxBinding? = HomeAnchorBoxBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        initView()
    }

    /**
     * Pulses the claim area between 95% and 105% around its centre, 500 ms each way, until it is
     * cancelled after a successful claim.
     */
    private val scaleAnimation: ScaleAnimation by lazy {
        ScaleAnimation(
            0.95f, 1.05f,
            0.95f, 1.05f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    /**
     * Kept from the last refreshTime call so the click handler can pass the same labels to
     * Analytics and reuse them when redrawing for the next reward.
     */
    private var title: String?= null
    private var titleCn: String?= null

    /**
     * The five-character placeholder is fully covered by one ImageSpan, so the drawable shows in
     * place of the text at width by height dp, converted to pixels.
     */
    fun drawRes(drawableRes: Drawable, width: Int, height: Int): SpannableString {
        val types = SpannableString( "<res>")

        drawableRes.setBounds(0, 0, dpToPx(width), dpToPx(height))
        types.setSpan(ImageSpan(drawableRes), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return types
    }

    /**
     * The tap does nothing when LiveMonitor holds no reward_id.
     */
    fun initView(){
        binding?.contentLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val rewardId = LiveMonitor.anchorTime?.reward_id?:return
                val title = title
                val titleCn = titleCn
                // A reward_type of 1 selects the go-live labels; any other value, including null,
                // selects the online ones.
                Analytics.track(title, titleCn, if(LiveMonitor.anchorTime?.reward_type == 1) "take_it_go_live_bonus" else "take_it_online_bonus", if(LiveMonitor.anchorTime?.reward_type == 1) "领取实时态时长奖励" else "领取在线时长奖励")
                val param = hashMapOf<String, String>()
                param["reward_id"] = rewardId
                val api = ApiClient.create(LiveRoomApi::class.java)
                // Only a successful response changes state; an unsuccessful response or a failure
                // leaves the card and the animation as they were.
                api.takeDurationReward(param).enqueueWithCallback {
                    onResponse { _, response ->
                        if (response.isSuccessful) {
                            ThreadUtils.runDelayed {
                                scaleAnimation.cancel()
                                response.body()?.data?.reward_img?.let {
                                    DefaultNavigator.showDialog(LiveTimeRewardCoinDialog.create(it, 1){
                                    })
                                }
                                // A next_reward moves the card on to the following reward; without
                                // one, the event is posted and the card is hidden.
                                if (response.body()?.data?.next_reward != null) {
                                    LiveMonitor.anchorTime = response.body()?.data?.next_reward
                                    refreshTime(this@HomeAnchorBoxView.title, this@HomeAnchorBoxView.titleCn)
                                } else {
                                    EventPoster.post(EventRefreshAnchorLivingCount(2))
                                    LiveMonitor.anchorTime = null
                                    visibility = View.GONE
                                }
                            }
                        }
                    }
                    onFailure { _, _ ->
                    }
                }
            }
        })
    }

    fun showGone() {
        visibility = View.GONE
    }

    /**
     * Titles are stored before the null check, so a call with no anchorTime still updates them but
     * leaves visibility unchanged.
     */
    fun refreshTime(title: String?, titleCn: String?) {
        this.title = title
        this.titleCn = titleCn

        val anchorTime = LiveMonitor.anchorTime?:return
        val rewardDuration = anchorTime.reward_duration?:0
        // A missing or zero reward_duration hides the card.
        if(rewardDuration > 0){
            visibility = View.VISIBLE
            // Example: reward_duration 1800 and current_duration 900 take this branch. That gives
            // a half-full bar and timeText "15 / 30" followed by the minutes label; integer
            // division by 60 drops remainders.
            if(rewardDuration > (anchorTime.current_duration?:0)){
                //进度未达标，显示进度条
                if (context != null) {
                    val builder = SpannableStringBuilder()
                    builder.append(anchorTime.reward_desc?:"")
                    val drawableRes: Drawable? = ContextCompat.getDrawable(context, R.drawable.home_box_coin)
                    if(drawableRes != null){
                        builder.append(" ")
                        builder.append(drawRes(drawableRes, 10, 10))
                    }
                    binding?.messageText?.movementMethod = LinkMovementMethod.getInstance()
                    binding?.messageText?.setText(builder, TextView.BufferType.SPANNABLE)
                }

                binding?.progressBar?.max = anchorTime.reward_duration?:100
                binding?.progressBar?.progress = anchorTime.current_duration?:0
                binding?.videoTimeIcon?.setImageResource(R.drawable.live_icon_live_time_reward_disable)
                binding?.contentLayout?.visibility = View.GONE
                binding?.homeAnchorItem?.visibility = View.VISIBLE
                binding?.timeText?.let {
                    it.text = StringBuilder().append((anchorTime.current_duration?:0)/60).append(" / ").append((anchorTime.reward_duration?:0)/60).append(" ").append(appContext.getString(R.string.live_mins)).toString()
                }
            }else{
                //进度达标
                binding?.contentLayout?.visibility = View.VISIBLE
                // Reaching or passing the target swaps the progress row for the clickable content
                // layout and starts the pulse.
                binding?.homeAnchorItem?.visibility = View.GONE
                binding?.contentLayout?.startAnimation(scaleAnimation)

                // pendingTags records each reward_id already reported, so repeated refreshes of a
                // completed reward send task_compete only once; a missing reward_id is recorded as
                // an empty string.
                val list = LiveMonitor.pendingTags
                val tag = LiveMonitor.anchorTime?.reward_id?:""
                if (!list.contains(tag)) {
                    LiveMonitor.pendingTags.add(LiveMonitor.anchorTime?.reward_id?:"")
                    val event = TrackEvent("task_compete").apply {
                        addParam("task_type", if(LiveMonitor.anchorTime?.reward_type == 1) "go_live_task" else "online_task")
                        addParam("uniq_id", LiveMonitor.anchorTime?.reward_id?:"")
                    }
                    ServiceLocator.get(AnalyticsService::class.java)?.track(event)
                }
            }
        }else{
            visibility = View.GONE
        }
    }

}
