/*
 * Shows a collapsible reward box in a party room whose reward is released in tiers, each tier
 * measured by time, by game bets or by mic time. showLiveTimeReward loads the tier list, resets
 * rewardIndex to 0 and sets up tier 0. showRewardDialog later moves rewardIndex on to each
 * following tier, and setGameBetView and setMicLimitView push server message values into the
 * display. All of them share anchorAward, rewardIndex, rewardBoxType and one CountDownTimer, and
 * every place that builds a new timer cancels the old one first. showLiveTimeReward must run
 * before showRewardDialog, which needs initTime to be set.
 */
package com.zaldanor.evbero.party.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import analytics.AnalyticsService
import app.evbero.binding.PartyAnchorBoxBinding
import com.ralnevan.core.ApmService
import com.core.common.bean.live.AnchorAward
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.msg.MsgContent
import com.zaldanor.evbero.dialog.PartyAnchorMicLimitDialog
import com.zaldanor.evbero.view.publicscreen.adapter.ChatMessageFormatter
import com.live.api.ui.dialog.LiveTimeRewardCoinDialog
import app.common.util.CommonUtils2
import app.im2.state.ImConnectionState
import track.TrackEvent
import fragment.safepop.FragmentPopHelper
import app.evbero.live.EvbeRoHelper
import app.im2.ImManager
import app.link.type.AppUrlType
import evbero.listener.EvbeRoListener
import service.ServiceLocator
import navigation2.DefaultNavigator
import threading.ThreadUtils
import app.util.TextSpanUtil
import app.util2.dpToPx

/**
 * Every tier's display is built from one inflated binding, and only rewardBoxType decides whether
 * the progress bar follows elapsed time, bet progress or mic time.
 */
class PartyAnchorBoxLayout : FrameLayout {
    /**
     * The init block fills this for every constructor, with the binding attached to this view. It
     * is public, so outside code can reach the same child views.
     */
    var mBinding: PartyAnchorBoxBinding? = null

    /**
     * These are ordered tiers whose income_time values build up from the start: each tier lasts
     * its own income_time minus the previous tier's, and tier 0 lasts its own value. For example,
     * values 300 and 900 give tier 0 a length of 300 s and tier 1 a length of 600 s.
     */
    private var anchorAward: ArrayList<AnchorAward>? = null
    /**
     * This is set when showLiveTimeReward runs. showRewardDialog only moves to a next tier while
     * it is above zero, so a reward message that arrives before setup hides the view.
     */
    private var initTime = 0L
    private var roomOwnerId = ""
    private var liveID = 0
    /**
     * This is the index of the active tier. showLiveTimeReward resets it to 0 and showRewardDialog
     * increments it. The methods that read it check anchorAward.size > rewardIndex before
     * indexing.
     */
    var rewardIndex = 0
    /**
     * This picks the box's top margin: 200 dp while a game is played, otherwise 410 dp. changeBox,
     * the collapse listener and isPlayGame all apply it.
     */
    private var isPlayGame = false

    /**
     * Each new timer is created only after the previous one is cancelled, so at most one of them
     * updates the box.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * This holds the dialog from the latest mic-limit "stop" message. Both "stop" and "continue"
     * dismiss it first, so one never piles on another.
     */
    private var micLimitDialog: PartyAnchorMicLimitDialog? = null
    /**
     * The code tests for "game_bet" and "mic_limit". Any other value, null included, makes a plain
     * timed tier whose bar runs from 0 to 100 percent.
     */
    var rewardBoxType:String? = null

    /**
     * This time, in milliseconds, limits the stop dialog to one showing in any 60000 ms window.
     */
    private var lastMicLimitTime = 0L

    /**
     * A new reward dialog dismisses the previous one before it is created. A delayed task can also
     * close it once the message's countdown runs out.
     */
    private var liveTimeRewardCoinDialog: LiveTimeRewardCoinDialog? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    /**
     * Each secondary constructor runs this init block after its super call, so mBinding is already
     * set when any public method runs.
     */
    init {
        mBinding = PartyAnchorBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This only calls the parent. Attaching does not restart or resume the timer.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Stops the tier timer. The room calls it when it is destroyed; a detach alone doesn't, as the
     * room keeps this view for its next view.
     */
    fun destroy() {
        mCountDownTimer?.cancel()
    }

    /**
     * The bet counter changes only when the current tier has a positive game_bet, the box is
     * visible and the type is "game_bet" or "mic_limit". A null reward_box_game_bet counts as 0.
     * Any exception is caught and dropped, so a bad message leaves the display as it was.
     */
    fun setGameBetView(msg: MsgContent){
        try {
            anchorAward?.let {
                if(it.size > rewardIndex && it[rewardIndex].game_bet > 0) {
                    if(mBinding?.rootBox?.visibility == View.VISIBLE && (rewardBoxType == "game_bet" || rewardBoxType == "mic_limit")) {
                        setGameBet(
                            current = msg.reward_box_game_bet ?: 0,
                            target = it[rewardIndex].game_bet
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * This method acts only for "mic_limit" boxes on a valid, visible tier. "stop" pauses the
     * timer and may show a dialog, "continue" restarts the timer from the server's elapsed
     * seconds, and any other content_type changes nothing.
     */
    fun setMicLimitView(msg: MsgContent) {
        EvbeRoHelper.logger.i(
            TAG,
            "setMicLimitView :: type = ${msg.content_type} current = ${msg.current_duration}"
        )

        try {
            anchorAward?.let { it ->
                if(it.size > rewardIndex) {
                    if(mBinding?.rootBox?.visibility == View.VISIBLE && rewardBoxType == "mic_limit") {
                        when (msg.content_type) {
                            "stop" -> {
                                // A dialog is dismissed only while it is added and
                                // FragmentPopHelper reports it as operational, so one that is
                                // already gone is not dismissed again.
                                micLimitDialog?.let {
                                    if (it.isAdded && FragmentPopHelper.isOperational(it)) {
                                        it.dismissAllowingStateLoss()
                                    }
                                }
                                mCountDownTimer?.cancel()
                                setMicTimeBackground(false)
                                // The timer is already cancelled and the style switched at this
                                // point, so a second stop inside a minute still pauses the box and
                                // only skips the dialog.
                                if (System.currentTimeMillis() - lastMicLimitTime < 60000) {
                                    return
                                }
                                lastMicLimitTime = System.currentTimeMillis()
                                // This is the tier length in seconds. With tiers 300 and 900 at
                                // rewardIndex 1 and current_duration 150, incomeTime is 600,
                                // progress is 25 and the dialog text is "02:30".
                                val incomeTime = (it[rewardIndex].income_time) - (if (rewardIndex == 0) 0L else (it[rewardIndex - 1].income_time))
                                val current = (msg.current_duration ?: 0)
                                // A zero-length tier makes this Long division throw
                                // ArithmeticException. The outer catch takes it, so no dialog
                                // appears, but lastMicLimitTime is already updated.
                                val progress = (current * 100 / incomeTime).toInt()
                                val minutes = current / 60
                                val seconds = current % 60
                                val s = String.format("%02d:%02d", minutes, seconds)
                                // The dismiss callback is empty, so closing the dialog does not
                                // change this view.
                                micLimitDialog = PartyAnchorMicLimitDialog.create(progress, s, msg.content_tips) {}

                                micLimitDialog?.let { DefaultNavigator.showDialog(it) }
                            }
                            "continue" -> {
                                micLimitDialog?.let {
                                    if (it.isAdded && FragmentPopHelper.isOperational(it)) {
                                        it.dismissAllowingStateLoss()
                                    }
                                }
                                setMicTimeBackground(true)

                                // The timer runs for the whole tier length. The server's elapsed
                                // time in milliseconds is added on each tick, so the display
                                // resumes where the server says mic time stood.
                                var duration = 1000L * ((it[rewardIndex].income_time) - (if (rewardIndex == 0) 0L else (it[rewardIndex - 1].income_time)))
                                val time = (msg.current_duration ?: 0) * 1000
                                mCountDownTimer?.cancel()
                                mCountDownTimer = object : CountDownTimer(duration, 500L) {
                                    @SuppressLint("SetTextI18n")
                                    override fun onTick(millisUntilFinished: Long) {
                                        ThreadUtils.runOnUiThread {
                                            // The elapsed value is the server offset plus the time
                                            // this timer has run. For a 600 s tier resumed at 150
                                            // s, 10 s of running gives 160000 ms, which shows
                                            // "02:40" and 26 percent.
                                            val present = time + (duration - millisUntilFinished)
                                            val minutes = (present / 1000) / 60
                                            val seconds = (present / 1000) % 60
                                            val s = String.format("%02d:%02d", minutes, seconds)
                                            setMicTime(s)
                                            val progress = (present * 100 / duration).toInt() //计算进度
                                            // The bar never shows less than 4 percent while
                                            // counting, so it does not look empty at the start of
                                            // a tier.
                                            mBinding?.progressBar?.progress = maxOf(progress, 4)
                                        }
                                    }
                                    override fun onFinish() {
                                        ThreadUtils.runOnUiThread {
                                            // When the last tier's timer ends, the box content is
                                            // hidden. For earlier tiers the bar is filled only
                                            // when the tier has no bet target, because a bet
                                            // tier's bar belongs to setGameBet.
                                            if (it.size - 1 == rewardIndex) {
                                                mBinding?.rootBox?.visibility = View.GONE
                                            } else {
                                                if (it[rewardIndex].game_bet <= 0) {
                                                    mBinding?.progressBar?.progress = 100
                                                }
                                            }
                                            //判断IM是否已断开连接，如果状态不是已连接则认为IM断开连接了
                                            if(ImManager.getStatus().value != ImConnectionState.LOGINED.value) {
                                                // This only sends a monitoring event with the IM
                                                // status value. The box state does not depend on it.
                                                ApmService.getEventService().track("box_not_im") {
                                                    put("error", ImManager.getStatus().value.toString())
                                                }
                                            }
                                        }
                                    }
                                }
                                mCountDownTimer?.start()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The mic icon is added as a 14 by 14 span only when the drawable resolves. The time text is
     * always added after it.
     */
    fun setMicTime(micTime: String) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.party_ic_reward_mic)
        val recordBuilder = SpannableStringBuilder()
        if (drawable != null) {
            recordBuilder.append(
                ChatMessageFormatter.buildDrawableSpan(drawable, 14, 14)
            )
        }
        recordBuilder.append(micTime)
        mBinding?.micTimeText?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.micTimeText?.setText(recordBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * The true style is used while mic time is counting (a "continue" message, or a mic_limit tier
     * started from showRewardDialog). The false style is used on a "stop" and on the first
     * mic_limit setup.
     */
    private fun setMicTimeBackground(isOverTime:Boolean){
        if (isOverTime) {
            mBinding?.micTimeText?.setTextColor(Color.parseColor("#b3ffffff"))
            mBinding?.rewardDescText?.setTextColor(Color.parseColor("#b3ffffff"))
            mBinding?.progressBar?.progressDrawable = ContextCompat.getDrawable(
                CommonUtils2.getAppContext(), R.drawable.live_reward_time_progress_horizontal4
            )
        }else{
            mBinding?.micTimeText?.setTextColor(Color.parseColor("#FF0064"))
            mBinding?.rewardDescText?.setTextColor(Color.parseColor("#FF0064"))
            mBinding?.progressBar?.progressDrawable = ContextCompat.getDrawable(
                CommonUtils2.getAppContext(), R.drawable.live_reward_time_progress_horizontal5
            )
        }
    }

    /**
     * A closeIcon set to INVISIBLE is how the collapse listener marks the collapsed state. In that
     * state a tap grows the box back to 121 by 150 dp with the larger icon and text. In the
     * expanded state a tap opens h5Url as a half-height page, and nothing happens when h5Url is
     * null.
     */
    private fun changeBox(h5Url: String?) {
        //收起状态下点击展开宝箱，否则打开H5页面
        if(mBinding?.closeIcon?.visibility == View.INVISIBLE){
            mBinding?.closeIcon?.visibility = View.VISIBLE
            mBinding?.frameBox?.visibility = View.VISIBLE
            mBinding?.boxIcon?.visibility = View.VISIBLE

            mBinding?.rootBox?.setBackgroundResource(R.drawable.party_live_anchor_box_bg)
            mBinding?.rewardLayout?.setBackgroundResource(R.drawable.party_live_reward_box)

            val lp = mBinding?.rootBox?.layoutParams
            lp?.width = dpToPx(121)
            lp?.height = dpToPx(150)
            mBinding?.rootBox?.requestLayout()

            // These casts need the child views to sit inside a RelativeLayout. Any other parent,
            // or a null binding, throws at this point.
            val lp2 =
                mBinding?.rewardLayout?.layoutParams as RelativeLayout.LayoutParams
            lp2.topMargin = dpToPx(36)
            mBinding?.rewardLayout?.requestLayout()

            val lp3 =
                mBinding?.boxIcon?.layoutParams as RelativeLayout.LayoutParams
            lp3.topMargin = dpToPx(75)
            lp3.width = dpToPx(33)
            lp3.height = dpToPx(28)
            mBinding?.boxIcon?.requestLayout()

            val lp4 =
                mBinding?.frameBox?.layoutParams as RelativeLayout.LayoutParams
            lp4.topMargin = dpToPx(92)
            mBinding?.frameBox?.requestLayout()

            // This view must be placed in a ConstraintLayout for this cast. isPlayGame only needs
            // MarginLayoutParams.
            val lp5 = this.layoutParams as ConstraintLayout.LayoutParams
            lp5.topMargin = dpToPx(if (isPlayGame) 200 else 410)
            this.requestLayout()

            // The expanded box uses 16 sp values, and the collapse listener sets them back to 14
            // sp.
            mBinding?.valueCoinText?.textSize = 16F
            mBinding?.valueBeanText?.textSize = 16F
        }else{
            if (h5Url != null) {
                CommonUtils2.openUrl(context, AppUrlType.APP_URL.type, h5Url, "half")
            }
        }
    }

   /**
    * The text always reads "current/target", after a game icon and a space. The progress bar
    * changes only for "game_bet", because in mic_limit boxes the bar tracks mic time instead.
    */
   private fun setGameBet(current: Int, target: Int) {
        val recordBuilder = SpannableStringBuilder()
        val drawable = ContextCompat.getDrawable(context, R.drawable.party_live_small_game_icon)
        if (drawable != null) {
            recordBuilder.append(
                ChatMessageFormatter.buildDrawableSpan(drawable, 14, 14)
            )
            // The space is added only after an icon, so with no drawable the text starts straight
            // with the count.
            recordBuilder.append(" ")
        }

        // TextSpanUtil.formatCount: 0..999 as is, 1000..99999 in thousands rounded HALF_UP to one
        // decimal (1250 gives "1.3k"), negative values and 100000 or more "10w+".
        recordBuilder.append(TextSpanUtil.formatCount(current))
        recordBuilder.append("/")
        recordBuilder.append(TextSpanUtil.formatCount(target))
        mBinding?.betText?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.betText?.setText(recordBuilder, TextView.BufferType.SPANNABLE)

        if(rewardBoxType == "game_bet") {
            mBinding?.progressBar?.max = target
            // Progress is capped at the target. For example, current 1500 with target 1000 gives
            // max 1000 and progress 1000, so a bet above the target shows as a full bar.
            if (current > target) {
                mBinding?.progressBar?.progress = target
            }else{
                mBinding?.progressBar?.progress = current
            }
        }
    }

    /**
     * This is the entry point for a fresh reward box. It stores the room ids and tiers, resets
     * rewardIndex to 0 and sets up tier 0. A null or empty list hides the whole view instead, and
     * leaves any running timer and listener untouched.
     */
    fun showLiveTimeReward(
        roomOwnerId: String,
        liveID: Int,
        anchorAward: ArrayList<AnchorAward>?,
        h5: String?,
        rewardBoxType:String?,
        rewardBoxGameBet:Int?
    ) {
        initTime = System.currentTimeMillis()
        this.anchorAward = anchorAward
        this.rewardBoxType= rewardBoxType
        this.liveID = liveID
        this.roomOwnerId = roomOwnerId
        rewardIndex = 0

        if (anchorAward != null && anchorAward.size > 0) {
            // Tier 0 lasts its own income_time in seconds, changed here to milliseconds for the
            // timer.
            var duration = 1000L * (anchorAward[0].income_time)
            mBinding?.rewardDescText?.setText(anchorAward[0].reward_desc)
            mBinding?.rewardDescText?.isSelected = true
            // This whole view is made visible here and hidden for empty data. The tier callbacks,
            // by contrast, toggle rootBox, and that is the visibility the update methods check.
            setVisibility(View.VISIBLE)
            mBinding?.valueBeanText?.setText(anchorAward[0].income_bean.toString())
            mBinding?.valueCoinText?.setText(anchorAward[0].income_coin.toString())
            mBinding?.progressBar?.setProgress(0)

            // A game_bet tier with a positive bet shows the bet counter. A mic_limit box also
            // shows a counter when the tier has a bet, and always starts in the paused style at
            // "00:00". Every other case turns the bar into a 0 to 100 percent timer.
            if (anchorAward[0].game_bet > 0 && rewardBoxType == "game_bet") {
                setGameBet(
                    current = 0,
                    target = anchorAward[0].game_bet
                )
            } else if(rewardBoxType == "mic_limit"){
                if (anchorAward[0].game_bet > 0) {
                    setGameBet(
                        current = 0,
                        target = anchorAward[0].game_bet
                    )
                }
                setMicTimeBackground(false)
                setMicTime("00:00")
            }else{
                mBinding?.progressBar?.max = 100
            }

            mCountDownTimer?.cancel()
            mCountDownTimer = object : CountDownTimer(duration, 500L) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    ThreadUtils.runOnUiThread {
                        // This guard skips ticks for a zero-length tier, whose progress would
                        // otherwise divide by zero.
                        if (duration > 0) {
                            // This is the percent of the tier that has passed. For a 300000 ms
                            // tier with 240000 ms left, it is 20.
                            val progress =
                                ((duration - millisUntilFinished) * 100 / duration).toInt() //计算进度
                            // This reads the rewardBoxType field at tick time, not the method
                            // parameter. For a bet tier the tick only writes elapsed mm:ss and
                            // leaves the bar to bet updates.
                            if (anchorAward[0].game_bet > 0 && this@PartyAnchorBoxLayout.rewardBoxType == "game_bet") {
                                val recordBuilder = SpannableStringBuilder()
                                val s = String.format(
                                    "%02d:%02d",
                                    (duration - millisUntilFinished) / 1000 / 60,
                                    (duration - millisUntilFinished) / 1000 % 60
                                )
                                recordBuilder.append(s)
                                mBinding?.micTimeText?.movementMethod =
                                    LinkMovementMethod.getInstance()
                                mBinding?.micTimeText?.setText(
                                    recordBuilder,
                                    TextView.BufferType.SPANNABLE
                                )
                            } else {
                                mBinding?.progressBar?.progress = maxOf(progress, 4)
                                val recordBuilder = SpannableStringBuilder()
                                val drawable = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.party_live_reward_box_time
                                )
                                if (drawable != null) {
                                    recordBuilder.append(
                                        ChatMessageFormatter.buildDrawableSpan(drawable, 14, 14)
                                    )
                                }
                                // Whole minutes passed and the full tier length are shown, rounded
                                // down. With 130000 ms of a 300000 ms tier gone, it shows
                                // "2min/5min".
                                val s = String.format(
                                    "%dmin/%dmin",
                                    (duration - millisUntilFinished) / 1000 / 60,
                                    duration / 1000 / 60
                                )
                                recordBuilder.append(s)
                                mBinding?.betText?.movementMethod = LinkMovementMethod.getInstance()
                                // The text changes only about once a minute but ticks come every
                                // 500 ms, so it is replaced only when the text differs.
                                if (recordBuilder.toString() != mBinding?.betText?.text.toString()){
                                    mBinding?.betText?.setText(
                                        recordBuilder,
                                        TextView.BufferType.SPANNABLE
                                    )
                                }
                                // The mic time line is hidden for plain timed tiers, which show
                                // their time in betText.
                                mBinding?.micTimeText?.visibility = View.INVISIBLE
                            }
                        }
                    }
                }

                override fun onFinish() {
                    ThreadUtils.runOnUiThread {
                        // This tier 0 timer never hides the box when it ends. It only fills the
                        // bar for tiers with no bet target and reports a missing IM login.
                        if (anchorAward[0].game_bet <= 0) {
                            mBinding?.progressBar?.progress = 100
                        }
                        //判断IM是否已断开连接，如果状态不是已连接则认为IM断开连接了
                        if(ImManager.getStatus().value != ImConnectionState.LOGINED.value) {
                            ApmService.getEventService().track("box_not_im") {
                                put("error", ImManager.getStatus().value.toString())
                            }
                        }
                    }
                }
            }
            // For mic_limit the timer is built but not started. The first "continue" message in
            // setMicLimitView cancels it and starts its own.
            if(rewardBoxType != "mic_limit") mCountDownTimer?.start()

            // An exposure event is sent each time a box is set up. When no AnalyticsService is
            // registered, the call is skipped.
            val service = ServiceLocator.get(AnalyticsService::class.java)
            service?.track(
                TrackEvent("app_element_expose")
                    .addProperty("\$element_content", "duration_bonus")
                    .addProperty("room_type", "party_room")
                    .addProperty("room_owner_id", roomOwnerId)
                    .addIntProperty("live_id", liveID)
            )

            // Each call replaces this listener, and the listener collapses the box to 89 by 108 dp
            // with smaller icons and 14 sp values. The INVISIBLE closeIcon it leaves behind is
            // what changeBox checks.
            mBinding?.closeIcon?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    //点击可收起宝箱动态领取框
                    mBinding?.closeIcon?.visibility = View.INVISIBLE
                    mBinding?.rootBox?.setBackgroundResource(R.drawable.party_live_anchor_small_box_bg)
                    mBinding?.rewardLayout?.setBackgroundResource(R.drawable.party_live_reward_small_box)

                    val lp = mBinding?.rootBox?.layoutParams
                    lp?.width = dpToPx(89)
                    lp?.height = dpToPx(108)
                    mBinding?.rootBox?.requestLayout()

                    val lp2 =
                        mBinding?.rewardLayout?.layoutParams as RelativeLayout.LayoutParams
                    lp2.topMargin = dpToPx(33)
                    mBinding?.rewardLayout?.requestLayout()

                    val lp3 =
                        mBinding?.boxIcon?.layoutParams as RelativeLayout.LayoutParams
                    lp3.topMargin = dpToPx(62)
                    lp3.width = dpToPx(26)
                    lp3.height = dpToPx(22)
                    mBinding?.boxIcon?.requestLayout()

                    val lp4 =
                        mBinding?.frameBox?.layoutParams as RelativeLayout.LayoutParams
                    lp4.topMargin = dpToPx(73)
                    mBinding?.frameBox?.requestLayout()

                    val lp5 = this@PartyAnchorBoxLayout.layoutParams as ConstraintLayout.LayoutParams
                    lp5.topMargin = dpToPx(if (isPlayGame) 200 else 410)
                    this@PartyAnchorBoxLayout.requestLayout()

                    mBinding?.valueCoinText?.textSize = 14F
                    mBinding?.valueBeanText?.textSize = 14F
                }
            })

            // The listener keeps the h5 of the latest showLiveTimeReward call. It expands the box
            // when collapsed and opens the page when expanded.
            mBinding?.rootBox?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    changeBox(h5)
                }
            })
        } else {
            setVisibility(View.GONE)
        }
    }

    /**
     * The flag is always stored, but the box moves only while rootBox is visible. Otherwise the
     * stored value is applied on the next expand or collapse.
     */
    fun isPlayGame(isPlayGame: Boolean) {
        this.isPlayGame = isPlayGame
        if(mBinding?.rootBox?.visibility == View.VISIBLE) {
            val layoutParams = layoutParams as MarginLayoutParams
            layoutParams.topMargin = dpToPx(if (isPlayGame) 200 else 410)
            requestLayout()
            if(isPlayGame) {
                // After a 1 s delay the current tier's description is written again. rewardIndex
                // is read when the delay ends, so a tier change in between shows the newer tier.
                ThreadUtils.postDelayed(1000L) {
                    anchorAward?.let {
                        if (it.size > rewardIndex) {
                            mBinding?.rewardDescText?.setText(it[rewardIndex].reward_desc)
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs when a tier's reward arrives. If the message carries beans or coins, it shows the
     * reward dialog (only with a non-empty picture and reward_id) and sends an exposure event. It
     * then moves on to the next tier unless op is 1. A message with no assets goes straight to the
     * next tier.
     */
    fun showRewardDialog(msg: MsgContent, listener: EvbeRoListener) {
        if (msg.asset_bean > 0 || msg.asset_coin > 0) {
            liveTimeRewardCoinDialog?.let {
                if (it.isAdded && FragmentPopHelper.isOperational(it)) {
                    it.dismissAllowingStateLoss()
                }
            }
            msg.assert_picture?.let {pictureUrl ->
                if (pictureUrl.isNotEmpty()) {
                    val rewardId = msg.reward_id
                    if (rewardId != null && rewardId.isNotEmpty()) {
                        liveTimeRewardCoinDialog = LiveTimeRewardCoinDialog.create(
                            asset_img = pictureUrl,
                            assetType = 3,
                            callback = {}
                        )
                        liveTimeRewardCoinDialog?.let { DefaultNavigator.showDialog(it) }
                        msg.countdown?.let {second->
                            val delay = second.toLong() * 1000L
                            // A countdown of zero or less, or a null one, leaves the dialog open
                            // until it is closed some other way.
                            if(delay > 0){
                                ThreadUtils.postDelayed(delay) {
                                    // The dialog is read when the delay ends. If a newer reward
                                    // replaced it by then, the newer dialog is the one closed.
                                    liveTimeRewardCoinDialog?.let { dialog ->
                                        if (dialog.isAdded && FragmentPopHelper.isOperational(dialog)) {
                                            dialog.dismissAllowingStateLoss()
                                            EvbeRoHelper.trackAppClick(
                                                "close_reward_box",
                                                msg.reward_id.toString(),
                                                null,
                                                null,
                                                eventName = "common_popup_close",
                                                mode = 0
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            val service = ServiceLocator.get(AnalyticsService::class.java)
            service?.track(
                TrackEvent("app_element_expose")
                    .addProperty("\$element_content", "bonus_box")
                    .addIntProperty("live_id", liveID)
                    .addProperty("room_type", "party_room")
                    .addProperty("room_owner_id", roomOwnerId)
                    .addIntProperty("beans_count", msg.asset_bean)
            )

            // The elvis operator binds tighter than ==, so a null op counts as 0 and the code
            // moves to the next tier. Only op 1 keeps the current tier.
            if(msg.op ?: 0 == 1) return
        }
        // This moves to the next tier before the bounds check below. Past the last tier, the else
        // branch hides the view.
        rewardIndex++

        var done = false
        anchorAward?.let {
            // A value of rewardIndex here is at least 1, so the rewardIndex - 1 lookup below stays
            // in range. The initTime check stops this from running before showLiveTimeReward.
            if (it.size > rewardIndex && initTime > 0) {
                var duration =
                    1000L * ((it[rewardIndex].income_time) - (it[rewardIndex - 1].income_time))
                mBinding?.rewardDescText?.setText(it[rewardIndex].reward_desc)
                mBinding?.rootBox?.visibility = View.VISIBLE
                mBinding?.valueBeanText?.setText(it[rewardIndex].income_bean.toString())
                mBinding?.valueCoinText?.setText(it[rewardIndex].income_coin.toString())
                mBinding?.progressBar?.setProgress(0)
                if (it[rewardIndex].game_bet > 0 && rewardBoxType == "game_bet") {
                    setGameBet(
                        current = 0,
                        target = it[rewardIndex].game_bet
                    )
                } else if(rewardBoxType == "mic_limit"){
                    if (it[rewardIndex].game_bet > 0) {
                        setGameBet(
                            current = 0,
                            target = it[rewardIndex].game_bet
                        )
                    }
                    // Unlike tier 0, a later mic_limit tier starts counting at once in the
                    // counting style, without waiting for a "continue" message.
                    setMicTimeBackground(true)
                }else{
                    mBinding?.progressBar?.max = 100
                }

                mCountDownTimer?.cancel()
                mCountDownTimer = object : CountDownTimer(duration, 500L) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        ThreadUtils.runOnUiThread {
                            if (duration > 0) {
                                val progress =
                                    ((duration - millisUntilFinished) * 100 / duration).toInt() //计算进度
                                // Like tier 0's timer, this branch reads the rewardBoxType field
                                // at tick time, which can change between ticks because the field
                                // is public.
                                if (it[rewardIndex].game_bet > 0 && rewardBoxType == "game_bet") {
                                    val recordBuilder = SpannableStringBuilder()
                                    val s = String.format(
                                        "%02d:%02d",
                                        (duration - millisUntilFinished) / 1000 / 60,
                                        (duration - millisUntilFinished) / 1000 % 60
                                    )
                                    recordBuilder.append(s)
                                    mBinding?.micTimeText?.movementMethod =
                                        LinkMovementMethod.getInstance()
                                    mBinding?.micTimeText?.setText(
                                        recordBuilder,
                                        TextView.BufferType.SPANNABLE
                                    )
                                } else if (rewardBoxType == "mic_limit") {
                                    mBinding?.progressBar?.progress = maxOf(progress, 4)
                                    val s = String.format(
                                        "%02d:%02d",
                                        (duration - millisUntilFinished) / 1000 / 60,
                                        (duration - millisUntilFinished) / 1000 % 60
                                    )
                                    setMicTime(s)
                                } else {
                                    mBinding?.progressBar?.progress = maxOf(progress, 4)
                                    val recordBuilder = SpannableStringBuilder()
                                    val drawable = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.party_live_reward_box_time
                                    )
                                    if (drawable != null) {
                                        recordBuilder.append(
                                            ChatMessageFormatter.buildDrawableSpan(
                                                drawable, 14, 14
                                            )
                                        )
                                    }
                                    val s = String.format(
                                        "%dmin/%dmin",
                                        (duration - millisUntilFinished) / 1000 / 60,
                                        duration / 1000 / 60
                                    )
                                    recordBuilder.append(s)
                                    mBinding?.betText?.movementMethod = LinkMovementMethod.getInstance()
                                    if (recordBuilder.toString() != mBinding?.betText?.text.toString()){
                                        mBinding?.betText?.setText(
                                            recordBuilder,
                                            TextView.BufferType.SPANNABLE
                                        )
                                    }
                                    mBinding?.micTimeText?.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }

                    override fun onFinish() {
                        ThreadUtils.runOnUiThread {
                            // When the last tier's timer ends, rootBox is hidden, but this view
                            // stays visible until a later call hides it.
                            if (it.size - 1 == rewardIndex) {
                                mBinding?.rootBox?.visibility = View.GONE
                            } else {
                                if (it[rewardIndex].game_bet <= 0) {
                                    mBinding?.progressBar?.progress = 100
                                }
                            }
                            //判断IM是否已断开连接，如果状态不是已连接则认为IM断开连接了
                            if(ImManager.getStatus().value != ImConnectionState.LOGINED.value) {
                                ApmService.getEventService().track("box_not_im") {
                                    put("error", ImManager.getStatus().value.toString())
                                }
                            }
                        }
                    }
                }
                mCountDownTimer?.start()

                val service = ServiceLocator.get(AnalyticsService::class.java)
                if (service != null) {
                    service.track(
                        TrackEvent("app_element_expose")
                            .addProperty("\$element_content", "duration_bonus")
                            .addProperty("room_type", "party_room")
                            .addProperty("room_owner_id", roomOwnerId)
                            .addIntProperty("live_id", liveID)
                    )
                }
                done = true
            } else {
                mCountDownTimer?.cancel()
                mCountDownTimer = null
                setVisibility(View.GONE)
                done = true
            }
        }
        // The flag stays false only when anchorAward is null. That case hides the view too, even
        // though the timer is not cancelled.
        if (!done) {
            setVisibility(View.GONE)
        }
    }

    /**
     * This serves as the log tag in setMicLimitView.
     */
    companion object {
        const val TAG = "PartyAnchorBoxLayout"
    }
}
