/*
 * Shows a two-column grid of members who visited the current user, with the view locked or
 * unlocked by the user's SVIP flag. onAttach creates the ViewModel, registers for events and logs
 * the page view; initViews then sets up the refresh layout and grid and observes the ViewModel's
 * state. Each state switches the state container between loading, loaded, empty and error, and
 * toggles pull-to-refresh and load-more. Refresh, load-more, retry and VIP-change events all reach
 * the ViewModel as dispatched actions.
 */
package com.member.ui.normaluser

import viewmodel.VisitorListViewModel
import app.event.EventPoster as EventHelper
import router.Router
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.paging.PageState
import com.core.common.bean.member.Member
import com.core.common.event.EventVipChange
import com.core.common.utils.AppSwitches as AppUtils
import com.core.uikit.view.UiKitRefreshLayout
import com.member.adapter.VisitorListAdapter
import com.member.common.base.MemberVMFragment
import fragment.safepop.FragmentPopHelper
import user.UserManager
import threading.ThreadUtils as Handlers
import screen.ScreenUtils as DimenUtils
import resources.R
import app.ui.state.EmptyStatePage as EmptyState
import app.ui.state.ErrorStatePage as ErrorState
import app.ui.state.BlankStatePage as LoadedState
import app.ui.state.LoadingStatePage as LoadingState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics as Tracker
import databinding.FragmentVisitorListBinding
import payment.tracking.SceneAction as ReferScene
import payment.tracking.SceneCategory as SceneType

/**
 * 拜访用户列表
 */
class VisitorListFragment : MemberVMFragment<FragmentVisitorListBinding, VisitorListViewModel>(true) {

    companion object {}

    /**
     * Read from the user's SVIP flag on every access, so tracking and pay parameters use the
     * current lock state after a VIP change.
     */
    override fun getName(): String? {
        return if (UserManager.instance.userInfo.isSVip) "unlocked_recent_visitors_page" else "locked_recent_visitors_page"
    }

    override fun getCnTitle(): String? {
        return "最近访客页"
    }

    /**
     * Holds the list from the most recent loaded state; it is written only in the state observer.
     */
    private var mList: List<Member>? = null
    /**
     * Built on first access in initViews, using the fragment's context at that moment.
     */
    private val mVisitorAdapter: VisitorListAdapter? by lazy {
        VisitorListAdapter(requireContext())
    }

    override fun initListeners() {
        super.initListeners()
        mBinding?.backButton?.setOnClickListener { view: View? ->
            FragmentPopHelper.safePopBack(this)
        }
        mBinding?.guideButton?.setOnClickListener {
            // The pay scene is recorded with this page's refer scene and titles before the VIP
            // guide dialog route is opened.
            Router.navigate("/pay/sensors_scene/common") {
                addParameter("scene", SceneType.VIDEO.value)
                addParameter("referScene", ReferScene.RECENT_VISITORS.value)
                addParameter("title", this@VisitorListFragment.getName())
                addParameter("titleCn", this@VisitorListFragment.getCnTitle())
            }
            Router.navigate(
                "/pay/showVipGuideDialog",
                "isSvip" to true
            )
        }
        // Does the same as the guide button, then also tracks the unlock-all click.
        mBinding?.unlockButton?.setOnClickListener {
            Router.navigate("/pay/sensors_scene/common") {
                addParameter("scene", SceneType.VIDEO.value)
                addParameter("referScene", ReferScene.RECENT_VISITORS.value)
                addParameter("title", this@VisitorListFragment.getName())
                addParameter("titleCn", this@VisitorListFragment.getCnTitle())
            }
            Router.navigate(
                "/pay/showVipGuideDialog",
                "isSvip" to true
            )

            Tracker.track(
                getName(),
                getCnTitle(),
                "unlock_all_visitors",
                "解锁所有访客"
            )
        }
    }

    override fun initViews() {
        super.initViews()
        // Called before any data arrives, so the title, lock overlay and guide button already
        // match the membership state.
        refreshView()
        mBinding?.refreshLayout?.setOnRefreshListener(object : UiKitRefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                super.onLoadMore()
                mViewModel?.dispatch(VisitorListViewModel.Action.LoadMore)
            }

            override fun onRefresh() {
                super.onRefresh()
                mViewModel?.dispatch(VisitorListViewModel.Action.Refresh)
            }
        })
        mBinding?.recyclerView?.let { rv ->
            val layoutManager = GridLayoutManager(rv.context, 2)
            // Caps the recycled pool for view type 0 at ten views.
            rv.recycledViewPool.setMaxRecycledViews(0, 10)
            // With no item animator, replacing the visitor list does not animate.
            rv.itemAnimator = null
            if (mVisitorAdapter != null) {
                rv.layoutManager = layoutManager
                // Stable ids must be set before the adapter is attached, because RecyclerView
                // rejects this change once the adapter has observers.
                mVisitorAdapter!!.setHasStableIds(true)
                rv.adapter = mVisitorAdapter!!
            } else {
                rv.adapter = null
            }
        }
        // The branches are checked in order, loading, loaded, empty, error, so only the first true
        // flag takes effect; any refresh or load-more spinner is stopped first.
        mViewModel?.state()?.observe(this, { resource: PageState<Member>? ->
            if (resource == null) {
                return@observe
            }
            mBinding?.refreshLayout?.stopRefreshAndLoadMore()
            if (resource.loading) {
                // The default arguments turn off both refresh and load-more while a load is
                // running.
                enableLoadOrRefresh()
                mBinding?.stateContainer?.show(LoadingState::class.java, true, -DimenUtils.dp(20), { })
            } else if (resource.loaded) {
                // Refresh stays on; load-more is enabled only when the state reports more pages.
                enableLoadOrRefresh(true, resource.loadMore)
                mBinding?.stateContainer?.show(LoadedState::class.java, false, null) { }
                mList = resource.list
                mVisitorAdapter?.updateVisitors(resource.list)
                // Only a completed Refresh scrolls back to the top, and the scroll is posted 10 ms
                // later instead of running inline. Load-more keeps the current position.
                if (mViewModel?.lastAction() == VisitorListViewModel.Action.Refresh) {
                    Handlers.postDelayed(10) {
                        mBinding?.recyclerView?.scrollToPosition(0)
                    }
                }
            }
            // 先判断是否为空，然后判断错误。
            else if (resource.isEmpty) {
                // An empty list still allows pull-to-refresh.
                enableLoadOrRefresh(true, resource.loadMore)
                mBinding?.stateContainer?.show(EmptyState::class.java, true, null) { emptyState ->
                    emptyState.setMessage(AppUtils.getContext().getString(R.string.visitor_list_empty))
                }
            } else if (resource.error) {
                // Both gestures are turned off, so the retry button is the only way to reload.
                enableLoadOrRefresh()
                mBinding?.stateContainer?.show(ErrorState::class.java, true, null) {
                    it.setRetryListener {
                        mViewModel?.dispatch(VisitorListViewModel.Action.Retry)
                    }
                }
            }
        })
    }

    /**
     * Both flags default to false, so calling it with no arguments disables both gestures.
     */
    private fun enableLoadOrRefresh(
        refreshEnable: Boolean = false,
        loadMoreEnable: Boolean = false
    ) {
        mBinding?.refreshLayout?.let {
            it.setRefreshEnable(refreshEnable)
            it.setLoadMoreEnable(loadMoreEnable)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ViewModel is scoped to this fragment and created in onAttach, so it already exists
        // when initViews observes it.
        mViewModel = ViewModelProvider(this).get(
            VisitorListViewModel::class.java
        )
        // This registration is paired with the unregister in onDestroy.
        EventHelper.register(this)
        Tracker.trackPageView(getName(), getCnTitle())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventHelper.unregister(this)
    }

    /**
     * Delivered on the main thread, where refreshView changes the views. It then reloads the list
     * from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipChangeEvent(e: EventVipChange?) {
        refreshView()
        mViewModel?.dispatch(VisitorListViewModel.Action.Refresh)
    }

    /**
     * For a non-SVIP user, every call also opens the VIP guide dialog route, both at setup and
     * after each VIP change. The guide button is disabled only for SVIP users.
     */
    private fun refreshView() {
        if (UserManager.instance.userInfo.isSVip) {
            mBinding?.titleText?.text = AppUtils.getContext().getString(R.string.visitors_title_unlocked)
            mBinding?.vipIcon?.visibility = View.GONE
            mBinding?.lockView?.visibility = View.GONE
            mBinding?.guideButton?.isEnabled = false
        } else {
            mBinding?.titleText?.text = AppUtils.getContext().getString(R.string.visitors_title_locked)
            mBinding?.vipIcon?.visibility = View.VISIBLE
            mBinding?.lockView?.visibility = View.VISIBLE
            Router.navigate(
                "/pay/showVipGuideDialog",
                "isSvip" to true
            )
            mBinding?.guideButton?.isEnabled = true
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentVisitorListBinding {
        return FragmentVisitorListBinding.inflate(layoutInflater)
    }
}
