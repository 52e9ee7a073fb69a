/*
 * Shows the backpack props of one type, either avatar frames or entrance effects, picked by the
 * fragment argument, and lets the user switch the active prop. The type is read from the arguments
 * and passed to the view model, which onAttach creates. Taps, pull-to-refresh and retry become
 * intents sent to the view model. The props state it publishes decides which state page is shown
 * and what the adapter lists, and a successful change sends a new load. The first load is sent on
 * the first onResume only.
 */
package com.member.ui.normaluser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.util.CommonUtils2
import app.ui.state.BlankStatePage
import app.ui.state.EmptyStatePage
import app.ui.state.ErrorStatePage
import app.ui.state.LoadingStatePage
import com.core.uikit.view.UiKitRefreshLayout
import com.member.R
import com.member.adapter.PropsAdapter
import com.member.common.base.MemberVMFragment
import member.binding.PropsFragmentBinding
import member.vm.MemberPropsViewModel
import member.vm.MemberPropsViewModel.PropsIntent.ChangeIntent
import member.vm.MemberPropsViewModel.PropsIntent.LoadIntent
import member.vm.MemberPropsViewModel.PropsIntent.ReloadIntent

/**
 * 道具Fragment
 */
class PropsFragment : MemberVMFragment<PropsFragmentBinding, MemberPropsViewModel>(true) {

    companion object {
        private val TAG = PropsFragment::class.java.simpleName
        private const val BACKPACK_TYPE = "backpack_type"
        const val BACKPACK_TYPE_AVATAR = 0 // 头像框
        const val BACKPACK_TYPE_BAR = 1 // 入场动效
        /**
         * The type is kept in the arguments Bundle so it survives fragment recreation; getCnTitle
         * and getName treat every value other than BACKPACK_TYPE_AVATAR as entrance effects.
         */
        fun newInstance(type: Int): PropsFragment {
            val fragment = PropsFragment()
            val bundle = Bundle()
            bundle.putInt(BACKPACK_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    var mPropsType = BACKPACK_TYPE_AVATAR
    private var isFirstLoadData = true
    /**
     * The adapter is built on first access with the mPropsType current at that moment, so it must
     * not be touched before getIntentData has set the type.
     */
    private val mPropsAdapter: PropsAdapter by lazy { PropsAdapter(mPropsType) }

    override fun getCnTitle(): String {
        return if (mPropsType == BACKPACK_TYPE_AVATAR) {
            "头像框选择页"
        } else {
            "入场动效选择页"
        }
    }

    override fun getIntentData() {
        super.getIntentData()
        // If the arguments or the key are missing, the type falls back to avatar frames.
        mPropsType = arguments?.getInt(BACKPACK_TYPE, BACKPACK_TYPE_AVATAR) ?: BACKPACK_TYPE_AVATAR
        mViewModel?.setPropsType(mPropsType)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PropsFragmentBinding {
        return PropsFragmentBinding.inflate(layoutInflater)
    }

    override fun getName(): String {
        return if (mPropsType == BACKPACK_TYPE_AVATAR) {
            "portrait_frame_page"
        } else {
            "entrance_banner_page"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to this fragment, so its state stays with this fragment
        // instance.
        mViewModel = ViewModelProvider(this)[MemberPropsViewModel::class.java]
    }

    override fun initViews() {
        super.initViews()
        // 下拉刷新
        mBinding?.refreshLayout?.run {
            setOnRefreshListener(object : UiKitRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    super.onRefresh()
                    // Pull-to-refresh sends the same LoadIntent as the first load; onLoadMore adds
                    // nothing beyond the base call.
                    mViewModel?.handleIntent(LoadIntent)
                }

                override fun onLoadMore() {
                    super.onLoadMore()
                }
            })
        }
        // 列表
        mBinding?.recyclerView?.run {
            // Caps the pool for view type 0 at 10 cached holders.
            recycledViewPool.setMaxRecycledViews(0, 10)
            itemAnimator = null
            // Stable ids are requested before the adapter is attached, because setHasStableIds
            // throws once the adapter has observers.
            mPropsAdapter.setHasStableIds(true)
            // 选中监听
            mPropsAdapter.setClickListener { position, props ->
                mViewModel?.handleIntent(ChangeIntent(position, props))
            }
            adapter = mPropsAdapter
        }
        // 更换结果
        mViewModel?.changeLiveData?.observe(this@PropsFragment) {
            // first is the success flag of the change; on success the list is reloaded so the new
            // selection shows, and a failure triggers nothing here.
            if (it.first) {
                mViewModel?.handleIntent(LoadIntent)
            }
        }
        // 道具列表信息
        mViewModel?.propsLiveData?.observe(this@PropsFragment) {
            it ?: return@observe
            // The refresh indicator is stopped on every new state, since any state ends a pending
            // pull.
            mBinding?.refreshLayout?.stopRefreshAndLoadMore() // 下拉刷新恢复状态
            // The flags are checked in this order, so when several are true the first match wins;
            // for example, isLoading beats hasData.
            if (it.isLoading) {
                enableLoadOrRefresh(false)
                mBinding?.stateView?.show(LoadingStatePage::class.java, true)
            } else if (it.hasData) {
                enableLoadOrRefresh(true)
                mBinding?.stateView?.show(BlankStatePage::class.java, false)
                // The list is only submitted on data, so the empty and error states leave the
                // adapter's last list untouched.
                mPropsAdapter.submitList(it.mDataList)
            } else if (it.isEmpty) {
                enableLoadOrRefresh(true)
                mBinding?.stateView?.show(EmptyStatePage::class.java, true) { emptyState ->
                    emptyState.run {
                        setImageRes(R.drawable.common_no_props)
                        if (mPropsType == BACKPACK_TYPE_AVATAR) {
                            setMessage(CommonUtils2.getAppContext().getString(R.string.common_no_frames_props))
                        } else {
                            setMessage(CommonUtils2.getAppContext().getString(R.string.common_no_entrance_props))
                        }
                    }
                }
            } else if (it.isError) {
                // Refresh is turned off in the error state, and retry goes through ReloadIntent
                // instead.
                enableLoadOrRefresh(false)
                mBinding?.stateView?.show(ErrorStatePage::class.java, true) { errorState ->
                    errorState.run {
                        setRetryListener { mViewModel?.handleIntent(ReloadIntent) }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This guard stops a load on every resume; later loads come only from refresh, retry or a
        // successful change.
        if (isFirstLoadData) {
            mViewModel?.handleIntent(LoadIntent)
            isFirstLoadData = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is paused here because the lazy adapter lives as long as the fragment, not
        // its view.
        mPropsAdapter.setPaused(true)
    }

    private fun enableLoadOrRefresh(enable: Boolean = false) {
        mBinding?.refreshLayout?.setRefreshEnable(enable)
    }

}
