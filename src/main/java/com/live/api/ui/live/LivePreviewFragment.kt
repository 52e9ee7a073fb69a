/*
 * Runs the page shown before going live, where a local camera preview is set up along with beauty,
 * auto-match and task widgets. onCreate registers for EventBus events, sets the PreviewState flags
 * and requests the anchor task and the auto-match status; initViews wires the clicks and observes
 * the view model's LiveData that carries those results. The camera starts only after permissions
 * are granted (onResume, then reqPermission, then initCameraPreview). onStop stops the camera
 * unless the page is being removed and clears hasRequestPermission, so the next resume asks again.
 * Leaving goes through a confirm dialog to exitPreview, and when its pop returns -2 or -3,
 * alreadyHasStop makes the next onResume pop instead of restarting the camera.
 */
package com.live.api.ui.live

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.view.ConfirmQuitDialog
import com.live.api.R
import com.member.common.base.MemberVMFragment
import com.garsavo.event.EventDestroyPreview
import com.garsavo.event.EventRefreshAnchorLivingCount
import app.live.LocalPreviewController
import app.live.LivePreviewViewModel
import app.live.binding.LiveRoomBinding
import app.common.util.CommonUtils2
import app.meldebex.MeldeBexManager
import app.storage.StorageManager2
import app.event.EventPoster
import app.util2.DisplayUtils
import app.util2.AppUtils
import fragment.safepop.FragmentPopHelper
import navigation2.DefaultNavigator as DialogManager
import live.monitor.LiveMonitor
import span.CoinImageSpan
import base.DeviceHelper
import logging.LoggerProvider as LogHelper
import screen.ScreenUtils
import track.TrackEvent
import preview.PreviewState
import analytics.AnalyticsService
import service.ServiceLocator
import analytics.Analytics
import router.Router
import permission.CoroutineHelper
import permission.LoginSource
import helper.ViewAnimHelper
import threading.ThreadUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * @Description 开始直播
 */
class LivePreviewFragment : MemberVMFragment<LiveRoomBinding, LivePreviewViewModel>() {

    /**
     * getName and getCnTitle are passed as page identifiers to every Analytics call and to
     * G.refreshTime.
     */
    override fun getName(): String = "go_live_page"

    override fun getCnTitle(): String = "实时态开播页"

    var type: Int? = null

    /**
     * Created lazily by initCameraPreview and then reused across resumes; stopped in onStop and in
     * exitPreview.
     */
    private var cameraPreviewHelper: LocalPreviewController? = null

    /**
     * Keeps reqPermission to a single request between stops; onStop resets it to false.
     */
    private var hasRequestPermission = false
    /**
     * Set only by exitPreview when safePopBack returns -2 or -3; onResume then pops again instead
     * of starting the camera.
     */
    private var alreadyHasStop = false
    /**
     * Becomes true only when the show animation ends and false only when the hide animation ends,
     * so it picks the direction of the next toggleBeautyPanel.
     */
    private var hasShowBeautyPanel = false
    /**
     * True from onAnimationStart until end or cancel; while it is true, toggleBeautyPanel returns
     * at once, so a tap during an animation is dropped.
     */
    private var isAniming: Boolean = false
    /**
     * Mirrors the last autoMatch value, with null taken as false.
     */
    private var isOpenMatch = false

    /**
     * The view model is created here so that it already exists when onCreate calls getAnchorTask
     * and getAutoMatchStatus.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel = ViewModelProvider(this).get(LivePreviewViewModel::class.java)
    }

    override fun initViews() {
        super.initViews()
        // INVISIBLE keeps the layout space of B and x on low-end devices, so the surrounding views
        // do not shift.
        mBinding?.B?.visibility = if (DeviceHelper.isLowDevice) View.INVISIBLE else View.VISIBLE
        mBinding?.x?.visibility = if (DeviceHelper.isLowDevice) View.INVISIBLE else View.VISIBLE
        // Back and a click on s both open the quit confirmation instead of leaving directly.
        setOnBackListener {
            showConfirmQuitDialog()
        }
        mBinding?.s?.setOnClickListener {
            showConfirmQuitDialog()
        }
        mBinding?.w?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                toggleBeautyPanel()
            }
        })
        // A click on F can only close the panel; when the panel is hidden it does nothing.
        mBinding?.F?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (hasShowBeautyPanel) {
                    toggleBeautyPanel()
                }
            }
        })
        // y is offered only on API 26 and above; on older versions it is GONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            mBinding?.y?.visibility = View.VISIBLE
        else mBinding?.y?.visibility = View.GONE
        mBinding?.y?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Logs the event, calls MeldeBexManager.showFloatView with an empty callback, then
                // pops this fragment, so onStop runs with isRemoving true.
                activity?.apply {
                    val fragment = this@LivePreviewFragment
                    LiveMonitor.logMonitor("open_small_window_live", null, null)
                    MeldeBexManager.showFloatView(this) {
                    }
                    FragmentPopHelper.safePopBack(fragment)
                }
            }
        })
        // A null task leaves the views untouched, a null or empty task list hides z, and otherwise
        // only the first item is rendered.
        mViewModel?.anchorTask?.observe(this) {
            if (it == null) return@observe
            if (it.task_list == null || it.task_list!!.size <= 0) {
                mBinding?.z?.visibility = View.INVISIBLE
                return@observe
            }
            val anchorNewTaskItem = it.task_list!![0]

            anchorNewTaskItem?.let {
                mBinding?.z?.visibility = View.VISIBLE
                // Shows progress against the goal, for example progress 3 with complete_progress
                // 10 gives "3/10".
                mBinding?.C?.text = "${it.progress}/${anchorNewTaskItem.complete_progress}"
                mBinding?.E?.text = anchorNewTaskItem.extra_progress.toString()
                try {
                    // Hindi and Turkish put the coin first. For example, award_bean "50" gives "X
                    // 50 name": the coin image replaces index 0 and bold and colour cover 2 to 4.
                    // Other languages put the name first. With task_name "Daily" (5 chars) the
                    // text is "Daily X 50", the image covers 6 to 7, and bold and colour cover 8
                    // to 10.
                    val locale: Locale = resources.configuration.locale
                    val imageSpan = CoinImageSpan(mContext, R.drawable.live_coin_icon, DisplayUtils.dpToPx(12), 2, 12)
                    if (locale.language == Locale("hi").language || locale.language == Locale("tr").language) {
                        val spStr = SpannableString("X ${anchorNewTaskItem.award_bean} ${anchorNewTaskItem.task_name}")
                        spStr.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        spStr.setSpan(StyleSpan(Typeface.BOLD), (2), (2 + (anchorNewTaskItem.award_bean?.length ?: 0)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spStr.setSpan(ForegroundColorSpan(Color.parseColor("#FFF837")), (2), (2 + (anchorNewTaskItem.award_bean?.length ?: 0)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding?.D?.text = spStr
                    } else {
                        val spStr = SpannableString("${anchorNewTaskItem.task_name} X ${anchorNewTaskItem.award_bean}")
                        spStr.setSpan(imageSpan, (anchorNewTaskItem.task_name?.length ?: 0) + 1, (anchorNewTaskItem.task_name?.length ?: 0) + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        spStr.setSpan(StyleSpan(Typeface.BOLD), ((anchorNewTaskItem.task_name?.length ?: 0) + 3), ((anchorNewTaskItem.task_name?.length ?: 0) + 3 + (anchorNewTaskItem.award_bean?.length ?: 0)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spStr.setSpan(ForegroundColorSpan(Color.parseColor("#FFF837")), ((anchorNewTaskItem.task_name?.length ?: 0) + 3), ((anchorNewTaskItem.task_name?.length ?: 0) + 3 + (anchorNewTaskItem.award_bean?.length ?: 0)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding?.D?.text = spStr
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        // The tip on A appears only while the stored flag is false. After 3 s the flag is saved as
        // true, so later openings skip the tip.
        if (!StorageManager2.defaultCache.getBoolean(
                        "PREF_KEY_SMALL_WINDOW_TIPS", false)) {
            mBinding?.A?.visibility = View.VISIBLE
            val animation: Animation = AnimationUtils.loadAnimation(getContext(), R.anim.live_anim_alpha_change)
            mBinding?.A?.setAnimation(animation)
            ThreadUtils.postDelayed(3000) {
                StorageManager2.defaultCache.put("PREF_KEY_SMALL_WINDOW_TIPS", true)
                // a gone view that still has an animation is drawn on, over the beauty panel's slider
                mBinding?.A?.clearAnimation()
                mBinding?.A?.visibility = View.GONE
            }
        }

        (mBinding?.z?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DisplayUtils.statusBarHeight + ScreenUtils.dpToPx(10f)
        (mBinding?.s?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DisplayUtils.statusBarHeight + ScreenUtils.dpToPx(18f)
        // If matching is on, a dialog asks first. On the !isCancel path the icon is set unchecked
        // and startAutoMatch gets isCancel, which is false there. If matching is off, the icon is
        // set unchecked first and startAutoMatch(true) runs only once permissions are granted; the
        // checked icon comes only from the autoMatch observer.
        mBinding?.x?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isOpenMatch) {
                    DialogManager.showDialog(ConfirmQuitDialog.newInstance(
                            CommonUtils2.getAppContext().getString(R.string.live_auto_match_title),
                            CommonUtils2.getAppContext().getString(R.string.live_auto_match_tips_on),
                            CommonUtils2.getAppContext().getString(R.string.match_close),
                            CommonUtils2.getAppContext().getString(R.string.match_open)) { isCancel ->
                        if (!isCancel) {
                            mBinding?.x?.setImageResource(R.drawable.live_ic_unchecked)
                            mViewModel?.startAutoMatch(isCancel)
                        }
                    })

                } else {
                    mBinding?.x?.setImageResource(R.drawable.live_ic_unchecked)
                    CoroutineHelper.requestPermission(getActivity(), LoginSource.permissions()) { granted, _ ->
                        if (granted) {
                            mViewModel?.startAutoMatch(true)
                        }
                    }
                }
            }

        })
        // This observer is the only place that sets the checked icon and updates isOpenMatch.
        mViewModel?.autoMatch?.observe(this) {
            isOpenMatch = it ?: false
            if (isOpenMatch) {
                mBinding?.x?.setImageResource(R.drawable.live_ic_checked)
            } else {
                mBinding?.x?.setImageResource(R.drawable.live_ic_unchecked)
            }
        }
        // 弹窗监听
        mViewModel?.limitTips?.observe(this) {
            // Each null field of the tips falls back to a string resource, and the dialog cannot
            // be dismissed without a choice. Confirm routes to /member/baseinfo; the show and both
            // choices are reported under "upload_photo_hint_pop".
            DialogManager.showDialog(ConfirmQuitDialog.newInstance(
                    it?.title ?: CommonUtils2.getAppContext().getString(R.string.live_dialog_invite_hint),
                    it?.body ?: CommonUtils2.getAppContext().getString(R.string.live_host_limit_message),
                    it?.cancel ?: CommonUtils2.getAppContext().getString(R.string.dialog_cancel),
                    it?.confirm ?: CommonUtils2.getAppContext().getString(R.string.dialog_confirm),
                    cancelable = false) { isConfirm ->
                if (isConfirm) {
                    Router.navigate("/member/baseinfo")
                    Analytics.click(getName(), getCnTitle(), "confirm", "确认", "upload_photo_hint_pop")
                } else {
                    Analytics.click(getName(), getCnTitle(), "cancel", "取消", "upload_photo_hint_pop")
                }
            })
            Analytics.show(getName(), getCnTitle(), "center", "upload_photo_hint_pop")
        }
        // Refreshed once at setup; later refreshes arrive through refreshAnchorLivingCount.
        mBinding?.G?.refreshTime(getName(), getCnTitle())
    }

    /**
     * Registration comes first so EventDestroyPreview can reach this page for its whole life. The
     * two view model requests deliver their results through the LiveData observed in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
        Router.inject(this)
        // isRunning is cleared in onDestroy, but isVisible is cleared only in exitPreview.
        PreviewState.isRunning = true
        PreviewState.isVisible = true
        MeldeBexManager.dismissFloat()
        CommonUtils2.timestamp = System.currentTimeMillis()
        /**
         * 拉取任务接口
         */
        mViewModel?.getAnchorTask("MatchTime")
        mViewModel?.getAutoMatchStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so the subscriber methods stop receiving after
        // destruction.
        EventPoster.unregister(this)
        PreviewState.isRunning = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        LogHelper.logger.i(TAG, "onPause")
        super.onPause()
    }

    override fun onResume() {
        LogHelper.logger.i(TAG, "onResume")
        super.onResume()
        // After exitPreview could not finish its pop, a resume does not restart the camera: it
        // pops to root when this page is on top, then pops itself.
        if (alreadyHasStop) {
            if (FragmentPopHelper.isTopFragment(this) && isAdded) {
                DialogManager.popToRoot()
            }
            FragmentPopHelper.safePopBack(this)
            return
        }
        // Runs on every resume that follows a stop, because onStop clears hasRequestPermission.
        reqPermission()
    }

    override fun onStart() {
        LogHelper.logger.i(TAG, "onStart")
        super.onStart()
    }

    override fun onStop() {
        LogHelper.logger.i(TAG, "onStop")
        super.onStop()
        // A page being removed leaves the camera to the small window's or the room's preview,
        // which share the engine.
        if (!isRemoving) cameraPreviewHelper?.stopPreview()
        // Lets the next onResume ask for permission again, which restarts the preview.
        hasRequestPermission = false
    }

    /**
     * Returns early when the activity is gone or u is missing. The controller and its link from
     * v's FU listener to beautyListener are made once, but startPreview runs on every call, which
     * restarts the camera after onStop.
     */
    private fun initCameraPreview() {
        val activity = activity
        val container = mBinding?.u
        if (activity == null || !AppUtils.isActivityAlive(activity) || container == null) return
        if (cameraPreviewHelper == null) {
            // If context is null the controller stays null, v gets a null listener, and the next
            // call tries to create it again.
            context?.let { cameraPreviewHelper = LocalPreviewController(it, container) }
            mBinding?.v?.setOnFUControlListener(cameraPreviewHelper?.beautyListener)
            LogHelper.logger.d(TAG, "initCameraPreview ::")
        }
        cameraPreviewHelper?.startPreview()
    }

    /**
     * Runs on the main thread and does the same pop-to-root-then-pop as exitPreview, without
     * stopping the camera or tracking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyPreview(event: EventDestroyPreview) {
        LogHelper.logger.i(TAG, "go_live :: onDestroyPreview")
        if (FragmentPopHelper.isTopFragment(this) && isAdded) {
            DialogManager.popToRoot()
        }
        FragmentPopHelper.safePopBack(this)
    }

    /**
     * 请求权限
     */
    private fun reqPermission() {
        // The flag is set before the asynchronous request, so a second onResume while the request
        // is pending returns early.
        if (hasRequestPermission) return
        hasRequestPermission = true
        // Only a granted result starts the camera; a denial leaves no preview and no retry until
        // the next onStop clears the flag.
        CoroutineHelper.requestPermission(activity, LoginSource.permissions()) { granted, _ ->
            if (granted) initCameraPreview()
        }
    }

    private fun showConfirmQuitDialog() {
        // exitPreview runs only when the callback reports true; false leaves the page as it is.
        DialogManager.showDialog(ConfirmQuitDialog.newInstance(content = CommonUtils2.getAppContext()
                .getString(R.string.live_sure_end_live)) { isCancel ->
            if (isCancel) {
                exitPreview()
            }
        })

    }

    /**
     * The order is: camera stopped, isVisible cleared, match type saved as 0 and auto-match turned
     * off, duration tracked with its end reason, and finally the page popped.
     */
    private fun exitPreview() {
        cameraPreviewHelper?.stopPreview()
        PreviewState.isVisible = false
        LiveMonitor.logMonitor("real_time_status_stop", null, null)
        mViewModel?.saveMatchType(0)
        mViewModel?.startAutoMatch(false)
        /**
         * 直播时长埋点
         */
        ServiceLocator.get<AnalyticsService>(AnalyticsService::class.java)?.track(
                TrackEvent("go_live_duration").apply {
                    put("end_reason", "主播自己关闭")
                })
        if (FragmentPopHelper.isTopFragment(this) && isAdded) {
            DialogManager.popToRoot()
        }
        // safePopBack returns an Int code; -2 and -3 set alreadyHasStop and any other value is
        // only logged.
        val isEndLiveSuc = FragmentPopHelper.safePopBack(this)
        LogHelper.logger.i(TAG, "safePopBack :: error it = $isEndLiveSuc")
        if (isEndLiveSuc == -3 || isEndLiveSuc == -2) {
            alreadyHasStop = true
        }
    }

    /**
     * Each direction runs a 300 ms animator from 0 to 1 that passes PANEL_HEIGHT scaled by the
     * fraction to ViewAnimHelper.animate and fades alpha. For example, halfway through, show
     * passes 150 with alpha 0.5, and hide passes 150 with alpha 0.5.
     */
    fun toggleBeautyPanel() {
        if (isAniming) {
            return
        }
        if (!hasShowBeautyPanel) {
            mBinding?.v?.alpha = 0f
            ViewAnimHelper.animate(mBinding?.v, 1f)
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 300
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    // Fraction 0 is skipped, so the first frame keeps the 1f set just above
                    // instead of passing 0.
                    if (valueAnimator.animatedFraction > 0) {
                        ViewAnimHelper.animate(mBinding?.v, PANEL_HEIGHT * valueAnimator.animatedFraction)
                    }
                    mBinding?.v?.alpha = 1f * valueAnimator.animatedFraction
                }
            })
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    LogHelper.logger.d(TAG, "toggleBeantyPanel :: anim end")
                    isAniming = false
                    hasShowBeautyPanel = true
                    // Once fully shown, v is reset and resumed.
                    mBinding?.v?.reset()
                    mBinding?.v?.onResume()
                }

                // A cancel clears isAniming but leaves hasShowBeautyPanel unchanged, so the next
                // toggle runs the same direction again.
                override fun onAnimationCancel(animation: Animator) {
                    isAniming = false
                }

                override fun onAnimationStart(animation: Animator) {
                    LogHelper.logger.d(TAG, "toggleBeantyPanel :: anim start")
                    isAniming = true
                }
            })
            valueAnimator.start()
        } else {
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 300
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    // Fraction 1 is skipped here; onAnimationEnd passes 1f instead of 0.
                    if (valueAnimator.animatedFraction < 1f) {
                        ViewAnimHelper.animate(mBinding?.v, PANEL_HEIGHT * (1 - valueAnimator.animatedFraction))
                    }
                    mBinding?.v?.alpha = 1f * (1 - valueAnimator.animatedFraction)
                }
            })
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    LogHelper.logger.d(TAG, "toggleBeantyPanel :: anim end")
                    isAniming = false
                    // Restores the same start value the show branch uses, with alpha 0, so the
                    // next show starts from an identical state.
                    ViewAnimHelper.animate(mBinding?.v, 1f)
                    mBinding?.v?.alpha = 0f
                    hasShowBeautyPanel = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    // As in the show branch, a cancel keeps the panel marked as shown.
                    isAniming = false
                }

                override fun onAnimationStart(animation: Animator) {
                    LogHelper.logger.d(TAG, "toggleBeantyPanel :: anim start")
                    isAniming = true
                }
            })
            valueAnimator.start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAnchorLivingCount(event: EventRefreshAnchorLivingCount) {

        // Type 1 refreshes G, type 2 calls showGone, and any other type is ignored.
        if (event.type == 1)
            mBinding?.G?.refreshTime(getName(), getCnTitle())
        else if (event.type == 2)
            mBinding?.G?.showGone()
    }

    companion object {
        /**
         * Used as the tag of every log line in this class.
         */
        private val TAG = LivePreviewFragment::class.java.simpleName
        /**
         * The value passed to ViewAnimHelper.animate at full fraction: show moves toward it and
         * hide moves away from it.
         */
        const val PANEL_HEIGHT = 300f
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveRoomBinding {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        return LiveRoomBinding.inflate(inflater, container, false)
    }

}
