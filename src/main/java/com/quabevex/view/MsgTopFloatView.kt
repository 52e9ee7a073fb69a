/*
 * Shows a banner at the top of the screen for incoming push messages and friend-online notices; it
 * slides in, hides itself after a delay, and can be swiped away or tapped to open the
 * conversation. showMsg and showFriendOnline drop repeated msgIds, skip when the Activity lacks
 * window focus, fill the bound layout and call show. show starts the slide-in and posts two
 * handler runnables: the slide-out at 3000 ms and a forced GONE at 3400 ms. A swipe or tap cancels
 * the slide-out timer and plays its own exit animation; for a tap, navigation happens when that
 * animation ends.
 */
package com.quabevex.view

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.core.common.listeners.NoDoubleClickListener
import com.garsavo.event.EventMsgItemClick
import com.garsavo.event.EventPush
import com.garsavo.event.EventPushFriendOnline
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.common.util.CommonUtils2
import app.common.util.StringResFormatter
import app.conversation2.ConversationFilter
import app.msg.ui.ReplyItemBinding
import app.event.EventPoster
import app.imageload.loadImage
import logging.LoggerProvider
import msg.msg_api.R
import navigation2.DefaultNavigator
import router.Router
import user.UserManager

class MsgTopFloatView : RelativeLayout {
    companion object {
        const val TAG = "TopFloatView"
        /**
         * Minimum swipe length, in the pixel units of MotionEvent x and y; the checks use a strict
         * greater-than, so a move of exactly 50 does not dismiss.
         */
        private const val distance = 50
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private var slideOutAnim: Animation? = null
    private var slideInAnim: Animation? = null
    /**
     * Exit animation from the last tap, kept in a field so onDetachedFromWindow can cancel it.
     */
    private var out: Animation? = null

    private var binding: ReplyItemBinding? = null

    private var animationHideViewRunnable: Runnable? = null
    private var hideViewRunnable: Runnable? = null
    /**
     * Message ids already handled; the value is always 0 and only the keys matter. Entries are
     * never removed, and an id is recorded before the focus check, so a message first received
     * without focus is never shown later.
     */
    private val msgIdMap = HashMap<String?, Int>()

    /**
     * x1 and y1 are captured on ACTION_DOWN and x2 and y2 on ACTION_UP, then compared once the
     * finger lifts.
     */
    private var x1 = 0f
    private var x2 = 0f
    private var y1 = 0f
    private var y2 = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * setAnimationListener replaces any earlier listener, so a later call on the same Animation
     * (as animationHideViewRunnable does) overrides the one set in init.
     */
    private fun animationListenerAndCallBack(
        animation: Animation?,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onRepeat: (() -> Unit)? = null
    ) {
        animation?.setAnimationListener(AnimationCallbackListener(onStart, onEnd, onRepeat))
    }

    private class AnimationCallbackListener(
        private val onStart: (() -> Unit)? = null,
        private val onEnd: (() -> Unit)? = null,
        private val onRepeat: (() -> Unit)? = null
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation) {
            onRepeat?.invoke()
        }
    }

    /**
     * The banner is hidden, the conversation fragment popped and the route opened only when the
     * exit animation ends, so the user sees the slide-out before the screen changes.
     */
    private fun gotoConversation(conversationId: String?, isServer: Boolean = false) {
        out = AnimationUtils.loadAnimation(context, R.anim.abc_slide_out_top)
        animationListenerAndCallBack(out, onEnd = {
            visibility = GONE
            DefaultNavigator.popBackStack("com.quabevex.conversation.ConversationFragment")
            if (isServer) {
                Router.navigate("/msg/conversation/customer_server")
            } else {
                Router.build("/msg/conversation_detail").addParameter("conversation_id", conversationId).navigate()
            }
        })

        // Both timers are cancelled first so the auto-hide cannot start a second slide-out or set
        // GONE partway through this one.
        animationHideViewRunnable?.let { mHandler.removeCallbacks(it) }
        hideViewRunnable?.let { mHandler.removeCallbacks(it) }
        clearAnimation()
        visibility = VISIBLE
        startAnimation(out)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun init() {
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.msg_slide_in_top)
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.msg_slide_out_top)
        binding = ReplyItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.msg_view_top_follow, this))
        visibility = GONE

        animationListenerAndCallBack(slideInAnim, onStart = { visibility = View.VISIBLE })
        animationListenerAndCallBack(slideOutAnim, onEnd = { visibility = GONE })

        // Posted by show for 3000 ms; it re-registers the end callback on slideOutAnim, then plays
        // it.
        animationHideViewRunnable = Runnable {
            clearAnimation()
            if (slideOutAnim == null) {
                slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.msg_slide_out_top)
            }
            animationListenerAndCallBack(slideOutAnim, onEnd = {
                visibility = GONE
                LoggerProvider.getLogger().d(TAG, "animationHideViewRunnable onAnimationEnd")
            })

            startAnimation(slideOutAnim)

            LoggerProvider.getLogger().d(TAG, "animationHideViewRunnable")
        }


        // Runs 400 ms after the timed slide-out starts and forces GONE if the animation's end
        // callback has not already done so.
        hideViewRunnable = Runnable {
            LoggerProvider.getLogger().d(TAG, "hideViewRunnable")
            if (visibility != GONE) {
                LoggerProvider.getLogger().d(TAG, "hideViewRunnable GONE")
                visibility = GONE
            }
        }

        // 上滑或左右滑动超过 distance 时收起浮窗
        binding?.contentLayout?.setOnTouchListener { view, event ->
            var out = false
            // Example: down at y=300 and up at y=220 gives 80 > 50, so the banner slides out
            // upward. Down at x=100 and up at x=130 gives only 30, so no swipe is detected.
            if (event.action == MotionEvent.ACTION_DOWN) {
                x1 = event.x
                y1 = event.y
            }
            // The swipe is checked once, when the finger lifts. Upward movement is tested first,
            // so it wins over a diagonal swipe.
            if (event.action == MotionEvent.ACTION_UP) {
                x2 = event.x
                y2 = event.y
                if (y1 - y2 > distance) {
                    LoggerProvider.getLogger().i(TAG, "onTouchEvent  向上")
                    moveView(R.anim.msg_slide_out_top)
                    out = true
                } else if (x1 - x2 > distance) {
                    LoggerProvider.getLogger().i(TAG, "onTouchEvent  向左")
                    moveView(R.anim.msg_slide_out_left)
                    out = true
                } else if (x2 - x1 > distance) {
                    LoggerProvider.getLogger().i(TAG, "onTouchEvent  向右")
                    moveView(R.anim.msg_slide_out_right)
                    out = true
                }
            }
            // Returning true consumes the event, so the content layout's own handling, and its
            // click listener, do not run after a swipe. Otherwise the result comes from this
            // layout's inherited onTouchEvent, because super here means the outer class. A false
            // result lets the content layout handle the touch itself.
            if (out) {
                true
            } else {
                super.onTouchEvent(event)
            }
        }
    }

    /**
     * Only the slide-out timer is cancelled; hideViewRunnable stays scheduled and can still set
     * GONE.
     */
    private fun moveView(anim: Int) {
        val out = AnimationUtils.loadAnimation(context, anim)
        animationListenerAndCallBack(out, onEnd = {
            visibility = GONE
        })

        animationHideViewRunnable?.let { mHandler.removeCallbacks(it) }

        clearAnimation()
        startAnimation(out)
    }

    /**
     * reset rewinds both animations so they can be replayed. Re-posting each runnable restarts its
     * delay, so a second message arriving 2 s after the first moves the slide-out to 5 s.
     */
    private fun show() {
        slideOutAnim?.reset()
        slideInAnim?.reset()

        startAnimation(slideInAnim)
        visibility = VISIBLE
        animationHideViewRunnable?.let {
            mHandler.removeCallbacks(it)
            mHandler.postDelayed(it, 3000)
        }

        hideViewRunnable?.let {
            mHandler.removeCallbacks(it)
            mHandler.postDelayed(it, 3400)
        }

        LoggerProvider.getLogger().d(TAG, "show")
    }

    /**
     * The listener is cleared so later replays of a cached animation do not run stale callbacks.
     */
    private fun stopAnimation(anim: Animation?) {
        anim?.cancel()
        anim?.setAnimationListener(null)
    }

    /**
     * Hides at once with no animation; msgIdMap is left unchanged, so hidden messages are still
     * treated as seen.
     */
    fun hide() {
        clearAnimation()
        visibility = GONE

        animationHideViewRunnable?.let {
            mHandler.removeCallbacks(it)
        }
        hideViewRunnable?.let {
            mHandler.removeCallbacks(it)
        }

        LoggerProvider.getLogger().d(TAG, "hide")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(slideInAnim)
        stopAnimation(slideOutAnim)
        stopAnimation(out)
    }

    /**
     * Unlike showMsg, there is no empty-id check here, so a null msgId is recorded once and every
     * later null id is dropped.
     */
    fun showFriendOnline(msg: EventPushFriendOnline) {

        LoggerProvider.getLogger().i(TAG, "msg = $msg")
        if (msgIdMap.containsKey(msg.msgId)) {
            return
        }
        msgIdMap[msg.msgId] = 0

        // The cast throws if the view was created with a non-Activity Context.
        if (!(context as Activity).hasWindowFocus()) {
            return
        }

        loadImage(
            binding?.avatar, msg.avatarUrl, R.drawable.common_default_avatar_icon, true
        )

        binding?.onlineStatus?.visibility = View.VISIBLE

        binding?.nickName?.text = msg.title
        binding?.desc?.text = msg.content
        binding?.imageLine?.visibility = View.GONE

        binding?.reply?.visibility = View.VISIBLE

        binding?.reply?.setTextColor(Color.parseColor("#FFFFFFFF"))
        binding?.reply?.text = CommonUtils2.getAppContext().getString(R.string.msg_more_than)
        // show runs before the background and click listener are set; because all of this happens
        // on the main thread, no tap can land in between.
        show()
        binding?.contentLayout?.setBackgroundResource(R.drawable.msg_shape_top_view_blue)
        binding?.contentLayout?.setOnClickListener { v ->
            gotoConversation(msg.conversationId, isServer = false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun showMsg(msg: EventPush) {
        LoggerProvider.getLogger().i(TAG, "msg = $msg")
        if (TextUtils.isEmpty(msg.msgId)) {
            return
        }
        if (msgIdMap.containsKey(msg.msgId)) {
            return
        }
        msgIdMap[msg.msgId] = 0

        if (!(context as Activity).hasWindowFocus()) {
            return
        }

        // Picks the header: customer service, system and team messages get a fixed icon and title
        // with no reply label. Any other sender gets their avatar, their nickname and a green
        // reply label.
        val isService = ConversationFilter.isCustomerService(msg.userId)

        if (isService) {
            binding?.avatar?.setImageResource(R.drawable.msg_item_customer_service)
            binding?.onlineStatus?.visibility = View.GONE
            binding?.nickName?.text = StringResFormatter.getString(R.string.msg_customer_service)
            binding?.imageLine?.visibility = View.GONE
            binding?.reply?.visibility = View.GONE
        } else if (ConversationFilter.isSystem(msg.userId)) {
            binding?.avatar?.setImageResource(R.drawable.msg_item_system_notify)
            binding?.onlineStatus?.visibility = View.GONE
            binding?.nickName?.text = StringResFormatter.getString(R.string.msg_system_notification)
            binding?.imageLine?.visibility = View.GONE
            binding?.reply?.visibility = View.GONE
        } else if (ConversationFilter.isTeam(msg.userId)) {
            binding?.avatar?.setImageResource(R.drawable.msg_item_iwee)
            binding?.onlineStatus?.visibility = View.GONE
            binding?.nickName?.text = StringResFormatter.getString(R.string.msg_my_team)
            binding?.imageLine?.visibility = View.GONE
            binding?.reply?.visibility = View.GONE
            AnalyticsTracker.track("other_acquire_coins", "receive", msg.msgId)
        } else {
            loadImage(
                binding?.avatar, msg.avatar_url, R.drawable.common_default_avatar_icon, true
            )
            binding?.onlineStatus?.visibility = View.GONE
            binding?.nickName?.text = msg.nickname
            binding?.imageLine?.visibility = View.VISIBLE
            binding?.reply?.visibility = View.VISIBLE

            binding?.reply?.setTextColor(Color.parseColor("#FF0BE29E"))
            binding?.reply?.text = CommonUtils2.getAppContext().getString(R.string.reply)
        }

        binding?.desc?.text = msg.content

        if (ConversationFilter.isTeam(msg.userId)) {
            AnalyticsTracker.track("other_acquire_coins", "show", msg.msgId)
        }

        // A message from the current user fills the layout but is not shown, and its id is still
        // recorded.
        if (msg.userId != UserManager.getInstance().userInfo.id) {
            show()
        }

        binding?.contentLayout?.setBackgroundResource(R.drawable.msg_shape_top_view)
        binding?.contentLayout?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // isServer sends customer-service messages to the customer-server route instead of
                // the conversation detail.
                gotoConversation(msg.conversationId, isServer = ConversationFilter.isCustomerService(msg.userId))
                EventPoster.post(EventMsgItemClick(msg.conversationId, msg.userId))

                if (ConversationFilter.isTeam(msg.userId)) {
                    AnalyticsTracker.track("other_acquire_coins", "click", msg.msgId)
                }
            }
        })
    }

    /**
     * Used when the view is inflated from XML; it runs the same init as the code constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }
}
