/*
 * Shows a two-column grid of video cards from TabVideoViewModel.videoList and drives paging and
 * navigation from it. onCreate must get the view model first, because initViews and normalInitData
 * only reach it through mViewModel?. initViews wires the loading and empty observers, the adapter,
 * the scroll listener and the refresh listener, then starts a main-thread handler loop. Refreshes
 * set page to 1 and call loadVideos. A value posted to itemLiveData routes to the live waiting
 * screen. The fragment is registered on the event bus from onCreate to onDestroy so a double tap
 * on the video tab can trigger a refresh.
 */
package com.lorderel.api.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.event.EventPoster as EventBusUtil
import collection.safeGet
import com.core.uikit.view.UiKitRefreshLayout
import com.member.common.base.MemberVMFragment
import com.garsavo.event.EventDoubleClick
import com.lorderel.api.beans.VideoCardItemBean
import com.lorderel.databinding.VideoFragmentTabVideosBinding
import navigation2.DefaultNavigator as DialogManager
import invite.InviteMemberFactory
import logging.Logger
import router.Router as RouteBuilder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabVideosFragment : MemberVMFragment<VideoFragmentTabVideosBinding, TabVideoViewModel>() {
    var adapter: TabVideosAdapter? = null

    var gridLayout: GridLayoutManager? = null

    var myScrollListener: VideosScrollListener? = null

    /**
     * Time of the last accepted jump to the waiting screen, used for the 300 ms guard in
     * jumpToLiveWaiting.
     */
    private var lastJumpTime = 0L

    /**
     * Set on the first initViews call, so observers and the adapter are attached only once per
     * fragment instance.
     */
    private var hasInit = false

    var hasStartTimer = false

    //region timer

    private val mHandler = object : Handler(Looper.getMainLooper()) {
        // Each tick first reposts itself 5000 ms ahead, so the loop keeps running until onDestroy
        // removes pending messages; other what codes are ignored.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_WHAT_LOOPER_ANIM -> {
                    sendEmptyMessageDelayed(MSG_WHAT_LOOPER_ANIM, 5 * 1000)
                    // The loop keeps ticking while paused or stopped but only scans items while
                    // resumed.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        val range = myScrollListener?.getVisibleRange()
                        range?.let {
                            // The range includes both ends, so first = 2 and second = 9 selects
                            // positions 3 and 7.
                            for (i in it.first..it.second) {
                                // 可见范围内每第 4 个条目
                                if (i % 4 == 3) {
                                    mViewModel?.videoList?.safeGet(i)
                                    val viewHolder = mBinding?.recyclerView?.findViewHolderForLayoutPosition(i)
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
    //endregion

    // region init
    //初始化、绑定、订阅
    override fun initViews() {
        super.initViews()
        if (hasInit) {
            return
        }
        hasInit = true
        Logger.getInstance().d(TAG, "initViews::")
        // A null or false value hides the loading view, and only true shows it.
        mViewModel?.loadingState?.observe(this) { b ->
            if (b == true) {
                mBinding?.loadingView?.visibility = View.VISIBLE
                mBinding?.loadingView?.show()
            } else {
                mBinding?.loadingView?.hide()
                mBinding?.loadingView?.visibility = View.GONE
            }
        }
        mViewModel?.emptyLiveData?.observe(this) { b ->
            if (b == true) {
                mBinding?.emptyDatasLayout?.emptyContainer?.visibility = View.VISIBLE
            } else {
                mBinding?.emptyDatasLayout?.emptyContainer?.visibility = View.GONE
            }

        }
        // itemAnimator is set to null, which turns off the change animations of the grid.
        gridLayout = GridLayoutManager(context, 2)
        mBinding?.recyclerView?.layoutManager = gridLayout
        mBinding?.recyclerView?.itemAnimator = null
        // The adapter and scroll listener are created only when both context and videoList are
        // non-null; otherwise myScrollListener stays null and timer ticks find no visible range.
        context?.let {
            mViewModel?.videoList?.let { list ->
                Logger.getInstance().d(TAG, "initView:: setAdapter")
                adapter = TabVideosAdapter(it, list) { position, type ->
                    Logger.getInstance().d(
                        TAG,
                        "initView:: position = $position, type=$type"
                    )
                    // Type 1 opens VideosPlayFragment with the id and video_url of the tapped
                    // item, and every other type is ignored.
                    when (type) {
                        1 -> {
                            val fragment =
                                VideosPlayFragment.newInstance(
                                    mViewModel?.videoList?.safeGet(position)?.id,
                                    mViewModel?.videoList?.safeGet(position)?.video_url
                                )

                            DialogManager.navigate(fragment)
                        }
                        else -> {}
                    }
                }
                mBinding?.recyclerView?.adapter = adapter
                val listener = VideosScrollListener(
                    gridLayout,
                )
                myScrollListener = listener
                mBinding?.recyclerView?.addOnScrollListener(listener)
            }


        }
        mBinding?.refreshLayout?.setLoadMoreEnable(false)
        mBinding?.refreshLayout?.setOnRefreshListener(object : UiKitRefreshLayout.RefreshListener {
            override fun onLoadMore() {
                mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                // The page is advanced only while the view model reports more data.
                if (mViewModel?.hasMore != true) {
                    Logger.getInstance().d(TAG, "initView :: onLoadMore fail. current has not more..pass")
                    return
                }
                // A null page becomes 1, and page 3 becomes 4.
                mViewModel?.page = mViewModel?.page?.plus(1) ?: 1
                mViewModel?.loadVideos()
            }

            override fun onRefresh() {
                // The refresh indicator is stopped at once instead of waiting for loadVideos.
                mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                mViewModel?.page = 1
                mViewModel?.loadVideos()
            }
        })
        // Guards against starting a second repost chain, which would double the tick rate.
        if (!hasStartTimer) {
            mHandler.sendEmptyMessage(MSG_WHAT_LOOPER_ANIM)
            hasStartTimer = true
        }
    }

    override fun normalInitData() {
        super.normalInitData()
        Logger.getInstance().d(TAG, "normalInitData::")
        // The value is cleared after handling, and the null that follows is skipped by it?.let, so
        // each item triggers at most one jump.
        mViewModel?.itemLiveData?.observe(this) {
            it?.let {
                jumpToLiveWaiting(it)
                mViewModel?.itemLiveData?.value = null
            }
        }
    }
    // endregion

    // region 跳转直播间

    private fun jumpToLiveWaiting(bean: VideoCardItemBean) {
        // 300ms 内防重复跳转
        if (System.currentTimeMillis() - lastJumpTime < 300) {
            return
        }
        lastJumpTime = System.currentTimeMillis()
        val top = DialogManager.getTopFragment()
        val topFragmentTag = top?.tag
        Logger.getInstance().d(TAG, "jumpToLiveWaiting::topFragmentTag = $topFragmentTag")
        // Navigation happens only when no fragment is on top, or when the top fragment's tag
        // contains neither the waiting screen name nor the live fragment class name.
        if (top == null || (
            topFragmentTag?.contains("WaitingForLiveFragment") != true &&
                topFragmentTag?.contains("com.live.api.ui.live.LiveFragment") != true
            )
        ) {
            // The same lastLoadTime is passed into the member object and as the timestamp
            // parameter.
            val member = InviteMemberFactory.create(bean, null, null, mViewModel?.lastLoadTime)
            RouteBuilder.build("/live/waiting")
                .addParameter("source", 0)
                .addParameter("member", member)
                .addParameter("comefrom", 3)
                .addParameter("userType", 0)
                .addParameter("timestamp", mViewModel?.lastLoadTime)
                .navigate()
        }
    }
    // endregion

    // region 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bus registration and view model creation happen together, and only when no view model is
        // set yet.
        if (mViewModel == null) {
            EventBusUtil.register(this)
            mViewModel = ViewModelProvider(this).get(TabVideoViewModel::class.java)
        }
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VideoFragmentTabVideosBinding {
        return VideoFragmentTabVideosBinding.inflate(inflater, container, false)
    }

    override fun getName(): String = "video_tab"

    /**
     * Removing the pending message ends the handler's self-reposting chain, and clearing the
     * layout and scroll listener drops those references.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
        mHandler.removeMessages(MSG_WHAT_LOOPER_ANIM)
        gridLayout = null
        myScrollListener = null
    }

    override fun onResume() {
        super.onResume()
        // The timer starts here only if nothing is queued and initViews has not already started
        // it.
        if (!mHandler.hasMessages(MSG_WHAT_LOOPER_ANIM) && !hasStartTimer) {
            mHandler.sendEmptyMessage(MSG_WHAT_LOOPER_ANIM)
            hasStartTimer = true
        }
        // Posting delays autoRefresh until the refresh layout's queued work has run, and a refresh
        // happens on every resume.
        mBinding?.refreshLayout?.post {
            mBinding?.refreshLayout?.autoRefresh()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    //endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleTapEvent(event: EventDoubleClick) {
        // Events for other tab tags are ignored.
        if (event.tabTag == "video") {
            mBinding?.refreshLayout?.autoRefresh()
        }
    }

    companion object {
        const val TAG = "TabVideosFragment"
        /**
         * The what code shared by sending, checking and removing the timer messages.
         */
        const val MSG_WHAT_LOOPER_ANIM = 1
    }
}
