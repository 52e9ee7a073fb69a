/*
 * Bottom control panel of a one-to-one live video room: a RelativeLayout that inflates its layout
 * through data binding and turns taps on gift, camera, message, beauty and thumb-up controls into
 * calls of one callback that takes a type code and an optional string. refreshView must run first,
 * since it stores the callback and the VideoRoom and wires most listeners and the message list.
 * The time, reward, guidance and tip methods are then called from outside, and many branches
 * depend on the member read from UserManager at inflation. Shared flags (hasShowBeautyPanel,
 * isAniming, showMessageInputPanel, showAnchorBox) keep the beauty panel and the message input
 * panel from being open together and let the reward box come back after typing. A reward countdown
 * walks through anchor_award, one entry per EventLiveRoomGetReward, and the timer is cancelled and
 * events unregistered on detach.
 */
package com.live.api.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.core.common.bean.live.AnchorAward
import com.core.common.bean.live.VideoGuidance
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.common.event.live.EventLiveRoomGetReward
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.live.api.R
import com.live.api.data.event.EventQuitLiveRoom
import com.live.api.data.event.LiveMessage
import com.live.api.ui.dialog.LiveTimeRewardCoinDialog
import com.live.api.ui.live.LiveMsgAdapter
import com.garsavo.event.EventConsumeChange
import com.garsavo.event.EventRiskPorn

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import analytics.AnalyticsService
import helper.ViewAnimHelper
import app.beauty.FuControlListener
import app.common.util.CommonUtils2
import app.live.binding.LiveRoomBaseBinding
import app.event.EventPoster
import stack.ActivityStack
import helper.TextFilter
import logging.LoggerProvider as LogHelper
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator
import service.ServiceLocator
import app.storage.StorageManager2
import v4.StringUtils
import threading.ThreadUtils
import track.TrackEvent
import user.UserManager
import app.util2.DateUtils
import app.util2.DisplayUtils
import app.util2.KeyboardUtils
import app.util2.dpToPx

class LoveVideoBottomView : RelativeLayout {
    companion object {
        const val TAG = "LoveVideoBottomView"
        /**
         * Type codes passed as the first argument of the callback stored by refreshView;
         * SWITCH_CAMERA is handed to ReverseCameraClickListener, and SET_CAMERA is sent with
         * cameraStatus as the string.
         */
        const val CLICK_TYPE_HANG_UP = 1
        const val CLICK_TYPE_SEND_GIFT = 4
        const val CLICK_TYPE_THUMB_UP = 6
        const val CLICK_TPYE_SEND_MSG = 8
        const val SWITCH_CAMERA = 12
        const val SET_CAMERA = 13

        /**
         * Default-cache keys for one-time tips: each is written true 3000 ms after its tip is
         * shown, and a true value keeps the tip hidden in showDuidance and showSwitchCamera.
         */
        const val PREF_KEY_LIVE_FF_MSG = "PREF_KEY_LIVE_FF_MSG"
        const val PREF_KEY_LIVE_SWITCH_CAMERA = "PREF_KEY_LIVE_SWITCH_CAMERA"

        /**
         * Values of cameraStatus; the camera button flips between them and sends the new value
         * with SET_CAMERA.
         */
        const val CAMERA_OPEN = "camera_open"
        const val CAMERA_CLOSE = "camera_close"
    }

    /**
     * Target height used by toggleBeantyPanel: opening grows the beauty panel to fraction ×
     * PANEL_HEIGHT and closing shrinks it back, e.g. 150f half way through.
     */
    val PANEL_HEIGHT = 300f

    var binding: LiveRoomBaseBinding? = null

    /**
     * Set to true by setTimeLayout whenever it takes a private-call branch; nothing in this class
     * sets it back to false.
     */
    var isPrivateCall = false
    /**
     * Per-minute income shown by setAnchorPrice and in the anchor tips; taken from the room in
     * refreshView and replaced by updateAnchorPrice, with null read as 0, in which case no price
     * is shown and the tips are not made visible.
     */
    private var videoIncome = 0

    /**
     * True only after the open animation has ended and false again after the close animation ends,
     * so it keeps its old value while an animation runs.
     */
    private var hasShowBeautyPanel = false

    /**
     * Wall-clock start of the reward chain, set by showLiveTimeReward; while it is 0 the reward
     * event never starts a further countdown.
     */
    private var initTime: Long = 0

    /**
     * Reward schedule; each income_time is read as seconds counted from initTime, and rewardIndex
     * points at the entry now counting down.
     */
    var anchor_award: List<AnchorAward>? = null
    var rewardIndex = 0
    /**
     * The one running countdown; it is cancelled before each replacement and on detach, so two
     * timers never drive the box at once.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Whether the text input panel is open, so the gift, beauty, quit and hideKeyboard paths can
     * close it first.
     */
    private var showMessageInputPanel = false
    private var msgAdapter: LiveMsgAdapter? = null
    private var videoRoom: VideoRoom? = null
    private var callback: ((type: Int, msg: String?) -> Unit)? = null

    /**
     * Set in onAnimationStart and cleared on end or cancel; while true, toggleBeantyPanel returns
     * at once, so taps during the 300 ms animation are dropped.
     */
    private var isAniming = false

    /**
     * Read once in init; role, isAnchor() and isUser() on this reference choose which controls,
     * tips and timers appear.
     */
    private var currentMember: Member? = null

    /**
     * Set when showDuidance fills the guide flipper, so showPunishTips knows to hide the guide and
     * bring it back.
     */
    private var hasAnchorGuide = false

    var showGiftBtn = true

    var mSource: Int? = 0
    private var originalVideoCost: Int? = null

    /**
     * Last value given to setAnchorBox; showEtMsgPanel uses it to restore the reward box after
     * hiding it for text input.
     */
    private var showAnchorBox = false

    private var liveTimeRewardCoinDialog: LiveTimeRewardCoinDialog? = null

    /**
     * Starts open; only the set-camera button changes it.
     */
    private var cameraStatus = CAMERA_OPEN

    /**
     * Newest message first: showNextMsg inserts at index 0.
     */
    private val msgs = ArrayList<LiveMessage>()

    /**
     * Both constructors inflate the same layout through init.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        LogHelper.getLogger()
            .d(TAG, "init::")
        // attachToRoot is true, so the inflated panel becomes a child of this RelativeLayout and
        // every control is reached through binding.
        binding = DataBindingUtil.inflate<LiveRoomBaseBinding>(
            LayoutInflater.from(context),
            R.layout.live_layout_room_bottom_panel,
            this,
            true
        )
        currentMember = UserManager.getInstance().member
    }

    /**
     * Must run before the controls respond, because it stores the callback and the room and wires
     * the listeners and the message list.
     */
    fun refreshView(
        videoRoom: VideoRoom?,
        showRewardBtn: Boolean,
        callback: ((type: Int, msg: String?) -> Unit)? = null
    ) {
        LogHelper.getLogger()
            .d(TAG, "refreshView::")
        // The callback is stored before the null check, so a call with a null room still replaces
        // it while wiring nothing new.
        this.callback = callback
        if (videoRoom == null) {
            return
        }
        this.videoRoom = videoRoom
        // The room's values seed the price fields; later EventConsumeChange events for the same
        // live_id overwrite them.
        videoIncome = videoRoom.video_income ?: 0
        originalVideoCost = videoRoom.original_video_cost
        //赠送
        binding?.sendGiftButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Closes the input panel and, if open, the beauty panel before asking the callback
                // to show gifts.
                showEtMsgPanel(false)
                if (hasShowBeautyPanel) {
                    toggleBeantyPanel()
                }
                callback?.invoke(CLICK_TYPE_SEND_GIFT, null)
            }
        })

        //判断展示上下镜头
        if (currentMember?.isAnchor() == true) {
            // Anchors (isAnchor()) get neither the recharge button nor the camera on/off button;
            // every other member gets both.
            binding?.buyCoinButton?.visibility = GONE
            binding?.setCameraButton?.visibility = GONE
        } else {
            //观众展示充值
            binding?.buyCoinButton?.visibility = View.VISIBLE
            binding?.setCameraButton?.visibility = View.VISIBLE
        }

        //设置
        binding?.setCameraButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Flips the state first, then sends the new value with SET_CAMERA and swaps the
                // icon to match; a first tap sends CAMERA_CLOSE and shows the closed icon.
                cameraStatus = if (cameraStatus == CAMERA_OPEN) {
                    CAMERA_CLOSE
                } else {
                    CAMERA_OPEN
                }
                callback?.invoke(SET_CAMERA, cameraStatus)
                if (cameraStatus == CAMERA_OPEN) {
                    binding?.setCameraButton?.setImageResource(R.drawable.live_ic_btn_camera)
                } else {
                    binding?.setCameraButton?.setImageResource(R.drawable.live_ic_btn_camera_close)
                }
            }
        })

        //充值
        binding?.buyCoinButton?.setOnClickListener(BuyCoinClickListener(showRewardBtn, videoRoom))

        //举报
        binding?.reportButton?.setOnClickListener(ReportClickListener(videoRoom))

        //发送信息图标
        binding?.msgInputEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as empty, so the send icon turns red only once there
                // is visible text.
                if (s != null && s.trim().isNotEmpty()) {
                    binding?.sendMsgIconButton?.setImageResource(R.drawable.live_ic_send_input_msg_red)
                } else {
                    binding?.sendMsgIconButton?.setImageResource(R.drawable.live_ic_send_input_msg)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //发送消息按钮
        binding?.sendMsgButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Opening the input panel closes the beauty panel first, keeping the two panels
                // exclusive.
                if (hasShowBeautyPanel) {
                    toggleBeantyPanel()
                }
                showEtMsgPanel(true)
            }
        })

        binding?.sendMsgIconButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The raw text goes through TextFilter.filter and is sent with
                // CLICK_TPYE_SEND_MSG; clearing the field afterwards fires the watcher above,
                // which resets the icon to its plain image.
                val msgStr = binding?.msgInputEditText?.text.toString()
                val outMsg = TextFilter.filter(msgStr)
                callback?.invoke(CLICK_TPYE_SEND_MSG, outMsg)
                binding?.msgInputEditText?.setText("")
            }
        })

        //美颜按钮
        binding?.beautySetButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Mirror of the send-message button: the input panel is closed before the beauty
                // panel toggles.
                if (showMessageInputPanel) {
                    showEtMsgPanel(false)
                }
                toggleBeantyPanel()
            }
        })
        //翻转按钮
        binding?.reverseCameraButton?.setOnClickListener(ReverseCameraClickListener(callback))
        // The adapter receives msgs, which showNextMsg fills, and a GiftMessageHandler built from
        // this room.
        msgAdapter = LiveMsgAdapter(context, msgs, GiftMessageHandler(videoRoom))
        binding?.liveMsgRecyclerView?.adapter = msgAdapter
        binding?.liveMsgRecyclerView?.setVerticalFadingEdgeEnabled(true)
        binding?.liveMsgRecyclerView?.setFadingEdgeLength(DisplayUtils.dpToPx(30))
        // reverseLayout is true, so position 0, the newest message, is laid out at the bottom edge
        // of the list.
        binding?.liveMsgRecyclerView?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, true
        )
    }

    /**
     * Stores the source and returns this for chaining; setTimeLayout and showNextMatch take their
     * own source argument instead of reading this field.
     */
    fun setLiveType(mSource: Int?): LoveVideoBottomView {
        this.mSource = mSource
        return this
    }

    /**
     * A null listener is ignored rather than clearing the one already set.
     */
    fun setOnFUControlListener(listener: FuControlListener?) {
        if (listener != null) {
            binding?.beautyControlView?.setOnFUControlListener(listener)
        }
    }

    /**
     * Chooses free or private styling from the elapsed time, read as milliseconds and rounded to
     * the nearest second by adding 0.5 before truncation: 30499 gives 30, 30500 gives 31. For call
     * sources the free span is below 31 s; otherwise it comes from turn_to_private_sec and applies
     * only to role-1 members. Private branches set isPrivateCall and subtract the free span from
     * the shown clock.
     */
    fun setTimeLayout(time: Long, mSource: Int?) {
        binding?.timeLayout?.visibility = View.VISIBLE
        if (LiveMonitor.isCallSource(mSource)) {
            val liveTime = ((time / 1000.toDouble()) + 0.5).toInt()
            // Worked case: time 12000 rounds to 12 and stays here, and a role-1 member with income
            // sees 30 - 12 = 18 in the tips.
            if (liveTime < 31) {
                binding?.liveTimeTypeText?.text =
                    CommonUtils2.getAppContext().getString(R.string.live_match)
                binding?.liveTimeTypeText?.background =
                    CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_type_match)
                binding?.liveTimeText?.background =
                    CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_match)

                binding?.liveTimeText?.text = DateUtils.formatClock(time)
                val isPhoenix = currentMember?.role == 1
                if (isPhoenix && videoIncome > 0) {
                    binding?.anchorTipsText?.visibility = View.VISIBLE
                    binding?.anchorTipsText?.text = Html.fromHtml(
                        CommonUtils2.getAppContext().getString(
                            R.string.live_anchor_tips,
                            30 - liveTime,
                            videoIncome
                        )
                    )
                }
            } else {
                isPrivateCall = true
                binding?.liveTimeTypeText?.text =
                    CommonUtils2.getAppContext().getString(R.string.live_private_call)
                binding?.liveTimeTypeText?.background =
                    CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_type_call)
                // Refreshes the price from the current videoIncome, so a price changed by
                // updateAnchorPrice appears on the next call that reaches this branch.
                setAnchorPrice()

                binding?.liveTimeText?.background =
                    CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_call)

                //这里要减掉30秒
                binding?.liveTimeText?.text =
                    DateUtils.formatClock(time - 30000)
                binding?.anchorTipsText?.visibility = View.GONE
            }
        } else {
            val isPhoenix = currentMember?.role == 1
            if (isPhoenix) {
                // A missing value is 0, which makes every non-negative liveTime fail the test
                // below and go straight to the private branch.
                val turnToPrivateSec = videoRoom?.turn_to_private_sec ?: 0
                val liveTime = ((time / 1000.toDouble()) + 0.5).toInt()
                //如果配置为0的话不免费
                if (liveTime < turnToPrivateSec) {
                    binding?.liveTimeTypeText?.text =
                        CommonUtils2.getAppContext().getString(R.string.live_free_call)
                    binding?.liveTimeTypeText?.background =
                        CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_type_match)
                    binding?.liveTimeText?.background =
                        CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_match)
                    binding?.liveTimeText?.text = DateUtils.formatClock(time)
                    // The remaining seconds are turnToPrivateSec - 1 - liveTime: with 60 and a
                    // liveTime of 10 the tips show 49.
                    if (videoIncome > 0) {
                        binding?.anchorTipsText?.visibility = View.VISIBLE
                        binding?.anchorTipsText?.text = Html.fromHtml(
                            CommonUtils2.getAppContext().getString(
                                R.string.live_anchor_tips,
                                turnToPrivateSec - 1 - liveTime,
                                videoIncome
                            )
                        )
                    } else {
                        binding?.anchorTipsText?.visibility = View.GONE
                    }
                } else {
                    isPrivateCall = true
                    binding?.liveTimeTypeText?.text =
                        CommonUtils2.getAppContext().getString(R.string.live_private_call)
                    binding?.liveTimeTypeText?.background =
                        CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_type_call)
                    setAnchorPrice()
                    binding?.liveTimeText?.background =
                        CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_call)
                    // The clock drops the free span minus one second: with turnToPrivateSec 60 and
                    // time 75000 it shows formatClock(16000); with 0 nothing is subtracted.
                    binding?.liveTimeText?.text = if (turnToPrivateSec == 0) {
                        DateUtils.formatClock(
                            time
                        )
                    } else {
                        DateUtils.formatClock(time - (turnToPrivateSec - 1) * 1000)
                    }
                    binding?.anchorTipsText?.visibility = View.GONE

                }
            } else {
                // Members other than role 1 outside call sources always get the private style with
                // the full elapsed clock; the free icon is hidden once more than 60 rounded
                // seconds have passed and is never shown again here.
                isPrivateCall = true
                binding?.liveTimeTypeText?.text =
                    CommonUtils2.getAppContext().getString(R.string.live_private_call)
                binding?.liveTimeTypeText?.background =
                    CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_type_call)
                binding?.liveTimeText?.background =
                    CommonUtils2.getAppContext().getDrawable(R.drawable.live_bg_time_call)
                binding?.liveTimeText?.text = DateUtils.formatClock(time)
                binding?.anchorTipsText?.visibility = View.GONE
                val liveTime = ((time / 1000.toDouble()) + 0.5).toInt()
                if (liveTime > 60) {
                    //并关闭免费图标
                    showFreeIcon(false)
                }
            }
        }
    }

    fun setAnchorBox(show: Boolean) {
        // Visibility and showAnchorBox are kept in step so the input panel can restore the box.
        binding?.videoTimeRewardLayout?.visibility = if (show) View.VISIBLE else View.GONE
        showAnchorBox = show
    }

    //设置房间视频价格
    private fun setAnchorPrice() {
        // Only anchors see the price, and with income 0 the layout is hidden. The discount text is
        // shown whenever originalVideoCost is set and is not hidden here.
        if (currentMember?.isAnchor() != true) {
            return
        }
        if (videoIncome > 0) {
            binding?.livePriceLayout?.visibility = View.VISIBLE
            binding?.livePriceText?.text =
                "$videoIncome/" + CommonUtils2.getAppContext().getString(R.string.live_min)
            if (originalVideoCost != null) {
                binding?.liveDiscountText?.visibility = View.VISIBLE
            }
        } else {
            binding?.livePriceLayout?.visibility = View.GONE
        }
    }

    fun setTipsFocus() {
        // Delayed 500 ms so the box is laid out first; selecting the TextView is what lets a
        // marquee ellipsize scroll, and the step is skipped if the box is hidden by then.
        ThreadUtils.postDelayed(500) {
            if (binding?.videoTimeRewardLayout?.visibility == VISIBLE) {
                binding?.videoTimeDescMarquee?.isSelected = true
            }
        }
    }

    fun showNextMsg(msg: LiveMessage) {
        LogHelper.getLogger()
            .d(TAG, "showNextMsg :: msg = $msg")
        // Inserted at 0 and scrolled to 0 so the newest entry stays in view; notifyDataSetChanged
        // rebinds every row.
        msgs.add(0, msg)
        msgAdapter?.notifyDataSetChanged()
        binding?.liveMsgRecyclerView?.smoothScrollToPosition(0)
    }

    fun showFreeIcon(show: Boolean) {
        binding?.freeImage?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showNextMatch(mSource: Int?) {
        // The next-match text and its spacer show only for call sources when the current member
        // isUser(); otherwise both are hidden.
        val isCall = LiveMonitor.isCallSource(mSource)
        if (isCall && currentMember?.isUser() == true) {
            binding?.nextMatchText?.visibility = View.VISIBLE
            binding?.matchSpace?.visibility = View.VISIBLE
        } else {
            binding?.nextMatchText?.visibility = View.GONE
            binding?.matchSpace?.visibility = View.GONE
        }
    }

    fun showMicCard(show: Boolean, card_id: String?) {
        // An empty id or the literal "0" hides the text; the image follows show independently.
        if (StringUtils.isEmpty(card_id) || card_id == "0") {
            binding?.micCardText?.visibility = View.GONE
        } else {
            binding?.micCardText?.visibility = View.VISIBLE
            binding?.micCardText?.text = card_id
        }
        binding?.micCardImage?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showLiveTimeReward(anchor_award: List<AnchorAward>?) {
        // Restarts the chain: initTime becomes now, rewardIndex goes back to 0, and the first
        // entry's income_time is used directly as the wait, so income_time 60 starts a 60000 ms
        // countdown. Anything other than a role-1 member with at least one entry hides the box.
        initTime = System.currentTimeMillis()
        this.anchor_award = anchor_award
        rewardIndex = 0
        //是主播
        val isPhoenix = currentMember?.role == 1
        if (isPhoenix && anchor_award != null && anchor_award.size > rewardIndex) {
            // 第几次奖励之间的间隔时长 2-1 2-3
            val rewardTime = anchor_award[rewardIndex].income_time
            val durationStr = rewardTime.toString()
            binding?.videoTimeDescMarquee?.text =
                getContext().getString(R.string.live_video_time_coin, durationStr)
            val duration = rewardTime * 1000L
            setAnchorBox(true)
            binding?.videoTimeCoinText?.text =
                anchor_award[rewardIndex].income_count.toString()
            binding?.videoTimeProgressBar?.progress = 0
            binding?.videoTimeImage?.setImageResource(R.drawable.live_icon_live_time_reward_disable)
            mCountDownTimer?.cancel()
            mCountDownTimer = RewardTimer(duration, this).apply {
                start()
            }

            // An expose event is logged each time a duration countdown starts, here and in
            // showRewardDialogEvent.
            val tracker = ServiceLocator.get(AnalyticsService::class.java)
            tracker?.track(
                TrackEvent("app_element_expose")
                    .put("\$element_content", "duration_bonus")
                    .put("room_type", "1v1_room")
                    .put("live_id", videoRoom?.live_id)
            )
        } else {
            //关闭
            setAnchorBox(false)
        }
    }


    /**
     * Runs on the main thread for every reward event. A dialog is shown only for a positive
     * asset_count, replacing any earlier one, but rewardIndex advances either way. The next
     * countdown needs role 1, another entry and an initTime set by showLiveTimeReward.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showRewardDialogEvent(event: EventLiveRoomGetReward) {

        if (event.asset_count > 0) {
            liveTimeRewardCoinDialog?.dismissAllowingStateLoss()
            liveTimeRewardCoinDialog = LiveTimeRewardCoinDialog.create(
                event.asset_img,
                1
            ) { }
            liveTimeRewardCoinDialog?.let { DefaultNavigator.showDialog(it) }

            val tracker = ServiceLocator.get(AnalyticsService::class.java)
            tracker?.track(
                TrackEvent("app_element_expose")
                    .put("\$element_content", "bonus_box")
                    .put("live_id", videoRoom?.live_id)
                    .put("room_type", "1v1_room")
                    .putLong("beans_count", event.asset_count)
            )
        }

        rewardIndex++
        val isPhoenix = currentMember?.role == 1
        if (isPhoenix && anchor_award != null && anchor_award!!.size > rewardIndex && initTime > 0) {
            // 第几次奖励之间的间隔时长 2-1 2-3
            val rewardTime = anchor_award!![rewardIndex].income_time -
                    anchor_award!![rewardIndex - 1].income_time
            // Later entries wait for the gap between consecutive income_time values: [60, 180]
            // gives rewardTime 120 and a 120000 ms duration for the second box.
            val durationStr = rewardTime.toString()
            binding?.videoTimeDescMarquee?.text =
                getContext().getString(R.string.live_video_time_coin, durationStr)
            val duration = rewardTime * 1000L
            setAnchorBox(true)
            binding?.videoTimeCoinText?.text =
                anchor_award!![rewardIndex].income_count.toString()
            binding?.videoTimeProgressBar?.progress = 0

            // Time already spent beyond the previous entry's absolute income_time, clamped to 0. The
            // timer then runs duration - overTime. For example, a 60 s gap with overTime 0 runs
            // the full 60000 ms.
            var overTime = System.currentTimeMillis() - initTime - anchor_award!![rewardIndex - 1]
                .income_time * 1000L
            if (overTime <= 0) {
                overTime = 0
            }
            // Continuing [60, 180]: if 70 s have passed since initTime, overTime is 10000 and the
            // timer gets 110000 ms left. When overTime reaches duration, or duration is 0 or
            // negative from equal or falling entries, the range is empty and the box is hidden.
            if (overTime in 0 until duration) {
                binding?.videoTimeImage?.setImageResource(R.drawable.live_icon_live_time_reward_disable)
                mCountDownTimer?.cancel()
                mCountDownTimer = AnchorBoxTimer(
                    duration, overTime,
                    this, duration - overTime
                ).apply {
                    start()
                }
                val tracker = ServiceLocator.get(AnalyticsService::class.java)
                tracker?.track(
                    TrackEvent("app_element_expose")
                        .put("\$element_content", "duration_bonus")
                        .put("room_type", "1v1_room")
                        .put("live_id", videoRoom?.live_id)
                )


            } else {
                setAnchorBox(false)
            }
        } else {
            //关闭
            setAnchorBox(false)
        }
    }

    //显示翻转镜头引导
    fun showSwitchCamera() {
        // Only for role-0 members: the reverse button always becomes visible, while the tip
        // appears until the stored flag is true. The flag is written inside the 3000 ms delayed
        // action, so calls before it runs show the tip again.
        if (currentMember?.role == 0) {
            binding?.reverseCameraButton?.visibility = View.VISIBLE
            if (StorageManager2.getDefaultCache().getBoolean(
                    PREF_KEY_LIVE_SWITCH_CAMERA,
                    false
                )
            ) {
                return
            }
            binding?.reverseCameraTipLayout?.visibility = VISIBLE
            val alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.live_anim_alpha_change)
            binding?.reverseCameraTipLayout?.animation = alphaAnimation
            ThreadUtils.postDelayed(3000) {
                StorageManager2.getDefaultCache().put(PREF_KEY_LIVE_SWITCH_CAMERA, true)
                binding?.reverseCameraTipLayout?.visibility = GONE
            }
        }
    }

    fun showDuidance(guidance: VideoGuidance?, mSource: Int?, punishAmount: Int) {
        val isAnchor = currentMember?.role == 1
        if (!isAnchor) {
            return
        }
        //主播展示引导
        if (guidance != null && guidance.guidance != null &&
            guidance.guidance!!.isNotEmpty()
        ) {
            // startFlipping runs whenever the flipper exists, because removeAllViews returns Unit,
            // which is non-null; the texts are added after flipping has started.
            hasAnchorGuide = true
            binding?.guideLiveLayout?.visibility = VISIBLE
            binding?.tipViewFlipper?.flipInterval = 3000
            binding?.tipViewFlipper?.removeAllViews()?.also {
                binding?.tipViewFlipper?.startFlipping()
            }
            for (str in guidance.guidance!!) {
                addFlipperView(str)
            }
        }

        // The fast-message tip applies only to call sources; the guide above does not depend on
        // the source.
        if (!LiveMonitor.isCallSource(mSource)) {
            return
        }
        val isFirstShow = StorageManager2.getDefaultCache()
            .getBoolean(PREF_KEY_LIVE_FF_MSG, false)
        // The tip is made visible only while the flag is false, but the animation and the 3000 ms
        // hide-and-store are set up either way; punishAmount fills the text only when positive.
        if (!isFirstShow) {
            if (punishAmount > 0) {
                binding?.anchorPunishTipText?.text =
                    CommonUtils2.getAppContext().getString(
                        R.string.live_call_tip_desc,
                        punishAmount
                    )
            }
            binding?.fastMsgTipTwoLayout?.visibility = VISIBLE
        }
        val alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.live_anim_alpha_change)
        binding?.fastMsgTipTwoLayout?.animation = alphaAnimation
        ThreadUtils.postDelayed(3000) {
            binding?.fastMsgTipTwoLayout?.visibility = GONE
            StorageManager2.getDefaultCache().put(PREF_KEY_LIVE_FF_MSG, true)
        }
    }

    fun showThumbUp(enable: Boolean) {
        // With enable true the normal icon is shown and a tap plays the like animation and sends
        // "no_give_like"; with false the selected icon is shown and a tap sends "give_like"
        // without the animation. Each call replaces the click listener.
        LogHelper.getLogger()
            .d(TAG, "showThumbUp ::  :: thumbUp :: hasThumbsUp = $enable")
        if (enable) {
            binding?.thumbUpButton?.setImageResource(R.drawable.live_ic_btn_thumb_up_normal)
            binding?.thumbUpButton?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    playCamLikeBtnSvga()
                    callback?.invoke(CLICK_TYPE_THUMB_UP, "no_give_like")
                }
            })
        } else {
            binding?.thumbUpButton?.setImageResource(R.drawable.live_ic_btn_thumb_up_select)
            binding?.thumbUpButton?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    callback?.invoke(CLICK_TYPE_THUMB_UP, "give_like")
                }
            })
        }
    }

    fun toggleBeantyPanel() {
        // Opens or closes the beauty panel with a 300 ms height and alpha animation chosen by
        // hasShowBeautyPanel, which flips only when the animation ends; calls during an animation
        // return at once.
        LogHelper.getLogger()
            .i(
                TAG,
                "toggleBeantyPanel :: isAniming = $isAniming, hasShowBeautyPanel = $hasShowBeautyPanel"
            )

        if (isAniming) {
            return
        }

        if (!hasShowBeautyPanel) {
            // The panel starts at height ratio 1f and alpha 0, so it is present but invisible
            // before the first frame; fraction 0 is skipped for height, and at 0.5 it is 150f tall
            // and half opaque.
            binding?.beautyControlView?.alpha = 0f
            ViewAnimHelper.changeViewHeightRatio(binding?.beautyControlView, 1f)
            val anim = ValueAnimator.ofFloat(0f, 1f)
            anim.duration = 300
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.addUpdateListener { animation ->
                if (animation.animatedFraction > 0) {
                    ViewAnimHelper.changeViewHeightRatio(
                        binding?.beautyControlView,
                        animation.animatedFraction * PANEL_HEIGHT
                    )
                }
                binding?.beautyControlView?.alpha = 1f * animation.animatedFraction
            }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    isAniming = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    LogHelper.getLogger()
                        .d(TAG, "toggleBeantyPanel :: anim end")
                    // After opening, the panel is reset and resumed, with reset failures only
                    // logged, and a blank area above it is made clickable through
                    // ToggleBeautyPanelClickListener.
                    isAniming = false
                    hasShowBeautyPanel = true
                    try {
                        binding?.beautyControlView?.reset()
                    } catch (e: Exception) {
                        LogHelper.getLogger()
                            .d(TAG, "FuBeauty :: anim error")
                    }
                    binding?.beautyControlView?.onResume()

                    //顶部留空
                    binding?.topBlankBeautyView?.visibility = View.VISIBLE
                    binding?.topBlankBeautyView?.setOnClickListener(
                        ToggleBeautyPanelClickListener(
                            this@LoveVideoBottomView
                        )
                    )

                }

                override fun onAnimationStart(animation: Animator) {
                    LogHelper.getLogger()
                        .d(TAG, "toggleBeantyPanel :: anim start")
                    isAniming = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            anim.start()
        } else {
            // Closing runs the same 0 to 1 fraction but applies 1 - fraction, and at the end
            // restores height ratio 1f with alpha 0, the state the open branch starts from, and
            // removes the blank-area click.
            val anim = ValueAnimator.ofFloat(0f, 1f)
            anim.duration = 300
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.addUpdateListener { animation ->
                if (animation.animatedFraction < 1) {
                    ViewAnimHelper.changeViewHeightRatio(
                        binding?.beautyControlView,
                        (1 - animation.animatedFraction) * PANEL_HEIGHT
                    )
                }
                binding?.beautyControlView?.alpha = 1F * (1 - animation.animatedFraction)
            }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    isAniming = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    LogHelper.getLogger()
                        .d(TAG, "toggleBeantyPanel :: anim end")
                    isAniming = false
                    ViewAnimHelper.changeViewHeightRatio(binding?.beautyControlView, 1f)
                    binding?.beautyControlView?.alpha = 0F
                    hasShowBeautyPanel = false

                    binding?.topBlankBeautyView?.visibility = View.GONE
                    binding?.topBlankBeautyView?.setOnClickListener(null)
                }

                override fun onAnimationStart(animation: Animator) {
                    LogHelper.getLogger()
                        .d(TAG, "toggleBeantyPanel :: anim start")
                    isAniming = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            anim.start()
        }
    }

    /**
     * 争取打开SVG动画
     */
    private fun playCamLikeBtnSvga() {
        // stopEffect first so a running effect restarts; the asset then plays with setmLoops(1)
        // after the view is made visible.
        ThreadUtils.postDelayed {
            LogHelper.getLogger().i(TAG, "playGiveLikeBtnSvga :: ")
            binding?.giveLikeSvgaView?.let {
                it.visibility = View.VISIBLE
                it.stopEffect()
                it.setmLoops(1)
                it.showEffectTo(
                    "live_give_like_btn.svga",
                    null, null, null
                )
            }
        }
    }


    /**
     * No threadMode is given, so EventBus delivers on the posting thread; only the fields change,
     * and the new price shows at the next setAnchorPrice call from setTimeLayout. Events for other
     * live_ids are ignored.
     */
    @Subscribe
    fun updateAnchorPrice(event: EventConsumeChange) {
        if (videoRoom?.live_id == event.msgContent.live_id) {
            videoIncome = event.msgContent.video_income ?: 0
            originalVideoCost = event.msgContent.original_video_cost
        }
    }

    /**
     * 添加翻转显示View
     *
     * @param content
     */
    private fun addFlipperView(content: String) {
        // Each guidance string becomes one 12sp white TextView in the flipper.
        val textView = TextView(context)
        textView.textSize = 12f
        textView.text = content
        textView.setPadding(0, 0, 10.dpToPx(), 0)
        textView.setTextColor(Color.WHITE)
        binding?.tipViewFlipper?.addView(textView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.getLogger()
            .d(TAG, "onAttachedToWindow()")
        EventPoster.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.getLogger()
            .d(TAG, "onDetachedFromWindow()")
        // The timer is cancelled so it won't touch the view after detach. Event registration is
        // done on attach and is removed here.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun quitLiveRoomEvent(event: EventQuitLiveRoom) {
        quitLiveRoom()
    }

    /**
     * Open panels are closed before CLICK_TYPE_HANG_UP is sent, whether the quit came from
     * EventQuitLiveRoom or elsewhere in this class.
     */
    private fun quitLiveRoom() {
        if (hasShowBeautyPanel) {
            toggleBeantyPanel()
        }
        if (showMessageInputPanel) {
            showEtMsgPanel(false)
        }

        callback?.invoke(LoveVideoBottomView.CLICK_TYPE_HANG_UP, null)
    }

    /**
     * 显示键盘高度
     */
    fun showKeyboard(newKeyBoardHeight: Int) {
        // A height of 0 or less is taken as the keyboard closing: the bottom panel goes back to
        // ratio 0.5f and the input panel closes. A positive height is passed to
        // changeViewHeightPx. Both run through post on the panel.
        if (newKeyBoardHeight <= 0) {
            val targetView = binding?.msgBottomPanelView ?: return
            targetView.post {
                ViewAnimHelper.changeViewHeightRatio(targetView, 0.5f)
                LogHelper.getLogger().d(TAG, "showKeyboard :: changeViewHeight 0.5")
                KeyboardUtils.hideKeyboardFromView(binding?.msgInputEditText)
                showEtMsgPanel(false)
            }
        } else {
            val targetView = binding?.msgBottomPanelView ?: return
            targetView.post {
                targetView.visibility = View.VISIBLE
                ViewAnimHelper.changeViewHeightPx(targetView, newKeyBoardHeight)
                LogHelper.getLogger()
                    .d(TAG, "showKeyboard :: changeViewHeight px $newKeyBoardHeight")
            }
        }
    }

    /**
     * Shows or hides the input, send icon and bottom panel together and resets the panel to ratio
     * 0.5f each time; showKeyboard later sizes it to the keyboard. While open, the follow layout
     * and reward box are hidden and a tap on the blank area above closes panel and keyboard;
     * closing restores the follow layout, and the reward box only if showAnchorBox.
     */
    private fun showEtMsgPanel(isShow: Boolean) {
        showMessageInputPanel = isShow
        binding?.msgInputEditText?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.sendMsgIconButton?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.msgBottomPanelView?.visibility = if (isShow) View.VISIBLE else View.GONE
        ViewAnimHelper.changeViewHeightRatio(binding?.msgBottomPanelView, 0.5f)
        if (isShow) {
            //顶部留空
            binding?.topBlankMessageView?.visibility = View.VISIBLE
            binding?.topBlankMessageView?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    KeyboardUtils.hideKeyboardFromView(binding?.msgInputEditText)
                    showEtMsgPanel(false)
                }
            })
            // Focus is requested before the keyboard call, and the keyboard is shown only when
            // ActivityStack has a top activity.
            binding?.msgInputEditText?.requestFocus()
            ActivityStack.getTopActivity()?.let {
                KeyboardUtils.showKeyboard(
                    it,
                    binding?.msgInputEditText
                )
            }
            binding?.followKeyboardLayout?.visibility = View.GONE
            binding?.videoTimeRewardLayout?.visibility = View.GONE
        } else {
            binding?.topBlankMessageView?.visibility = View.GONE
            binding?.topBlankMessageView?.setOnClickListener(null)
            binding?.followKeyboardLayout?.visibility = View.VISIBLE
            if (showAnchorBox) {
                binding?.videoTimeRewardLayout?.visibility = View.VISIBLE
            }
        }
    }

    fun hideKeyboard() {
        // Does nothing when the input panel is already closed.
        if (showMessageInputPanel) {
            KeyboardUtils.hideKeyboardFromView(binding?.msgInputEditText)
            showEtMsgPanel(false)
        }
    }

    fun showPunishTips(event: EventRiskPorn) {
        // Reuses anchorPunishTipText, also filled by showDuidance, for the event content; the
        // guide is hidden for 5000 ms and brought back only if it had been shown.
        if (hasAnchorGuide) {
            binding?.guideLiveLayout?.visibility = GONE
        }
        binding?.punishTipLayout?.visibility = VISIBLE
        binding?.anchorPunishTipText?.text = event.msgContent.content.toString()
        ThreadUtils.postDelayed(5000) {
            binding?.punishTipLayout?.visibility = GONE
            if (hasAnchorGuide) {
                binding?.guideLiveLayout?.visibility = VISIBLE
            }
        }

    }
}
