/*
 * Shows a list of paid users with say-hi, profile, chat and card-exposure tracking, plus a go-live
 * button, an operation banner and a once-per-second status check that runs while a preview session
 * is active. getData asks the view model for the list, and the result is posted to the main thread
 * before it replaces the adapter items. Adapter clicks are routed by a type code to navigation, to
 * loadChatInfo, or to exposure events. LiveData from the view model (chatInfo, onlineDuration,
 * operationPosition, loadingLiveData, anchorLimitTips) then drives the UI. The check loop is
 * started by checkAnchorStatus, re-arms itself from the handler only while PreviewState reports
 * previewing, and is cancelled by closeRealTimeStatus and onDestroy.
 */
package com.quararo.iwee.live.ui.tabmine

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.event.EventChangeTab
import com.core.common.event.EventShowPop
import com.core.common.event.home.EventRefreshUserList
import com.core.common.event.live.EventCheckAnchorStatus
import com.core.rtc.RtcService
import com.core.rtc.service.IRtcService
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.core.uikit.view.ConfirmQuitDialog
import com.core.uikit.view.UiKitRefreshLayout
import com.quararo.config.bean.AppConfiguration
import com.quararo.iwee.live.data.UserListItemBean
import com.quararo.iwee.live.live.R
import com.live.api.ui.dialog.CheckAnchorStatusDialog
import com.member.common.base.MemberVMFragment
import com.garsavo.event.EventDestroyPreview
import com.garsavo.event.EventRefreshAnchorLivingCount
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import app.event.EventPoster
import app.common.util.CommonUtils2
import app.common.util.PairKeyBuilder
import app.common.util.ToastUtils
import app.config2.AppConfigManager
import app.live.binding2.ExploreUserListBinding
import live.member.LiveFlags
import collection.ListUtils
import permission.LoginSource
import permission.LoginSource as SourceProvider
import network.ApiClient
import app.imageload.ImageLoader
import app.live.api.LiveRoomApi
import logging.LoggerProvider as LoggerHolder
import service.ServiceLocator
import live.monitor.LiveMonitor
import navigation2.DefaultNavigator
import network.NetworkState
import preview.PreviewState
import router.Router
import track.TrackEvent as EventBuilder
import app.storage.StorageManager2
import threading.ThreadUtils
import analytics.AnalyticsService as EventTracker
import user.UserManager
import app.util2.AppUtils
import live.preview.LivePreviewViewModel
import online.OnlineStatusActivity as ZoomHelper

class TabUserListFragment : MemberVMFragment<ExploreUserListBinding, LivePreviewViewModel>(true) {
    companion object {
        /**
         * The only message code the handler acts on; every schedule and cancel of the status loop
         * uses it.
         */
        const val CHECK_ANCHOR_STATUS = 2
        const val TAG = "TabUserListFragment"
    }

    /**
     * Created in initViews only when a context is available, so every later access goes through a
     * safe call, and rows are read through ListUtils.getItem with a position.
     */
    private var adapter: TabUserListAdapter? = null
    /**
     * Ensures the Go_live exposure event is tracked at most once per fragment instance, on the
     * first time the button is shown.
     */
    private var hasGoLiveExpose = false
    /**
     * Member ids whose card exposure was already tracked; getData clears it, so after a refresh or
     * reload the same cards are reported again.
     */
    private val exposeList = arrayListOf<String>()
    /**
     * Copied from each list response, becoming null if the response is null; the value 1 makes a
     * say-hi tap show a dialog that leads to the message tab instead of sending a greeting.
     */
    private var sayHiNotice: Int? = 0
    /**
     * Time of the last say-hi request, used to reject a repeat tap within 1000 ms on a row whose
     * status is 1.
     */
    private var lastSayHiTime = 0L

    /**
     * Throttles banner re-initialisation; starting at 0 lets the first resume always initialise
     * it.
     */
    private var lastBannerTime: Long = 0L

    /**
     * Fetched lazily in checkAnchorStatus; while it is null, fuIsTracking reads as 0 and the check
     * treats that as no face.
     */
    private var rtcService: IRtcService? = null

    /**
     * Set once the loop is first scheduled; checkRealTimeStatus only starts the loop when this is
     * false and never resets it.
     */
    private var hasCheckFace = false
    /**
     * Start time of the current face-missing stretch; 0 means a face is seen, the network is down,
     * the face check is off, or the user chose to keep live.
     */
    private var lastFaceTime: Long = 0

    /**
     * Each CHECK_ANCHOR_STATUS message evaluates the face and inactivity limits and then
     * reschedules through checkAnchorStatus, but only inside the previewing branch, so the loop
     * stops on the first tick after previewing ends. Returning true marks the message handled.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == CHECK_ANCHOR_STATUS) {
            // 开播中才检查人脸与操作状态
            if (PreviewState.isPreviewing()) {
                if (PreviewState.isFaceEnabled()) {
                    // A tracking count above 0 counts as a face; a null service counts as none.
                    val hasFace = (rtcService?.fuIsTracking() ?: 0) > 0
                    // 没有人脸时记录开始时间，否则重置
                    if (hasFace || !NetworkState.isNetworkAvailable()) {
                        // Offline time is also reset, so a lost connection is never counted as a
                        // missing face.
                        lastFaceTime = 0
                    } else {
                        // Only the first tick of a missing stretch records the start; later ticks
                        // keep it.
                        if (lastFaceTime == 0L) {
                            lastFaceTime = System.currentTimeMillis()
                        }
                    }
                    // 弹窗类型
                    var checkFace = ""
                    // A nonzero type means a dialog is due; checkFace is the key passed to the
                    // dialog and later used to pick the end reason.
                    var type = 0
                    val configuration: AppConfiguration? = AppConfigManager.moduleConfigStore.get()
                    // The limit is in seconds, defaulting to 180 when the config is missing, and
                    // is multiplied by 1000 to compare with millisecond gaps; with 180 the face
                    // must be missing for over 180000 ms.
                    val faceTime = configuration?.check_anchor_face_limit ?: 180
                    if (lastFaceTime != 0L && System.currentTimeMillis() - lastFaceTime > faceTime * 1000) {
                        // 长时间不露脸且没有操作
                        if (System.currentTimeMillis() - CommonUtils2.timestamp > faceTime * 1000) {
                            checkFace = "golive_no_face&action_hint_pop"
                            type = 1
                        }
                    }

                    // 长时间没有操作
                    val configuration1: AppConfiguration? = AppConfigManager.moduleConfigStore.get()
                    // Default 600 s; this check ignores the face state and, being assigned later,
                    // overrides the face key: with no face for 200 s and no action for 700 s, the
                    // no-action key is used.
                    val actionTime = configuration1?.check_anchor_operation_limit ?: 600
                    if (System.currentTimeMillis() - CommonUtils2.timestamp > actionTime * 1000) {
                        checkFace = "golive_no_action_hint_pop"
                        type = 1
                    }

                    LoggerHolder.logger.info(TAG, "check anchor status :: hasFace=${hasFace} fuSize=${rtcService?.fuIsTracking()} noFace = ${System.currentTimeMillis() - lastFaceTime} noAction = ${System.currentTimeMillis() - CommonUtils2.timestamp}")
                    // No dialog is shown while LiveMonitor.inQueue is set; the conditions are
                    // evaluated again on the next tick.
                    if (type != 0 && !LiveMonitor.inQueue) {
                        DefaultNavigator.showDialog(
                            CheckAnchorStatusDialog.newInstance(checkFace) { keepLive ->
                                if (keepLive) {
                                    // Keeping live resets only the face timer; the inactivity
                                    // timer depends on CommonUtils2.timestamp, which is not
                                    // changed here.
                                    lastFaceTime = 0
                                } else {
                                    // Ends the session and the loop, then tracks an end reason
                                    // chosen by the key: the face-and-action key maps to one
                                    // reason, and any other key (the no-action key) to the other.
                                    closeRealTimeStatus()
                                    ServiceLocator.getService(EventTracker::class.java)?.let { tracker ->
                                        val event = EventBuilder("go_live_duration")
                                        event.put(
                                            "end_reason",
                                            if (checkFace == "golive_no_face&action_hint_pop") "系统代关闭_连续不露脸" else "系统代关闭_偶尔不露脸"
                                        )
                                        tracker.track(event)
                                    }
                                }
                            }
                        )
                    }
                } else {
                    // With the face check disabled, any partial missing-face stretch is discarded.
                    lastFaceTime = 0
                }
                // Re-arms the next tick one second later; this call sits inside the previewing
                // branch, which is what keeps the loop alive.
                checkAnchorStatus()
            }
        }
        return@Handler true
    }

    private fun cardClickEvent(data: UserListItemBean, type: Int) {
        // Type 1 maps to say_hi, 2 to member_detail and any other value (3 at the call sites) to
        // msg_detail, with matching Chinese labels.
        Analytics.appClick(getName(), getCnTitle(), if (type == 1) "say_hi" else if (type == 2) "member_detail" else "msg_detail",
            if (type == 1) "打招呼" else if (type == 2) "查看个人详情" else "查看私信详情",
            targetUserId = data.member_uid,
            targetMemberId = data.member_id,
            relationshipId = PairKeyBuilder.buildPairKey(data.member_uid, UserManager.getInstance().user.id)
        ) {
            this["target_user_country"] = data.nation.toString()
            this["target_user_language"] = data.os_language.toString()
            // A null level makes the safe call yield null, and the second toString turns that into
            // the text "null".
            this["target_user_level"] = data.wealth_level?.level?.toString().toString()
            this["target_diamond_balance"] = data.coin.toString()
            // Status codes map 1 to online, 4 to busy and 5 to active; anything else, including
            // null, is offline.
            this["target_user_status"] = when (data.status) {
                1 -> "online"
                4 -> "busy"
                5 -> "active"
                else -> "offline"
            }
        }
    }

    /**
     * Removing any pending message before sending keeps at most one tick queued, so repeated calls
     * from resume, the handler and the onlineDuration observer just push the next check to 1000 ms
     * from now.
     */
    private fun checkAnchorStatus() {
        hasCheckFace = true
        if (rtcService == null) {
            rtcService = RtcService.getInstance(CommonUtils2.appContext)
        }
        handler.removeMessages(CHECK_ANCHOR_STATUS)
        handler.sendEmptyMessageDelayed(CHECK_ANCHOR_STATUS, 1000)
    }

    /**
     * Runs on every resume and on EventCheckAnchorStatus, keeping the button state in line with
     * PreviewState.
     */
    private fun checkRealTimeStatus() {
        // 开播中隐藏开播按钮，否则显示
        if (PreviewState.isPreviewing()) {
            mBinding?.goLiveButton?.visibility = View.GONE

            // Only the first call starts the loop; afterwards the loop keeps itself running.
            if (!hasCheckFace) {
                // 开始检查
                checkAnchorStatus()
            }
        } else {
            // The exposure event fires only on the first time the button is shown in this
            // instance.
            if (!hasGoLiveExpose) {
                hasGoLiveExpose = true
                val event = EventBuilder("app_element_expose")
                event.put("\$title", "online_paid_user_page")
                event.put("title_cn", "在线付费用户列表页")
                event.put("\$element_content", "Go_live")
                event.put("element_content_cn", "开播")
                ServiceLocator.getService(EventTracker::class.java)?.track(event)
            }
            mBinding?.goLiveButton?.visibility = View.VISIBLE

            // 首次显示开播提示，3 秒后隐藏
            if (!StorageManager2.defaultCache.getBoolean("PREF_KEY_GO_LIVE_TIPS", false)) {
                mBinding?.goLiveTipsLayout?.visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(context, R.anim.live_anim_alpha_change)
                mBinding?.goLiveTipsLayout?.animation = anim
                ThreadUtils.postDelayed(3000L) {
                    StorageManager2.defaultCache.putBoolean("PREF_KEY_GO_LIVE_TIPS", true)
                    // a hidden view that keeps its endless animation is still drawn (over the button)
                    mBinding?.goLiveTipsLayout?.clearAnimation()
                    mBinding?.goLiveTipsLayout?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stops the loop before clearing state so no pending tick can re-check, posts
     * EventDestroyPreview, clears the previewing flag and passes 0 to loadOnlineDuration where the
     * go-live path passes 1; internal so other classes in the module can end the session.
     */
    internal fun closeRealTimeStatus() {
        LoggerHolder.logger.info(TAG, "check anchor status :: closeRealTimeStatus")
        handler.removeMessages(CHECK_ANCHOR_STATUS)
        EventPoster.post(EventDestroyPreview())
        PreviewState.setPreviewing(false)
        mViewModel?.loadOnlineDuration(0)
        mViewModel?.autoMatchWithStop(false)
        mBinding?.goLiveButton?.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getData() {
        // Cleared before each fetch so exposures are re-reported for the new list.
        exposeList.clear()
        mViewModel?.fetchUserList { success, data ->
            mViewModel?.loadingLiveData?.value = false
            // Views and the adapter are touched only after posting to the main thread.
            ThreadUtils.post {
                // Only a successful, non-empty response replaces the rows; a failure or an empty
                // list keeps the old rows and shows the no-data text only when nothing is
                // displayed.
                if (success && !data?.member_list.isNullOrEmpty()) {
                    adapter?.items = data?.member_list
                    adapter?.notifyDataSetChanged()
                    mBinding?.noDataText?.visibility = View.GONE
                    sayHiNotice = data?.get_say_hi_notice
                } else {
                    // 接口失败，列表也为空，显示无数据
                    if (adapter?.items.isNullOrEmpty()) {
                        mBinding?.noDataText?.visibility = View.VISIBLE
                    }
                    sayHiNotice = data?.get_say_hi_notice
                }
            }
        }
        // The banner data is requested on every fetch and arrives through the operationPosition
        // observer.
        mViewModel?.observeOperationPosition()
    }

    private fun initData() {
        getData()
    }

    private fun setBanner() {
        // Focus is requested on every call, before the throttle check.
        if (mBinding?.partyGameBanner?.visibility == View.VISIBLE) {
            mBinding?.partyGameBanner?.requestFocus()
        }
        // Re-initialises at most once every 2 minutes (120000 ms).
        if (System.currentTimeMillis() - lastBannerTime < 2 * 60 * 1000) {
            return
        }
        lastBannerTime = System.currentTimeMillis()
        mBinding?.partyGameBanner?.initView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        // The fetch starts before the adapter exists; results are applied later through the
        // adapter safe call.
        initData()

        adapter = context?.let { TabUserListAdapter(it) }
        adapter?.setOnItemClickListener(object : TabUserListAdapter.OnItemClickListener {
            // Type 1 opens the member detail, type 2 handles say-hi or chat, and type 3 reports a
            // card exposure; other types do nothing.
            override fun onItemClick(type: Int, position: Int) {
                if (type == 1) {
                    // 已沟通过才进入个人详情页
                    val hasCommunicated: Boolean = (adapter?.items?.let { ListUtils.getItem(it, position) }?.chat_info?.paid_list_status == 4)
                    // For a user not yet chatted with, this click does nothing.
                    if (hasCommunicated) {
                        Router.build("/member/detail")
                            .addParameter("member_id", adapter?.items?.let { ListUtils.getItem(it, position) }?.member_uid)
                            .addParameter("jump_type", "user_list")
                            .navigate()

                        val item = adapter?.items?.let { ListUtils.getItem(it, position) }
                        if (item != null) {
                            cardClickEvent(item, 2)
                        }
                    }
                } else if (type == 2) {
                    // 打招呼
                    if (sayHiNotice == 1) {
                        // 提示
                        DefaultNavigator.showDialog(
                            ConfirmQuitDialog.newInstance(
                                CommonUtils2.appContext.getString(R.string.live_dialog_invite_hint),
                                CommonUtils2.appContext.getString(R.string.msg_put_say_hi),
                                confirmText = CommonUtils2.appContext.getString(R.string.member_go),
                                singleButton = true,
                                cancelable = false,
                                callBack = {
                                    if (it) {
                                        EventPoster.post(EventChangeTab("msg", true))
                                        // Sticky posting keeps the event for subscribers that
                                        // register after this post.
                                        EventPoster.postSticky(EventShowPop())
                                    }
                                }
                            )
                        )
                        return
                    }
                    // 发送打招呼
                    val userId = adapter?.items?.let { ListUtils.getItem(it, position) }?.member_uid
                    // Rows without a member_uid are ignored, and no click is tracked.
                    if (userId != null) {
                        val hasCommunicated = adapter?.items?.let { ListUtils.getItem(it, position) }?.chat_info?.paid_list_status == 4

                        // An existing chat opens directly, with a conversation id built from the
                        // sorted pair of user ids.
                        if (hasCommunicated) {
                            Router.build("/msg/conversation_detail")
                                .addParameter(
                                    "conversation_id",
                                    AppUtils.makeSortedPairKey(UserManager.getInstance().user.id, userId)
                                )
                                .navigate()
                        } else {
                            val chatInfo = adapter?.items?.let { ListUtils.getItem(it, position) }?.chat_info
                            // A repeat tap within 1000 ms on a status-1 row only shows a toast;
                            // the timestamp is updated only when a request is actually sent.
                            if (chatInfo?.paid_list_status == 1 && System.currentTimeMillis() - lastSayHiTime <= 1000) {
                                ToastUtils.showToast(CommonUtils2.appContext.getString(R.string.live_say_hi_fast))
                                return
                            }
                            lastSayHiTime = System.currentTimeMillis()
                            // The position is passed so the chatInfo result can update that same
                            // row through info.pos.
                            mViewModel?.loadChatInfo(
                                position,
                                userId,
                                AppUtils.makeSortedPairKey(
                                    UserManager.getInstance().user.id,
                                    userId
                                )
                            )
                        }
                        val item = adapter?.items?.let { ListUtils.getItem(it, position) }
                        if (item != null) {
                            val hasCommunicated = item.chat_info?.paid_list_status == 4
                            // The click is tracked as 3 (message) when already chatted, otherwise
                            // as 1 (say hi).
                            cardClickEvent(item, if (hasCommunicated) 3 else 1)
                        }
                    }
                } else if (type == 3) {
                    // 卡片曝光
                    val member = adapter?.items?.let { ListUtils.getItem(it, position) } ?: return
                    val memberId = member.member_id ?: return
                    var hasExpose = false
                    exposeList.forEach {
                        if (it == memberId) {
                            hasExpose = true
                            return@forEach
                        }
                    }

                    // Each member_id is tracked once until the next getData clears the list.
                    if (!hasExpose) {
                        exposeList.add(memberId)
                        val map = EventBuilder("paid_user_card_expose")
                        map.put("target_member_id", memberId)
                        map.put("relationship_id", PairKeyBuilder.buildPairKey(adapter?.items?.let { ListUtils.getItem(it, position) }?.member_uid, UserManager.getInstance().user.id))
                        map.put("target_user_country", member.nation)
                        map.put("target_user_language", member.os_language)
                        map.put("target_user_level", member.wealth_level?.level?.toString().toString())
                        map.put("target_diamond_balance", member.coin.toString())
                        map.put("target_user_status", when (member.status) {
                            1 -> "online"
                            4 -> "busy"
                            5 -> "active"
                            else -> "offline"
                        })
                        map.put("target_user_id", member.member_uid)
                        map.put("\$title", getName())
                        map.put("title_cn", getCnTitle())
                        ServiceLocator.getService(EventTracker::class.java)?.track(map)
                    }

                    return
                }
            }
        })
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerView?.adapter = adapter

        // The pull indicator is stopped at once; the reload result comes back through getData.
        mBinding?.refreshLayout?.setOnRefreshListener(object : UiKitRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                super.onRefresh()
                mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                getData()
            }
        })

        // The guide overlay is shown only when LiveFlags.warned is set; its button hides it and
        // sends a setTag request whose result is not used.
        if (LiveFlags.warned) {
            mBinding?.guideBackground?.visibility = View.VISIBLE
        }
        mBinding?.guideNextButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mBinding?.guideBackground?.visibility = View.GONE
                ApiClient.instance.service(LiveRoomApi::class.java).setTag("paid_user_list").async {
                }
            }
        })

        // Taps within 3000 ms of the previous one are ignored.
        mBinding?.goLiveButton?.setOnClickListener(object : NoDoubleClickListener(3000L) {
            override fun onNoDoubleClick(v: View?) {
                Analytics.appClick("online_paid_user_page", "在线付费用户列表页", "Go_live", "开播")
                // Going live needs logMonitorValue to be "on" and a successful LoginSource check;
                // the onlineDuration observer then starts the loop.
                if (LiveMonitor.logMonitorValue() == "on") {
                    LoginSource.check(
                        activity,
                        SourceProvider.source(),
                        ok = { success, _ ->
                            if (success) {
                                mViewModel?.loadOnlineDuration(1)
                            }
                        }
                    )
                } else {
                    ToastUtils.showToastMessage(CommonUtils2.appContext.getString(R.string.live_go_live_limit))
                }
            }
        })

        // Each dialog field falls back to a local string when the tips object or that field is
        // null.
        mViewModel?.anchorLimitTips?.observe(this) { tips ->
            /**
             * cancel 取消
             * confirm 确认
             * body 文案
             * title 标题
             */
            DefaultNavigator.showDialog(
                ConfirmQuitDialog.newInstance(
                    tips?.title ?: CommonUtils2.appContext.getString(R.string.live_dialog_invite_hint),
                    tips?.body ?: CommonUtils2.appContext.getString(R.string.live_host_limit_message),
                    tips?.cancel ?: CommonUtils2.appContext.getString(R.string.dialog_cancel),
                    tips?.confirm ?: CommonUtils2.appContext.getString(R.string.dialog_confirm),
                    cancelable = false,
                    callBack = {
                        if (it) {
                            Router.navigate("/member/baseinfo")
                            Analytics.appClick(getName(), getCnTitle(), "confirm", "确认", popName = "upload_photo_hint_pop")
                        } else {
                            Analytics.appClick(getName(), getCnTitle(), "cancel", "取消", popName = "upload_photo_hint_pop")
                        }
                    }
                )
            )

            // The exposure is tracked once for each emission, right after the dialog is requested.
            Analytics.popupExpose(getName(), getCnTitle(), "center", "upload_photo_hint_pop")
        }
        // The loading view is shown when true and hidden when false; onCreate sets it true and
        // each fetch sets it false.
        mViewModel?.loadingLiveData?.observe(this) {
            if (it) {
                mBinding?.loadingView?.visibility = View.VISIBLE
                mBinding?.loadingView?.show()
            } else {
                mBinding?.loadingView?.hide()
                mBinding?.loadingView?.visibility = View.GONE
            }
        }
        // A null value is ignored; otherwise the status loop starts and the button is hidden, but
        // only while the fragment is attached to an activity.
        mViewModel?.onlineDuration?.observe(this) {
            if (it == null) return@observe
            activity?.let { value ->
                LiveMonitor.logStatus("real_time_status_start", null, null)

                checkAnchorStatus()

                // 隐藏开播按钮
                mBinding?.goLiveButton?.visibility = View.GONE

                // A null zoom_to_conversion_list is passed as false.
                ZoomHelper.start(value, 1, it.zoom_to_conversion_list == true, it.can_zoom)
            }
        }

        // 打招呼或发消息回调
        mViewModel?.chatInfo?.observe(this) { info ->
            if (info == null) return@observe
            // Row updates are posted to the main thread; only statuses 2, 4 and 3 are handled, and
            // a row is changed only when info.pos is below the item count.
            ThreadUtils.post {
                when (info.paid_list_status) {
                    2 -> {
                        if ((adapter?.items?.size ?: 0) > info.pos) {
                            adapter?.items?.let { ListUtils.getItem(it, info.pos) }?.chat_info?.paid_list_status = 2
                            adapter?.notifyDataSetChanged()
                        }
                        // 已发招呼
                        ToastUtils.showResToast(R.string.common_greeting_sent)
                    }
                    // Status 4 opens the chat with the id from the result and marks the row so
                    // later taps open the chat directly.
                    4 -> {
                        // 跳转聊天页
                        Router.build("/msg/conversation_detail")
                            .addParameter(
                                "conversation_id",
                                info.chatId
                            )
                            .navigate()
                        if ((adapter?.items?.let { items -> items.size } ?: 0) > info.pos) {
                            adapter?.items?.let { ListUtils.getItem(it, info.pos) }?.chat_info?.paid_list_status = 4
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    3 -> {
                        // 已打过招呼
                        ToastUtils.showResToast(R.string.common_already_greeting_sent)
                        if ((adapter?.items?.let { items -> items.size } ?: 0) > info.pos) {
                            adapter?.items?.let { ListUtils.getItem(it, info.pos) }?.chat_info?.paid_list_status = 3
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // Each emission replaces the banner adapter; the banner is hidden when the list is null or
        // empty.
        mViewModel?.operationPosition?.observe(this) {
            mBinding?.banner?.let { banner ->
                banner.visibility = if (it?.banner_list.isNullOrEmpty()) View.GONE else View.VISIBLE
                val banner1 = banner.setAdapter(object: BannerImageAdapter<OperationPositionBean.OperationBean>(it?.banner_list){
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: OperationPositionBean.OperationBean?,
                        position: Int,
                        size: Int
                    ) {
                        // 图片加载自己实现
                        holder?.imageView?.let { imageView ->
                            imageView.scaleType = ImageView.ScaleType.FIT_XY
                            imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.live_image_bg))
                            ImageLoader.load(imageView, data?.preview_url)
                        }
                    }
                })?.setIndicator(CircleIndicator(banner.context))
                // Clicked data that is not an OperationBean passes nulls to openUrl.
                banner1?.setOnBannerListener { data, _ ->
                    val bean = data as? OperationPositionBean.OperationBean
                    CommonUtils2.openUrl(banner.context, bean?.jump_type, bean?.jump_url, bean?.half_or_full)
                }
                // The page listener has empty callbacks and does not react to page changes.
                banner1?.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
        }
        // The same refresh also runs on every resume and on a type 1 living-count event.
        mBinding?.anchorBoxView?.refreshTime(getName(), getCnTitle())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is created here so it exists before onCreate and initViews use it.
        mViewModel = ViewModelProvider(this).get(LivePreviewViewModel::class.java)
    }

    override fun getCnTitle(): String = "在线付费用户列表页"

    override fun getName(): String = "online_paid_user_page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus registration lasts from onCreate to onDestroy, so events can arrive while the
        // view binding is absent; every handler goes through safe calls.
        Analytics.pageEnter(getName(), getCnTitle())
        EventPoster.register(this)
        // Shows loading until the first fetch result sets it to false.
        mViewModel?.loadingLiveData?.value = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending tick so the handler, which refers to this fragment, does not run
        // after destroy.
        handler.removeMessages(CHECK_ANCHOR_STATUS)
        EventPoster.unregister(this)
    }
    override fun onResume() {
        super.onResume()
        checkRealTimeStatus()
        mBinding?.anchorBoxView?.refreshTime(getName(), getCnTitle())
        setBanner()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAnchorLivingCount(message: EventRefreshAnchorLivingCount) {
        // Type 1 refreshes the anchor box, type 2 hides it, and other types are ignored.
        if (message.type == 1) {
            mBinding?.anchorBoxView?.refreshTime(getName(), getCnTitle())
        } else if (message.type == 2) {
            mBinding?.anchorBoxView?.showGone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDataEvent(message: EventRefreshUserList) {
        // Scrolls to the top before reloading, so the new list is shown from its start.
        mBinding?.recyclerView?.scrollToPosition(0)
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAnchorStatus(message: EventCheckAnchorStatus) {
        checkRealTimeStatus()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ExploreUserListBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return ExploreUserListBinding.inflate(inflater, container, false)
    }
}
