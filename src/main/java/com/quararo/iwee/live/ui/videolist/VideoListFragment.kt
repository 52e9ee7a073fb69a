/*
 * Shows one tab of video-call candidates as a two-column grid, with pull-to-refresh, load-more,
 * exposure tracking and periodic online-status polling. The view model's member list is shared
 * with a VideoListAdapter inside a ConcatAdapter, and a GameModuleAdapter header is inserted in
 * front of it once a game module arrives. A main-looper Handler carries two messages: a full
 * reload from page 1, and a status poll that reschedules itself while visible rows exist. Adapter
 * callbacks store the touched item before branching into detail, exposure or call handling, and
 * the room result flow then drives navigation. onAttach must create the view model before
 * initViews reads it.
 */
package com.quararo.iwee.live.ui.videolist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventPoster
import app.config2.AppConfigManager
import app.common.util.PairKeyBuilder
import app.live.binding2.LiveVideoListFragmentBinding
import app.member4.MemberRepository
import app.storage.StorageManager2
import app.util2.dpToPx
import app.videolist.GameModuleAdapter
import app.videolist.VideoListViewModel
import com.core.common.bean.live.VideoRoom
import com.core.common.event.EventFreeCardChanged
import com.core.common.event.home.EventRefreshVideoList
import com.core.uikit.view.UiKitRefreshLayout
import com.quararo.config.bean.AppConfiguration
import com.quararo.iwee.live.data.VideoListItem
import com.quararo.iwee.live.live.R
import com.member.common.base.MemberVMFragment
import com.garsavo.bean.InviteMember
import analytics.Analytics
import logging.LoggerProvider as LoggerHolder
import live.monitor.LiveMonitor
import live.member.CoinManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import user.UserManager
import threading.ThreadUtils
import v4.StringUtils
import track.TrackEvent
import analytics.AnalyticsService
import service.ServiceLocator
import stack.ActivityStack
import permission.LoginSource
import permission.CoroutineHelper
import kotlinx.coroutines.launch

class VideoListFragment : MemberVMFragment<LiveVideoListFragmentBinding, VideoListViewModel>(false) {

    /**
     * Guards initViews so observers, adapters and listeners are attached once even if initViews
     * runs again.
     */
    private var isInit = false
    /**
     * Item from the latest adapter callback; startVideoCall and its pay-scene navigation read it,
     * so it must be set before event type 3 is handled.
     */
    private var videoListItem: VideoListItem? = null
    /**
     * Member ids already counted as exposed since the last reset to page 1; its size also decides
     * when the next page is requested.
     */
    private var exposeList = ArrayList<String?>()

    /**
     * Time of the last accepted call tap, used for a 2000 ms debounce.
     */
    private var lastVideoClick: Long = 0L
    /**
     * Time of the last accepted refresh event, used for a 300 ms debounce.
     */
    private var clickRefreshTime = 0L
    private var adapter: VideoListAdapter? = null
    private var headerAdapter: GameModuleAdapter? = null

    /**
     * Null until initViews runs; findOnUiItem then sees no visible range and returns an empty
     * list.
     */
    internal var gridLayout: GridLayoutManager? = null

    companion object {
        const val TAG: String = "VideoListFragment"
        const val GET_VIDEO_LIST_MSG = 1
        const val UPDATE_ANCHOR_STATUS_MSG = 2

        /**
         * The tab type is stored under "type"; initViews reads it back and falls back to "Hot"
         * when it is absent.
         */
        fun newInstance(type: String): VideoListFragment {
            val fragment = VideoListFragment()

            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Maps the visible adapter positions to indices in the member list and returns at most the
     * first ten visible items. Example: with a one-item header attached and positions 0..5
     * visible, position 0 becomes index -1 and is skipped, and positions 1..5 give list indices
     * 0..4.
     */
    private fun findOnUiItem(
        manager: GridLayoutManager?,
        list: MutableList<VideoListItem>?
    ): MutableList<VideoListItem?> {
        // The header's item count is subtracted only while the header is actually in the
        // ConcatAdapter; before that, positions map one to one onto the list.
        val offset = headerAdapter?.takeIf { mConcatAdapter.adapters.contains(it) }?.itemCount ?: 0
        val first = manager?.findFirstVisibleItemPosition() ?: -1
        val end = manager?.findLastVisibleItemPosition() ?: -1
        var newList: MutableList<VideoListItem?> = ArrayList()
        // First and end are -1 when there is no layout manager or nothing is visible. No index is
        // then in range and the result is empty, as it is for any position beyond the list.
        for (position in first..end) {
            val index = position - offset
            if (index < 0) continue
            // Positions rise through the loop, so once one is past the end of the list every later
            // one is too, and the loop can stop.
            if (index >= (list?.size ?: 0)) {
                break
            }
            newList.add(list?.getOrNull(index))
            // After an eleventh item is added the list is cut back to its first ten, so later
            // visible items are dropped.
            if (newList.size > 10) newList = newList.subList(0, 10)
        }
        return newList
    }

    /**
     * Holds the header adapter at index 0, once a game module arrives, and the video adapter after
     * it.
     */
    private val mConcatAdapter by lazy { ConcatAdapter() }

    /**
     * Bound to the main looper, so reloads and status polls run on the UI thread and can touch the
     * adapter directly.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Clears exposures and resets to page 1 before loading, so the page arithmetic in
                // the exposure callback starts again from zero.
                GET_VIDEO_LIST_MSG -> {
                    exposeList.clear()
                    mViewModel?.page = 1
                    mViewModel?.loadMembers(mViewModel?.page)
                }

                UPDATE_ANCHOR_STATUS_MSG -> updateAnchorStatus()
            }
        }
    }

    /**
     * Asks for live status of the given members, or of the visible ones, copies price, status and
     * free onto every adapter item with a matching member_uid, and schedules the next poll. If
     * nothing is visible, no request is made and no poll is scheduled, so polling only resumes
     * through onResume, a scroll stop, a click or a free-card event.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateAnchorStatus(
        list: MutableList<VideoListItem>? = null
    ) {
        val onUiList = list ?: findOnUiItem(gridLayout, adapter?.items)
        if (onUiList.size > 0) {
            // Null entries and entries without a member_uid are dropped from the request.
            val member_uid_array = onUiList.mapNotNull { it?.member_uid }
            MemberRepository.getLiveAnchorStatus(
                member_uid_array
            ) { success, statusListBean ->
                if (success) {
                    // Every adapter item is compared with every returned status, not only the
                    // visible ones, so a member listed twice is updated in both rows.
                    adapter?.items?.forEach { videoItem ->
                        statusListBean?.forEach {
                            if (videoItem.member_uid == it.member_uid) {
                                videoItem.price = it.price
                                videoItem.status = it.online_status
                                videoItem.free = it.free
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            // 2 equals UPDATE_ANCHOR_STATUS_MSG, so a pending poll is dropped before a new one is
            // queued, keeping at most one in flight from this path.
            handler.removeMessages(2)
            // The interval comes from the online-status config in seconds and defaults to 10; for
            // example a value of 15 is sent as a 15000 ms delay.
            val time =
                (AppConfigManager.moduleConfigStore.get() as AppConfiguration?)?.online_status_config?.video_list_online_interval?.toLong()
                    ?: 10L
            handler.sendEmptyMessageDelayed(
                UPDATE_ANCHOR_STATUS_MSG,
                (time) * 1000
            )
        }
    }

    /**
     * Navigates only when LiveMonitor.isNotLiveScreen() returns true; otherwise it records a
     * video_call_error with the room and member ids. A room with join_directly == 1 starts the
     * live service straight away with a waiting overlay, while any other room, or a null one,
     * opens the waiting screen with the member and room passed as parameters.
     */
    internal fun jumpToLiveWaiting(h: Pair<InviteMember, VideoRoom?>) {
        if (LiveMonitor.isNotLiveScreen()) {
            if (h.second != null && h.second?.join_directly == 1) {
                ActivityStack.reset(0, 8, 0)
                Router.navigate("/live/live_service/start", "videoroom" to h.second, "showWaiting" to true)
            } else {
                Router.build("/live/waiting")
                    .addParameter("source", 0)
                    .addParameter("member", h.first)
                    .addParameter("comefrom", 8)
                    .addParameter("userType", 0)
                    .addParameter("roomInfo", h.second)
                    .navigate()
            }
        } else {
            LiveMonitor.logMonitor(
                "video_call_error",
                h.second?.live_id,
                h.first?.member_id,
                8
            )
        }
    }

    /**
     * Shows the game guide at most once per stored cache: the flag is written before the delayed
     * display, so the guide is never offered again even if the view is gone when the 1000 ms delay
     * ends.
     */
    private fun showGameGuide(text: String?) {
        if (StorageManager2.getDefaultCache().getBoolean(
                "is_showed_game_guide",
                false
            )
        ) {
            return
        }
        StorageManager2.getDefaultCache().put("is_showed_game_guide", true)
        ThreadUtils.postDelayed(
            1000
        ) {
            mBinding?.gameGuideText?.text = text
            mBinding?.guideTriangle?.let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                // The pointer is placed at the bottom of the list's first laid-out child, or at
                // the top when the list has no children.
                params.topMargin = mBinding?.videoListView?.getChildAt(0)?.bottom ?: 0
                it.layoutParams = params
            }
            mBinding?.guideSvga?.let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = dpToPx(20)
                it.layoutParams = params
                showGameGuideSvga()
            }
            mBinding?.gameGuideLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Stops any running effect before starting the guide animation again, so resuming does not
     * stack two runs.
     */
    private fun showGameGuideSvga() {
        mBinding?.guideSvga?.let {
            it.stopEffect()
            it.setmLoops(0)
            it.showEffectTo(
                "live_game_guide.svga",
                null,
                null,
                null
            )
        }
    }

    private fun videoClick(position: Int) {
        startVideoCall(position)
    }

    /**
     * Drops taps within 2000 ms of the last accepted one. Example: a tap 1500 ms after the
     * previous call is only logged as a repeat, while one 2500 ms after goes on to record the pay
     * scene and run the permission check.
     */
    private fun startVideoCall(position: Int? = null) {
        val item = videoListItem
        if (System.currentTimeMillis() - lastVideoClick < 2000) {
            LoggerHolder.getLogger().i(TAG, "videoClick :: repeat")
            LiveMonitor.logMonitor("video_repeat_click", null, videoListItem?.member_id)
            return
        }
        lastVideoClick = System.currentTimeMillis()
        Router.navigate("/pay/sensors_scene/video_list") {
            addParameter("targetId", videoListItem?.member_uid)
            addParameter("title", "video_list_page")
            addParameter("titleCn", "视频列表页")
        }
        // The room request uses the item tapped when the call started, and it is sent only when
        // the check reports VIP.
        CoroutineHelper.requestPermission(activity, LoginSource.getSource(), 8) { isVip, payConfig ->
            if (isVip) {
                mViewModel?.requestMemberRoom(
                    item,
                    position
                )
            }
        }
    }

    /**
     * Sets up the list, observers, flows and refresh handling once, in the order the list needs:
     * the grid manager exists before the game-module span lookup can apply, and the ConcatAdapter
     * is attached last.
     */
    override fun initViews() {
        super.initViews()
        if (isInit) {
            return
        }
        isInit = true

        mBinding?.loadingView?.show()

        // The tab type is read from the arguments that newInstance set.
        mViewModel?.tabType = arguments?.getString("type") ?: "Hot"

        LoggerHolder.getLogger().i(TAG, mViewModel?.tabType)
        // Empty results show the no-record icon only; the title and content lines are hidden in
        // both cases.
        mViewModel?.emptyState?.observe(this) { empty ->
            mBinding?.loadingView?.hide()
            if (empty == true) {
                mBinding?.noRecordIcon?.visibility = View.VISIBLE
                mBinding?.noRecordIcon?.setImageResource(R.drawable.live_ic_no_record)
            } else {
                mBinding?.noRecordIcon?.visibility = View.GONE
            }
            mBinding?.noRecordTitle?.visibility =
                View.GONE
            mBinding?.noRecordContent?.visibility = View.GONE
        }
        // A true value shows the network-error image, title and refresh hint; a false value hides
        // all three.
        mViewModel?.refreshing?.observe(this) { refreshing ->
            mBinding?.loadingView?.hide()
            if (refreshing == true) {
                mBinding?.noRecordIcon?.visibility =
                    View.VISIBLE
                mBinding?.noRecordTitle?.visibility =
                    View.VISIBLE
                mBinding?.noRecordContent?.visibility =
                    View.VISIBLE
                mBinding?.noRecordIcon?.setImageResource(R.drawable.live_ic_network_error)
                mBinding?.noRecordTitle?.text =
                    resources.getString(R.string.live_network_error)
                mBinding?.noRecordContent?.text =
                    resources.getString(R.string.live_refresh_member)
            } else {
                mBinding?.noRecordIcon?.visibility = View.GONE
                mBinding?.noRecordTitle?.visibility = View.GONE
                mBinding?.noRecordContent?.visibility = View.GONE
            }
        }
        // Stops both the refresh and load-more indicators whenever a load ends.
        mViewModel?.finished?.observe(this) {
            mBinding?.refreshLayout?.stopRefreshAndLoadMore()
        }
        // Load-more is enabled only while the view model reports more pages.
        mViewModel?.loadingMore?.observe(this) { loadingMore ->
            mBinding?.refreshLayout?.let {
                it.setEnableLoadMore(loadingMore == true)
            }
        }

        headerAdapter = GameModuleAdapter(context)
        // Each new game module makes position 0 span the whole row (spanCount, or 2 if the manager
        // is gone) and every other position one column, inserts the header once and scrolls to the
        // top, then passes the module and its guide text on.
        mViewModel?.gameModuleLive?.observe(this) { gameModule ->
            headerAdapter?.let {
                gridLayout?.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (position == 0)
                                gridLayout?.spanCount ?: 2
                            else 1
                        }
                    }
                if (!mConcatAdapter.adapters.contains(it)) {
                    mConcatAdapter.addAdapter(0, it)
                    mBinding?.videoListView?.smoothScrollToPosition(0)
                }
                it.setGameModule(gameModule)
                showGameGuide(gameModule?.finger_point_content)
            }
        }
        mBinding?.gameGuideLayout?.setOnClickListener {
            mBinding?.guideSvga?.stopEffect()
            it.visibility = View.GONE
        }

        // Both collectors run while the lifecycle is at least CREATED and are cancelled below it.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    mViewModel?.roomResult?.collect { h ->
                        h?.let {
                            jumpToLiveWaiting(h)
                            // The room result is cleared after handling, so the same result does
                            // not open the call screen again when collection restarts.
                            mViewModel?.roomResult?.value = null
                        }
                    }
                }
                launch {
                    mViewModel?.loading?.collect {
                        if (it) {
                            mBinding?.loadingVideo?.show()
                        } else {
                            mBinding?.loadingVideo?.hide()
                        }
                    }
                }
            }
        }

        // Two columns, no item animations, and at most ten recycled views kept for view type 0.
        gridLayout = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        mBinding?.videoListView?.layoutManager = gridLayout
        mBinding?.videoListView?.itemAnimator = null
        mBinding?.videoListView?.recycledViewPool?.setMaxRecycledViews(0, 10)
        mBinding?.videoListView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so statuses are refreshed for
                // whatever rows are visible once scrolling stops.
                if (newState == 0) {
                    updateAnchorStatus()
                }
            }
        })


        // The adapter is built only when both the member list and a context exist, and it works on
        // the view model's list rather than a copy.
        mViewModel?.memberList?.let { memberList ->
            context?.let {
                // Event type 1 opens the member detail page, 2 reports that a card was exposed,
                // and 3 starts a video call; any other type is ignored.
                adapter = VideoListAdapter(it, memberList) { eventType, item, position ->
                    videoListItem = item
                    when (eventType) {
                        1 -> {
                            mViewModel?.trackCardClick(item, position, "member_detail")
                            Router.build("/member/detail")
                                .addParameter("member_id", item?.member_uid)
                                .addParameter("jump_type", "video_list")
                                .navigate()
                            updateAnchorStatus()
                        }

                        2 -> {
                            // Exposures without a member_id are neither counted nor tracked.
                            if (item?.member_id == null) return@VideoListAdapter
                            if (exposeList.none { it == item.member_id }
                            ) {
                                // 曝光时，如果已经曝光过，则不再统计
                                exposeList.add(item.member_id)
                                // The next page is requested on the sixth new exposure of the last
                                // loaded page. Example: on page 1 the sixth exposure gives 6 / 20
                                // = 0, which equals page - 1, and 6 % 20 = 6, so page 2 loads; on
                                // page 2 the 26th gives 1 and 6, so page 3 loads.
                                val currentPage = (exposeList.size) / 20
                                if (currentPage == ((mViewModel?.page ?: 0) - 1) && (exposeList.size
                                        .rem(
                                            20
                                        )) == 6
                                ) {
                                    // 最后一页曝光到第6个时，加载下一页
                                    LoggerHolder.getLogger().i(TAG, "下拉刷新")
                                    mViewModel?.page = (mViewModel?.page ?: 0) + 1
                                    mViewModel?.loadMembers(mViewModel?.page)
                                }
                                // The exposure event is sent after the coin count returns;
                                // exp_card_surplus is added only when a result arrives, as "0" if
                                // its card count is empty.
                                CoinManager.fetchCoinCount {
                                    val trackEvent = TrackEvent("live_card_expose")
                                    if (it != null) {
                                        trackEvent.putString(
                                            "exp_card_surplus",
                                            if (!StringUtils.isEmpty(it.private_call_exp_card)) it.private_call_exp_card else "0"
                                        )
                                    }
                                    trackEvent.putString("target_member_id", item.member_id)
                                    trackEvent.putInt("target_user_age", item.age ?: 0)
                                    trackEvent.putString("target_user_country", item.nation)
                                    trackEvent.putString("target_user_language", item.system_language)
                                    trackEvent.putInt("target_user_charge", item.price ?: 0)
                                    trackEvent.putBoolean(
                                        "target_exp_card_usable",
                                        item.free == 1
                                    )
                                    // Status 1 is reported as online, 4 as busy, and every other
                                    // value, null included, as offline.
                                    trackEvent.putString(
                                        "target_user_status",
                                        if (item.status == 1) "online" else if (item.status == 4) "busy" else "offline"
                                    )
                                    trackEvent.putString("target_user_id", item.member_uid)
                                    trackEvent.putString("\$title", getName())
                                    trackEvent.putString("title_cn", getCnTitle())
                                    // Links the shown member with the current user's id through
                                    // PairKeyBuilder.
                                    trackEvent.putString(
                                        "relationship_id",
                                        PairKeyBuilder.buildPairKey(
                                            item.member_uid,
                                            UserManager.getInstance().getCurrentMember().id
                                        )
                                    )
                                    trackEvent.putString("mode", "default_mode")
                                    ServiceLocator
                                        .getService(AnalyticsService::class.java)?.track(
                                            trackEvent
                                        )
                                }
                            }
                        }

                        3 -> {
                            // The call starts with the item stored by this callback, then statuses
                            // are refreshed for the visible rows.
                            videoClick(position)
                            updateAnchorStatus()
                        }

                        else -> {

                        }
                    }
                }
                // The video adapter is added after any header already present, so the header keeps
                // index 0.
                mConcatAdapter.addAdapter(adapter!!)
                mBinding?.videoListView?.adapter = mConcatAdapter
            }
        }
        mBinding?.refreshLayout?.setEnableFooterTranslationContent(true)
        // Auto load-more lets onLoadMore fire near the end of the list, alongside the
        // exposure-based page request above.
        mBinding?.refreshLayout?.setEnableAutoLoadMore(true)
        mBinding?.refreshLayout?.setFooterMaxDragRate(2f)
        mBinding?.refreshLayout?.setFooterHeight(70f)
        mBinding?.refreshLayout?.setOnRefreshListener(object : UiKitRefreshLayout.RefreshListener {
            // The page number goes up before the load, so each call asks for the page after the
            // last one requested.
            override fun onLoadMore() {
                mViewModel?.let {
                    it.page++
                }
                mViewModel?.loadMembers(mViewModel?.page)
            }

            // The indicator is stopped at once, and exposures are cleared with the page reset to 1
            // so that counting restarts with the fresh list.
            override fun onRefresh() {
                mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                exposeList.clear()
                mViewModel?.page = 1
                mBinding?.loadingView?.hide()
                mViewModel?.loadMembers(mViewModel?.page)
            }
        })
    }

    /**
     * A free-card change refreshes prices and free flags for the visible rows and restarts
     * polling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun freeCardChangedEvent(t: EventFreeCardChanged) {
        updateAnchorStatus()
    }

    /**
     * Registers for bus events and creates the view model here, before the base class calls
     * initViews, which depends on mViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventPoster.register(this)
        mViewModel = ViewModelProvider(this)[VideoListViewModel::class.java]
    }

    /**
     * Both pending messages are removed so the handler does not reload or poll after the fragment
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(GET_VIDEO_LIST_MSG)
        handler.removeMessages(UPDATE_ANCHOR_STATUS_MSG)
        EventPoster.unregister(this)
    }

    /**
     * Polling stops while paused; onResume schedules it again.
     */
    override fun onPause() {
        super.onPause()
        handler.removeMessages(UPDATE_ANCHOR_STATUS_MSG)
        mBinding?.guideSvga?.stopEffect()
    }

    /**
     * The first poll after resuming waits one full configured interval, using the same
     * seconds-to-milliseconds rule as updateAnchorStatus.
     */
    override fun onResume() {
        super.onResume()
        val time =
            (AppConfigManager.moduleConfigStore.get() as AppConfiguration?)?.online_status_config?.video_list_online_interval?.toLong() ?: 10L
        handler.sendEmptyMessageDelayed(
            UPDATE_ANCHOR_STATUS_MSG,
            time * 1000
        )
        // Restarts the guide animation only if the guide was still showing when the fragment
        // paused.
        if (mBinding?.gameGuideLayout?.visibility == View.VISIBLE) showGameGuideSvga()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onStart() {
        super.onStart()
        LoggerHolder.getLogger().i(TAG, "onStart :: ")
        Analytics.trackPage(getName(), getCnTitle())
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDataEvent(event: EventRefreshVideoList) {
        // Refresh events within 300 ms of the last accepted one are ignored, and a hidden fragment
        // ignores them without scrolling or reloading.
        if (System.currentTimeMillis() - clickRefreshTime < 300) return
        clickRefreshTime = System.currentTimeMillis()
        if (isFragmentVisible(this)) {
            mBinding?.videoListView?.scrollToPosition(0)
            handler.sendEmptyMessage(GET_VIDEO_LIST_MSG)
        }
    }

    /**
     * Each time the fragment becomes visible to the user it reloads from page 1 through the
     * handler.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            handler.sendEmptyMessage(GET_VIDEO_LIST_MSG)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LiveVideoListFragmentBinding {
        return LiveVideoListFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Used as the page name for page tracking, as the "$title" of exposure events and in the
     * pay-scene navigation.
     */
    override fun getName(): String {
        return "video_list_page"
    }

    override fun getCnTitle(): String {
        return "视频列表页"
    }
}
