/*
 * Drives a gift panel bound to the gift_panel layout: it builds one tab and one classic sub-panel
 * per box, passes member selection to two delegates, and toggles the resend combo button. It also
 * draws a lucky progress bar with a countdown and animates gift counts that arrive through
 * EventBus. refreshProgressBar checks incoming bar data against currentProgressBarInfo, then
 * showLuckyProgress stores it and restarts the single CountDownTimer. sendGifts queues counts in
 * giftCountDeque, and mHandler plays them one at a time: the end of each animation polls the head
 * and schedules the next. onDestroyView stops the timer, drops pending handler messages and
 * empties the queue.
 */
package com.business.gift.panel.panel

import memberlist.MemberListPanelDelegate
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2
import app.config2.AppConfigManager
import app.imageload.ImageLoader
import app.showcase.RoomPage
import com.business.gift.common.widget.GiftComboClickView
import com.business.gift.panel.R
import com.business.gift.panel.bean.GiftResponse
import com.business.gift.panel.subpanel.GiftSubPClassicView
import com.business.gift.panel.view.GiftTabView
import com.core.common.bean.gift.Gift
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.GiftProgressBarResponse
import com.core.common.bean.member.response.GiftSendResponse
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.utils.GiftNumberToImageUtils
import com.garsavo.event.EventSendGifts
import gift.GiftPanelLog
import gift.member2.GiftMemberPanel
import gift.panel.binding.GiftPanelBinding
import giftpanel.GiftPanelView
import contract.GiftSendCallback
import giftpanel.MemberListPanelView
import giftpanel.MemberPanelView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import stack.ActivityStack
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Panel implementation of GiftPanelView; the view-facing properties below all read through the
 * nullable binding, so they return null before bindView runs.
 */
class GiftMsgPanel :
    GiftBasePanel(R.layout.gift_panel),
    GiftPanelView {
    /**
     * Last bar drawn by showLuckyProgress; refreshProgressBar compares record_id and send_num
     * against it, treating a null record as 0.
     */
    private var currentProgressBarInfo: GiftProgressBarResponse.ProgressBarInfo? = null
    /**
     * Holds at most one running timer, because it is cancelled before it is replaced and again in
     * onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Null until bindView; every use is null-safe, so calls made earlier leave the views
     * untouched.
     */
    @JvmField
    var binding: GiftPanelBinding? = null

    private val memberPanel: GiftMemberPanel = GiftMemberPanel()

    private val memberListPanel:MemberListPanelDelegate= MemberListPanelDelegate()

    /**
     * Both maps are keyed by box id; a box with a null id still gets its views added to the layout
     * but has no map entry, and a repeated id overwrites the earlier entry while both views stay
     * on screen.
     */
    private var tabsMap = mutableMapOf<String, View>()
    private var panelsMap = mutableMapOf<String, GiftSendCallback>()

    /**
     * The binding must be set before initListener, which reads it to attach the click handlers.
     */
    override fun bindView(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        binding = GiftPanelBinding.bind(rootView)
        initListener()
    }

    private fun initListener() {
        // Opens the web dialog with the configured web URL and the selected gift's id, which is
        // passed as null when no gift is selected.
        binding?.giftPanelProgressWrapper?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val gift = selectedGift
                val params = arrayOf(
                    "url" to AppConfigManager.currentConfig().api.webUrl,
                    "gift_id" to gift?.id
                )
                Router.navigate("/party_web_dialog", *params)
            }
        })

        // A combo click hides the resend button and brings back the gift card and send button.
        binding?.resendGift?.setListener(object : GiftComboClickView.ComboClickListener {
            override fun onComboClick() {
                showResendBtn(false)
            }
        })
    }

    fun setMemberPanelType(roomPage: RoomPage?) {
        memberPanel.onEvent(roomPage)
    }

    fun setMemberListPanelType(roomPage: RoomPage?) {
        memberListPanel.setMemberListPanelType(roomPage)
    }

    override fun showMemberPanel() {
        GiftPanelLog.getLogger().info(TAG, "showMemberPanel:: ")
        showMemberPanel(targetMember)
    }

    /**
     * Attaches the list view from the binding first; if targetMemberList is null, only the attach
     * happens.
     */
    override fun showMemberListPanel() {
        GiftPanelLog.getLogger().info(TAG, "showMemberListPanel:: ")
        setMemberListPanel(binding?.giftPanelMemberList)
        targetMemberList?.let { showMemberListPanel(it) }
    }

    fun hideMemberPanel() {
        memberPanel.hideMemberPanel()
    }

    fun hideMemberListPanel() {
        memberListPanel.hideMemberListPanel()
    }

    fun setMemberListPanel(memberListPanel: MemberListPanelView?) {
        this.memberListPanel.setMemberListPanel(memberListPanel)
    }

    fun setMemberPanel(memberPanel: MemberPanelView?) {
        this.memberPanel.setMemberPanel2(memberPanel)
    }

    fun <T : List<Member>> showMemberListPanel(users: T) {
        memberListPanel.showMemberListPanel(users)
    }

    fun <T : Member?> showMemberPanel(users: T) {
        memberPanel.showMemberPanel(users)
    }

    /**
     * Adds a tab and a sub-panel for each box in order, or skips every box when context is null;
     * nothing is cleared first, so a second call appends more views.
     */
    override fun setSubGiftPanelsAndTabs(boxList: List<GiftResponse.Box>?) {
        if (boxList != null) {
            for (box in boxList) {
                context?.let {
                    val tabView = GiftTabView(it)
                    tabView.setTabText(box.name)
                    box.id?.let { boxId -> tabsMap.put(boxId, tabView) }
                    binding?.giftTabWrapper?.addView(tabView)
                    val subPanel = GiftSubPClassicView(it)
                    box.id?.let { boxId -> panelsMap.put(boxId, subPanel) }
                    binding?.giftPanelListLayout?.addView(subPanel)
                }
            }
        }
    }

    override val subGiftPanelTabs: Map<String, View>
        get() = tabsMap

    override val subGiftPanels: Map<String, GiftSendCallback>
        get() = panelsMap

    override val sendAmountRecyclerView: RecyclerView?
        get() = binding?.rvSendAmount

    override val luckyRecordBtn: View?
        get() = binding?.giftLuckyRecord

    override val sendGiftBtn: View?
        get() = binding?.sendGift

    override val roseAmountView: TextView?
        get() = binding?.giftItemGiftAmount

    /**
     * Stops the countdown, removes queued UPDATE_GIFT_COUNT messages and empties the deque, so no
     * further count animation is scheduled once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        mHandler.removeMessages(UPDATE_GIFT_COUNT)
        giftCountDeque.clear()
    }

    /**
     * Showing hides the gift card and send button; hiding makes the resend button GONE and
     * restores both.
     */
    override fun showResendBtn(isShow: Boolean) {
        if (isShow) {
            binding?.resendGift?.showComboClick(1, 5000);
            binding?.giftCardView?.visibility = View.GONE
            binding?.sendGift?.visibility = View.GONE
        } else {
            binding?.resendGift?.visibility = View.GONE
            binding?.giftCardView?.visibility = View.VISIBLE
            binding?.sendGift?.visibility = View.VISIBLE
        }
    }

    override val resendBtn: GiftComboClickView?
        get() = binding?.resendGift

    /**
     * Flashes when the bar is new, or when the same record reaches its target (send 10 of 10).
     * Redraws when record_id grows, or when the same record has more sends: with current record 5
     * at 3 sends, incoming 5 at 4 redraws and 5 at 3 does not.
     */
    override fun refreshProgressBar(gift: Gift?, progressBarInfo: GiftProgressBarResponse.ProgressBarInfo?) {
        if (progressBarInfo?.is_new_bar == true || (progressBarInfo?.record_id == currentProgressBarInfo?.record_id && (progressBarInfo?.send_num ?: 0) == (progressBarInfo?.target_num ?: 0))) {
            showProgressSvga()
        }

        if ((progressBarInfo?.record_id ?: 0L) > (currentProgressBarInfo?.record_id ?: 0L)
            || progressBarInfo?.record_id == currentProgressBarInfo?.record_id && (progressBarInfo?.send_num ?: 0) > (currentProgressBarInfo?.send_num ?: 0)) {
            showLuckyProgress(true, gift, progressBarInfo)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showLuckyProgress(
        isVisible: Boolean,
        giftResponse: Gift?,
        progressBarInfo: GiftProgressBarResponse.ProgressBarInfo?
    ) {
        if (isVisible) {
            // Stored before drawing so that the next refreshProgressBar compares against this bar.
            currentProgressBarInfo = progressBarInfo
            binding?.giftPanelProgressWrapper?.visibility = View.VISIBLE
            ImageLoader.loadImage(
                binding?.giftPanelProgressImage,
                giftResponse?.icon_url,
                R.drawable.gift_img_reward_roses_icon
            )
            // Null fields draw as 0, giving a "0/0" label and an empty bar.
            binding?.giftPanelProgress?.max = progressBarInfo?.target_num ?: 0
            binding?.giftPanelProgress?.progress = progressBarInfo?.send_num ?: 0
            binding?.giftPanelProgressText?.text =
                "${progressBarInfo?.send_num ?: 0}/${progressBarInfo?.target_num ?: 0}"
            showProgressDesc(progressBarInfo?.target_num ?: 0, progressBarInfo?.last_seconds ?: 0L)

            // A new timer starts only if time remains and at least one gift has been sent;
            // last_seconds 7200 gives 7,200,000 ms, ticking every 60,000 ms to refresh the minute
            // text.
            countDownTimer?.cancel()
            if ((progressBarInfo?.last_seconds ?: 0L) > 0 && (progressBarInfo?.send_num ?: 0) > 0)
                countDownTimer = object : CountDownTimer(
                    (progressBarInfo?.last_seconds ?: 0L) * 1000,
                    60000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        showProgressDesc(progressBarInfo?.target_num ?: 0, millisUntilFinished / 1000)
                    }

                    // When time runs out, control passes to getProgressBarInfo.
                    override fun onFinish() {
                        getProgressBarInfo()
                    }
                }.start()
        } else {
            // Hiding also stops the countdown but keeps currentProgressBarInfo for later
            // comparisons.
            binding?.giftPanelProgressWrapper?.visibility = View.GONE
            countDownTimer?.cancel()
        }
    }

    /**
     * Leftover seconds are dropped: 3725 gives 1 hour and 2 minutes and uses the hour string,
     * while 1500 gives 0 hours and 25 minutes and uses the no-hour string.
     */
    private fun showProgressDesc(targetNum: Int, lastSeconds: Long) {
        val hours = lastSeconds / 3600
        val minutes = (lastSeconds / 60) % 60

        if (hours > 0) {
            binding?.giftPanelProgressDesc?.text = CommonUtils2.getAppContext()
                .getString(R.string.gift_progress_desc, targetNum, "$hours", "$minutes")
        } else {
            binding?.giftPanelProgressDesc?.text = CommonUtils2.getAppContext()
                .getString(R.string.gift_progress_desc_no_hour, targetNum, "$minutes")
        }
    }

    /**
     * Only a positive vision_level changes the combo look; need_vibrate vibrates with no delay for
     * 800 ms.
     */
    override fun showComboEffect(info: GiftSendResponse.ContinuousInfo?) {
        if ((info?.vision_level ?: 0) > 0) {
            binding?.resendGift?.refreshComboType(info?.vision_level ?: 0)
        }
        if (info?.need_vibrate == true) {
            ActivityStack.vibrate(pattern = longArrayOf(0, 800))
        }
    }

    /**
     * Stopping first restarts a flash that is already playing, and one loop plays it once.
     */
    private fun showProgressSvga() {
        binding?.svgaView?.visibility = View.VISIBLE
        binding?.svgaView?.stopEffect()
        binding?.svgaView?.setmLoops(1)
        binding?.svgaView?.showEffect("gift_progress_flash.svga")
    }

    /**
     * The head is the count being shown and stays in place until its animation ends, so a
     * non-empty deque means a display is running or scheduled.
     */
    private val giftCountDeque: ConcurrentLinkedDeque<Int> = ConcurrentLinkedDeque<Int>() // 使用双端队列维护连刷礼物的状态

    /**
     * Runs on the main thread and kicks the handler only when the deque was empty; otherwise the
     * count waits for the chain. For events 10, 20 and 30 in quick succession, 10 starts at once
     * and 20 and 30 follow it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGifts(event: EventSendGifts) {
        val giftCount = event.msgContent.award_count ?: 0
        if (giftCountDeque.isEmpty()) {
            giftCountDeque.offer(giftCount)
            mHandler.removeMessages(UPDATE_GIFT_COUNT)
            handlerGiftCount(0)
        } else {
            giftCountDeque.offer(giftCount)
        }
    }

    companion object {
        const val UPDATE_GIFT_COUNT = 2

        private val TAG = GiftMsgPanel::class.java.simpleName
    }

    /**
     * Main-looper handler that shows one queued count per UPDATE_GIFT_COUNT message.
     */
    private val mHandler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // peek rather than poll, so the deque stays non-empty during the animation and
                    // sendGifts does not start a second chain.
                    UPDATE_GIFT_COUNT -> if (!giftCountDeque.isEmpty()) {
                        val count: Int = giftCountDeque.peek() ?: 0
                        val animatorList: List<View> = GiftNumberToImageUtils.buildGiftNumberViews(
                            count, CommonUtils2.getAppContext(),
                            GiftNumberToImageUtils.NumberImageType.GOLD, 40, scale = 1.7f
                        )
                        binding?.giftLayoutImageNumber?.removeAllViews()
                        for (i in animatorList.indices) {
                            binding?.giftLayoutImageNumber?.addView(animatorList[i])
                        }
                        // Counts above 999 get a slower 700 ms pop; the rest take 300 ms.
                        val duration = if (count > 999) 700 else 300
                        val scaleX: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding?.giftLayoutImageNumber, "scaleX", 0.4f, 1.6f, 1f)
                                .setDuration(duration.toLong())
                        val scaleY: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding?.giftLayoutImageNumber, "scaleY", 0.4f, 1.6f, 1f)
                                .setDuration(duration.toLong())
                        val animatorSet = AnimatorSet()
                        // Neither play call is ordered against the other, so X and Y scale
                        // together.
                        animatorSet.play(scaleX)
                        animatorSet.play(scaleY)
                        //队列中只剩当前礼物时，延迟500毫秒再移除礼物数量的view
                        if (giftCountDeque.size == 1) {
                            val scaleXReset: ObjectAnimator =
                                ObjectAnimator.ofFloat(binding?.giftLayoutImageNumber, "scaleX", 1.0f, 1.0f)
                                    .setDuration(500)
                            val scaleYReset: ObjectAnimator =
                                ObjectAnimator.ofFloat(binding?.giftLayoutImageNumber, "scaleY", 1.0f, 1.0f)
                                    .setDuration(500)
                            animatorSet.play(scaleXReset).after(scaleX)
                            animatorSet.play(scaleYReset).after(scaleY)
                        }
                        animatorSet.start()
                        animatorSet.addListener(object : Animator.AnimatorListener {
                            // Clears the digits, drops the finished head and checks the deque
                            // again after 100 ms; once the deque is empty the handler does nothing
                            // and the chain ends.
                            override fun onAnimationEnd(animation: Animator) {
                                binding?.giftLayoutImageNumber?.removeAllViews()
                                giftCountDeque.poll()
                                handlerGiftCount(100)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }
                        })
                    }
                }
            }
        }


    /**
     * Posts UPDATE_GIFT_COUNT after delay milliseconds: 0 when sendGifts starts a chain, 100
     * between queued counts.
     */
    fun handlerGiftCount(delay: Long) {
        mHandler.sendEmptyMessageDelayed(UPDATE_GIFT_COUNT, delay)
    }
}
