/*
 * Shows a pull-to-refresh list of users loaded through FilterItem.getUserList, and turns taps on a
 * row into a member detail route, a greeting that opens a conversation, or a camera-and-microphone
 * permission request followed by a video invitation and a waiting route. The binding is inflated
 * once and kept, so initView and initData run only on the first onCreateView. initData triggers
 * autoRefresh, and the refresh listener calls getData. EventHelper registration spans onCreate to
 * onDestroy, so list-refresh and task-progress events are handled for the fragment's whole life,
 * even while no view exists. reqTime is shared between the invitation and the waiting route.
 */
package com.dalmetec.recommend.ui.userlist

import analytics.AnalyticsService as Tracker
import anchortask.AnchorTaskManager
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import api.ExploreApi
import api.ExploreRepository
import com.core.common.event.home.EventRefreshUserList
import com.core.uikit.containers.BaseFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.core.uikit.view.UiKitRefreshLayout
import com.garsavo.bean.InviteMember
import com.garsavo.event.EventAnchorTask
import com.dalmetec.R
import com.dalmetec.databinding.ExploreFragmentTabUserListBinding
import com.dalmetec.recommend.adapter.TabUserListAdapter
import com.dalmetec.recommend.bean.UserListItemBean
import app.config2.AppConfigManager as ConfigManager
import app.event.EventPoster as EventHelper
import floatwindow.SmallWindowManager
import handler.MainHandler
import network.ApiClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation2.DefaultNavigator as DialogStyle
import permission.CoroutineHelper as PermissionHelper
import repo.FilterItem
import router.Router as RouteBuilder
import service.ServiceLocator
import stat.PageTracker
import track.TrackEvent
import app.common.util.CommonUtils2 as AppContextHolder
import app.common.util.ToastUtils as ToastUtil
import app.util2.KeyboardUtils

class TabUserListFragment : BaseFragment() {
    /**
     * Private and never cleared here, so a recreated view reuses the same inflated hierarchy,
     * adapter and listeners.
     */
    private var binding: ExploreFragmentTabUserListBinding? = null

    private var adapter: TabUserListAdapter? = null

    /**
     * Time in milliseconds of the last jump accepted by jumpToLiveWaiting; calls within 300 ms of
     * it are dropped.
     */
    private var lastJumpTime: Long = 0

    /**
     * Null until the first invitation; videoCall sets it and sends it as text to the invite, and
     * jumpToLiveWaiting passes the same value as the route's timestamp.
     */
    private var reqTime: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PageTracker.trackPageView("online_paid_user_page", "在线付费用户列表页")

        // Because unregistering waits until onDestroy, the subscribers below can run with a null
        // binding; they only use null-safe access.
        EventHelper.register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Later calls skip inflation and return the kept root, so listeners and the initial
        // autoRefresh are not set up twice.
        if (binding == null) {
            binding = ExploreFragmentTabUserListBinding.inflate(inflater, container, false)
            initView()
            initData()
        }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        EventHelper.unregister(this)
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // With no context the adapter stays null, and every adapter call below does nothing.
        adapter = context?.let { TabUserListAdapter(it) }
        adapter?.setClickListener(object : TabUserListAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Dispatches on the id of the tapped child view; any other id is ignored.
                when (view?.id) {
                    R.id.root_view -> {
                        RouteBuilder.build("/member/detail")
                            .addParameter("member_id", adapter?.items?.get(position)?.member_uid)
                            .addParameter("jump_type", "user_list")
                            .navigate()
                    }

                    R.id.iv_message -> {
                        adapter?.items?.get(position)?.member_uid?.let {

                            // The loading view is hidden through MainHandler.post whether or not
                            // the greeting succeeds.
                            binding?.loading?.show()

                            FilterItem.sayHi(it) { success, data ->
                                MainHandler.post {
                                    binding?.loading?.hide()
                                }
                                // On success the conversation route opens with the returned
                                // conversation_id; a failure only hides the loading view.
                                if (success) {
                                    RouteBuilder.build("/msg/conversation_detail")
                                        .addParameter("conversation_id", data?.conversation_id)
                                        .addParameter("conversation_sync", true)
                                        .navigate()
                                }
                            }

                            // Tracked right after the request starts, whatever its result.
                            PageTracker.trackClick(
                                "online_paid_user_page",
                                "在线付费用户列表页",
                                "say_hi",
                                "打招呼",
                                memberId = it
                            )
                        }
                    }

                    R.id.iv_video -> {

                        // The return leaves onItemClick, so no permission request and no click
                        // tracking happen while the small window is showing.
                        if (SmallWindowManager.isShowing()) {
                            ToastUtil.show(AppContextHolder.getContext().getString(R.string.waiting_small_window_showing))
                            return
                        }
                        val item = adapter?.items?.get(position)
                        // Both permissions are requested with code 8; videoCall runs only when
                        // granted is true, and the second callback value is ignored.
                        PermissionHelper.request(
                            activity,
                            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
                            8
                        ) { granted, _ ->
                            if (granted) {
                                // The item is looked up by position when the tap happened, not
                                // when the permission result arrives.
                                videoCall(item)
                            }
                        }


                        // Tracked whether or not permission is later granted, with the member id
                        // read again from the current items.
                        PageTracker.trackClick(
                            "online_paid_user_page",
                            "在线付费用户列表页",
                            "video_call",
                            "视频通话",
                            memberId = adapter?.items?.get(position)?.member_uid
                        )
                    }
                }
            }
        })

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter

        // Load-more is off, so each refresh replaces the whole list.
        binding?.refreshLayout?.setLoadMoreEnable(false)
        binding?.refreshLayout?.setOnRefreshListener(object :
            UiKitRefreshLayout.RefreshListener {

            override fun onRefresh() {
                super.onRefresh()
                // The spinner stops before the request starts, so it never waits for getData; only
                // tvNoData reflects the outcome.
                binding?.refreshLayout?.stopRefreshAndLoadMore()
                getData()
            }
        })

        // Only ever shows the guide; when this check fails the overlay keeps its layout
        // visibility.
        if (AnchorTaskManager.needShowGuide() == true) {
            binding?.rlGuideBg?.visibility = View.VISIBLE
        }
        binding?.tvGuideNext?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                binding?.rlGuideBg?.visibility = View.GONE
                // The overlay is hidden before the request, and the empty onResult means a failure
                // does not bring it back.
                ApiClient.instance.create(ExploreApi::class.java).finishGuide("paid_user_list").async {
                    onResult { _, _ -> }
                }
            }
        })

        // The exposure event fires once per binding, since initView runs only on first inflation.
        if (AnchorTaskManager.isTaskEnabled() == true) {
            ServiceLocator.get(Tracker::class.java)
                ?.track(
                    TrackEvent("app_element_expose")
                        .put("\$element_content", "my_task_float")
                        .put("element_content_cn", "我的任务")
                        .put("\$title", "online_paid_user_page")
                        .put("title_cn", "在线付费用户列表页")
                )
            binding?.uiBox?.setProgress(AnchorTaskManager.getTaskProgress())
            binding?.uiBox?.visibility = View.VISIBLE
        } else {
            binding?.uiBox?.visibility = View.GONE
        }

        binding?.uiBox?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                //任务中心
                val connector = if (ConfigManager.currentConfig().getMemberSettingConstant().userTask.contains("?")) {
                    "&"
                } else {
                    "?"
                }

                // With a userTask of /task the url becomes /task?__t=<now>&refer=float, while
                // /task?a=1 becomes /task?a=1&__t=<now>&refer=float.
                RouteBuilder.navigate(
                    "/webview",
                    "no_title" to true,
                    "url" to "${ConfigManager.currentConfig().getMemberSettingConstant().userTask}${connector}__t=${System.currentTimeMillis()}&refer=float"
                )
            }
        })

    }


    /**
     * 立即视频通话
     */
    private fun videoCall(match: UserListItemBean?) {
        // A null item or member_uid does nothing, not even showing the loading view.
        match?.member_uid?.let {
            reqTime = System.currentTimeMillis()
            binding?.loading?.show()
            // The literal 1, 0 and 9 are passed as given; the 9 matches the comefrom sent to the
            // waiting route.
            ExploreRepository.inviteVideoCall(
                reqTime.toString(),
                1,
                0,
                9,
                it,
                callback = { success, _ ->
                    MainHandler.post {
                        binding?.loading?.hide()
                    }

                    if (success) {
                        // The InviteMember takes its id from member_uid and its avatar and
                        // nickname from the tapped item.
                        match.apply {
                            val member = InviteMember()
                            member.id = it
                            member.avatar = avatar
                            member.nickname = nickname
                            jumpToLiveWaiting(member)
                        }
                    }
                },
            )
        }
    }

    /**
     * 跳等待页
     */
    private fun jumpToLiveWaiting(member: InviteMember) {

        // Example: after a jump at time T, a call at T+200 returns here and one at T+300
        // continues.
        if (System.currentTimeMillis() - lastJumpTime < 300) return
        // Stored before the tag check, so a call stopped by that check still starts a new 300 ms
        // window.
        lastJumpTime = System.currentTimeMillis()

        // Navigation is skipped when the top fragment's tag contains either live class name, so no
        // second waiting or live screen is stacked.
        val tag = DialogStyle.getTopFragment()?.tag
        if (tag?.contains("com.live.api.ui.waitlive.WaitingForLiveFragment") == true
            || (tag?.contains("com.live.api.ui.live.LiveFragment") == true)
        ) {
            return
        }

        KeyboardUtils.hideKeyboardFromView(this.view)

        RouteBuilder.build("/live/waiting")
            .addParameter("source", 0)
            .addParameter("member", member)
            .addParameter("comefrom", 9)
            .addParameter("userType", 0)
            .addParameter("timestamp", reqTime)
            .navigate()

    }


    /**
     * 获取数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getData() {
        FilterItem.getUserList { success, data ->
            MainHandler.post {
                // A failed or empty result keeps the items already shown; for example, a failed
                // refresh after five items leaves them and does not touch tvNoData.
                if (success && !data.isNullOrEmpty()) {
                    adapter?.setItems(data)
                    adapter?.notifyDataSetChanged()
                    binding?.tvNoData?.visibility = View.GONE
                } else {
                    // The no-data text appears only when nothing is listed yet.
                    if (adapter?.items.isNullOrEmpty()) {
                        binding?.tvNoData?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun initData() {

        // Posted to the layout rather than called directly, so autoRefresh runs after onCreateView
        // has returned the root.
        binding?.refreshLayout?.post {
            binding?.refreshLayout?.autoRefresh()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDataEvent(event: EventRefreshUserList){
        // Scrolls to the top and then reloads; both do nothing while the binding is null.
        binding?.recyclerView?.scrollToPosition(0)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored progress so the box catches updates made while the fragment was
        // paused.
        if (AnchorTaskManager.isTaskEnabled() == true) {
            binding?.uiBox?.setProgress(AnchorTaskManager.getTaskProgress())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showAnchorTaskProgress(event: EventAnchorTask) {
        // Stores the progress in AnchorTaskManager so a later onResume shows the same value.
        AnchorTaskManager.setTaskProgress(event.progress)
        binding?.uiBox?.setProgress(event.progress)
    }

}
