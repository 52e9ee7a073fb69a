/*
 * Shows a two-column grid of history entries loaded by the view model, with pull-to-refresh, paged
 * load-more, a delete confirmation and navigation to a member detail page. The newInstance flag is
 * copied into the view model's isRefreshing before the first load, and onStart reads the same flag
 * to pick which page view to record. The view model reports back through three observed values:
 * likeResult triggers an adapter redraw, loadingResult toggles the empty-record views, and
 * finishEvent ends the refresh or load-more indicator. The adapter holds the list from getList,
 * the same list showDeleteDialog reads by index.
 */
package com.quararo.iwee.live.ui.livecamhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.uikit.view.ConfirmQuitDialog
import com.core.uikit.view.UiKitRefreshLayout
import com.quararo.iwee.live.live.R
import com.member.common.base.MemberVMFragment
import app.common.util.CommonUtils2 as AppContextProvider
import collection.ListUtils
import app.live.binding2.ZenraToLikeBinding
import live.cam.ZenraToLikeViewModel
import navigation2.DefaultNavigator
import router.Router
import analytics.Analytics as PageTracker

class ZenraToLikeFragment : MemberVMFragment<ZenraToLikeBinding, ZenraToLikeViewModel>() {

    var adapter: ZenraToHistoryAdapter? = null
    var gridLayout: GridLayoutManager? = null

    companion object {
        /**
         * The flag goes into the arguments bundle so it survives fragment re-creation; initViews
         * reads it back, with false as the default.
         */
        fun newInstance(isMeLike: Boolean): ZenraToLikeFragment {
            return ZenraToLikeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isMeLike", isMeLike)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping the provider to this fragment gives each instance its own view model, so two
        // instances with different flags keep separate state.
        mViewModel = ViewModelProvider(this).get(ZenraToLikeViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ZenraToLikeBinding {
        return ZenraToLikeBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        super.initViews()
        // This must be set before the loadCamHistory call on the next line; a missing argument
        // falls back to false.
        mViewModel?.isRefreshing = arguments?.getBoolean("isMeLike") ?: false
        mViewModel?.loadCamHistory()

        mViewModel?.likeResult?.observe(this){
            if (it == true) {
                // Posting runs the full redraw on a later pass of the main thread, not inside the
                // observer callback.
                mBinding?.recyclerView?.post {
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        mViewModel?.loadingResult?.observe(this){
            // Only true shows the three empty-record views; false or null hides them.
            if (it == true) {
                mBinding?.ivNoRecord?.visibility = View.VISIBLE
                mBinding?.tvNoRecordContent?.visibility = View.VISIBLE
                mBinding?.tvNoRecordTitle?.visibility = View.VISIBLE
            } else {
                mBinding?.ivNoRecord?.visibility = View.GONE
                mBinding?.tvNoRecordContent?.visibility = View.GONE
                mBinding?.tvNoRecordTitle?.visibility = View.GONE
            }
        }

        mViewModel?.finishEvent?.observe(this){
            // Any finish event ends both the refresh and the load-more indicator, whatever value
            // it carries.
            mBinding?.refreshLayout?.stopRefreshAndLoadMore()
        }

        gridLayout = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        mBinding?.recyclerView?.layoutManager = gridLayout
        // With no item animator, notifyDataSetChanged and removals redraw without animation.
        mBinding?.recyclerView?.itemAnimator = null
        (mViewModel?.getList())?.let {
            // If the fragment has no context, no adapter is created and the RecyclerView keeps no
            // adapter.
            val context = context ?: return@let
            adapter = ZenraToHistoryAdapter(context, it) { action, index ->
                // action 2: delete the item, action 4: item clicked
                when (action) {
                    ZenraToHistoryAdapter.EVENT_DELETE -> {
                        showDeleteDialog(index)
                    }
                    ZenraToHistoryAdapter.EVENT_DETAIL -> {
                        // Tapping an item that has no female_member_uid does nothing.
                        ListUtils.getItem(it, index)?.let { item ->
                            item.female_member_uid?.let {
                                Router.navigate("/member/detail", "member_id" to it, "jump_type" to "history")
                            }
                        }
                    }
                }
            }
            mBinding?.recyclerView?.adapter = adapter
        }

        mBinding?.refreshLayout?.setEnableFooterTranslationContent(true)
        mBinding?.refreshLayout?.setEnableAutoLoadMore(true)
        mBinding?.refreshLayout?.setFooterMaxDragRate(2.0f)
        mBinding?.refreshLayout?.setFooterHeight(70f)

        mBinding?.refreshLayout?.setOnRefreshListener(object : UiKitRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // The indicator is stopped at once, and the list restarts from page 1.
                mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                mViewModel?.pageIndex = 1
                mViewModel?.loadCamHistory()
            }

            override fun onLoadMore() {
                // When hasMore is false or null, load-more only stops the indicator; otherwise the
                // page advances first, for example from 3 to 4, before loading.
                if (mViewModel?.hasMore != true){
                    mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                    return
                }
                val pageIndex = mViewModel?.pageIndex
                pageIndex?.let { mViewModel?.pageIndex = it + 1 }
                mViewModel?.loadCamHistory()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // isRefreshing holds the newInstance flag, so true and false record two different page
        // names.
        if (mViewModel?.isRefreshing == true) {
            PageTracker.trackPageView("zenrato_my_like_page", "\u5fc3\u52a8\u5339\u914d\u6211\u559c\u6b22\u7684\u9875")
        } else {
            PageTracker.trackPageView("zenrato_like_me_page", "\u5fc3\u52a8\u5339\u914d\u559c\u6b22\u6211\u7684\u9875")
        }
    }

    private fun showDeleteDialog(index: Int){
        // The item is looked up when the dialog opens, and removeCam runs only if the user
        // confirms, with that index and item.
        mViewModel?.getList()?.let {
            val item = ListUtils.getItem(it, index)
            item?.let {
                DefaultNavigator.showDialog(
                    ConfirmQuitDialog.newInstance(
                        content = AppContextProvider.getContext().getString(R.string.live_dialog_delete_history_content)
                    ) {
                        if (it)
                            mViewModel?.removeCam(index, item)
                    }
                )
            }
        }
    }
}
