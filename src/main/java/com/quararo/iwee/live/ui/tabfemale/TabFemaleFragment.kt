/*
 * Shows a paged list of female members backed by FemaleListViewModel. Pull-to-refresh, load-more,
 * item clicks, retry and EventBus refresh events each become an intent passed to handleIntent. The
 * view model's listStates LiveData drives the refresh layout, the state view and the adapter,
 * while sayHiEvents updates single rows. A say-hi click also records the row and sets isSayHi, so
 * a later billing-success event for the say-hi scene can resend that intent. The view model is
 * fetched and the fragment registered with EventPoster in onAttach, and it is unregistered in
 * onDestroy.
 */
package com.quararo.iwee.live.ui.tabfemale

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.core.common.bean.member.response.FemaleListBean
import com.core.common.event.EventBillingSuccess
import com.core.common.event.home.EventRefreshFemaleList
import com.core.uikit.view.UiKitRefreshLayout
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.ui.tabfemale.FemaleListViewModel.FemaleListIntent.LoadMoreIntent
import com.quararo.iwee.live.ui.tabfemale.FemaleListViewModel.FemaleListIntent.RefreshIntent
import com.quararo.iwee.live.ui.tabfemale.FemaleListViewModel.FemaleListIntent.ResetIntent
import com.quararo.iwee.live.ui.tabfemale.FemaleListViewModel.FemaleListIntent.SayHiIntent
import com.member.common.base.MemberVMFragment
import app.live.binding2.LiveTabFemaleListBinding
import app.common.util.getAppContext
import app.event.EventPoster
import router.Router
import app.ui.state.BlankStatePage
import app.ui.state.EmptyStatePage
import app.ui.state.ErrorStatePage
import app.ui.state.LoadingStatePage
import threading.ThreadUtils
import payment.tracking.PaymentTracker
import payment.tracking.SceneAction
import user.UserManager
import app.util2.AppUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabFemaleFragment :
    MemberVMFragment<LiveTabFemaleListBinding, FemaleListViewModel>(true) {

    /**
     * Time in ms of the last accepted refresh event; starting at 0 lets the first event always
     * pass the 300 ms check.
     */
    private var clickRefreshTime = 0L

    private val mFemaleAdapter by lazy { FemaleAdapter() }
    /**
     * Set on a say-hi click and cleared once a matching billing success resends the intent;
     * sayHiPosition and sayHiFemaleBean hold the clicked row for that resend.
     */
    private var isSayHi = false
    private var sayHiPosition = 0
    private var sayHiFemaleBean: FemaleListBean.FemaleBean? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun consumeSuccessEvent(successEvent: EventBillingSuccess?) {
        // Acts only when a say-hi is pending and the tracker's current scene is the say-hi value;
        // clearing the flag first means a second billing event does not resend.
        if (isSayHi && PaymentTracker.getEvent() == SceneAction.SAY_HI.value) {
            isSayHi = false
            mViewModel?.handleIntent(SayHiIntent(sayHiPosition, sayHiFemaleBean))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment and created in onAttach, which runs before the fragment's view
        // exists, so the observers set up in initViews find a view model.
        mViewModel = ViewModelProvider(this).get(FemaleListViewModel::class.java)
        EventPoster.register(this)
    }

    override fun initListeners() {
        super.initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (isFragmentVisible(this)) {
            setLightStatus(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDataEvent(event: EventRefreshFemaleList) {
        // Ignore refresh requests arriving within 300 ms of the previous one
        if (System.currentTimeMillis() - clickRefreshTime < 300) return
        // Ignored events do not update the timestamp: events at 1000, 1200 and 1350 ms give 1000
        // accepted, 1200 dropped (200 < 300), 1350 accepted (350 ≥ 300).
        clickRefreshTime = System.currentTimeMillis()
        mViewModel?.handleIntent(RefreshIntent)
    }

    override fun initViews() {
        super.initViews()
        mBinding?.refreshLayout?.run {
            setOnRefreshListener(object : UiKitRefreshLayout.OnRefreshListener {
                override fun onLoadMore() {
                    super.onLoadMore()
                    mViewModel?.handleIntent(LoadMoreIntent)
                }

                override fun onRefresh() {
                    super.onRefresh()
                    mViewModel?.handleIntent(RefreshIntent)
                }
            })
        }
        mBinding?.recyclerView?.run {
            // Keeps up to 10 recycled views of view type 0.
            recycledViewPool.setMaxRecycledViews(0, 10)
            // With no animator, the notifyItemChanged after a say-hi redraws the row without a
            // change animation.
            itemAnimator = null
            // Must run before the adapter is attached below, because RecyclerView rejects a
            // stable-ids change once the adapter has observers.
            mFemaleAdapter.setHasStableIds(true)
            mFemaleAdapter.setOnItemClickListener { position, bean ->
                if (bean?.buttonType === FemaleListBean.ButtonType.MESSAGE) {
                    val uid = UserManager.getInstance().getUser().id
                    val femaleUid = bean.member_info?.id
                    Router.build("/msg/conversation_detail")
                        .addParameter(
                            "conversation_id",
                            AppUtils.makeSortedPairKey(uid, femaleUid)
                        ).navigate()
                } else {
                    // Any other button opens the say-hi payment scene, records the row for
                    // consumeSuccessEvent and sends SayHiIntent at once.
                    isSayHi = true
                    Router.navigate("/pay/sensors_scene/say_hi")
                    sayHiPosition = position
                    sayHiFemaleBean = bean
                    mViewModel?.handleIntent(SayHiIntent(position, bean))
                }
            }
            adapter = mFemaleAdapter
        }
        mViewModel?.sayHiEvents?.observe(this) {
            // The pair is (position, bean); the bean is changed in place and only that row is
            // rebound.
            it.second?.chat_depth = 1
            mFemaleAdapter.notifyItemChanged(it.first)
        }
        mViewModel?.listStates?.observe(this) { state ->
            state?.run {
                // Indicators are stopped on every state before the branch chooses the layout.
                mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                // Flags are checked in order and the first true one wins; if none is set, only the
                // indicators change.
                when {
                    state.refreshing -> {
                        enableLoadOrRefresh(false, false)
                        mBinding?.stateView?.show<LoadingStatePage>(true) {}
                    }
                    state.loading -> {
                        enableLoadOrRefresh(true, true)
                        mBinding?.stateView?.show<BlankStatePage>(false) {}
                        mFemaleAdapter.submitList(state.list)
                        // Only after a refresh does the list jump back to the top, posted 500 ms
                        // later.
                        if (mViewModel?.lastIntent == RefreshIntent) {
                            ThreadUtils.postDelayed(500) {
                                mBinding?.recyclerView?.scrollToPosition(0)
                            }
                        }
                    }
                    // Shows the no-data page and allows refresh only, so load-more stays off.
                    state.loadingMore -> {
                        enableLoadOrRefresh(true, false)
                        mBinding?.stateView?.show<EmptyStatePage>(true) { emptyState ->
                            emptyState.setSubMessage(
                                getAppContext().getString(R.string.uikit_placeholder_no_data)
                            )
                        }
                    }
                    // Both gestures are disabled and the error page's retry sends ResetIntent.
                    state.empty -> {
                        enableLoadOrRefresh(false, false)
                        mBinding?.stateView?.show<ErrorStatePage>(true) { errorState ->
                            errorState.setRetryListener(object : ErrorStatePage.RetryListener {
                                override fun onRetry() {
                                    mViewModel?.handleIntent(ResetIntent)
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Both flags default to false, so a call with no arguments disables refresh and load-more.
     */
    private fun enableLoadOrRefresh(refresh: Boolean = false, loadMore: Boolean = false) {
        mBinding?.refreshLayout?.run {
            setRefreshEnable(refresh)
            setLoadMoreEnable(loadMore)
        }
    }

    companion object {
        private val TAG = TabFemaleFragment::class.java.simpleName
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveTabFemaleListBinding {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring both parameters.
        return LiveTabFemaleListBinding.inflate(layoutInflater)
    }
}
