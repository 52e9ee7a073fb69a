/*
 * Shows a floating banner announcing a live room, driven by EventBus room-entry events that arrive
 * only while the view is attached to a window. An open event passes several gates: the banner is
 * not already showing, the top fragment is not excluded, a global switch is on, and no match is
 * requested or stopped. It then slides and fades the banner in, fills avatar, colours and label,
 * and sets a click handler that hides, tracks and navigates. A token-guarded four-second timer
 * auto-hides the banner, and an exposure event is logged.
 */
package com.zaldanor.evbero.view.enter

import user.UserManager
import analytics.AnalyticsService
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.garsavo.event.EventEnterRoomMsg
import app.common.util.CommonUtils2 as CommonUtils
import app.common.util.PairKeyBuilder
import app.evbero.binding.HeadSpreadBindingBase
import app.util2.dpToPx
import app.event.EventPoster
import live.member.MatchServiceState
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import sensors.PartySensorsTracker
import service.ServiceLocator
import threading.ThreadUtils
import track.TrackEvent

class LiveEnterRoomView : ConstraintLayout {

    /**
     * Assigned once in init; every later access goes through ?. so a missing binding makes each
     * step a no-op.
     */
    var binding: HeadSpreadBindingBase? = null

    /**
     * Bumped on each show; a delayed hide only acts if its captured value still matches. Example:
     * shown at t=0 (token 1), closed, shown again at t=2 (token 2); the t=4 timer sees 1≠2 and
     * skips, and the t=6 timer hides.
     */
    private var hideToken = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.party_live_room_enter_float,
            this,
            true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Paired with unregister on detach, so a view that is off screen receives no events.
        EventPoster.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        EventPoster.unregister(this)
    }

    /**
     * Runs on the main thread because it changes views and starts animators.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showFloatView(event: EventEnterRoomMsg) {
        // A close event hides the banner at once, with no animation and without changing
        // hideToken.
        if (!event.isOpen){
            binding?.clContainer?.visibility = View.GONE
            return
        }
        // Events arriving while the banner is shown are dropped, not queued.
        if (binding?.clContainer?.visibility == View.VISIBLE) {
            return
        }
        // A null top fragment or tag matches none of the excluded names below and does not block
        // the banner.
        val fragment: Fragment? = DefaultNavigator.getTopFragment()
        val tag = fragment?.tag
        //黑名单不弹出提示
        if (tag?.contains("com.live.api.ui.waitlive.WaitingForLiveFragment") == true
            || tag?.contains("com.live.api.ui.live.LiveFragment") == true
            || tag?.contains("com.zaldanor.evbero.game.FullGameWebDialogFragment") == true
            || tag?.contains("com.zaldanor.evbero.party.NorviTraFragment") == true
            || tag?.contains("com.zaldanor.evbero.party.PartyCloseFragment") == true
            || tag?.contains("com.zaldanor.evbero.cp.CpLiveFragment") == true
            || tag?.contains("com.quararo.webview.ui.WebViewFragment") == true
            || !CommonUtils.isEnabled()
            ){
            return
        }
        //已申请或者开始匹配
        if (MatchServiceState.matchStopped || MatchServiceState.matchRequested) {
            return
        }
        // The banner moves from 70dp above its place down to 0 over 400ms. The alpha animator has
        // the same length, and both are added with no ordering, so they run together.
        val ba: ObjectAnimator = ObjectAnimator.ofFloat(
            binding?.clContainer, "translationY",
            -dpToPx(70).toFloat(), dpToPx(0).toFloat()
        ).setDuration(400)
        val alpha = ObjectAnimator.ofFloat(binding?.clContainer, "alpha", 0.0f, 1.0f)
            .setDuration(400)
        val animSet = AnimatorSet()
        animSet.play(ba)
        animSet.play(alpha)
        animSet.start()

        binding?.clContainer?.visibility = View.VISIBLE
        val liveRoom = event.msgContent?.live_room
        // Room modes 2 and 3 get the voice style for both the head view and the button; every
        // other mode, including null, gets the other style.
        val isVoiceLive = liveRoom?.mode == 2 || liveRoom?.mode == 3
        binding?.headSpreadView?.apply {
            visibility = VISIBLE
            val userAvatar = event.msgContent?.member?.avatar
            setHeadUrl(userAvatar)
            startAnimation()
            if (isVoiceLive){
                showVoiceLive()
            }else{
                showNorviTra()
            }
        }
        if (isVoiceLive){
            binding?.tvGo?.setBackgroundResource(R.drawable.party_live_58c1ff_8)
        }else{
            binding?.tvGo?.setBackgroundResource(R.drawable.party_live_fe3885_8)
        }
        binding?.tvGo?.setText(CommonUtils.getAppContext().getString(R.string.party_go_in) + "😘")
        val content = event.msgContent?.content
        // Only null hides the label; an empty string still shows it.
        if (content != null) {
            binding?.tvRoomName?.visibility = VISIBLE
            binding?.tvRoomName?.text = content
        }else{
            binding?.tvRoomName?.visibility = GONE
        }
        binding?.apply {
            // The listener is replaced on every show and captures this event, so a click uses the
            // latest room data.
            clContainer.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    binding?.clContainer?.visibility = View.GONE
                    val memberCode = event.msgContent?.member?.member_id
                    val target = event.msgContent?.member?.id

                    val live_room = event.msgContent?.live_room
                    PartySensorsTracker.trackCommonPopupExpose(
                        "live_room_banner",
                        "直播房间banner",
                        0,
                        null,
                        target = target,
                        targetMemberCode = memberCode
                    ) {
                        // Uses an empty string when buildPairKey returns null.
                        put("relationship_id", PairKeyBuilder.buildPairKey(UserManager.get().me.id, event.msgContent?.member?.id) ?: "")
                    }
                    // The source and page values tell the live screen that this banner opened it.
                    Router.navigate(
                        "/evbeRo/live",
                        "live_id" to live_room?.live_id,
                        "room_id" to live_room?.room_id,
                        "room_mode" to live_room?.mode,
                        "source" to 12,
                        "page" to "live_room_banner"
                    )
                }
            })
        }
        //4秒后自动隐藏
        val token = ++hideToken
        // The check runs when the timer fires, so a newer show or a close in between is respected.
        ThreadUtils.runDelayed(4000L) {
            if (token == hideToken) {
                binding?.clContainer?.visibility = View.GONE
            }
        }

        //banner曝光埋点
        val exposeEvent = TrackEvent("app_element_expose")
        exposeEvent.put("\$element_content","live_room_banner")
        exposeEvent.put("element_content_cn","直播房间banner")

        val memberId = event.msgContent?.member?.id
        exposeEvent.put("target_user_id", memberId)
        exposeEvent.put("relationship_id", PairKeyBuilder.buildPairKey(UserManager.get().me.id, event.msgContent?.member?.id) ?: "")
        // The exposure is sent only when AnalyticsService can be located; otherwise ?. skips it.
        ServiceLocator.get(AnalyticsService::class.java)?.track(exposeEvent)
    }

    companion object {
        const val TAG = "EvbeRoCallView"
    }

}
