/*
 * Shows one tab's rooms in a two-column grid with pull-to-refresh and load-more, backed by
 * EvbeRoViewModel. newInstance puts the tab bean and a refresh time into arguments and keeps a
 * callback; initViews reads them, hands them to the view model, sets up the refresh layout and
 * grid, and observes roomList. Each state emission stops the refresh animations, toggles which
 * gestures are enabled, and shows a loading, blank, empty or error page. Loaded lists go to both
 * the adapter and mList, which the span lookup reads. An EventRefreshPartyList bus event triggers
 * a debounced refresh while the fragment is resumed; bus registration runs from onCreate to
 * onDestroy.
 */
package com.zaldanor.evbero.pagetab

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.evbero.binding.PartyListFragmentBinding
import com.core.common.event.home.EventRefreshPartyList
import com.core.uikit.view.UiKitRefreshLayout
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.PartyTabBean
import com.zaldanor.evbero.pagetab.adapter.PartyAdapter
import com.member.common.base.MemberVMFragment
import app.common.util.CommonUtils2
import app.util2.dpToPx
import app.event.EventPoster
import collection.ListUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.state.BlankStatePage
import app.ui.state.EmptyStatePage
import app.ui.state.ErrorStatePage
import app.ui.state.LoadingStatePage
import threading.ThreadUtils
import app.party2.EvbeRoViewModel

class PartyListFragment :
    MemberVMFragment<PartyListFragmentBinding, EvbeRoViewModel>(true) {
    /**
     * Not stored in arguments, so it is null unless newInstance set it on this instance; invoked
     * with 1 on each pull-to-refresh.
     */
    private var callback: ((Int) -> Unit)? = null
    /**
     * Time in milliseconds of the last accepted refresh event, used to drop events less than 300
     * ms apart.
     */
    private var clickRefreshTime = 0L
    private var mPartyType: PartyTabBean.TabBean? = null
    private var mRefreshTime: Int? = null
    /**
     * First used in initViews after mPartyType is read, so the adapter receives the tab bean
     * rather than null.
     */
    private val mPartyAdapter by lazy {
        PartyAdapter(mPartyType)
    }
    /**
     * Copy of the last loaded list, kept so the span lookup can read item types by position.
     */
    private var mList: List<NorviTraRoomInfoBean>? = null

    override fun initViews() {
        super.initViews()
        mPartyType = arguments?.getSerializable(PARTY_TYPE) as? PartyTabBean.TabBean
        // getInt gives 0 when the key is absent, so this is null only when there are no arguments.
        mRefreshTime = arguments?.getInt(PARTY_TIME)
        mViewModel?.setTab(mPartyType, mRefreshTime)
        mBinding?.refreshLayout?.let {
            it.setOnRefreshListener(object : UiKitRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    super.onRefresh()
                    mViewModel?.handleIntent(EvbeRoViewModel.Intent.Refresh)
                    callback?.invoke(1)
                }

                override fun onLoadMore() {
                    super.onLoadMore()
                    mViewModel?.handleIntent(EvbeRoViewModel.Intent.LoadMore)
                }
            })
        }
        mBinding?.rvPartyList?.let {
            val layoutManager = GridLayoutManager(it.context, 2)
            // banner and game items span the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, a "game" item at position 3 takes both columns, so the next
                    // item starts a new row; unknown types take one column.
                    return when (ListUtils.safeGet(mList, position)?.item_type) {
                        "banner" -> 2
                        "game" -> 2
                        "sweetie_room" -> 1
                        "party_room" -> 1
                        else -> 1
                    }
                }
            }
            // Caps the recycled pool for view type 0 at 10 views.
            it.recycledViewPool.setMaxRecycledViews(0, 10)
            it.itemAnimator = null
            it.layoutManager = layoutManager
            mPartyAdapter?.setHasStableIds(true)
            it.adapter = mPartyAdapter
        }

        mViewModel?.roomList?.run {
            observe(this@PartyListFragment) { state ->
                if (state == null) return@observe

                // Every emission first ends any running refresh or load-more before the new state
                // is drawn.
                mBinding?.refreshLayout?.stopRefreshAndLoadMore()

                // Loading and error disable both gestures through the defaults; loaded and empty
                // enable refresh and allow load-more only when state.loadMore is set.
                if (state.loading) {
                    // on loading state
                    enableLoadOrRefresh()
                    mBinding?.stateView?.show<LoadingStatePage>(true, -20.dpToPx())
                } else if (state.loaded) {
                    enableLoadOrRefresh(true, state.loadMore)
                    mBinding?.stateView?.show<BlankStatePage>(false)

                    mList = state.list
                    // set data list to adapter
                    mPartyAdapter?.setItems(state.list)

                    // Only a refresh jumps back to the top, while load-more keeps the scroll
                    // position; the 10 ms post runs the scroll after this update.
                    if (mViewModel?.intent == EvbeRoViewModel.Intent.Refresh) {
                        ThreadUtils.postDelayedOnMain(10L) {
                            mBinding?.rvPartyList?.scrollToPosition(0)
                        }
                    }
                } else if (state.isEmpty) {
                    enableLoadOrRefresh(true, state.loadMore)
                    // on empty state
                    mBinding?.stateView?.show<EmptyStatePage>(true) { emptyState ->
                        emptyState.setSubMessage(CommonUtils2.getAppContext()
                            .getString(R.string.uikit_placeholder_no_data))
                    }
                } else if (state.error) {
                    // on error state
                    enableLoadOrRefresh()
                    mBinding?.stateView?.show<ErrorStatePage>(true) { errorState ->
                        errorState.setRetryListener {
                            // Retry sends Restart, not Refresh.
                            mViewModel?.handleIntent(EvbeRoViewModel.Intent.Restart)
                        }
                    }
                }
            }
        }
    }

    companion object Factory {
        private const val PARTY_TYPE = "party_type"
        private const val PARTY_TIME = "party_time"

        fun newInstance(
            type: PartyTabBean.TabBean,
            refreshStartTime: Int,
            callbask: ((Int) -> Unit)?
        ): PartyListFragment {
            return PartyListFragment().also {
                val arguments = Bundle()
                arguments.putSerializable(PARTY_TYPE, type)
                arguments.putInt(PARTY_TIME, refreshStartTime)
                it.arguments = arguments
                it.callback = callbask
            }
        }
    }

    /**
     * Both names fall back to an empty string when no tab bean was passed.
     */
    override fun getCnTitle() = mPartyType?.tab_mark_cn ?: ""
    override fun getName() = mPartyType?.tab_mark ?: ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so each tab instance gets its own view model.
        mViewModel = ViewModelProvider(this).get(EvbeRoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Every tab whose tab_type is not 0, including when mPartyType is null, rebinds all items
        // on each resume.
        if (mPartyType?.tab_type != 0) {
            mPartyAdapter?.notifyDataSetChanged()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDataEvent(event: EventRefreshPartyList) {
        // Example: events at 0 ms and 200 ms, so the second is dropped; one at 350 ms is accepted.
        // The timestamp moves only on accepted events.
        if (System.currentTimeMillis() - clickRefreshTime < 300L) return

        clickRefreshTime = System.currentTimeMillis()
        ThreadUtils.postDelayedOnMain(10L) {
            // A fragment that is not resumed when the post runs ignores the event.
            if (isResumed)
                mViewModel?.handleIntent(EvbeRoViewModel.Intent.Refresh)
        }
    }

    /**
     * With no arguments both gestures are disabled.
     */
    private fun enableLoadOrRefresh(isNeedRefreshEnable: Boolean = false, isNeedLoadMoreEnable: Boolean = false) {
        mBinding?.refreshLayout?.setRefreshEnable(isNeedRefreshEnable)
        mBinding?.refreshLayout?.setLoadMoreEnable(isNeedLoadMoreEnable)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PartyListFragmentBinding {
        // Inflates with the fragment's own layoutInflater, ignoring the passed inflater, and does
        // not attach to the container.
        return PartyListFragmentBinding.inflate(layoutInflater)
    }


}
