/*
 * Drives the live-match tab, which shows a local camera preview and a role-dependent set of
 * controls: anchors (role 1) get an auto-match switch, a rotating guide-text banner and new-task
 * tips, while other members get a match animation, a gender filter and a tap-to-match panel.
 * View-model LiveData observers, EventBus subscriptions and the lifecycle callbacks all feed into
 * the same mutable fields (isOpenMatch, listGuide, hasShowBeautyPanel, the permission flags and
 * the punishment countdown). A main-looper Handler runs both the guide-text flipping and the
 * once-a-second punishment countdown. An Rx interval runs while a male user has the tab visible
 * and asks the view model for messages at the second marks it returns. Camera permission is
 * requested at most once between onResume and the next onStop.
 */
package com.quararo.iwee.live.ui.livePreview

import analytics.Analytics
import anchor.AnchorState
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.common.util.CommonUtils2 as AppContext
import com.core.common.bean.live.AnchorLimitTips
import com.core.common.bean.live.AnchorRefuse
import com.core.common.bean.live.LiveRuleItem
import com.core.common.bean.member.Member
import com.core.common.event.live.LiveMatchStateChangeEvent
import com.core.common.listeners.NoDoubleClickListener
import kotlin.jvm.internal.Ref
import com.core.uikit.emoji.bean.EmojiCustom
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.genderdialog.GenderDialog
import com.quararo.iwee.live.ui.liveHistory.LiveTabHistoryFragment
import com.live.api.data.event.EvenSystemEvent
import com.live.api.ui.dialog.OpenAutoCallMatchDialog
import com.member.common.base.MemberVMFragment
import com.member.common.dialog.TextCommonAdapterDialog
import com.garsavo.event.EventIllegalDialogState
import com.garsavo.event.EventNewAnchorGuide
import app.live.binding2.MemberTabLiveFragmentBinding
import io.reactivex.disposables.Disposable
import emoji.GifEmojiHelper as GifEmojiRepository
import emoji.EmojiSpanner
import app.event.EventPoster
import app.util2.AppUtils as FragmentUtils
import live.member.LiveFlags
import permission.CoroutineHelper
import permission.LoginSource
import helper.ViewAnimHelper
import app.imageload.ImageLoader
import imagespan.CustomImageSpan
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import logging.LoggerProvider as LoggerHolder
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.live.LocalPreviewController
import io.reactivex.Observable
import io.reactivex.Observer
import app.live.api.LiveRepository
import router.Router
import io.reactivex.schedulers.Schedulers as RxSchedulers
import service.ServiceLocator
import preview.PreviewState
import app.storage.StorageManager2
import threading.ThreadUtils
import track.TrackEvent
import analytics.AnalyticsService as TrackService
import user.UserManager
import app.util2.AppUtils
import app.util2.DisplayUtils
import live.TabLiveViewModel

/**
 * The callback receives (tab, show) pairs: TAB_LIVE_INIT with true once the views are built, and 1
 * with true or false when the beauty panel finishes opening or closing.
 */
class TabLiveFragment(var callback: ((tab: Int, show: Boolean) -> Unit)? = null) : MemberVMFragment<MemberTabLiveFragmentBinding, TabLiveViewModel>() {

    companion object {
        const val TAG = "TabLiveFragment"
        /**
         * Tab code that initViews passes to the callback.
         */
        const val TAB_LIVE_INIT = 2
        const val PREF_KEY_GENDER_SELECTOR_MASK_LAYER = "PREF_KEY_GENDER_SELECTOR_MASK_LAYER"

        private const val argsTopBeautySet = "ARGS_TOP_BEAUTY_SET"
        /**
         * Full beauty-panel height that toggleBeantyPanel animates to and back from.
         */
        const val PANEL_HEIGHT = 300f
        /**
         * Handler message code for one tick of the punishment countdown.
         */
        const val ANCHOR_PUNISH_TIME = 3

        /**
         * A null topBeautySet is stored as false; the flag goes into the arguments Bundle, while
         * the callback is set as a plain property.
         */
        fun newInstance(topBeautySet: Boolean?, callback: ((tab: Int, show: Boolean) -> Unit)?): TabLiveFragment {
            val fragment = TabLiveFragment()
            val args = Bundle()
            args.putBoolean(argsTopBeautySet, topBeautySet ?: false);
            fragment.arguments = args
            fragment.callback = callback
            return fragment;
        }
    }

    /**
     * True only after the open animation has ended and until the close animation ends; while it is
     * true, most taps close the panel instead of doing their own action.
     */
    private var hasShowBeautyPanel: Boolean = false
    /**
     * Set while a panel animation runs, so toggleBeantyPanel ignores calls until that animation
     * ends or is cancelled.
     */
    private var isAniming: Boolean = false

    private var animPlay: Animation? = null

    private val mCurrentMember: Member? by lazy { UserManager.instance.getCurrentMember() }

    private var cameraPreviewHelper: LocalPreviewController? = null
    private var hasRequestPermission = false
    private var hasCameraPermission = false
    /**
     * Remaining punishment time in seconds, counted down by showAnchorPunishTip.
     */
    private var anchorPunishTime: Long = 0

    private var anchorPunishContent: String = ""
    private var lastLiveDestroyTime: Long = 0L
    private var isOpenMatch: Boolean = false
    /**
     * Makes sure the Go Live exposure event is tracked at most once for each fragment instance.
     */
    private var hasGoLiveExpose: Boolean = false  // Go Live 曝光（已展示）

    /**
     * Each ANCHOR_PUNISH_TIME message redraws the countdown and schedules the next tick one second
     * later, so a single delay-0 message from showRefuse keeps the countdown running.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            ANCHOR_PUNISH_TIME -> {
                showAnchorPunishTip()
                updateAnchorPunishTime(1000L)
            }
        }
        return@Callback true
    })

    /**
     * Holds the subscription of the per-second interval started by startTimeTask, so
     * cancelTimeTask and the next startTimeTask can stop it.
     */
    private var disposable: Disposable? = null
    /**
     * Position used by the guide flipper; runnable increments it and reads listGuide at index
     * modulo the list size.
     */
    var index: Int = 0
    /**
     * Seconds between guide flips, taken from the live rule's duration, with 3 when it has none.
     */
    private var delayTime = 3 // second
    private var isFlipping = false
    /**
     * Mirrors the last setUserVisibleHint value; onResume and onPause only start or stop the timer
     * while it is true.
     */
    private var matchIsVisible = false

    /**
     * Filled once, from the first non-empty live rule list that refreshView receives.
     */
    private var listGuide: ArrayList<LiveRuleItem> = arrayListOf()
    private var emojiList: ArrayList<EmojiCustom> = arrayListOf()//表情

    /**
     * Disposes the running interval if there is one and always clears the field, so a call with no
     * running task changes nothing else.
     */
    fun cancelTimeTask() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        disposable = null
    }

    /**
     * Does nothing unless the activity is alive and the container view exists. The preview
     * controller is created only once per fragment, and at that point it is wired to the beauty
     * controls.
     */
    private fun initCameraPreview() {
        val activity = activity
        val container = mBinding?.containerLayout

        if (activity == null || !AppUtils.isActivityAlive(activity) || container == null) {
            LoggerHolder.get().e(TAG, "initCameraPreview :: fragment or container not exist")
            return
        }
        LoggerHolder.get().d(TAG, "initCameraPreview ::")

        if (cameraPreviewHelper == null) {
            cameraPreviewHelper = LocalPreviewController(requireContext(), container)
            mBinding?.beautyControl?.setOnFUControlListener(cameraPreviewHelper?.beautyListener)
        }
        // While PreviewState.isEnabled() is false, the camera preview is started and the avatar
        // background is hidden; otherwise the member's avatar is loaded and the background is
        // shown.
        if (!PreviewState.isEnabled()) {
            mBinding?.avatarImage?.setImageResource(R.drawable.common_blur_avatar_bg)
            mBinding?.avatarBackground?.isVisible = false
            cameraPreviewHelper?.startPreview()
        } else {
            mCurrentMember?.avatar?.let {
                ImageLoader.loadImage(mBinding?.avatarImage, it, R.drawable.common_blur_avatar_bg)
            }
            mBinding?.avatarBackground?.isVisible = true
        }
    }

    /**
     * hasRequestPermission limits the request to one per start cycle. onStop clears it, so each
     * onResume can ask once more.
     */
    private fun initPreviewWithPermission() {
        LoggerHolder.get().i(TAG, "initPreviewWithPermission :: hasRequestPermission = $hasRequestPermission, hasCameraPermission = $hasCameraPermission")
        if (!hasRequestPermission) {
            hasRequestPermission = true
            CoroutineHelper.requestPermissions(activity, LoginSource.permissions()) { success, _ ->
                onPermissionResult(success)
            }
        }
    }

    /**
     * Builds the preview only the first time permission is granted in a cycle. On denial, and also
     * on a repeat grant, an anchor's auto match is switched off.
     */
    private fun onPermissionResult(success: Boolean) {
        LoggerHolder.get().d(TAG, "initPreviewWithPermission :: request CAMERA permission ## success = $success")
        if (success && !hasCameraPermission) {
            initCameraPreview()
            mBinding?.beautyControl?.onResume()
            hasCameraPermission = true
        } else if (UserManager.instance.getCurrentMember().isAnchor()) {
            mViewModel?.startAutoMatch(false)
        }

    }

    /**
     * Stops the match animation, restarts it from its asset, and starts the tap-tip fade animation
     * that onStop cancels.
     */
    private fun initSvga() {
        mBinding?.apply {
            matchSvga.stopEffect()
            matchSvga.setmLoops(0)
            matchSvga.showEffect("liveMatch.svga")
            clickTipsText.startAnimation(animPlay)
        }
    }

    /**
     * One guide flip. It quits if flipping was stopped, advances index, and calls startFlipping
     * again to schedule the next flip, so flips form a chain. Example with three guides: index
     * goes 1, 2, 3, which shows items 1, 2 and 0 (3 % 3); index is then reset to 0, so the cycle
     * repeats.
     */
    private val runnable: Runnable = Runnable {
        if (!isFlipping) return@Runnable
        index++
        if (emojiList.size == 0) {
            val preEmojis = GifEmojiRepository.customEmojis()
            if (preEmojis != null && preEmojis.size > 0) {
                emojiList.addAll(preEmojis)
            }
        }

        var message: SpannableStringBuilder? = null
        if (emojiList.size > 0) {
            // A random emoji key is put in front of the guide text, and the builder's emoji spans
            // are applied before it is shown.
            val key = emojiList[Random().nextInt(emojiList.size)].key ?: ""
            val text = listGuide[index % (listGuide.size)].local
            message = SpannableStringBuilder("$key$text")
            EmojiSpanner.applyEmojiSpans(context, message, 40, 2, 12, 0, Color.WHITE, false)
        }
        if (message == null) {
            mBinding?.anchorGuideSwitcher?.setText(listGuide[index % (listGuide.size)].local)
        } else {
            mBinding?.anchorGuideSwitcher?.setText(message)
        }

        if (index == listGuide.size) {
            index = 0
        }
        startFlipping()
    }

    /**
     * Flips only when there are at least two guides and auto match is on. Any pending flip is
     * removed first, so repeated calls never run two chains.
     */
    private fun startFlipping() {
        if (listGuide.size > 1 && isOpenMatch) {
            LoggerHolder.get().i(TAG, "startFlipping :: ")
            handler.removeCallbacks(runnable)
            isFlipping = true
            handler.postDelayed(runnable, (delayTime * 1000).toLong())
            mBinding?.anchorGuideSwitcher?.isVisible = true
        }
    }

    /**
     * Clears the flag that the runnable checks and removes its pending post, which ends the chain;
     * the banner is hidden as well.
     */
    private fun stopFlipping() {
        if (listGuide.size > 1) {
            LoggerHolder.get().i(TAG, "stopFlipping :: ")
            isFlipping = false
            handler.removeCallbacks(runnable)
            mBinding?.anchorGuideSwitcher?.isVisible = false
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setTextSwitcher() {
        mBinding?.anchorGuideSwitcher?.setFactory {
            val view = TextView(activity)
            view.setTextColor(Color.parseColor("#A12BFF"))
            view.textSize = 13f
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.background = AppContext.instance.getDrawable(R.drawable.live_ic_marquee_text_bg_v2)
            view.setPadding(20, 20, 20, 20)
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            view
        }
        // A single guide is shown once without animation, and startFlipping leaves it there
        // because it needs more than one guide; with two or more, the first guide is shown and the
        // slide animations are set for the flips.
        if (listGuide.size == 1) {
            mBinding?.anchorGuideSwitcher?.setText(listGuide[0].local)
            index = 0
        }
        if (listGuide.size > 1) {
            mBinding?.anchorGuideSwitcher?.setText(listGuide[0].local)
            index = 0
            mBinding?.anchorGuideSwitcher?.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.text_slide_in_bottom)
            mBinding?.anchorGuideSwitcher?.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.text_slide_oup_top)
        }
        startFlipping()
    }

    //0 不限， 1 只看女，2 只看男
    fun setGenderPanel(genderSelect: Int?) {
        // A null selection leaves the panel as it is; any value other than 0, 1 or 2 gets the
        // toggle icon with the generic gender label.
        genderSelect ?: return
        var genderString: Int
        var genderStringId: Int

        when (genderSelect) {
            0 -> {
                genderString = R.drawable.live_gender_toggle
                genderStringId = R.string.live_select_gender_both
            }
            1 -> {
                genderString = R.drawable.live_gender_ic_female
                genderStringId = R.string.live_select_gender_female
            }
            2 -> {
                genderString = R.drawable.live_gender_ic_male
                genderStringId = R.string.live_select_gender_male
            }
            else -> {
                genderString = R.drawable.live_gender_toggle
                genderStringId = R.string.live_gender
            }
        }
        context?.run {
            val drawable: Drawable? = ContextCompat.getDrawable(this, genderString)
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                mBinding?.genderToggleText?.setCompoundDrawables(drawable, null, null, null);
            }
            mBinding?.genderToggleText?.setText(genderStringId)
        }
    }

    // polls every second; the view model returns the seconds at which to request again
    private fun startTimeTask() {
        var anchorTimeList = arrayListOf<Int>()
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        // Emits 0, 1, 2, … once per second with no initial delay, and the ticks are observed on
        // the computation scheduler.
        Observable.intervalRange(
            0L,
            Long.MAX_VALUE,
            0L,
            1L,
            TimeUnit.SECONDS
        ).observeOn(RxSchedulers.computation()).subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onNext(t: Long) {
                // At second 5 the view model is asked for the first time, and its reply sets which
                // seconds to ask again. Example: page_stays [10, 30] gives requests at 5, 10 and
                // 30, and at second 31 the task cancels itself because 31 is past the last entry.
                if (t.toInt() == 5) {
                    mViewModel?.fetchInsteadMessage(t) { times ->
                        anchorTimeList = ArrayList(times?.page_stays.orEmpty())
                    }
                } else if (anchorTimeList.contains(t.toInt())) {
                    mViewModel?.fetchInsteadMessage(t) { }
                } else {
                    if (anchorTimeList.isNotEmpty() && t.toInt() > anchorTimeList.last()) {
                        cancelTimeTask()
                    }
                }
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {

            }
        })

    }

    /**
     * Exactly one of the two beauty-set icons is visible: the second icon when isShow is true, the
     * first otherwise.
     */
    private fun showTopBeautySetBtn(isShow: Boolean) {
        mBinding?.run {
            val v2 = beautySet2Icon
            val v1 = beautySetIcon
            if (isShow) {
                v2.isVisible = true
                v1.isVisible = false
            } else {
                v2.isVisible = false
                v1.isVisible = true
            }
        }
    }

    /**
     * Formats the remaining seconds, leaving out a zero hour or minute part but always keeping the
     * seconds. Example: 3725 gives "1h2min5s", 3605 gives "1h5s" and 60 gives "1min0s". One second
     * is subtracted after drawing, and at zero or below the pending tick is removed and the tip is
     * hidden.
     */
    private fun showAnchorPunishTip() {
        val punishTime = StringBuilder()
        val hour = anchorPunishTime / 3600
        if (hour > 0) punishTime.append("${hour}h")
        val min = (anchorPunishTime / 60) % 60
        if (min > 0) punishTime.append("${(anchorPunishTime / 60) % 60}min")
        punishTime.append("${(anchorPunishTime) % 60}s")
        val result = SpannableString("x$anchorPunishContent\n${AppContext.instance.getString(R.string.live_countdown)} : $punishTime")
        // The leading "x" in the text exists only so that this image span can replace character 0
        // with the exclamation icon.
        result.setSpan(CustomImageSpan(mContext, R.drawable.common_ic_exclamation_mark, 50, 2, 13), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding?.anchorPunishTipText?.text = result
        anchorPunishTime -= 1
        if (anchorPunishTime <= 0) {
            handler.removeMessages(ANCHOR_PUNISH_TIME)
            mBinding?.anchorPunishTipText?.isVisible = false
        }
    }

    /**
     * Wires the observers and click listeners. The initial gender is read from storage, with 0 for
     * anchors and 1 for everyone else by default.
     */
    override fun initViews() {
        super.initViews()
        callback?.invoke(TAB_LIVE_INIT, true)
        val showTopBeautySetBtn = arguments?.getBoolean(argsTopBeautySet, false) ?: false
        LoggerHolder.get().d(TAG, "initViews :: showTopBeautySetBtn = $showTopBeautySetBtn")
        showTopBeautySetBtn(showTopBeautySetBtn)
        mViewModel?.autoMatchEnabled?.observe(this) { status ->
            refreshAutoMatch(status)
        }
        mViewModel?.limitTipsData?.observe(this) { tips ->
            showLimitTips(tips)
        }

        mBinding?.openMatchIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // The NoDoubleClickListener wrappers are what ignore rapid repeated taps on these
                // controls.
                if (isOpenMatch) {//关闭自动接单
                    DefaultNavigator.showDialog(OpenAutoCallMatchDialog.newInstance { confirmed ->
                        if (confirmed) mViewModel?.startAutoMatch(false)
                    })
                } else {//开启自动接单
                    // The switch icon changes before the permission result arrives, and
                    // startAutoMatch(true) is called only if permission is granted. Turning auto
                    // match off goes through a confirm dialog instead.
                    mBinding?.openMatchIcon?.setImageResource(R.drawable.live_off_icon)
                    CoroutineHelper.requestPermissions(activity, LoginSource.permissions()) { success, _ ->
                        if (success) {
                            mViewModel?.startAutoMatch(true)
                        }
                    }
                }
            }
        })
        //历史记录按钮
        mBinding?.liveHistoryIcon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Analytics.trackClick("1v1_match_page", "1v1匹配页", "match_history_records", "匹配历史记录", null, null)
                // While the beauty panel is open, a tap closes it instead of opening the history
                // page.
                if (hasShowBeautyPanel) {
                    toggleBeantyPanel()
                } else {
                    DefaultNavigator.navigate(LiveTabHistoryFragment.newInstance(0), true)
                }
            }
        })
        //主播【历史记录】按钮
        mBinding?.liveHistory2Icon?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Analytics.trackClick("1v1_match_page", "1v1匹配页", "match_history_records", "匹配历史记录", null, null)
                if (hasShowBeautyPanel) {
                    toggleBeantyPanel()
                } else {
                    DefaultNavigator.navigate(LiveTabHistoryFragment.newInstance(0), true)
                }
            }
        })
        // 美颜
        val btnChangeBeauty = object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Analytics.trackClick("1v1_match_page", "1v1匹配页", "fake_beauty", "美颜", null, null)
                toggleBeantyPanel()
            }
        }

        mBinding?.beautySetIcon?.setOnClickListener(btnChangeBeauty)
        mBinding?.beautySet2Icon?.setOnClickListener(btnChangeBeauty);
        mBinding?.topPanel?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                Analytics.trackClick("1v1_match_page", "1v1匹配页", "blank_space", "空白部分", null, null)

                if (hasShowBeautyPanel) {
                    toggleBeantyPanel()
                } else {

                    // 主播（role 1）点击无效果
                    if (UserManager.instance.getCurrentMember().role == 1) {
                        return
                    }
                    Router.navigate("/pay/sensors_scene/random_video") {
                    }
                    mBinding?.loadingView?.show()
                    LiveRepository.checkGoLive(MatchResultHandler(this@TabLiveFragment))
                }
            }
        })
        //筛选匹配性别
        mBinding?.genderToggleText?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Analytics.trackClick("1v1_match_page", "1v1匹配页", "choose_match_gender", "筛选匹配性别", null, null)
                if (hasShowBeautyPanel) {
                    toggleBeantyPanel()
                } else {
                    activity?.run {
                        // The dialog's choice is applied to the panel here.
                        GenderDialog(this) { _, select ->
                            setGenderPanel(select)
                        }.show()
                    }
                }
            }
        })
        // 主播默认 0，其他默认 1
        val genderDefault = StorageManager2.getDefaultCache().getInt("PREF_KEY_LIVE_GENDER_SELECT", if (UserManager.instance.getCurrentMember().role == 1) 0 else 1)
        setGenderPanel(genderDefault);

        // 如果是新主播，展示“点击刷新引导”和“新主播引导”，默认为不展示，直到收到“EventNewAnchorGuide”再展示
        if (LiveFlags.paid) {
            mBinding?.guideBackground?.isVisible = true
            mBinding?.openMatchGuideIcon?.isEnabled = false
        }

        // 点击新主播引导Next -> 展示历史记录引导
        mBinding?.guideNextText?.setOnClickListener(object : NoDoubleClickListener() {
            // First step of the guide: it hides the match switch copy and shows the history step
            // with its own Next button.
            override fun onNoDoubleClick(v: View?) {
                mBinding?.openMatchGuideIcon?.visibility = View.INVISIBLE
                mBinding?.guideDescTwoText?.setText(R.string.live_tips_video_history)
                mBinding?.liveHistory2Icon?.visibility = View.INVISIBLE
                mBinding?.liveHistory2GuideIcon?.isVisible = true
                mBinding?.nextTwoLayout?.isVisible = true
                mBinding?.guideNextTwoText?.isVisible = true
                mBinding?.nextOneLayout?.isVisible = false
                mBinding?.guideNextText?.isVisible = false
                mBinding?.guideNextTwoText?.text = "Next"
            }
        })

        // the guide's second step (the history), then its third (the beauty set), which ends it
        val guideStep = Ref.IntRef().apply { element = 1 }
        mBinding?.guideNextTwoText?.setOnClickListener(NextStepClickListener(guideStep, this))
        //1v1拒绝状态
        mViewModel?.refuseData?.observe(this) { data ->
            showRefuse(data);
        }

        // Go live 按钮：申请权限, then the preview
        mBinding?.goLiveText?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The permission result is passed on to OpenLivePreview.
                CoroutineHelper.requestPermissions(activity, LoginSource.permissions(), callback = OpenLivePreview)
            }
        })
    }

    /**
     * Any missing text in the tips falls back to a string resource. The dialog cannot be dismissed
     * by back or by an outside tap, and it is shown only while this fragment is alive and added.
     */
    private fun showLimitTips(tips: AnchorLimitTips?) {
        val cancelClick = object : TextCommonAdapterDialog.AdapterDialogListener {
            override fun onCancel(dialog: TextCommonAdapterDialog) {

            }

            override fun onConfirm(dialog: TextCommonAdapterDialog) {

            }
        }
        context?.run {
            val title = tips?.title ?: this.getString(R.string.live_set_tips)
            val content = tips?.body ?: this.getString(R.string.live_host_limit_message)
            val cancelText = tips?.cancel ?: this.getString(R.string.dialog_cancel)
            val confirmText = tips?.confirm ?: this.getString(R.string.dialog_confirm)
            var dialog = TextCommonAdapterDialog(this).setTitleText(title)
                .setContentText(content)
                .setNegativeText(cancelText)
                .setPositiveText(confirmText)
                .setAlsMessage(getName().orEmpty(), getCnTitle().orEmpty(), "upload_photo_hint_pop", "center")
                .setOnClickListener(cancelClick)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            if (FragmentUtils.isFragmentAlive(this@TabLiveFragment) && this@TabLiveFragment.isAdded) {
                dialog.show()
            }
        }
    }

    /**
     * A null refuse clears the punished state. Any pending countdown tick is removed first, so a
     * new refuse never leaves two countdowns running.
     */
    private fun showRefuse(refuse: AnchorRefuse?) {
        //show refuse message
        if (refuse != null) {
            refuse.run {
                handler.removeMessages(ANCHOR_PUNISH_TIME)
                // A non-zero is_punishment marks the anchor as punished. With a count_down value,
                // a countdown starts at once (delay 0); without one, the description is shown as a
                // fixed text.
                if (is_punishment != 0) {
                    AnchorState.setPunished(true)
                    mBinding?.anchorPunishTipText?.isVisible = true
                    val countDown = count_down
                    if (countDown != null) {
                        anchorPunishContent = description ?: ""
                        anchorPunishTime = countDown.toLong()
                        updateAnchorPunishTime(0)
                    } else {
                        mBinding?.anchorPunishTipText?.text = description.toString()
                    }
                } else {
                    AnchorState.setPunished(false)
                    mBinding?.anchorPunishTipText?.isVisible = false
                }
            }
        } else {
            AnchorState.setPunished(false)
            mBinding?.anchorPunishTipText?.isVisible = false
        }
    }

    /**
     * A null status counts as off. Both the switch and its guide copy show the off icon while
     * matching is on, and flipping runs only while matching is on.
     */
    private fun refreshAutoMatch(status: Boolean?) {
        LoggerHolder.get().d(TAG, "refreshView :: autoMatchStatus  $status")
        isOpenMatch = status ?: false
        if (status == true) {
            startFlipping()
        } else {
            stopFlipping()
        }
        mBinding?.openMatchIcon?.setImageResource(if (status == true) R.drawable.live_off_icon else R.drawable.live_on_icon)
        mBinding?.openMatchGuideIcon?.setImageResource(if (status == true) R.drawable.live_off_icon else R.drawable.live_on_icon)
    }

    private fun updateAnchorPunishTime(delay: Long) {
        handler.sendEmptyMessageDelayed(ANCHOR_PUNISH_TIME, delay)
    }

    /**
     * The screen is kept on while this tab is attached, and the view model is created here, before
     * any view or lifecycle code uses it.
     */
    override fun onAttach(context: Context) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onAttach(context)
        mViewModel = ViewModelProvider(this).get(TabLiveViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscribers below receive events
        // for the whole life of the fragment, not only while its view exists.
        EventPoster.register(this)
        animPlay = AnimationUtils.loadAnimation(context, R.anim.cam_tap_btn_alpha)
    }

    /**
     * Stops the punishment countdown and the message timer and drops the preview controller.
     */
    override fun onDestroy() {
        LoggerHolder.get().d(TAG, "onDestroy ::")
        super.onDestroy()
        handler.removeMessages(ANCHOR_PUNISH_TIME)
        cancelTimeTask()
        cameraPreviewHelper = null
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showCameraPreView(lastSystemEvent: EvenSystemEvent) {
        ThreadUtils.postDelayed(100L) {
            if (!PreviewState.isEnabled()) {
                cameraPreviewHelper?.startPreview()
                if (mBinding?.newTaskLayout?.visibility == View.GONE) {
                    mBinding?.goLiveText?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only male users run the message timer, and it starts and stops with the tab's visibility.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        matchIsVisible = isVisibleToUser
        LoggerHolder.get().d(TAG, "setUserVisibleHint :: isVisibleToUser = $isVisibleToUser")
        val member = mCurrentMember
        if (member?.isUser() == true && member.isMale()) {
            if (isVisibleToUser) {
                startTimeTask()
            } else {
                cancelTimeTask()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackPageView("1v1_match_page", "1v1匹配页")
    }

    override fun onResume() {
        super.onResume()
        LoggerHolder.get().d(TAG, "onResume :: ")
        // A logout pops the pages over the home, which comes back for a moment before the login
        // entry replaces it: the tab then asks for no permissions.
        if (!UserManager.isLoggedIn()) return
        // Anchors resume flipping and reload the guide rule; other members restart the match
        // animation.
        if (UserManager.instance.getCurrentMember().role == 1) {//if is anchor, flip the guide texts
            startFlipping()
            mViewModel?.fetchLiveRule("MatchTime")
        } else {//if is user ,play match svga
            initSvga()
        }
        initPreviewWithPermission()
        mCurrentMember?.run {
            if (this.isUser() && this.isMale() && matchIsVisible) {
                startTimeTask()
            }
        }

    }


    override fun onPause() {
        super.onPause()
        LoggerHolder.get().d(TAG, "onPause ::")
        // The timer is cancelled here only while the tab is visible, which is the only case in
        // which onResume could have started it.
        if (matchIsVisible) {
            cancelTimeTask()
        }
    }

    override fun onStop() {
        super.onStop()
        LoggerHolder.get().d(TAG, "onStop :: ")
        // Stops whatever onResume started for the member's role.
        if (UserManager.instance.getCurrentMember().role == 1) {//if is anchor ,stop flipping
            stopFlipping()
        } else {
            mBinding?.matchSvga?.stopEffect()
            animPlay?.cancel()
        }

        // 下次 onResume 时重新申请权限
        hasRequestPermission = false
        hasCameraPermission = false

        // The camera preview is stopped unless the anchor state asks to keep it or
        // PreviewState.isEnabled() is true.
        if (!AnchorState.shouldKeepPreview() && !PreviewState.isEnabled()) {
            cameraPreviewHelper?.stopPreview()
        }
    }


    /**
     * isMainLive is true only for role 1, and it switches the whole control set. Each call also
     * adds new observers on the rule and task data.
     */
    fun refreshView(member: Member) {
        LoggerHolder.get().d(TAG, "refreshView :: member.role = ${member.role}")
        val role = member.role
        val isMainLive = role != null && role == 1
        LoggerHolder.get().d(TAG, "refreshView :: isMainLive = $isMainLive")
        mBinding?.apply {
            clickTipsText.isVisible = !isMainLive
            genderToggleText.isVisible = !isMainLive
            matchSvga.isVisible = !isMainLive
            openMatchIcon.isVisible = isMainLive
            liveHistoryIcon.isVisible = !isMainLive
            liveHistory2Icon.isVisible = isMainLive
        }
        mViewModel?.onMemberLoaded(member)
        if (isMainLive) {
            mViewModel?.fetchAnchorNewTask()
            mViewModel?.fetchLiveRule("MatchTime")
        }
        mViewModel?.liveRuleData?.observe(this) { live ->
            live ?: return@observe
            // A rule with no duration resets the flip interval to 3 seconds.
            delayTime = live.duration ?: 3
            val data = live.data_list
            // The guides are taken only while listGuide is empty, so a later rule does not replace
            // a loaded list.
            if (data != null && listGuide.size == 0 && data.size > 0) {
                listGuide.addAll(data)
                setTextSwitcher()
            }
        }
        mViewModel?.newTaskData?.observe(this) { data ->
            data ?: return@observe
            val taskList = data.task_list
            if (taskList != null && taskList.size > 0) {
                // Only the first task is shown, and a null first entry leaves the layout as it
                // was.
                val task = taskList[0] ?: return@observe
                // show tips
                mBinding?.newTaskLayout?.isVisible = true
                mBinding?.newTaskTwoText?.text = "${task.progress}/${task.complete_progress}"
                mBinding?.newTaskTipsText?.text = task.extra_progress.toString()
                try {
                    val locale = resources.configuration.locale
                    val coinSpan = CustomImageSpan(mContext, R.drawable.live_coin_icon, DisplayUtils.dpToPx(12), 2, 12)
                    val nameLength = task.task_name?.length ?: 0
                    val awardLength = task.award_bean?.length ?: 0
                    // hi / tr put the coin and amount before the task name
                    if (locale.language != Locale("hi").language && locale.language != Locale("tr").language) {
                        val text = SpannableString("${task.task_name} X ${task.award_bean}")
                        text.setSpan(coinSpan, nameLength + 1, nameLength + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        text.setSpan(StyleSpan(Typeface.BOLD), nameLength + 3, nameLength + 3 + awardLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        text.setSpan(ForegroundColorSpan(Color.parseColor("#FFF837")), nameLength + 3, nameLength + 3 + awardLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding?.newTaskOneText?.text = text
                    } else {
                        val text = SpannableString("X ${task.award_bean} ${task.task_name}")
                        text.setSpan(coinSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        text.setSpan(StyleSpan(Typeface.BOLD), 2, awardLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        text.setSpan(ForegroundColorSpan(Color.parseColor("#FFF837")), 2, awardLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding?.newTaskOneText?.text = text
                    }
                } catch (e: Exception) {
                    e.message
                }
                return@observe
            }
            // hide tips
            mBinding?.newTaskLayout?.isVisible = false

            // 未开启预览，展示 Go Live
            if (!PreviewState.isEnabled()) {
                // Go Live 曝光
                if (hasGoLiveExpose == false) {
                    hasGoLiveExpose = true
                    TrackEvent("app_element_expose").apply {
                        this.put("\$title", "1v1_match_page")
                        this.put("title_cn", "1v1匹配页")
                        this.put("\$element_content", "Go_live")
                        this.put("element_content_cn", "开播")
                    }.also {
                        ServiceLocator.get(TrackService::class.java)?.track(it)
                    }
                }

                mBinding?.goLiveText?.isVisible = true
                // 未看过时展示 Go live 气泡提示
                val hasSeenTip = StorageManager2.getDefaultCache().getBoolean("PREF_KEY_GO_LIVE_TIPS", false)
                if (!hasSeenTip) {
                    mBinding?.goLiveTipsLayout?.isVisible = true
                    val animation = AnimationUtils.loadAnimation(context, R.anim.live_anim_alpha_change)
                    mBinding?.goLiveTipsLayout?.animation = animation
                    ThreadUtils.postDelayed(3000L) {
                        // a hidden view that keeps its endless animation is still drawn (over the button)
                        mBinding?.goLiveTipsLayout?.clearAnimation()
                        mBinding?.goLiveTipsLayout?.isVisible = false
                    }
                }
            } else {
                mBinding?.goLiveText?.isVisible = false
            }
        }
    }

    /**
     * A sticky subscription also receives the last event posted before registration, so the
     * illegal-dialog state is restored when the fragment registers. The view model receives the
     * inverse of showDialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onIllegalDialogEvent(illegalDialogEvent: EventIllegalDialogState) {
        LoggerHolder.get().d(TAG, "EventIllegalDialogState :: ")
        var showDialog = illegalDialogEvent.showDialog
        mViewModel?.updateIllegalDialogState(!showDialog, illegalDialogEvent.isStart)
    }

    //匹配状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchSwitchEvent(matchStateChangeEvent: LiveMatchStateChangeEvent) {
        LoggerHolder.get().d(TAG, "onMatchSwitchEvent :: ")
        // The view model receives the new switch value; the icons then change through the
        // autoMatchEnabled observer.
        mViewModel?.onSwitchChanged(matchStateChangeEvent.matchSwitch)
    }

    //新主播引导
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewAnchorEvent(newAnchorGuide: EventNewAnchorGuide) {
        // Shows the guide overlay only when LiveFlags.paid is set.
        if (LiveFlags.paid) {
            mBinding?.guideBackground?.isVisible = true
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MemberTabLiveFragmentBinding {
        LoggerHolder.get().d(TAG, "createBinding::")
        return MemberTabLiveFragmentBinding.inflate(inflater, container, false)
    }


    /**
     * Opens or closes the beauty panel over 300 ms. Calls made while an animation runs are
     * ignored, and the panel state flips only when an animation ends.
     */
    fun toggleBeantyPanel() {
        LoggerHolder.get().i(TAG, "toggleBeantyPanel :: isAniming = $isAniming, hasShowBeautyPanel = $hasShowBeautyPanel")
        if (isAniming) {
            return
        }
        if (!hasShowBeautyPanel) {
            // open beauty panel
            mBinding?.beautyControl?.alpha = 0f;
            ViewAnimHelper.setHeight(mBinding?.beautyControl, 1f)
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                if (it.animatedFraction > 0) {
                    ViewAnimHelper.setHeight(mBinding?.beautyControl, it.animatedFraction * PANEL_HEIGHT)
                }
                mBinding?.beautyControl?.alpha = 1f * it.animatedFraction;
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    LoggerHolder.get().d(TAG, "toggleBeantyPanel :: anim end")
                    isAniming = false
                    hasShowBeautyPanel = true
                    mBinding?.clickTipsText?.isVisible = false
                    // Only once it is fully open are the beauty controls reset and resumed, and
                    // the caller is told that tab 1 is shown.
                    mBinding?.beautyControl?.reset()
                    mBinding?.beautyControl?.onResume()
                    callback?.invoke(1, true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAniming = false
                }

                override fun onAnimationStart(animation: Animator) {
                    LoggerHolder.get().d(TAG, "toggleBeantyPanel :: anim start")
                    isAniming = true
                }
            })
            animator.start()
        } else {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                // The height shrinks as (1 − fraction) × PANEL_HEIGHT. The final frame, with
                // fraction 1, is skipped here, and onAnimationEnd sets the height back to 1.
                if (it.animatedFraction < 1) {
                    ViewAnimHelper.setHeight(mBinding?.beautyControl, (1 - it.animatedFraction) * PANEL_HEIGHT)
                }
                mBinding?.beautyControl?.alpha = (1 - it.animatedFraction) * 1f
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    LoggerHolder.get().d(TAG, "toggleBeantyPanel :: anim end")
                    isAniming = false
                    ViewAnimHelper.setHeight(mBinding?.beautyControl, 1f)
                    mBinding?.beautyControl?.alpha = 0f;
                    hasShowBeautyPanel = false
                    // The tap tip comes back only for non-anchors, the same rule refreshView uses.
                    mBinding?.clickTipsText?.isVisible = UserManager.instance.getCurrentMember().role != 1 // hidden for anchors (role 1)
                    callback?.invoke(1, false)
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAniming = false
                }

                override fun onAnimationStart(animation: Animator) {
                    LoggerHolder.get().d(TAG, "toggleBeantyPanel :: anim start")
                    isAniming = true
                }
            })
            animator.start()
        }
    }

}
