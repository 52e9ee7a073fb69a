/*
 * Shows the user's match history as a two-column grid with pull-to-refresh and paging, driven by
 * the LiveData and list held in LiveHistoryViewModel. The view model is created in onAttach, so it
 * exists before initViews wires everything up a single time. Observers react to view-model
 * results: deleteDone refreshes the whole grid, emptyState toggles the no-record views, loadDone
 * stops the refresh indicator, and conversationId opens the conversation screen. Adapter callbacks
 * send each card event to the delete dialog, the send-message checks or the member detail page,
 * and report a click for each.
 */
package com.quararo.iwee.live.ui.history

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import collection.ListUtils
import com.core.uikit.view.UiKitRefreshLayout
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.live.databinding.LiveHistoryBinding
import com.member.common.base.MemberVMFragment
import com.member.common.dialog.TextCommonDialog
import router.Router as RouteBuilder
import logging.LoggerProvider as FilterItem
import analytics.Analytics as StatTracker
import app.common.util.StringResFormatter as ResourceUtil
import app.common.util.ToastUtils as ToastUtil
import user.UserManager

class LiveHistoryFragment : MemberVMFragment<LiveHistoryBinding, LiveHistoryViewModel>() {
    companion object {
        const val TAG = "LiveHistoryFragment"
    }

    /**
     * Set on the first initViews call, so a later call on the same instance does not register
     * observers, listeners or a new adapter a second time.
     */
    private var isInit = false
    var adapter: LiveHistoryAdapter? = null
    var gridLayout: GridLayoutManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment to ViewModelProvider scopes the model to the fragment, so the list
        // and the page counter are kept across configuration changes.
        mViewModel = ViewModelProvider(this).get(LiveHistoryViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Reported on every onStart, so each return to the screen counts as a new page view.
        StatTracker.trackPageView("match_history_records_page", "\u5339\u914d\u5386\u53f2\u8bb0\u5f55\u9875")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveHistoryBinding {
        return LiveHistoryBinding.inflate(inflater, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        super.initViews()
        if (isInit) {
            return
        }
        isInit = true
        mViewModel?.deleteDone?.observe(this) {
            if (it == true) {
                // Redraws the whole grid, because only a true/false flag comes back after a
                // removal, not the changed row.
                adapter?.notifyDataSetChanged()
            }
        }
        mViewModel?.emptyState?.observe(this) {
            // True shows all three no-record views; false or null hides them.
            if (it == true) {
                mBinding?.noRecordIcon?.visibility = View.VISIBLE
                mBinding?.noRecordContent?.visibility = View.VISIBLE
                mBinding?.noRecordTitle?.visibility = View.VISIBLE
            }else{
                mBinding?.noRecordIcon?.visibility = View.GONE
                mBinding?.noRecordContent?.visibility = View.GONE
                mBinding?.noRecordTitle?.visibility = View.GONE
            }
        }
        mViewModel?.loadDone?.observe(this) {
            mBinding?.refreshLayout?.stopRefreshAndLoadMore()
        }
        // Two columns, scrolling vertically, not reversed.
        gridLayout = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
        mBinding?.recyclerView?.layoutManager = gridLayout
        // A null item animator turns off change animations, so full redraws happen without
        // animating the cards.
        mBinding?.recyclerView?.itemAnimator = null
        // The adapter gets the view model's own list object, so edits made through the view model
        // appear after a notify; if the list or context is null, no adapter is attached.
        mViewModel?.matchHistory?.let { list ->
            context?.let { context ->
                // event 2: delete record, 3: send message, 4: open record card
                adapter = LiveHistoryAdapter(context, list) { event, position ->
                    when (event) {
                        2 -> {
                            // The id sent to tracking here may be null, unlike event 4, which
                            // tracks and navigates only when the id is present.
                            StatTracker.trackClick(
                                "match_history_records_page",
                                "\u5339\u914d\u5386\u53f2\u8bb0\u5f55\u9875",
                                "delete_record",
                                "\u5220\u9664\u8bb0\u5f55",
                                ListUtils.getItem(list, position)?.id
                            )
                            showDeleteDialog(position)
                        }

                        3 -> {
                            StatTracker.trackClick(
                                "match_history_records_page",
                                "\u5339\u914d\u5386\u53f2\u8bb0\u5f55\u9875",
                                "send_a_message",
                                "\u53d1\u6d88\u606f",
                                ListUtils.getItem(list, position)?.id
                            )
                            showSendMsgDialog(position)
                        }

                        4 -> {
                            ListUtils.getItem(list, position)?.id?.let {
                                StatTracker.trackClick(
                                    "match_history_records_page",
                                    "\u5339\u914d\u5386\u53f2\u8bb0\u5f55\u9875",
                                    "click_record_card",
                                    "\u5339\u914d\u5361\u7247",
                                    it
                                )
                                // Opens member detail for this id, marking the entry point as
                                // history.
                                RouteBuilder.navigate("/member/detail", "member_id" to it, "jump_type" to "history")
                            }
                        }
                    }
                }
                mBinding?.recyclerView?.adapter = adapter
            }
        }
        mBinding?.refreshLayout?.setOnRefreshListener(object :
            UiKitRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                // Resets to the first page before loading, so a refresh always starts from the
                // top.
                mViewModel?.page = 1
                mViewModel?.loadHistory()
            }

            override fun onLoadMore() {
                // A null hasMore counts as no more pages: the footer is stopped and the page
                // counter is left unchanged.
                if (mViewModel?.hasMore != true) {
                    mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                    FilterItem.getLogger().d(TAG, "")
                    return
                }

                // A null page counts as 0, so the first step gives 1; for example, page 2 becomes
                // 3 before the next load.
                mViewModel?.page = (mViewModel?.page ?: 0) + 1
                mViewModel?.loadHistory()
            }
        })
        mBinding?.refreshLayout?.setEnableFooterTranslationContent(true)
        mBinding?.refreshLayout?.setEnableAutoLoadMore(true)
        mBinding?.refreshLayout?.setFooterMaxDragRate(2f)
        mBinding?.refreshLayout?.setFooterHeight(70f)
        // Each emitted conversation id opens the conversation detail screen with sync set to true;
        // this is where the friend path of showSendMsgDialog ends.
        mViewModel?.conversationId?.observe(this) {
            FilterItem.getLogger().i(TAG, "Observer :: conversationId = $it")
            RouteBuilder.build("/msg/conversation_detail")
                .addParameter("conversation_id", it)
                .addParameter("conversation_sync", true)
                .navigate()
        }
    }

    private fun showDeleteDialog(position: Int) {
        // The item is read again at click time; if no item is found at the position, no dialog is
        // shown.
        val bean = mViewModel?.matchHistory?.let {
            ListUtils.getItem(it, position)
        } ?: return
        context?.let { context ->
            val dialog = TextCommonDialog(context)
            dialog.setContentText(R.string.live_dialog_delete_history_content)
            dialog.setNegativeText(R.string.live_dialog_cancel)
            dialog.setPositiveText(R.string.live_dialog_confirm)
            dialog.setOnClickListener(object : TextCommonDialog.DialogListener {
                override fun onConfirm(dialog: TextCommonDialog) {
                    // Both the position and the item captured when the dialog opened are passed,
                    // so removal works from the item that was shown.
                    mViewModel?.removeItem(position, bean)
                }

                override fun onCancel(dialog: TextCommonDialog) {
                }
            })
            dialog.show()
        }
    }

    private fun showSendMsgDialog(position: Int) {
        val bean = mViewModel?.matchHistory?.let {
            ListUtils.getItem(it, position)
        } ?: return
        // Relations 3, 6 and 7 count as friends.
        val hasFriend = bean.relation == 3 || bean.relation == 6 || bean.relation == 7
        // 4 and 8: target blocked, 5: blocked by target
        if (bean.relation == 4 || bean.relation == 8) {
            ToastUtil.show(ResourceUtil.getString(R.string.live_block_target))
            return
        }

        if (bean.relation == 5) {
            ToastUtil.show(ResourceUtil.getString(R.string.live_been_block_target))
            return
        }

        if (hasFriend) {
            // For friends, the member id is used to load the conversation; a null id stops here.
            val conversationId = bean.id ?: return
            mViewModel?.loadConversation(conversationId, "MatchRecord")
        } else {
            val role = UserManager.getInstance().getCurrentMember().role
            // A role other than 1 also opens the paid friend-request scene with the target's id
            // and avatar; the friend request below is sent for every role.
            if (role != 1) {
                RouteBuilder.navigate("/pay/sensors_scene/friend_request") {
                    addParameter("targetId", bean.id)
                    addParameter("targetAvatar", bean.avatar)
                }
            }
            // A null id returns before any request is sent.
            mViewModel?.requestFriend(bean.id ?: return, position)
        }
    }
}
