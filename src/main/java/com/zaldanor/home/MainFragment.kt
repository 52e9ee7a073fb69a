/*
 * Builds and runs the home screen. It holds a bottom navigation bar whose tab fragments are
 * swapped into a child container, an online-status card for anchors and card counts for users, and
 * many event-bus handlers that turn incoming events into dialogs. It registers with EventPoster in
 * onCreate and unregisters in onDestroy; LiveTabPresenter is built with this fragment, which
 * implements AnchorView through the override methods below. Many dialogs appear only while this
 * fragment's tag heads the navigator and matching is idle; otherwise a flag such as
 * freeCardNextPop or addCpShow is set and onResume replays it. A one-second RxJava ticker, started
 * on resume or app visibility and stopped on invisibility or destroy, keeps anchors online,
 * advances the anchor reward timer and probes the IM connection.
 */
package com.zaldanor.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralnevan.core.ApmService
import com.core.common.bean.anchor.AnchorStudyStack
import com.core.common.bean.anchor.AnchorTimeBox
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.bean.live.DailyDetail
import com.core.common.bean.live.DailyDialogBean
import com.core.common.bean.live.OnlineDurationBean
import com.core.common.bean.member.BannedMoment
import com.core.common.bean.member.Member
import com.core.common.bean.member.NewUserExposure
import com.core.common.bean.member.SignDataItem
import com.core.common.bean.member.response.OnlineSwitchBean
import com.core.common.event.Event72a02b6354631250
import com.core.common.event.EventAppVisible
import com.core.common.event.EventBecomeVip
import com.core.common.event.EventBillingSuccess
import com.core.common.event.EventChangeTab
import com.core.common.event.EventFreeCardChanged
import com.core.common.event.EventPageRequest
import com.core.common.event.EventRechargeCache
import com.core.common.event.EventSendCoin
import com.core.common.event.home.EventAnchorDialogTips
import com.core.common.event.home.EventAnchorExamDialogTips
import com.core.common.event.home.EventExtendReward
import com.core.common.event.home.EventGoogleCommit
import com.core.common.event.home.EventPaidSignPop
import com.core.common.event.home.EventPayRetryTimer
import com.core.common.event.home.EventRefreshCoin
import com.core.common.event.home.EventRefreshFemaleList
import com.core.common.event.home.EventRefreshUserList
import com.core.common.event.home.EventRefreshVideoList
import com.core.common.event.live.EventCheckAnchorStatus
import com.core.common.event.live.EventNewTaskGetReward
import com.core.common.event.live.LiveMatchStateChangeEvent
import com.core.common.event.member.InviteCodeEvent
import com.core.common.event.member.InviteMemberCodeEvent
import com.core.common.event.member.MemberRefreshEvent
import com.core.common.event.member.MemberRequestEvent
import com.core.common.event.msg.EventUnreadCount
import com.core.common.event.party.EventPlayTrueDare
import com.core.common.event.party.EventRefreshAddAble
import com.core.common.listeners.NoDoubleClickListener
import com.core.member.event.LogoutEvent
import com.core.rtc.RtcService
import com.core.uikit.component.createCommonDialog
import com.core.uikit.containers.BaseImmersiveFragment
import com.core.uikit.navigationbar.UiKitBottomNavigationBar
import com.core.uikit.navigationbar.UiKitBottomNavigationTab
import com.core.uikit.view.ConfirmQuitDialog
import com.core.update.ui.UpdateImmediateDialog
import com.quararo.common.data.event.MatchServiceStopEvent
import com.quararo.config.bean.AppConfiguration
import com.quararo.iwee.live.ui.tabmain.TabHomeFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.zaldanor.bean.NewAnchorGuide
import com.zaldanor.business.pay.api.bean.Product
import com.zaldanor.business.pay.api.bean.ProductWrapper
import com.zaldanor.business.pay.api.ui.dialog.PayVipExperienceDialog
import com.zaldanor.home.dialog.BannedDialog
import com.zaldanor.home.dialog.EvaluationGuideDialog
import com.zaldanor.home.dialog.ExamNoticeDialog
import com.zaldanor.home.dialog.FreeCardTipDialog
import com.zaldanor.home.dialog.NewUserExposureDialog
import com.zaldanor.home.dialog.OperationActivityDialog
import com.zaldanor.home.dialog.UpgradeLevelDialog
import com.zaldanor.home.dialog.VideoFullScreenDialog
import com.zaldanor.evbero.data.event.NorviTraLeaveEvent
import com.zaldanor.evbero.dialog.PartyCpApplyPlaymateDialog
import com.zaldanor.evbero.dialog.PartyCpApplySweetieDialog
import com.iweetalk.R
import com.live.api.data.event.EventLiveFinish
import com.live.api.ui.dialog.ChangeAnchorDialog
import com.live.api.ui.dialog.GiveFreeCardDialog
import com.live.api.ui.dialog.LiveTimeRewardCoinDialog
import com.live.api.ui.dialog.ReceiveRewardDialog
import com.live.api.ui.dialog.SignDialog
import com.live.api.ui.dialog.SignInSuccessDialog
import com.live.api.ui.live.LiveFragment
import com.member.common.view.MemberViewHelper
import com.quabevex.conversation.listener.DoubleClickTouchListener
import com.quabevex.view.MsgTopFloatView
import com.garsavo.event.Event1V1CardChange
import com.garsavo.event.EventBannedCheck
import com.garsavo.event.EventBecomeAnchorDialog
import com.garsavo.event.EventCoupleApplyReply
import com.garsavo.event.EventEvaluation
import com.garsavo.event.EventGetLog
import com.garsavo.event.EventImStatus
import com.garsavo.event.EventLevelUpgradeTask
import com.garsavo.event.EventNewAnchorGuide
import com.garsavo.event.EventPush
import com.garsavo.event.EventPushFriendOnline
import com.garsavo.event.EventRefreshAnchorLivingCount
import com.garsavo.event.EventStopSayHi
import com.garsavo.event.EventUserExposure
import com.garsavo.event.EventVideoPop
import com.garsavo.event.EventVipExperience
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import user.UserManager
import analytics.Analytics
import app.common.util.CommonUtils2
import app.common.util.DateUtils
import app.common.util.LaunchDateChecker
import app.common.util.ToastUtils
import app.event.EventPoster
import app.config2.AppConfigManager
import app.databinding.FragmentMainBinding
import app.meldebex.MeldeBexManager
import app.im2.ImManager
import app.im2.state.ImConnectionState
import logging.Logger2
import app.upload.LogUploader
import app.anchor.view.AnchorView
import app.anchor.view.LiveTabPresenter
import app.message2.BadgeManager
import app.message2.MessageRepository
import middleware.FloatWindowMiddleware
import middleware.RouterMiddleManager
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator
import online.OnlineStatusActivity
import pagestate.PageStateResolver
import app.pay.billing.CoinPayPresenter
import app.pay.billing.PayActivityView
import permission.CoroutineHelper
import permission.LoginSource
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import fragment.safepop.FragmentPopHelper
import preview.PreviewState
import app.live.api.LiveRepository
import resume.ResumeNotifier
import router.Router
import config.PayChannel
import config.SdkHolder
import upgrade.UpdateManagerFactory
import service.ServiceLocator as ServiceManager
import live.member.CoinManager
import live.member.FeedbackConfigManager
import live.member.LiveFlags
import live.member.MatchServiceState
import app.storage.StorageManager2
import v4.StringUtils
import app.ui.PopupBuilder
import tab.TabConfig
import threading.ThreadUtils
import analytics.AnalyticsService
import track.TrackEvent
import analytics.AnalyticsTracker
import app.lifecycle.LifecycleCallback
import screen.ScreenUtils
import app.util2.DeviceInfo
import app.util2.JsonUtils
import app.util2.NetworkUtils

class MainFragment : BaseImmersiveFragment(), AnchorView {
    companion object {
        /**
         * Simple class name, used as the log tag for every Logger2 call in this class.
         */
        val TAG: String = (MainFragment::class.java).simpleName
    }

    /**
     * Inflated once in onCreateView and kept for the life of the fragment, so later view creations
     * return the same root. It is null before the first onCreateView, which is why every view
     * access goes through ?.
     */
    var mBinding: FragmentMainBinding? = null
    /**
     * Index of the tab to select when no tab tag is pending. It starts at 1 and may be overridden
     * by the "tab_index" argument. addTabs replaces it with the presenter's index, each tab
     * selection overwrites it, and initNavigationBar resets it to 0 after switching to it.
     */
    var mTabIndex : Int = 1
    /**
     * Tag of a tab to open, read from the "tab_tag" argument. initNavigationBar prefers it over
     * mTabIndex and clears it once it has switched tabs.
     */
    var mTabTag: String = ""
    /**
     * One-shot 15-second pay-history timer started by welroVexTimerEvent. A non-zero status event
     * or onDestroy disposes it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Tag of the selected tab, set in tabListener.onSelect. It is null until the first selection;
     * page-info lookups then pass an empty string.
     */
    var mCurrentTabTag: String? = null
    /**
     * Creation time in milliseconds. receiveVideoPop holds back non-push video pops until 5000 ms
     * after it.
     */
    private var startTime : Long = 0L
    /**
     * true while the anchor connect card shows its compact form, with only the small status text.
     * Each tap on layoutConnectStatus flips it.
     */
    private var isSwitch = false
    private var isResume = false
    /**
     * true while the free card dialog is open. userLevelUpgrade stores its event instead of
     * showing a dialog during that time, and the free card dialog's close callback shows the
     * stored one.
     */
    private var freeCardShow = false
    /**
     * Deferred-pop flags. Each is set when its dialog could not be shown at that moment, for
     * example because another page was on top, and onResume clears it and retries.
     */
    private var sendCoinNextPop = false
    private var freeCardNextPop = false
    private var newUserExposureShow = false
    /**
     * Set on every showSignDialog call and cleared only by the sign dialog's close callback. Until
     * then, onResume asks for the sign list again on each resume while matching is not stopped.
     */
    private var signDialogPop = false
    private var addCpShow = false
    // 是否正在显示申诉中
    var isShowingAppeal = false
    /**
     * Created in initView and added to the activity's app_float_container, not to this fragment's
     * layout. It shows friend-online banners and is hidden on logout.
     */
    var topFloatView : MsgTopFloatView? = null
    /**
     * Update manager created by checkUpdate for non-anchors. It receives forwarded
     * onActivityResult calls and is destroyed in onDestroy.
     */
    private var updateManager: LifecycleCallback? = null
    // free card count and micCard count cache
    private var freeCardCount = "0"
    /**
     * Each count arrives in its own event (EventFreeCardChanged or Event1V1CardChange), so both
     * are cached: a handler that updates one count passes the cached value of the other to
     * showFreeCardCount.
     */
    private var micCardCount = "0"
    /**
     * receiveMsg drops every EventPush until this is true. It is an AtomicBoolean, so a write from
     * any thread is seen by the main-thread handler.
     */
    var syncEnd = AtomicBoolean(false)
    /**
     * Built on first use with this fragment as its AnchorView. The lazy delegate then always
     * returns the same instance, though call sites use ?. because of the declared nullable type.
     */
    internal val mPresenter: LiveTabPresenter? by lazy { LiveTabPresenter(this) }
    /**
     * Data for the new-user exposure dialog. It is filled by EventUserExposure or by the onCreate
     * fallback timer, which builds zero-count data only when this is still null.
     */
    private var newUserExposure: NewUserExposure? = null
    /**
     * Subscription of the one-second ticker in uploadOnlineDuration; null when no ticker has been
     * started or after cancelUploadOnline.
     */
    private var disposeOnlineDuration: Disposable? = null
    /**
     * true while a ticker runs, so repeated onResume and visibility events never start a second
     * one. cancelUploadOnline resets it.
     */
    private var hasUpload = false
    /**
     * Time of the last back press that only showed the exit hint. A second press within 2000 ms of
     * it finishes the activity.
     */
    private var lastExitTime: Long = 0L
    /**
     * Starts true, so the first IM check that finds the connection down only uploads the status
     * quietly. The ticker then sets it to false, so a later failed check also tracks im_error and
     * shows a toast. EventImStatus sets it back to true.
     */
    private var isUploadImStatus = true
    /**
     * Time of the last weak-network toast, used to show at most one every 2000 ms.
     */
    private var showToastImTime = 0L
    /**
     * Member fetched from UserManager on first access and then reused by every later read of this
     * property. Several methods instead call UserManager.getInstance().getMember() each time.
     */
    private val mCurrentMember: Member? by lazy { UserManager.getInstance().getMember() }
    /**
     * Lets onResume skip ResumeNotifier.onHomeResume on the first resume after creation, calling
     * it on every later one.
     */
    private var isFirstOnResume = true
    /**
     * Makes the first anchor resume request status "on" explicitly. Later resumes call
     * switchOnline with no status argument.
     */
    private var anchorInit = false
    /**
     * Latest events of each kind, read when the matching dialog is finally shown, so a deferred
     * pop uses the newest data. levelUpgradeEvent is cleared once its dialog has been shown.
     */
    private var freeCardChangedEvent: EventFreeCardChanged? = null
    private var sendCoinEvent:EventSendCoin? = null
    private var levelUpgradeEvent: EventLevelUpgradeTask? = null
    private var addCpMsg: EventCoupleApplyReply? = null
    /**
     * Reward dialog currently shown. showNewTaskDialogEvent dismisses it before showing a new one,
     * so at most one is open.
     */
    private var liveTimeRewardCoinDialog: LiveTimeRewardCoinDialog? = null

    /**
     * Runs the home setup that needs no view. It registers for events, then asks the presenter for
     * banned status, home config, member info, pop config and version, and then splits by role. It
     * ends by fetching coins, applying feedback config, reporting push permission, requesting
     * permissions, scheduling the sign list and navigating to the limit-discount route.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.i(TAG, "onCreate ::")
        Router.inject(this)
        // Sets the engine of the GSY video player library for the whole process, so players
        // created later use Exo2PlayerManager.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        RouterMiddleManager.registerActionMiddleware(FloatWindowMiddleware::class.java)
        MemberViewHelper.setMode(4)
        startTime = System.currentTimeMillis()
        // Registering here rather than in onCreateView means events posted before the view exists
        // still reach the handlers. For that reason they reach views only through ?. or after
        // isOperational checks.
        EventPoster.register(this)
        
        // 当前角色
        var role = mCurrentMember?.role == 1
        // A member whose role is not 1 gets FLAG_SECURE on the activity window, which keeps its
        // content out of screenshots and screen recordings. onDestroy clears the flag, and
        // setFlagSecure may change it later.
        if (!role) {
            // user
            StorageManager2.getDefaultCache().getBoolean("flag_secure",false)
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            // anchor
            StorageManager2.getDefaultCache().getBoolean("flag_secure",true)
        }
        mPresenter?.init()
        mPresenter?.checkBannedStatus()
        mPresenter?.getHomeConfig()
        mPresenter?.getMemberInfo()
        mPresenter?.getPopConfig()
        mPresenter?.checkVersion()
        // Role-specific requests use isAnchor() on the cached member, while the FLAG_SECURE branch
        // above tests role == 1 directly.
        if (mCurrentMember?.isAnchor() == true) {
            mPresenter?.getAnchorStudyStack()
            mPresenter?.getOnlineSwitch()
            mPresenter?.getAnchorTimeBox()
        } else {
            // Passing null clears every LiveFlags value for users, so no anchor-guide state from
            // an earlier session remains.
            showNewGuide(null)
            // enter_home_show_video：进首页弹视频流
            val enter_home_show_video = (AppConfigManager.getActiveStore()
                .get() as AppConfiguration?)?.enter_home_show_video
            val isEnterAppShowVideo = enter_home_show_video?.is_enter_app_show_video
            val havingPopUserExposure = StorageManager2.getNotClearCache().getBoolean("user_exposure", false)
            // The exposure dialog is skipped when config asks to open the video stream on entry,
            // or when this install already confirmed the dialog, whose callback stores
            // "user_exposure" = true in the not-clear cache.
            if (isEnterAppShowVideo == true || havingPopUserExposure) {
                // Marking exposure done lets receiveVideoPop show non-stead pops, which it
                // otherwise rejects with reason new_user_dialog.
                LiveMonitor.setUserExposureDone(true)
                mPresenter?.matchPop(action = 0)
            } else {
                LiveMonitor.setUserExposureDone(false)
                // 等待多少秒再弹曝光弹窗
                var showExposureDialogTime = (AppConfigManager.getActiveStore()
                    .get() as AppConfiguration?)?.enter_home_show_video?.show_exposure_dialog_time ?: 30

                // The delay is the configured seconds times 1000; the default 30 gives 30000 ms.
                // If EventUserExposure has delivered data before then, newUserExposure is already
                // set and this fallback does nothing.
                ThreadUtils.postDelayed(showExposureDialogTime.times(1000L)) {
                    if (newUserExposure == null) {
                        // Fallback data with all three counts at 0, so the dialog still appears
                        // when no exposure data arrived.
                        newUserExposure = NewUserExposure()
                        newUserExposure?.diamond_count = 0
                        newUserExposure?.card_count = 0
                        newUserExposure?.match_card_count = 0
                        showUserExposureDialog()
                    }
                }
            }
        }
        CoinManager.fetchCoinCount(false)
        FeedbackConfigManager.applyFeedbackConfig()
        pushSensor()

        PreviewState.setActive(false)
        checkPermission()
        // Asks for the sign list 2000 ms after creation; checkSignDialog drops the request if the
        // fragment is no longer operational by then.
        checkSignDialog(2000L)

        Router.navigate(
            "/pay/showLimitDiscountDialog",
            "action" to "small_r_first_use_app_today"
        )
    }

    /**
     * Reads the start tab from the arguments and removes both keys, so a later view creation with
     * the same arguments does not force that tab again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mTabIndex = arguments?.getInt("tab_index", mTabIndex) ?: mTabIndex
        mTabTag = arguments?.getString("tab_tag", mTabTag) ?: mTabTag
        arguments?.remove("tab_index")
        arguments?.remove("tab_tag")
        Logger2.i(TAG, "onCreateView :: tabIndex = $mTabIndex, tab_tag=$mTabTag instance = ${hashCode()}")
        // The binding is built only on the first call: tabs load, views are wired, push and sync
        // work starts and the user agent is stored once. Later calls return the same root view.
        if (mBinding == null) {
            mBinding = FragmentMainBinding.inflate(inflater, container, false)
            mPresenter?.loadTabs()
            initView()
            postInitBusiness()
            initUserAgent()
        }
        return mBinding?.root
    }

    /**
     * Undoes onCreate and stops timers: it clears FLAG_SECURE, stops event delivery, destroys the
     * update manager, disposes the pay retry timer and stops the online ticker.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger2.w(TAG, "onDestroy")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        EventPoster.unregister(this)
        updateManager?.onDestroy()
        mDisposable?.dispose()
        cancelUploadOnline()
    }

    /**
     * Only anchors are asked for the LoginSource permissions here; the result callback ignores
     * both of its values.
     */
    private fun checkPermission() {
        if (UserManager.getInstance().getMember().isAnchor()) {
            CoroutineHelper.requestPermissions(
                activity,
                LoginSource.getPermissions()
            ) { _, _ -> }
        }
    }


    /**
     * onResume and paidSignPop pass 0 to ask without a delay; onCreate passes 2000 ms.
     */
    private fun checkSignDialog(longTime:Long) {
        ThreadUtils.postDelayed(longTime) {
            // A home gone in the meantime (a logout) asks nothing more.
            if (FragmentPopHelper.isOperational(this)) getMPresenter()?.getSignList()
        }
    }

    /**
     * Only the first matching branch runs. An out-of-coins end always opens recharge and leaves
     * every guide flag untouched. Otherwise the recharge guide, then the finish guide, then the
     * VIP guide is checked, and the one consumed is reset so it fires once. The finish guide only
     * resets its flag and shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomFinish(event: EventLiveFinish) {
        Logger2.d(TAG, "onLiveRoomFinish::")
        when {
            event.endReason == "have_no_coins" -> {
                LiveRepository.showRecharge(2)
            }
            CoinManager.needRechargeGuide() -> {
                CoinManager.resetRechargeGuide()
                LiveRepository.showRecharge(2)
            }
            CoinManager.needFinishGuide() -> {
                CoinManager.resetFinishGuide()
            }
            CoinManager.needVipGuide() -> {
                CoinManager.resetVipGuide()
                LiveRepository.showRecharge(2)
            }
        }
    }

    //启动google支付
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startGoogleEvent(event: Event72a02b6354631250) {
        Logger2.d(TAG, "startGoogleEvent :: ")
        // If the JSON does not parse to a Product, the wrapper goes to showPayActivity with no products
        // set.
        val product = JsonUtils.fromJson(event.data, Product::class.java)
        val productWrapper = ProductWrapper()
        product?.let {
            productWrapper.products = arrayListOf(it)
        }
        PayActivityView().showPayActivity(productWrapper)
    }

    /**
     * An "apply" message is stored in addCpMsg and shown or deferred by showAddCpDialog. A "reply"
     * shows show_msg only for refuse or agree, always posts EventRefreshAddAble, and an agreed
     * playmate reply also posts EventPlayTrueDare with the target member. Other actions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coupleApplyReplyEvent(msg : EventCoupleApplyReply) {
        if (msg.msgContent.action == "apply") {
            addCpMsg = msg
            showAddCpDialog()
        } else if (msg.msgContent.action == "reply") {
            if (msg.msgContent.response == "refuse" || msg.msgContent.response == "agree") {
                ToastUtils.showMessage(msg.msgContent.show_msg)
            }
            EventPoster.post(EventRefreshAddAble())
            if (msg.msgContent.couple_type == "playmate" && msg.msgContent.response == "agree") {
                EventPoster.post(EventPlayTrueDare(msg.msgContent.target_member))
            }
        }
    }

    /**
     * Runs on every resume. A pending tab tag wins over mTabIndex; the tag is looked up through
     * the presenter and ignored when its index is null or negative. The tag is cleared only after
     * a switch, so a tag naming the tab already selected stays set for later resumes.
     */
    private fun initNavigationBar() {
        if (!TextUtils.isEmpty(mTabTag)) {
            val index = mPresenter?.getTabIndex(mTabTag)
            if (index != null && index >= 0) {
                val selectIndex = mBinding?.bottomNavigationBar?.getCurrentPosition()
                if (selectIndex != index) {
                    Logger2.i(TAG, "onViewCreated :: change select $index")
                    mBinding?.bottomNavigationBar?.selectTab(index)
                    mTabTag = ""
                }
            }
        } else if (mTabIndex >= 0) {
            val selected = mBinding?.bottomNavigationBar?.getCurrentPosition() == mTabIndex
            if (!selected) {
                Logger2.i(TAG, "onViewCreated :: change select $mTabIndex")
                mBinding?.bottomNavigationBar?.selectTab(mTabIndex)
                mTabIndex = 0
            }
        }
        Logger2.i(TAG, "onViewCreated :: change select $mTabIndex  Tag $mTabTag")
        // The msg tab gets a double-click touch listener keyed "msg"; a new listener is installed
        // on every resume.
        val msg = mBinding?.bottomNavigationBar?.findTabByTag("msg")
        // msg
        msg?.setOnTouchListener(DoubleClickTouchListener("msg"))
    }

    /**
     * Wires the back handler, the top float view and every click handler of the header cards. It
     * is called once, when the binding is first inflated.
     */
    private fun initView() {
        setOnBackListener {
            // Example: a press at 10000 ms shows the hint, and a press at 11500 ms is within 2000
            // ms, so it releases MeldeBexManager and the RTC service and then finishes the
            // activity. A press at 12500 ms would only show the hint again.
            if (System.currentTimeMillis() - lastExitTime > 2000L) {
                ToastUtils.showResToast(R.string.exit_press_again)
                lastExitTime = System.currentTimeMillis()
            } else {
                MeldeBexManager.release()
                RtcService.destroy()
                activity?.finish()
            }
        }

        // Built from the fragment's context. With no context there is no float view, and the later
        // friend-online and logout calls on it do nothing.
        topFloatView = if (context != null) MsgTopFloatView(context!!) else null
        // The insets listener removes itself on its first call, so the top padding is set once
        // from the system window top inset and not on later changes. Returning CONSUMED keeps the
        // insets from going further down the view tree.
        topFloatView?.let {
            // 顶部留出状态栏高度
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                topFloatView?.setOnApplyWindowInsetsListener(null)
                topFloatView?.setPadding(0, insets.toWindowInsets()?.systemWindowInsetTop ?: 0, 0, 0)
                WindowInsetsCompat.CONSUMED
            }
            val contentView = activity?.findViewById<FrameLayout>(R.id.app_float_container)
            contentView?.addView(it)
        }

        // 免费次数
        mBinding?.ivFreeCard?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                showCardTipDialog(1)
            }
        })

        mBinding?.layoutMicCard?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                showCardTipDialog(2)
            }
        })

        // The mic card block shows only when isVipEnable() is true at view creation.
        mBinding?.layoutMicCard?.visibility =
            if (UserManager.getInstance().getMember().isVipEnable()) View.VISIBLE else View.GONE

        // The tip dialog explains the current state: the online text when LiveMonitor.switchValue
        // is "on", the offline text for any other value.
        mBinding?.ivConnectTip?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                context?.let {
                    DefaultNavigator.showDialog(
                        ConfirmQuitDialog.newInstance(
                            content = it.getString(
                                if (LiveMonitor.switchValue == "on") R.string.main_connect_online_tip
                                else R.string.main_connect_offline_tip
                            ),
                            confirmText = it.getString(R.string.dialog_ok),
                            singleButton = true
                        ) { }
                    )
                }
            }
        })
        // 切换在线状态
        mBinding?.viewSwitch?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Going offline needs confirmation: trackStatus(2) when the dialog is shown, and
                // trackStatus(3) only on its Offline button (its Online button keeps the anchor
                // online). Going online applies at once.
                if (LiveMonitor.switchValue == "on") {
                    DefaultNavigator.showDialog(
                        ConfirmQuitDialog.newInstance(
                            content = CommonUtils2.getAppContext().getString(R.string.main_switch_offline_tip),
                            cancelText = CommonUtils2.getAppContext().getString(R.string.common_status_offline),
                            confirmText = CommonUtils2.getAppContext().getString(R.string.common_status_online)
                        ) { online ->
                            if (!online) {
                                getMPresenter()?.switchOnline("off", mCurrentTabTag)
                                trackStatus(3)
                            }
                        }
                    )
                    trackStatus(2) // offline
                } else {
                    getMPresenter()?.switchOnline("on",mCurrentTabTag)
                    trackStatus(1) // online
                }
            }
        })
        // 离线、在线
        mBinding?.layoutConnectStatus?.setOnClickListener(object : NoDoubleClickListener() {
            // Flips between the full card (title, tip icon and large status) and the compact form
            // with only the small status text. The compact text and its color are set from
            // switchValue each time it appears.
            override fun onNoDoubleClick(v: View?) {
                isSwitch = !isSwitch
                if (isSwitch) {
                    mBinding?.tvConnectTitle?.visibility =View.GONE
                    mBinding?.ivConnectTip?.visibility = View.GONE
                    mBinding?.tvConnectStatus?.visibility = View.GONE
                    mBinding?.tvConnectStatusSmall?.visibility = View.VISIBLE
                    if (LiveMonitor.switchValue == "on") {
                        mBinding?.tvConnectStatusSmall?.text = CommonUtils2.getAppContext().getString(R.string.common_status_online)
                        mBinding?.tvConnectStatusSmall?.setTextColor(Color.parseColor("#71CA6B"))
                    } else {
                        mBinding?.tvConnectStatusSmall?.text = CommonUtils2.getAppContext().getString(R.string.common_status_offline)
                        mBinding?.tvConnectStatusSmall?.setTextColor(Color.parseColor("#3B374E"))
                    }
                } else {
                    mBinding?.tvConnectTitle?.visibility =View.VISIBLE
                    mBinding?.ivConnectTip?.visibility = View.VISIBLE
                    mBinding?.tvConnectStatus?.visibility = View.VISIBLE
                    mBinding?.tvConnectStatusSmall?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Reports a tap on the online switch for the page resolved from the current tab and the home
     * tab fragment: 1 gives switch_online, 2 gives switch_offline, any other value gives
     * offline_check. It returns early when the fragment is detached or has no host, because
     * childFragmentManager needs an attached fragment.
     */
    fun trackStatus(type: Int) {
        if (!isAdded || hostIsNull()) {
            return
        }
        val tabHomeFragment = childFragmentManager.findFragmentById(R.id.tab_content) as? TabHomeFragment
        val pair: Pair<String, String> = PageStateResolver.resolvePageInfo(mCurrentTabTag ?: "", tabHomeFragment)
        Analytics.trackClick(
            pair.first,
            pair.second,
            when (type) {
                1 -> "switch_online"
                2 -> "switch_offline"
                else -> "offline_check"
            },
            when (type) {
                1 -> "切换在线"
                2 -> "切换离线"
                else -> "确认离线"
            }
        )
    }

    /**
     * Runs postInitSync in a lifecycle coroutine that is cancelled when the fragment is destroyed.
     * The launch intent is then handled as a push only if its action is "action_push" or it
     * carries a non-empty push content type.
     */
    private fun postInitBusiness() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                postInitSync()
            }
        }
        // 非推送启动且没有推送内容类型时不处理推送
        if (activity?.intent?.action != "action_push") {
            val contentType = activity?.intent?.getStringExtra("intent_key_push_content_type")
            if (StringUtils.isEmpty(contentType)) {
                return
            }
        }
        pushIntent(activity?.intent)
    }

    /**
     * Reads the WebView default user agent on a background thread and stores it under
     * DeviceInfo.userAgentPrefKey. Any exception is swallowed and nothing is stored; a missing
     * context also skips the write.
     */
    private fun initUserAgent() {
        ThreadUtils.runAsync {
            val context = context
            if (context != null) {
                try {
                    val ua = WebSettings.getDefaultUserAgent(context)
                    StorageManager2.getNotClearCache().putString(DeviceInfo.userAgentPrefKey, ua)
                } catch (ignore: Exception) {
                    // ignore
                }
            }
        }
    }

    /**
     * Has no thread mode, so it runs on the thread that posted the logout; it only hides the float
     * view.
     */
    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        Logger2.d(TAG, "onLogoutEvent::RecommendService::stopService")
        topFloatView?.hide()
    }

    /**
     * Rebuilds the bar from scratch. Each TabConfig yields a tab whose inactive and active styles
     * differ only in icon and text color, with a 31x30 dp icon, and the msg tab gets a badge
     * style. setup attaches the tab fragments to tab_content through childFragmentManager and
     * starts on tabIndex; the select listener is set after setup. Nothing happens without a
     * context.
     */
    override fun addTabs(dataList: List<TabConfig>, tabIndex: Int) {
        val context = this.context ?: return
        mBinding?.bottomNavigationBar?.let {
            it.cleanItems()
            // 避免闪现title
            it.setNeedHidenTitle(true)
            dataList.forEach { data: TabConfig ->
                it.addItem(
                    UiKitBottomNavigationTab(context).apply {
                        setTabInActiveStyle(
                            PopupBuilder()
                                .title(data.getTitle() ?: "")
                                .tag(data.getTag())
                                .icon(data.getIcon())
                                .textColor(data.getTextColor())
                                .textSize(data.getTextSize())
                                .animation(data.getAnimation())
                        )
                        setTabActiveStyle(
                            PopupBuilder()
                                .title(data.getTitle() ?: "")
                                .tag(data.getTag())
                                .icon(data.getSelectedIcon())
                                .textColor(data.getSelectedTextColor())
                                .textSize(data.getTextSize())
                                .animation(data.getAnimation())
                        )
                        setFragmentClass(data.getFragmentClass())
                        tag = data.getTag()
                        setIconSize(Size(ScreenUtils.dp2px(31f), ScreenUtils.dp2px(30f)))
                        if (data.getTag() == "msg") {
                            setBadgeTextSize(10F)
                            setBadgeResId(R.drawable.msg_shape_circle_red2)
                        }
                    }
                )
            }
            mTabIndex = tabIndex
            it.setup(childFragmentManager, R.id.tab_content, mTabIndex)
            it.setOnSelectListener(tabListener)
        }
    }


    /**
     * Shows the badge count or hides the badge for one tab; an index with no tab is ignored.
     */
    override fun updateTab(index: Int, config: TabConfig) {
        mBinding?.bottomNavigationBar?.let {
            val tab = it.getTabAt(index)
            if (tab != null) {
                if (config.isShowBadge()) {
                    tab.showBadge(config.getBadgeCount())
                } else {
                    tab.hideBadge()
                }
            }
        }
    }

    //可见性change
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appVisibleChange(appVisibleEvent: EventAppVisible) {
        // Runs the ticker only while the app is visible. Because uploadOnlineDuration checks
        // hasUpload, a visible event that follows onResume starts no second ticker.
        if (appVisibleEvent.isAppVisible) {
            uploadOnlineDuration()
        } else {
            cancelUploadOnline()
        }
    }

    /**
     * Users stop say-hi while the home is paused, and onResume starts it again. The online ticker
     * keeps running here; only app invisibility or onDestroy stops it.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        Logger2.w(TAG, "onPause")
        if (mCurrentMember?.isUser()==true){
            getMPresenter()?.stopSayHi()
        }
    }

    /**
     * The login check comes first, so a resume while logged out changes no state and starts
     * nothing. After it come, in order, tab selection and unread count, pay-history checks,
     * deferred pops, the anchor online status or the user's say-hi, and finally the online ticker.
     */
    override fun onResume() {
        super.onResume()
        Logger2.i(TAG, "onResume")
        // A logout pops the pages over the home, which comes back for a moment before the login
        // entry replaces it: it then opens no dialog and asks the server nothing.
        if (!UserManager.isLoggedIn()) return
        isResume = true
        initNavigationBar()
        updateMsgUnreadCount()
        // The first resume of each day checks pay history with true as the second argument. On
        // other resumes a check runs only when an order is pending and the selected tab is not the
        // "main" tab.
        if (DateUtils.isNewDayForKey("startAppTime_payHistoryRecordCheck")) {
            Logger2.i(TAG, "for the first time today order")
            activity?.let {
                CoinPayPresenter(it).checkPayHistory("进入首页", true)
            }
        } else {
            if (CoinPayPresenter.hasPendingOrder() &&
                mBinding?.bottomNavigationBar?.getCurrentPosition() != mPresenter?.getTabIndex("main")) {
                activity?.let {
                    CoinPayPresenter(it).checkPayHistory("进入首页")
                }
            }
        }
        // The first resume after creation only clears the flag; every later one notifies
        // ResumeNotifier.
        if (isFirstOnResume) {
            isFirstOnResume = false
        } else {
            ResumeNotifier.onHomeResume()
        }
        // Deferred pops are replayed in this order: free card, send coin, sign list, new-user
        // exposure, couple apply. Each flag is cleared first; the exposure and couple-apply
        // methods set theirs again if still blocked, while the free card and send coin dialogs are
        // shown without an on-top check.
        if (freeCardNextPop) {
            freeCardNextPop = false
            showFreeCardDialog()
        }
        if (sendCoinNextPop) {
            sendCoinNextPop = false
            showSendCoinDialog()
        }
        // Skipped while the match service is stopped; signDialogPop stays set for a later resume.
        if (signDialogPop && !MatchServiceState.stopped) {
            checkSignDialog(0L)
        }
        if (mCurrentMember?.isAnchor() == false) {
            // user
            getMPresenter()?.getCoinInfo()
        }

        if (newUserExposureShow) {
            newUserExposureShow = false
            showUserExposureDialog()
        }

        if (addCpShow) {
            addCpShow = false
            showAddCpDialog()
        }

        // The first anchor resume asks for "on" and sets anchorInit; later resumes call
        // switchOnline with only the tab tag.
        if (mCurrentMember?.isAnchor() == true) {
            if (anchorInit == false) {
                anchorInit = true
                getMPresenter()?.switchOnline("on", mCurrentTabTag)
            } else {
                getMPresenter()?.switchOnline(tabTag = mCurrentTabTag)
            }
        }

        if (mCurrentMember?.isUser() == true) {
            getMPresenter()?.startSayHi()
            // Users who started matching more than 120000 ms ago get the video match pop again; a
            // stored start time of 0 skips this. Example: a start 150000 ms ago passes, one 60000
            // ms ago does not.
            var startMatchingTs = LiveMonitor.getStartMatchTime()
            if (startMatchingTs != 0L) {
                if (System.currentTimeMillis() - startMatchingTs > 120000L) {
                    Logger2.i(TAG, "main matchPop :: ")
                    getMPresenter()?.matchPop(action = 0)
                }
            }
        }
        // Started last, after the login check, so a resume while logged out never starts the
        // ticker.
        uploadOnlineDuration()
    }

    /**
     * Uploads logs with the file size, live id and reason from the event; with no context nothing
     * is uploaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetLog(event: EventGetLog) {
        this.context?.let {
            LogUploader.uploadLog(it, event.fileSize, event.liveId, event.reason)
        }
    }

    /**
     * Runs on the posting thread and only forwards the event's source, live id and member to the
     * presenter.
     */
    @Subscribe
    fun getEvaluationTags(event: EventEvaluation) {
        Logger2.i(TAG, "evaluation :: liveId = ${event.liveId}")
        getMPresenter()?.getEvaluationTags(event.comeFrom,
            event.liveId,event.member)
    }

    /**
     * Every MemberRequestEvent, even a null one, reloads member info through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberUpdate(event: MemberRequestEvent?) {
        Logger2.d(TAG, "memberUpdate ::")
        mPresenter?.getMemberInfo()
    }

    // im在线状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkoutImStatus(event: EventImStatus) {
        // Resetting isUploadImStatus makes the next failed IM check in the ticker quiet again; the
        // event itself is tracked as im_error_anchor or im_error_user.
        isUploadImStatus = true
        ApmService.getEventService().track(
            "im_error_${if (UserManager.getInstance().getMember().isAnchor()) "anchor" else "user"}"
        ) { }
    }

    /**
     * Type 1 shows a single-button kicked-out notice. Type 2 starts a call with the event's pair,
     * when present, passing 17 as given. Other types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaveEvbeRoEvent(event: NorviTraLeaveEvent) {
        Logger2.d(TAG, "NorviTraLeaveEvent :: ")
        when(event.type){
            1->{
                DefaultNavigator.showDialog(
                    ConfirmQuitDialog.newInstance(
                        content = CommonUtils2.getAppContext().resources.getString(
                            R.string.party_live_kicked_out
                        ),
                        confirmText = "OK",
                        singleButton = true
                    ) { }
                )
            }
            2->{
                event.pair?.let {
                    getMPresenter()?.startCall(it, 17)
                }
            }
        }
    }

    //用戶等級提高
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLevelUpgrade(msg:EventLevelUpgradeTask){
        // The upgrade dialog shows at once only when no free card dialog is open and LiveMonitor
        // allows pops. Otherwise the event is kept, replacing any earlier kept one, and is shown
        // when a free card dialog closes.
        if (!FragmentPopHelper.isOperational(this)) {
            return
        }

        if (!freeCardShow && LiveMonitor.canShowPop()) {
            DefaultNavigator.showDialog(
                UpgradeLevelDialog.newInstance(msg.msgContent)
            )
        } else {
            levelUpgradeEvent = msg
        }
    }

    //刷新用戶信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMember(event: MemberRefreshEvent?) {
        Logger2.d(TAG, "refreshMember ::")
        if (event != null) {
            ThreadUtils.postDelayed(event.delayTime) { }
        }
    }

    /**
     * Always caches the event and shows its card_count (default "0") with the cached mic count.
     * Only should_pop "1" asks for the dialog: it shows at once when this fragment's tag heads the
     * navigator, and otherwise waits for onResume through freeCardNextPop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeCardChangedEvent(freeCardChangedEvent: EventFreeCardChanged?) {
        this.freeCardChangedEvent = freeCardChangedEvent
        if (freeCardChangedEvent?.should_pop == "1") {
            freeCardNextPop = true
            val topFg = DefaultNavigator.getTopFragment()
            val topFgTag: String? = if (topFg != null) {
                topFg.tag
            } else null
            val isTop = topFg != null && topFgTag != null && topFgTag.startsWith(
                MainFragment::class.java.name
            )
            if (isTop) {
                freeCardNextPop = false
                showFreeCardDialog()
            }
        }
        val isFreeCardChanged = freeCardChangedEvent?.card_count ?: "0"
        showFreeCardCount(isFreeCardChanged, micCardCount)
    }
    /**
     * Uses the same on-top test as the free card handler, but every event asks for a pop;
     * showSendCoinDialog then shows nothing unless change_num is positive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendCoinEvent(sendCoinEvent: EventSendCoin?) {
        this.sendCoinEvent = sendCoinEvent
        sendCoinNextPop = true
        val topFg = DefaultNavigator.getTopFragment()
        val topFgTag: String? = if (topFg != null) {
            topFg.tag
        } else null
        val isTop = topFg != null && topFgTag != null && topFgTag.startsWith(
            MainFragment::class.java.name
        )
        if (isTop) {
            sendCoinNextPop = false
            showSendCoinDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchSwitchEvent(event: LiveMatchStateChangeEvent) {
        Logger2.d(TAG, "onMatchSwitchEvent :: ")
        getMPresenter()?.onMatchSwitch(event.matchSwitch)
    }

    /**
     * Replaces any fallback data, shows or defers the dialog, and tells the presenter whether the
     * event carries a match card count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userExposure(event: EventUserExposure) {
        newUserExposure = event.newUserExposure
        showUserExposureDialog()
        mPresenter?.onUserExposure(event.newUserExposure.match_card_count != null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun becomeVipEvent(event: EventBecomeVip){
        updateVipReward(event.count)
    }

    /**
     * Shows the sign-in success dialog with the coins and call card from the event, labelled with
     * the page resolved from the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun extendReward(event: EventExtendReward){
        if (!FragmentPopHelper.isOperational(this@MainFragment) || hostIsNull()) {
            return
        }
        val tabHomeFragment = childFragmentManager.findFragmentById(R.id.tab_content) as? TabHomeFragment
        var pair: Pair<String, String> = PageStateResolver.resolvePageInfo(mCurrentTabTag ?: "", tabHomeFragment)
        DefaultNavigator.showDialog(
            SignInSuccessDialog.newInstance(
                pair.first, pair.second, event.coins, event.private_call_exp_card
            ) { })
    }

    //视频流
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveVideoPop(event: EventVideoPop) {
        // Every rejected pop is reported through videoPopUnExpose with a reason. Checks run in
        // order: fragment state, then the block state matching isStead, the new-user exposure gate
        // for non-stead pops, and the match service state. Only after all of them does the startup
        // delay apply.
        Logger2.i(TAG, "receiveVideoPop :: type = ${event.isStead}")
        if (!FragmentPopHelper.isOperational(this) ||
                hostIsNull()) {
            videoPopUnExpose(event, "operation_state_error")
            return
        }
        if (event.isStead != 1) {
            var pair = PageStateResolver.getVideoPopBlockState()
            if (pair.first == true) {
                videoPopUnExpose(event, pair.second)
                return
            }
            if (!LiveMonitor.isUserExposureDone()) {
                // 新用户弹窗没有完成
                videoPopUnExpose(event, "new_user_dialog")

                ApmService.getEventService().track("match_pop_error") { }
                return
            }
        } else {
            val pair = PageStateResolver.getPopupBlockState()
            if (pair.first == true) {
                videoPopUnExpose(event, pair.second)
                return
            }
        }

        val tabHomeFragment = childFragmentManager.findFragmentById(R.id.tab_content) as? TabHomeFragment
        var pairTitle: Pair<String, String> = PageStateResolver.resolvePageInfo(mCurrentTabTag ?: "", tabHomeFragment)

        Logger2.i(TAG,"pairTitle.first   ${pairTitle.first}  pairTitle.second ${pairTitle.second}")

        if (MatchServiceState.stopped || MatchServiceState.requested) {
            videoPopUnExpose(event, "in_billing")
            return
        }

        // Non-push pops that arrive within 5000 ms of onCreate are posted again later instead of
        // being shown or reported.
        if (System.currentTimeMillis() - startTime < 5000L) {
            // 启动5秒内的非推送弹窗延后处理
            if (event.msg.msg_content?.scene != "push") {
                // The delay ends 5000 to 5099 ms after startTime. Example: 1200 ms after creation
                // with a random 40 gives 40 + 5000 - 1200 = 3840 ms, so the repost arrives at 5040
                // ms and passes this check.
                ThreadUtils.postDelayed(Random().nextInt(100) + 5000 - System.currentTimeMillis() + startTime) {
                    EventPoster.post(event)
                }
                return
            }
        }
        DefaultNavigator.showDialog(
            VideoFullScreenDialog.newInstance(
                event.msg,
                pairTitle.first,
                pairTitle.second,
                event.isStead
            ) { },
            canceledOnTouchOutside = false
        )
    }

    /**
     * Reports the pop as not shown with action 2, the inviter id, pop id and reason. An isStead of
     * 0 is reported without isStead; any other value is reported as isStead = 1.
     */
    private fun videoPopUnExpose(event: EventVideoPop, reason: String?) {
        Logger2.i(TAG, "VideoPop :: videoPopUnExpose :: reason = $reason")
        if(event.isStead == 0){
            mPresenter?.matchPop(event.msg.love_invite_member?.id, 2,
                popId = event.msg.msg_content?.pop_id, reason = reason)
        }else{
            mPresenter?.matchPop(event.msg.love_invite_member?.id, 2, isStead = 1,
                popId = event.msg.msg_content?.pop_id, reason = reason)
        }
    }

    /**
     * Shows the VIP experience dialog with the rights and change count from the event; a touch
     * outside does not close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipExperienceEvent(vipExperienceEvent: EventVipExperience) {
        DefaultNavigator.showDialog(
            PayVipExperienceDialog.createInstance(
                vipExperienceEvent.msgContent.vip_rights, vipExperienceEvent.msgContent.change_num
            ),
            canceledOnTouchOutside = false
        )
    }

    /**
     * Updates only the mic count; a null event or a null count shows "0", and the free card count
     * comes from the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun micCardChangeEvent(event: Event1V1CardChange?) {
        showFreeCardCount(freeCardCount, event?.msgContent?.card_count ?: "0")
    }

    /**
     * Does nothing when logged out; otherwise PushIntentAction handles the intent after 100 ms.
     */
    fun pushIntent(intent: Intent?) {
        if (!UserManager.isLogin()) {
            return
        }
        ThreadUtils.postDelayed(100L) {
            PushIntentAction(intent, this).invoke()
        }
    }

    /**
     * Pushes that arrive before syncEnd is true are dropped, not queued. Each accepted push runs
     * in a lifecycle coroutine that is cancelled when the fragment is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(u: EventPush) {
        if (!syncEnd.get()) {
            return
        }
        Logger2.i(TAG, "receiveMsg")
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                receiveMsgCoroutine(this@MainFragment, u)
            }
        }
    }

    /**
     * Friend-online banners are dropped, not deferred, while matching is stopped or requested or
     * LiveMonitor disallows pops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFriendOnline(u: EventPushFriendOnline) {
        Logger2.i(TAG, "receiveFriendOnline::$u")
        if (!MatchServiceState.stopped &&
            !MatchServiceState.requested &&
            LiveMonitor.canShowPop()) {
            topFloatView?.showFriendOnline(u)
        }
    }

    /**
     * Returns the same lazy instance as mPresenter; handlers and callbacks use this accessor.
     */
    fun getMPresenter(): LiveTabPresenter? {
        return mPresenter
    }

    /**
     * Asks for an in-app review only when the fragment is operational, no waiting or live page is
     * on top, the app is in the foreground and matching is idle. The presenter is told before the
     * Play review flow starts. launchReviewFlow runs only when the request succeeded and returned
     * a ReviewInfo, and its outcome is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun googleCommit(event: EventGoogleCommit) {
        if (!FragmentPopHelper.isOperational(this)){
            return
        }
        val topFg = DefaultNavigator.getTopFragment()
        val tfgTag: String? = topFg?.tag
        if (tfgTag?.startsWith("com.live.api.ui.waitlive.WaitingForLiveFragment") == true ||
            tfgTag?.startsWith("com.live.api.ui.live.LiveFragment") == true) {
            return
        }
        if (!CommonUtils2.isForeground()){
            return
        }
        if (MatchServiceState.stopped || MatchServiceState.requested) {
            return
        }
        getMPresenter()?.onGoogleCommit()
        activity?.let {
            val manager = ReviewManagerFactory.create(it)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val info = task.result
                    if (info != null) {
                        manager.launchReviewFlow(it, info).addOnCompleteListener { }
                    }
                }
            }
        }
    }

    /**
     * Set on the bar in addTabs. onSelect keeps mTabIndex, mCurrentTabTag and LiveMonitor's tab in
     * step and asks list tabs to refresh; reselecting a list tab only refreshes it.
     */
    private val tabListener: UiKitBottomNavigationBar.OnSelectListener =
        object : UiKitBottomNavigationBar.OnSelectListener {

            override fun onSelect(position: Int, tag: String) {
                Logger2.v(TAG, "tabListener\$onSelect :: position = $position, tag = $tag")

                // The bar background is set on every selection, but only when the fragment has a
                // context.
                context?.let {
                    mBinding?.bottomNavigationBar?.setBackgroundResource(R.drawable.bg_home_tab_bar)
                }

                mTabIndex = position
                CommonUtils2.setTimestamp(System.currentTimeMillis())
                if (tag == "msg") {
                    getMPresenter()?.onMsgTabSelected()
                }
                // mCurrentTabTag must be set before showMainBuyCoin, whose posted block reads it
                // to show the card counts only on the "me" tab.
                mCurrentTabTag = tag
                LiveMonitor.setCurrentTab(tag)
                if (tag == "userList") {
                    EventPoster.post(EventRefreshUserList())
                }
                if (tag == "videoList") {
                    EventPoster.post(EventRefreshVideoList())
                }
                if (tag == "femaleList") {
                    EventPoster.post(EventRefreshFemaleList())
                }
                if (mCurrentMember?.isAnchor() == false) {
                    //header是否显示gems和mic_card
                    showMainBuyCoin(freeCardCount, micCardCount)
                }
                // For anchors this shows the connect card on the userList and msg tabs and hides
                // it on the others; for users it returns at once.
                showAnchorConnectStatus(tag)
            }

            override fun onUnSelect(position: Int, tag: String) {
                Logger2.v(TAG, "tabListener\$onUnSelect :: position = $position, tag = $tag")
            }

            // Reselection does not touch mTabIndex or mCurrentTabTag; it only re-posts the refresh
            // event for the three list tabs.
            override fun onReSelect(position: Int, tag: String) {
                Logger2.v(TAG, "tabListener\$onReSelect :: position = $position, tag = $tag")
                if (tag == "userList") {
                    EventPoster.post(EventRefreshUserList())
                }
                if (tag == "videoList") {
                    EventPoster.post(EventRefreshVideoList())
                }
                if (tag == "femaleList") {
                    EventPoster.post(EventRefreshFemaleList())
                }
            }
        }

    /**
     * Shows the generic banned hint unless a banned dialog is already open, and posts a sticky
     * MatchServiceStopEvent first so that subscribers registering later still receive it. This
     * method never sets isShowingAppeal back to false; BannedHintDialogBuilder receives this
     * fragment.
     */
    override fun showDefaultDialog(message: String) {
        Logger2.i(TAG, "handleAppeal :: disable appeal dialog")
        if (isShowingAppeal) {
            return
        }
        isShowingAppeal = true

        // 停止匹配
        EventPoster.postSticky(MatchServiceStopEvent())

        context?.let {
            val dialog = createCommonDialog(content = BannedHintDialogBuilder(it, message, this))
            DefaultNavigator.showDialog(dialog)
        }
    }

    /**
     * Like showDefaultDialog, but it also disables matching in the presenter. Any dialog result
     * clears isShowingAppeal so a later banned check can show again, and a false result finishes
     * the activity.
     */
    override fun showNewBannedDialog(bannedMoment: BannedMoment) {
        Logger2.i(TAG, "showNewBannedDialog :: bannedMoment :: $bannedMoment")
        if (isShowingAppeal) {
            return
        }
        isShowingAppeal = true

        // 停止匹配
        EventPoster.postSticky(MatchServiceStopEvent())
        getMPresenter()?.setMatchEnable(false)
        DefaultNavigator.showDialog(
            BannedDialog.newInstance(
                bannedMoment
            ) { result ->
                isShowingAppeal = false

                // 封禁 退出app
                if (!result) {
                    activity?.finish()
                }
            }.setButtonResource(R.drawable.unregister_btn_red)
        )
    }

    /**
     * Resets hasUpload even when no ticker is running. Otherwise it disposes the subscription and
     * drops it, so the next uploadOnlineDuration starts a fresh ticker counting from 0.
     */
    private fun cancelUploadOnline() {
        Logger2.i(TAG, "uploadOnline :: cancel")
        hasUpload = false
        disposeOnlineDuration?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            disposeOnlineDuration = null
        }
    }

    /**
     * Starts the online ticker unless one is already running. Every tick handles, in order, the
     * anchor keep-alive, the anchor reward timer and a periodic IM connection check.
     */
    private fun uploadOnlineDuration() {
        if (hasUpload) {
            return
        }
        hasUpload = true
        Logger2.i(TAG, "uploadOnline :: start")
        disposeOnlineDuration?.let {
            if (!it.isDisposed) {
                disposeOnlineDuration?.dispose()
            }
        }
        // Emits 0 at once and then one number per second, delivered on the main thread; with
        // Long.MAX_VALUE as the count it ends only when disposed.
        Observable.intervalRange(0L, Long.MAX_VALUE, 0L, 1L, TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                // The subscription is stored here, before the first emission, so
                // cancelUploadOnline can stop the ticker even before its first tick.
                disposeOnlineDuration = d
            }

            override fun onNext(count: Long) {
                // Anchor state is read from UserManager on every tick, not from the cached
                // mCurrentMember.
                if (UserManager.getInstance().getMember().isAnchor()) {
                    // 这里配置单位是s
                    val anchorOnlineInterval: Long = (AppConfigManager.getActiveStore()
                        .get() as AppConfiguration?)?.online_status_config?.anchor_online_interval?.toLong()
                        ?: 10L

                    // The interval comes from config in seconds, default 10. With 10 the
                    // keep-alive runs at counts 10, 20, 30 and so on while in the foreground;
                    // count 0 is skipped.
                    if (count % anchorOnlineInterval == 0L &&
                        count != 0L &&
                        CommonUtils2.isForeground()) {
                        mPresenter?.keepAnchorOnline()
                    }

                    // Reward type 1 advances the timer only while PreviewState is active, reward
                    // type 2 whenever the app is in the foreground; other types do nothing. Both
                    // skip count 0.
                    LiveMonitor.anchorTime?.let {
                        // 在线时长
                        if (it.reward_type == 1) {
                            if (count != 0L &&
                                CommonUtils2.isForeground() &&
                                PreviewState.isActive()) {
                                refreshAnchorLivingCount()
                            }
                        } else if (it.reward_type == 2) {
                            if (count != 0L &&
                                CommonUtils2.isForeground()) {
                                refreshAnchorLivingCount()
                            }
                        }
                    }
                }
                // Checks the IM state on counts where count modulo the period is 10: for anchors
                // (period 120) that is 10, 130, 250 seconds; for users (period 240) it is 10, 250,
                // 490. It runs only while logged in and not LOGINED.
                if (count % (if (UserManager.getInstance().getMember().isAnchor()) 120L else 240L) == 10L &&
                    ImManager.getStatus().value != ImConnectionState.LOGINED.value &&
                    UserManager.isLogin()
                ) {
                    if (CommonUtils2.isForeground()) {
                        // 判断网络状态
                        if (NetworkUtils.isNetworkConnected(CommonUtils2.getAppContext())) {
                            // A failure right after EventImStatus, or the first one, is quiet. A
                            // repeated failure tracks im_error and shows the weak-network toast at
                            // most once per 2000 ms.
                            if (!isUploadImStatus) {
                                ApmService.getEventService().track(
                                    "im_error_${if (!UserManager.getInstance().getMember().isAnchor()) "user" else "anchor"}"
                                ) { }
                                if (CommonUtils2.isForeground() &&
                                    System.currentTimeMillis() - showToastImTime > 2000L
                                ) {
                                    showToastImTime = System.currentTimeMillis()
                                    ToastUtils.showText(
                                        CommonUtils2.getAppContext()
                                        .getString(R.string.live_net_is_not_good)
                                    )
                                }
                            }
                            // Set to false before the upload so the next failed check in the same
                            // state is reported with the toast.
                            isUploadImStatus = false
                            mPresenter?.uploadImStatus()
                        } else {
                            // With no network the IM state is not uploaded; only net_error_user or
                            // net_error_anchor is tracked.
                            ApmService.getEventService().track(
                                "net_error_${if (!UserManager.getInstance().getMember().isAnchor()) "user" else "anchor"}",
                                NotNetworkTrackParams
                            )
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * Every result goes to the update manager first. For request code 9001, RESULT_OK tracks a
     * confirm click and RESULT_CANCELED a cancel click in both analytics and APM; other codes and
     * results are only forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.d(TAG, "onActivityResult :: requestCode = $requestCode")
        updateManager?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
        when (requestCode) {
            // google play更新
            9001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    ServiceManager.getService(AnalyticsService::class.java)
                        ?.track(
                            TrackEvent("AppClickEvent")
                                .put("\$element_content", "confirm")
                                .put("element_content_cn", "确认")
                                .put("\$title", "home_page")
                                .put("title_cn", "首页")
                                .put("common_popup_type", "update_version_pop")
                        )
                    ApmService.getEventService().track("AppClickEvent") { }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    ServiceManager.getService(AnalyticsService::class.java)
                        ?.track(
                            TrackEvent("AppClickEvent")
                                .put("\$element_content", "cancel")
                                .put("element_content_cn", " 取消")
                                .put("\$title", "home_page")
                                .put("title_cn", "首页")
                                .put("common_popup_type", "update_version_pop")
                        )

                    ApmService.getEventService().track("AppClickEvent") { }
                }
            }
        }
    }

    /**
     * Acts only while a call waits for recharge. In the foreground it continues the call at once;
     * in the background it tracks recharge_call_background and sets the recharge-cached flag for
     * rechargeCache to replay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rechargeCall(event: EventBillingSuccess) {
        Logger2.i(TAG, "rechargeCall ::")
        val liveMonitor = LiveMonitor
        if (liveMonitor.isWaitingRecharge()) {
            if (CommonUtils2.isForeground()) {
                liveMonitor.setRechargeCached(false)
                mPresenter?.rechargeCall()
            } else {
                val member = liveMonitor.getCallMember()
                LiveMonitor.trackEvent(
                    "recharge_call_background", null,
                    member?.member_id
                )
                liveMonitor.setRechargeCached(true)
            }
        }
    }

    /**
     * Clears the cached flag first and resumes the call only if it is still waiting, so a flag
     * left after the wait ended is dropped without a call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rechargeCache(event: EventRechargeCache) {
        Logger2.i(TAG, "rechargeCache :: ")
        val liveMonitor = LiveMonitor
        if (liveMonitor.isRechargeCached()) {
            liveMonitor.setRechargeCached(false)
            if (liveMonitor.isWaitingRecharge()) {
                mPresenter?.rechargeCall()
                val member = liveMonitor.getCallMember()
                LiveMonitor.trackEvent("recharge_cache", null,
                    member?.member_id)
            }
        }
    }

    /**
     * The null default lets onResume call this directly. The unread total goes both to the
     * presenter and to BadgeManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMsgUnreadCount(unreadMessageCountEvent: EventUnreadCount? = null) {
        MessageRepository.getUnreadCount { unreadSum: Int ->
            getMPresenter()?.updateUnreadCount(unreadSum)
            BadgeManager.updateBadge(unreadSum)
        }
    }

    //刷新卡片
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCoin(coinEvent: EventRefreshCoin) {
        // Only users refresh coin info; anchors ignore this event.
        if (mCurrentMember?.isAnchor() == false) {
            getMPresenter()?.getCoinInfo()
        }
    }

    /**
     * Skipped while LiveFragment itself heads the navigator, matched by exact class name unlike
     * the prefix tests elsewhere, or while a banned dialog is open. Otherwise the event's message
     * goes to the banned status check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkStatus(event: EventBannedCheck) {
        Logger2.d(TAG, "checkStatus::EventBannedCheck")
        val topFg = DefaultNavigator.getTopFragment()
        val tfgTag: String? = topFg?.tag
        val isTop = topFg != null && tfgTag != null && tfgTag == LiveFragment::class.java.name
        if (isTop) {
            return
        }
        if (isShowingAppeal) {
            return
        }

        getMPresenter()?.checkBannedStatus(event.message)
    }


    /**
     * true when the fragment has no host, for example after it is detached; the methods that use
     * childFragmentManager return early then.
     */
    private fun hostIsNull(): Boolean {
        return null == host
    }

    /**
     * Always stops say-hi. When show_notice_dialog is true and content is present, it also shows a
     * single-button notice that a touch outside does not close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopSayHi(event: EventStopSayHi) {
        getMPresenter()?.stopSayHi()
        if(event.msgContent.show_notice_dialog==true){
            event.msgContent.content?.let {
                DefaultNavigator.showDialog(
                    ConfirmQuitDialog.newInstance(
                        title = CommonUtils2.getAppContext().getString(R.string.live_dialog_invite_hint),
                        content = it,
                        confirmText = CommonUtils2.getAppContext().getString(R.string.member_go),
                        singleButton = true,
                        canceledOnTouchOutside = false
                    ) { }
                )
            }
        }
    }

    /**
     * Restarts say-hi for the page named by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startSayHi(event: EventPageRequest) {
        getMPresenter()?.startSayHi(event.page)
    }
    /**
     * Returns without setting any flag when the fragment is not operational. Otherwise the dialog
     * shows only while this fragment's tag heads the navigator and matching is not stopped, and is
     * left to onResume otherwise. Confirming stores "user_exposure", which the onCreate check
     * reads on later launches, marks exposure done and opens the video match pop.
     */
    private fun showUserExposureDialog(){
        if (!FragmentPopHelper.isOperational(this)||hostIsNull()) {
            return
        }
        val topFg = DefaultNavigator.getTopFragment()
        val topFgTag: String? = topFg?.tag
        val isTop = topFg != null && topFgTag != null && topFgTag.startsWith(MainFragment::class.java.name)
        if (isTop && MatchServiceState.stopped == false) {
            val tabHomeFragment = childFragmentManager.findFragmentById(R.id.tab_content) as? TabHomeFragment
            var pair: Pair<String, String> = PageStateResolver.resolvePageInfo(mCurrentTabTag ?: "", tabHomeFragment)

            DefaultNavigator.showDialog(
                NewUserExposureDialog.newInstance(
                    pair.first,
                    pair.second,
                    newUserExposure
                ) {
                    StorageManager2.getNotClearCache().put("user_exposure", true)
                    LiveMonitor.setUserExposureDone(true)
                    //跳視頻流
                    getMPresenter()?.matchPop(action = 0)
                }
            )
            newUserExposureShow = false
        } else {
            newUserExposureShow = true
        }
    }

    /**
     * Type 1 shows the free card tip and any other type the mic card tip. The dialog's callback
     * switches to the videoList tab, or to index 0 when the presenter gives no index.
     */
    private fun showCardTipDialog(type: Int) {
        if (!FragmentPopHelper.isOperational(this)||hostIsNull()) {
            return
        }

        var titleStr = if (type == 1) {
            CommonUtils2.getAppContext().getString(R.string.main_free_card_tip_v2)
        } else {
            CommonUtils2.getAppContext().getString(R.string.main_mic_card_tip)
        }
        val freeCardTipDialog = FreeCardTipDialog.newInstance(titleStr, type) {
            mBinding?.bottomNavigationBar?.selectTab(
                mPresenter?.getTabIndex("videoList") ?: 0
            )
        }
        DefaultNavigator.showDialog(freeCardTipDialog, canceledOnTouchOutside = false)
    }

    /**
     * Shows nothing unless at least one of the experience-card or match-card change counts is
     * positive; null counts as 0. Example: exp 0 and match 2 shows the dialog, while 0 and 0
     * returns.
     */
    private fun showFreeCardDialog() {
        val exp_card_change_num : Int = freeCardChangedEvent?.exp_card_change_num ?: 0
        if (exp_card_change_num <= 0 &&
            (freeCardChangedEvent?.match_card_change_num ?: 0) <= 0) {
            return
        }
        // Set before showing so that userLevelUpgrade stores its event while this dialog is open.
        freeCardShow = true
        val next_tip = freeCardChangedEvent?.next_tip
        val title = freeCardChangedEvent?.title
        val body = freeCardChangedEvent?.content
        val freeCardDialog =
            GiveFreeCardDialog.create(
                next_tip, title, body, cardEvent = freeCardChangedEvent){
                freeCardShow = false
                // On close, any stored level-upgrade dialog is shown and the stored event is
                // dropped.
                levelUpgradeEvent?.let {
                    DefaultNavigator.showDialog(
                        UpgradeLevelDialog.newInstance(it.msgContent)
                    )
                }
                levelUpgradeEvent = null
            }
        DefaultNavigator.showDialog(freeCardDialog, canceledOnTouchOutside = false)
    }

    /**
     * Reuses GiveFreeCardDialog with true as the fourth argument, the title and the coin count.
     * Nothing shows when change_num is null, 0 or negative.
     */
    private fun showSendCoinDialog() {
        var change_num = sendCoinEvent?.change_num ?: 0
        if (change_num > 0) {
            DefaultNavigator.showDialog(
                GiveFreeCardDialog.create(
                    null,
                    sendCoinEvent?.title,
                    null,
                    true,
                    coinNum = sendCoinEvent?.change_num){},
                canceledOnTouchOutside = false
            )
        }
    }

    /**
     * Returns without setting any flag when the fragment is not operational. Shows the playmate
     * dialog for couple_type "playmate" and the sweetie dialog for any other type, but only when
     * pops are allowed and matching is not stopped; otherwise addCpShow asks onResume to retry.
     */
    private fun showAddCpDialog() {
        if (!FragmentPopHelper.isOperational(this)||hostIsNull()) {
            return
        }
        if (LiveMonitor.canShowPop() && MatchServiceState.stopped == false) {
            addCpMsg?.let {
                val msgContent = it.msgContent
                msgContent?.let {
                    if (msgContent.couple_type == "playmate") {
                        DefaultNavigator.showDialog(PartyCpApplyPlaymateDialog.newInstance(msgContent))
                    }else{
                        DefaultNavigator.showDialog(PartyCpApplySweetieDialog.newInstance(msgContent))
                    }
                }
            }
            addCpShow = false
        } else {
            addCpShow = true
        }
    }

    /**
     * After 2000 ms, for an operational fragment of an anchor member only, checks the LoginSource
     * permissions; the result callback ignores both values.
     */
    override fun checkDailyDialog() {
        ThreadUtils.postDelayed(2000L) {
            if (FragmentPopHelper.isOperational(this) && !hostIsNull()) {
                if (!UserManager.getInstance().getMember().isAnchor()) {
                    return@postDelayed
                }
                val tabHomeFragment = childFragmentManager.findFragmentById(R.id.tab_content) as? TabHomeFragment
                val pair: Pair<String, String> = PageStateResolver.resolvePageInfo(mCurrentTabTag ?: "", tabHomeFragment)
                CoroutineHelper.checkPermissions(activity, LoginSource.getPermissions()) { _, _ -> }
            }
        }
    }

    //签到弹窗
    override fun showSignDialog(list: ArrayList<SignDataItem>?) {
        // signDialogPop is set before any check, so a call that returns early is retried on a
        // later resume; only the dialog's close callback clears it. Members who are not users
        // return after setting it.
        signDialogPop = true
        if (!FragmentPopHelper.isOperational(this) || hostIsNull()) {
            return
        }
        if (!UserManager.getInstance().getMember().isUser()) {
            return
        }
        val topFg = DefaultNavigator.getTopFragment()
        val topFgTag = topFg?.tag
        val isTop = topFg != null && topFgTag != null && topFgTag.startsWith(MainFragment::class.java.name)
        // The sign dialog needs this fragment's tag on top, matching not stopped, no other dialog
        // showing and no guide running; a null list shows nothing, and the flag stays set.
        if (isTop && !MatchServiceState.stopped && !PageStateResolver.hasShowingDialog() && !PageStateResolver.isGuiding()) {


            val tabHomeFragment = childFragmentManager.findFragmentById(R.id.tab_content) as? TabHomeFragment
            var pair: Pair<String, String> = PageStateResolver.resolvePageInfo(mCurrentTabTag ?: "", tabHomeFragment)

            if (list != null) {
                DefaultNavigator.showDialog(
                    SignDialog.create(
                        pair.first,
                        pair.second,
                        list
                    ) {
                        signDialogPop = false
                    }
                )
            }
        }
    }

    /**
     * A null guide clears all five flags and reports paid as false. A guide copies its fields into
     * LiveFlags, reports both changes and posts EventNewAnchorGuide.
     */
    override fun showNewGuide(guide: NewAnchorGuide?) {
        if (guide == null) {
            LiveFlags.paid = false
            LiveFlags.saved = false
            LiveFlags.shown = false
            LiveFlags.enabled = false
            LiveFlags.warned = false
            LiveFlags.onPaidChanged(false)
        } else {
            LiveFlags.paid = guide.video_match
            LiveFlags.saved = guide.mine
            LiveFlags.shown = guide.video_history
            LiveFlags.enabled = guide.msg_list
            LiveFlags.warned = guide.paid_user_list
            LiveFlags.onPaidChanged(guide.anchor_task)
            LiveFlags.onSavedChanged(guide.daily_task)
            EventPoster.post(EventNewAnchorGuide())
        }
    }

    /**
     * Stores today's DailyDialogBean under PREF_KEY_VIP_COIN on every call, even with a count of
     * 0. The reward dialog then opens only for a positive count on an operational fragment with a
     * host.
     */
    override fun updateVipReward(count: Int) {
        val bean = DailyDialogBean(DailyDetail(app.util2.DateUtils.getToday()))
        StorageManager2.getDefaultCache()
            .putString("PREF_KEY_VIP_COIN", Gson().toJson(bean))
        if (count > 0) {
            if (!FragmentPopHelper.isOperational(this@MainFragment)||hostIsNull()) {
                return
            }

            val fragment = childFragmentManager.findFragmentById(R.id.tab_content) as? TabHomeFragment
            val pair: Pair<String, String> =
                PageStateResolver.resolvePageInfo(mCurrentTabTag ?: "", fragment)

            DefaultNavigator.showDialog(
                ReceiveRewardDialog.newInstance(
                    pair.first,
                    pair.second,
                    count) {},
                canceledOnTouchOutside = false
            )
        }
    }

    /**
     * Needs an attached fragment with a host for the child fragment lookup; the operation dialog
     * then shows only on the first launch of the day.
     */
    override fun showPop(bean: OperationPositionBean?) {
        if (!isAdded() ||
            hostIsNull()) {
            return
        }

        val fragment = childFragmentManager.findFragmentById(R.id.tab_content) as? TabHomeFragment
        val pair: Pair<String, String> = PageStateResolver.resolvePageInfo(mCurrentTabTag ?: "", fragment)
        if (LaunchDateChecker.isFirstLaunchToday()) {
            DefaultNavigator.showDialog(
                OperationActivityDialog.newInstance(bean, pair.first, pair.second)
            )
        }
    }

    /**
     * Header counts go straight to showFreeCardCount, which caches them and shows them on the "me"
     * tab.
     */
    override fun showMainBuyCoin(freeCardCount: String, micCardCount: String) {
        showFreeCardCount(freeCardCount, micCardCount)
    }

    /**
     * A null or non-positive target version does nothing. Non-anchors get an update manager whose
     * dialog callback reports the pop; anchors get the immediate-update dialog, and the pop is
     * reported at once.
     */
    override fun checkUpdate(target_version: Int?) {
        if ((target_version ?: 0) > 0) {
            if (mCurrentMember?.isAnchor() != true) {
                //版本更新检查
                updateManager = UpdateManagerFactory
                    .create(SdkHolder.getTracker(), activity, PayChannel.GOOGLE_IN_APP.key, null)
                updateManager?.handleDialogResult(
                        mCurrentMember?.role ?: 0,
                        target_version) {
                    updatePopCallback()
                }
            } else {
                //立即更新功能
                DefaultNavigator.showDialog(
                    UpdateImmediateDialog.newInstance(),
                    canceledOnTouchOutside = false
                )
                updatePopCallback()
            }
        }
    }

    /**
     * Needs an activity. It tracks the start, opens OnlineStatusActivity with 1 and the zoom flags
     * (a null bean gives false and null), and asks listeners to check the anchor status.
     */
    override fun goLiveSuccess(bean: OnlineDurationBean?) {
        activity?.let {
            LiveMonitor.trackEvent("real_time_status_start", null, null)
            OnlineStatusActivity.start(
                it,
                1,
                bean?.zoom_to_conversion_list == true,
                bean?.can_zoom
            )
            EventPoster.post(EventCheckAnchorStatus())
        }
    }

    /**
     * Tells the presenter the update pop was shown and reports its exposure to both analytics and
     * APM.
     */
    private fun updatePopCallback() {
        getMPresenter()?.onUpdatePopShown()
        Analytics.trackPopupExpose("home_page", "主页", "center", "update_version_pop")
        ApmService.getEventService().track("common_popup_expose", UpdatePopTracker)
    }

    /**
     * Caches both counts first, so later single-count events keep the other value.
     */
    private fun showFreeCardCount(freeCardCount: String, micCardCount: String) {
        this.freeCardCount = freeCardCount
        this.micCardCount = micCardCount
        // The posted block runs after pending view work and reads mCurrentTabTag at that time: the
        // count block is visible only on the "me" tab.
        mBinding?.layoutCardCount?.post {
            if (mCurrentTabTag == "me") {
                mBinding?.layoutCardCount?.visibility = View.VISIBLE
            } else {
                mBinding?.layoutCardCount?.visibility = View.GONE
            }
            mBinding?.tvFreeCardCount?.text = freeCardCount
            mBinding?.tvMicCardCount?.text = micCardCount
        }
    }

    /**
     * Reports push permission once a day, or sooner when the stored state no longer matches.
     * Example: the stored value is "2" (enabled) and notifications are now off, so it reports and
     * stores "3".
     */
    private fun pushSensor() {
        context?.let {
            val isPushOpen: Boolean = NotificationManagerCompat.from(it).areNotificationsEnabled()
            val pushUi =
                StorageManager2.getDefaultCache().getString("is_push_open", "")
            val isNewDayForKey = DateUtils.isNewDayForKey("startAppTimePush")
            // The report runs on a new day, when "2" is stored and notifications are off, or when
            // "3" is stored and they are on.
            if (isNewDayForKey || pushUi == "2" && !isPushOpen || pushUi == "3" && isPushOpen) {
                val isSystemChina = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                    ViewCompat.LAYOUT_DIRECTION_RTL
                AnalyticsTracker.sensorsEvent(
                    "push_permission_status",
                    SensorsAccessibleProps(isPushOpen)
                )
                StorageManager2.getDefaultCache()
                    .putString("is_push_open", if (isPushOpen) "2" else "3")
                ApmService.getEventService().track(
                    "devices_info",
                    TrackAccessibleProps(isPushOpen, isSystemChina)
                )
            }
        }
    }

    /**
     * Only anchors see the connect card, and only on the userList and msg tabs.
     */
    private fun showAnchorConnectStatus(tabTag: String) {
        if (mCurrentMember == null ||
            mCurrentMember?.isAnchor() != true) {
            return
        }
        if (tabTag == "userList" ||
            tabTag == "msg") {
            mBinding?.cardConnectStatus?.visibility = View.VISIBLE
        } else {
            mBinding?.cardConnectStatus?.visibility = View.GONE
        }
    }

    /**
     * A null bean changes nothing. switch "on" applies the online style to every part of the card;
     * any other value, including null, applies the offline style.
     */
    override fun updateAnchorConnectStatus(bean: OnlineSwitchBean?) {
        if (bean == null) {
            return
        }
        val switch = bean.switch == "on"
        if (switch) {
            mBinding?.layoutConnectStatus?.background =
                ContextCompat.getDrawable(CommonUtils2.getAppContext(), R.drawable.bg_color_d7f8d5)
            mBinding?.viewSwitch?.background =
                ContextCompat.getDrawable(CommonUtils2.getAppContext(), R.drawable.bg_color_71ca6b)
            mBinding?.viewOnline?.visibility = View.VISIBLE
            mBinding?.viewOffline?.visibility = View.GONE

            mBinding?.tvConnectStatus?.text = CommonUtils2.getAppContext().getString(R.string.common_status_online)
            mBinding?.tvConnectStatus?.setTextColor(Color.parseColor("#71CA6B"))

            mBinding?.tvConnectStatusSmall?.text = CommonUtils2.getAppContext().getString(R.string.common_status_online)
            mBinding?.tvConnectStatusSmall?.setTextColor(Color.parseColor("#71CA6B"))

            mBinding?.cardConnectStatus?.setCardBackgroundColor(Color.parseColor("#45319b2a"))

        } else {
            mBinding?.layoutConnectStatus?.background =
                ContextCompat.getDrawable(CommonUtils2.getAppContext(), R.drawable.bg_color_dedede)
            mBinding?.viewSwitch?.background =
                ContextCompat.getDrawable(CommonUtils2.getAppContext(), R.drawable.bg_color_3b374e)
            mBinding?.viewOnline?.visibility = View.GONE
            mBinding?.viewOffline?.visibility = View.VISIBLE

            mBinding?.tvConnectStatus?.text = CommonUtils2.getAppContext().getString(R.string.common_status_offline)
            mBinding?.tvConnectStatus?.setTextColor(Color.parseColor("#3B374E"))

            mBinding?.tvConnectStatusSmall?.text = CommonUtils2.getAppContext().getString(R.string.common_status_offline)
            mBinding?.tvConnectStatusSmall?.setTextColor(Color.parseColor("#3B374E"))

            mBinding?.cardConnectStatus?.setCardBackgroundColor(Color.parseColor("#ffcdcdcd"))
        }
    }

    /*
    显示考试状态
     */
    override fun showAnchorExamNotice(stack: AnchorStudyStack?) {
        // Only a study task with finish_status 2 opens the exam notice; a null stack or task shows
        // nothing.
        if (!FragmentPopHelper.isOperational(this)) {
            return
        }
        val studyTask = stack?.study_task
        if (studyTask != null && studyTask.finish_status == 2) {
            DefaultNavigator.showDialog(
                ExamNoticeDialog.newInstance(
                    studyTask.title,
                    studyTask.task_desc,
                    studyTask.target_url
                )
            )
        }
    }

    /**
     * Stores the time box in LiveMonitor, where the ticker reads it each second, and asks
     * listeners to redraw the living count.
     */
    override fun showAnchorTimeBox(time_box: AnchorTimeBox?) {
        LiveMonitor.anchorTime = time_box
        EventPoster.post(EventRefreshAnchorLivingCount(1))
    }

    /**
     * Adds one second per call until current_duration reaches reward_duration, and keeps posting
     * refresh events after that. Example: reward 60 and current 59 becomes 60; the next call stays
     * at 60 and still posts. A null or non-positive reward does nothing.
     */
    private fun refreshAnchorLivingCount(){
        LiveMonitor.anchorTime?.let {
            if ((it.reward_duration ?: 0) > 0) {
                if ((it.reward_duration ?: 0) > (it.current_duration ?: 0)) {
                    it.current_duration = (it.current_duration ?: 0) + 1
                }

                EventPoster.post(EventRefreshAnchorLivingCount(1))
            }
        }
    }

    /**
     * Skipped when the fragment is not operational or a waiting or live page is on top; otherwise
     * shows the event's notice as a single-button dialog that a touch outside does not close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showAnchorTipsDialogEvent(event: EventAnchorDialogTips) {
        if (!FragmentPopHelper.isOperational(this)) {
            return
        }
        val fragment = DefaultNavigator.getTopFragment()
        val tag = fragment?.tag
        if (tag?.startsWith("com.live.api.ui.waitlive.WaitingForLiveFragment") == true ||
            tag?.startsWith("com.live.api.ui.live.LiveFragment") == true) {
            return
        }
        DefaultNavigator.showDialog(
            ConfirmQuitDialog.newInstance(
                title = event.notice_title,
                content = event.notice_description,
                confirmText = event.notice_btn,
                singleButton = true,
                cancelable = true,
                canceledOnTouchOutside = false
            ) { }
        )
    }

    /**
     * Skipped when the fragment is not operational or a waiting or live page is on top. Otherwise
     * it replaces any open reward dialog with a new one built from the event's asset image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showNewTaskDialogEvent(event: EventNewTaskGetReward) {
        if (!FragmentPopHelper.isOperational(this)) {
            return
        }

        val fragment = DefaultNavigator.getTopFragment()
        val tag = fragment?.tag
        if (tag?.startsWith("com.live.api.ui.waitlive.WaitingForLiveFragment") == true ||
            tag?.startsWith("com.live.api.ui.live.LiveFragment") == true) {
            return
        }

        // 已显示的奖励弹窗先关闭
        if (liveTimeRewardCoinDialog != null && liveTimeRewardCoinDialog!!.isAdded) {
            liveTimeRewardCoinDialog!!.dismissAllowingStateLoss()
        }
        liveTimeRewardCoinDialog = LiveTimeRewardCoinDialog.create(
            event.asset_img,
            1
        ) { }
        liveTimeRewardCoinDialog?.let {
            DefaultNavigator.showDialog(it)
        }
    }

    // 考试弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showExamNoticeDialogEvent(event: EventAnchorExamDialogTips) {
        // Shows the exam notice from the event only when the fragment is operational.
        if (!FragmentPopHelper.isOperational(this)) {
            return
        }
        DefaultNavigator.showDialog(
            ExamNoticeDialog.newInstance(
                event.notice_title,
                event.notice_description,
                event.target_url
            )
        )
    }

    /**
     * Asks for the sign list with no delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paidSignPop(event: EventPaidSignPop) {
        checkSignDialog(0L)
    }

    /**
     * Status 0 starts a one-shot 15-second timer that checks pay history with reason "from_timer"
     * on the main thread; any other status disposes the current timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun welroVexTimerEvent(event: EventPayRetryTimer) {
        Logger2.i(TAG, "welroVexTimerEvent :: event.status=${event.status}")
        if (event.status == 0) {
            mDisposable = Observable.timer(15L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    activity?.let {
                        CoinPayPresenter(it).checkPayHistory("from_timer")
                    }
                }
        } else {
            mDisposable?.dispose()
        }
    }

    /**
     * Selects the tab for the event's tag, or index 0 when the presenter gives no index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: EventChangeTab) {
        Logger2.i(TAG, "changeTab ::")
        mBinding?.bottomNavigationBar?.selectTab(mPresenter?.getTabIndex(event.tabTag) ?: 0)
    }

    /**
     * Shows the become-anchor dialog with the event's text and button label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun becomeAnchor(event: EventBecomeAnchorDialog) {
        DefaultNavigator.showDialog(
            ChangeAnchorDialog.create(
                event.notice_description,
                event.notice_btn
            ) { }
        )
    }

    /**
     * Stores whether the member is an anchor under "flag_secure". Anchors have FLAG_SECURE
     * cleared; for false or null it is added.
     */
    override fun setFlagSecure(isAnchor : Boolean?){
        StorageManager2.getDefaultCache().put("flag_secure", isAnchor == true)
        if (isAnchor == true) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Needs an operational fragment with a host; shows the evaluation guide labelled with the
     * resolved page.
     */
    override fun showEvaluationDialog(actionType : Int?, liveId : String, anchor : Member) {
        if (!FragmentPopHelper.isOperational(this) ||
            hostIsNull()) {
            return
        }
        val tabHomeFragment = childFragmentManager.findFragmentById(R.id.tab_content) as? TabHomeFragment
        var pairTitle: Pair<String, String> = PageStateResolver.resolvePageInfo(mCurrentTabTag ?: "", tabHomeFragment)
        DefaultNavigator.showDialog(
            EvaluationGuideDialog.newInstance(
                pairTitle.first,
                pairTitle.second,
                actionType,
                liveId,
                anchor
            ))
    }

    /**
     * Sticky, so an invite code posted before registration is still handled; removing it
     * afterwards keeps it from being delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun uploadInviteCode(event: InviteCodeEvent) {
        getMPresenter()?.uploadInviteCode(event)
        EventPoster.removeSticky(event)
    }


    /**
     * Same sticky handling as uploadInviteCode, for member invite codes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun uploadInviteMemberCode(event: InviteMemberCodeEvent) {
        getMPresenter()?.uploadInviteMemberCode(event)
        EventPoster.removeSticky(event)
    }
}
