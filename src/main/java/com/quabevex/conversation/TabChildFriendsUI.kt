/*
 * Shows one filtered view of the member conversations that its own ConversationViewModel holds:
 * the observer filters them by type, fills the adapter, reports the unread total of the shown rows
 * and toggles the empty stub. The list reloads on resume, on pull to refresh after a message sync
 * starts, and whenever ImSubscriber reports conversations. The binding and its observer are built
 * once per instance, and the subscription ends in onDestroy, not when the view goes.
 */
package com.quabevex.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.conversation.ConversationViewModel
import app.message2.ImSubscriber
import app.message2.SyncMessageHelper
import app.msg.ui.ChildFriendsBinding
import com.core.uikit.containers.BaseFragment
import com.quabevex.conversation.adapter.ConversationAdapter
import threading.ThreadUtils

/**
 * One list of the anchors' friends tab ([TabFriendsNewUI]): [type] 1 the members online, 2 the
 * members with intimacy (their unread total goes to the callback, the tab's badge), 3 all of them.
 */
class TabChildFriendsUI : BaseFragment(), ImSubscriber.ConversationObserver {
    /**
     * With no arguments or no stored type, the fragment shows all conversations (3).
     */
    internal val type get() = arguments?.getInt(TYPE, 3) ?: 3
    internal var callback: ((Int) -> Unit)? = null
    private var mBinding: ChildFriendsBinding? = null
    private var mAdapter: ConversationAdapter? = null
    private val mViewModel: ConversationViewModel by lazy {
        ViewModelProvider(this)[ConversationViewModel::class.java]
    }

    companion object {
        private const val TYPE = "type"

        /** The type is kept in the arguments, so a fragment the system rebuilds keeps it; [TabFriendsNewUI] hands the callback back. */
        fun newInstance(type: Int, callback: ((Int) -> Unit)? = null) = TabChildFriendsUI().apply {
            arguments = Bundle().apply { putInt(TYPE, type) }
            this.callback = callback
        }
    }

    override fun getCnTitle(): String = "密友消息列表页"

    override fun getName(): String = "intimates_msg_list_page"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = ChildFriendsBinding.inflate(inflater)
            initView()
        }
        return mBinding?.root
    }

    @SuppressLint("FragmentLiveDataObserve", "NotifyDataSetChanged")
    private fun initView() {
        // Type 2 is not IN_ROOM, so taps open pages, and tracking uses the adapter's default page
        // names.
        mAdapter = ConversationAdapter(context, mViewModel, 2)
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mBinding?.refresh?.apply {
            setRefreshEnable(true)
            // Load more is off, and each refresh reloads the whole list.
            setLoadMoreEnable(false)
            setOnRefreshListener {
                SyncMessageHelper.startSync()
                mViewModel.loadMemberConversations(null)
            }
        }
        mViewModel.recentConversations.observe(this) { conversations ->
            mBinding?.loading?.hide()
            mBinding?.refresh?.finishRefresh()
            val shown = conversations.filter {
                when (type) {
                    // Only an explicit true counts as online, so a null is_online drops the row.
                    1 -> it.is_online == true
                    2 -> it.intimacy_level > 0
                    else -> true
                }
            }
            mAdapter?.items = shown.toMutableList()
            mAdapter?.notifyDataSetChanged()
            // Only the shown rows count: for type 2, rows with intimacy 0 (unread 5) and 2 (unread
            // 3) report 3.
            callback?.invoke(shown.sumOf { it.unreadCount })
            if (shown.isEmpty()) mBinding?.stub?.run { if (!isInflated) viewStub?.inflate() }
            mBinding?.stub?.root?.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        }
        ImSubscriber.addObserver(this)
    }

    override fun conversations(data: String) {
        // The notice's data is not read; the list is reloaded on the main thread, whatever thread
        // the notice arrives on.
        ThreadUtils.runOnMainThread { mViewModel.loadMemberConversations(null) }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadMemberConversations(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImSubscriber.removeObserver(this)
    }
}
