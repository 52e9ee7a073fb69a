package com.quabevex.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.msg.ui.FriendsBinding
import com.core.common.bean.member.Member
import com.core.uikit.containers.BaseFragment
import com.quabevex.conversation.adapter.ConversationAdapter
import com.quabevex.conversation.adapter.ScrollLinearLayoutManager
import com.quabevex.conversation.viewmodel.ConversationUIBean
import com.garsavo.database.bean.ConversationBean
import com.garsavo.event.EventDoubleClick
import com.garsavo.event.EventMsgItemClick
import app.conversation2.ConversationFilter
import app.event.EventPoster
import app.message2.ImSubscriber
import app.message2.SyncMessageHelper
import app.util2.JsonUtils
import kotlinx.coroutines.launch
import logging.LoggerProvider
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import v4.StringUtils
import threading.ThreadUtils
import user.UserManager
import app.conversation.ConversationViewModel

class TabFriendsUI : BaseFragment(), ImSubscriber.ConversationObserver {
    private var mConversationAdapter: ConversationAdapter? = null
    private var mBinding: FriendsBinding? = null
    private var mIsVisibleToUser = false
    private var mLayoutManager: LinearLayoutManager? = null
    private val mCurrentMember: Member? by lazy { UserManager.getInstance().getCurrentMember() }

    private val mViewModel: ConversationViewModel by lazy {
        ViewModelProvider(this)[ConversationViewModel::class.java]
    }
    private var callback: ((action: Int) -> Unit)? = null

    companion object {
        private val TAG = TabFriendsUI::class.java.simpleName

        fun newInstance(callback: (action: Int) -> Unit) = TabFriendsUI().apply {
            this.callback = callback
        }
    }

    override fun getCnTitle(): String {
        return "密友消息列表页"
    }

    override fun getName(): String {
        return "intimates_msg_list_page"
    }

    private fun changeEmptyLayout() {
        val isEmpty = mConversationAdapter?.items?.isEmpty() == true
        if (isEmpty) {
            if (mBinding?.stubView?.isInflated == false) {
                mBinding?.stubView?.viewStub?.inflate()
                mBinding?.stubView?.root?.visibility = View.VISIBLE
            } else {
                mBinding?.stubView?.root?.visibility = View.VISIBLE
            }
        } else {
            mBinding?.stubView?.root?.visibility = View.GONE
        }
    }

    @SuppressLint("FragmentLiveDataObserve", "NotifyDataSetChanged")
    private fun initObserver() {
        mViewModel.recentConversations?.observe(this) { conversations ->
            mBinding?.loadingView?.hide()
            mBinding?.refreshLayout?.finishRefresh()
            mConversationAdapter?.items?.clear()
            mConversationAdapter?.items?.addAll(conversations)
            mConversationAdapter?.notifyDataSetChanged()
            updateMemberStatus(ConversationFilter.filterConversations(mConversationAdapter?.items))
            changeEmptyLayout()
        }
        mViewModel.memberStatuses?.observe(this) { memberStatuses ->
            if (memberStatuses != null) {
                for (info in memberStatuses) {
                    mConversationAdapter?.items?.forEach {
                        if (it.rawBean?.target_uid == info.id) {
                            it.intimacy_level = info.member_intimacy?.level ?: 0
                        }
                    }
                }
            }
            //notify after sort
            val sortedByDescending =
                mConversationAdapter?.items?.sortedWith(IntimacyDescComparator())
            if (sortedByDescending != null) {
                mConversationAdapter?.items = sortedByDescending.toMutableList()
                mConversationAdapter?.notifyDataSetChanged()
            }
        }
        mViewModel.rewards?.observe(this) {
            mConversationAdapter?.notifyDataSetChanged()
        }
        ImSubscriber.addObserver(this)
    }

    private fun initView() {
        EventPoster.register(this)
        mLayoutManager = ScrollLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mConversationAdapter = ConversationAdapter(context, mViewModel, 2)

        mBinding?.recyclerView?.apply {
            setHasFixedSize(true)
            adapter = mConversationAdapter
            layoutManager = mLayoutManager
            itemAnimator = null
            recycledViewPool.setMaxRecycledViews(0, 15)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        updateMemberStatus()
                }
            })
        }
        mBinding?.refreshLayout?.apply {
            setRefreshEnable(true)
            setLoadMoreEnable(false)
            setOnRefreshListener {
                updateMemberStatus()
                syncMsg()
                callback?.invoke(1)
            }
        }
    }

    private fun syncMsg() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                SyncMessageHelper.startSync()
            }
        }
    }

    private fun updateMemberStatus(list: List<ConversationUIBean?>? = null) {
        val filterVisibleConversations = list ?: ConversationFilter.filterVisibleConversations(
            mLayoutManager,
            mConversationAdapter?.items
        )

        if (filterVisibleConversations.size > 0) {
            mViewModel.loadMemberStatusesByIds(filterVisibleConversations.map { it?.rawBean?.target_uid })

            if (mCurrentMember?.isAnchor() == true) {
                mViewModel.loadRewards(
                    filterVisibleConversations.map { it?.rawBean?.conversation_id }
                )
            }
        }
    }

    override fun conversations(conversationStr: String) {
        if (StringUtils.isEmpty(conversationStr)) {
            ThreadUtils.runOnMainThread {
                mBinding?.refreshLayout?.finishRefresh()
            }
            return
        }
        val type = object : TypeToken<List<ConversationBean>>() {}.type
        val conversations = JsonUtils.fromJsonType<List<ConversationBean>>(conversationStr, type)
        if (conversations != null) {
            ThreadUtils.runOnMainThread {
                updateConversation(conversations)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = FriendsBinding.inflate(inflater)
            initView()
            initObserver()
        }
        mBinding?.root?.tag = arguments?.getInt(TAG)
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
        ImSubscriber.removeObserver(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsgItemClick(event: EventMsgItemClick) {
        LoggerProvider.getLogger()
            .d(TAG, "onEventMsgItemClick ::  EventMsgItemClick :: then clear unread count")
        val targetModel = mConversationAdapter?.items?.firstOrNull {
            it.rawBean?.conversation_id == event.conversationId
        }
        targetModel?.let {
            it.unreadCount = 0
            it.rawBean?.unreadCount = 0
        }
        mConversationAdapter?.items?.forEachIndexed { index, conversationModel ->
            if (targetModel?.rawBean?.conversation_id == conversationModel.rawBean?.conversation_id) {
                mConversationAdapter?.notifyItemChanged(index)
            }
        }
    }


    private var mFirstLoad = true
    override fun onResume() {
        super.onResume()
        LoggerProvider.getLogger().e(TAG, "onResume")
        if (mFirstLoad) {
            mBinding?.loadingView?.show()
            mViewModel.loadRecentConversations()
            mFirstLoad = false
        } else {
            updateMemberStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollVisibleFirstUnread(event: EventDoubleClick) {
        if (!mIsVisibleToUser || !isResumed) {
            LoggerProvider.getLogger().i(
                TAG,
                "scrollVisibleFirstUnread :: currentPage is not visible. mIsVisibleToUser:$mIsVisibleToUser" + ",isResumed:${isResumed}"
            )
        }
        mLayoutManager?.let {
            val position2Scroll = ConversationFilter.findFirstUnreadIndex(
                it,
                mConversationAdapter?.items
            )
            if (position2Scroll != -1) {
                mBinding?.recyclerView?.smoothScrollToPosition(position2Scroll)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateConversation(conversations: List<ConversationBean>) {
        LoggerProvider.getLogger().i(TAG, "updateConversation :: ${conversations.size}")
        mBinding?.refreshLayout?.finishRefresh()
        if (conversations.isNullOrEmpty()) {
            return
        }
        val items = mConversationAdapter?.items
        val conversationUIBeans = mViewModel.mapToUiConversations(conversations.toMutableList())

        val extractTargetUids = mutableListOf<ConversationUIBean>()
        val sortByDescending = conversationUIBeans?.filter {
            it.intimacy_level > 0
        }?.sortedWith(IntimacyDescComparatorM())
        sortByDescending?.forEach {
            var hasUpdate = false
            run breaking@{
                items?.forEachIndexed { index, conversation ->
                    if (conversation.rawBean?.conversation_id == it.rawBean?.conversation_id) {
                        mConversationAdapter?.items?.set(index, it)
                        hasUpdate = true
                        return@breaking
                    }
                }
            }

            if (!hasUpdate) {
                items?.add(it)
                extractTargetUids.add(it)
            }
        }

        //notify after sort
        val sortedByDescending = mConversationAdapter?.items?.sortedWith(IntimacyDescComparatorN())
        if (sortedByDescending != null) {
            mConversationAdapter?.items = sortedByDescending.toMutableList()
            mConversationAdapter?.notifyDataSetChanged()
        }

        if (extractTargetUids.isNotEmpty()) {
            mViewModel.loadMemberStatusesByIds(extractTargetUids.map { it.rawBean?.target_uid })

            if (mCurrentMember?.isAnchor() == true) {
                mViewModel.loadRewards(extractTargetUids.map { it.rawBean?.conversation_id })
            }
        }
        changeEmptyLayout()
    }

    /**
     * Orders conversations by intimacy level, highest first.
     */
    class IntimacyDescComparator : Comparator<ConversationUIBean> {
        override fun compare(o1: ConversationUIBean, o2: ConversationUIBean): Int {
            return compareValues(o2.intimacy_level, o1.intimacy_level)
        }
    }

    class IntimacyDescComparatorM : Comparator<ConversationUIBean> {
        override fun compare(o1: ConversationUIBean, o2: ConversationUIBean): Int {
            return compareValues(o2.intimacy_level, o1.intimacy_level)
        }
    }

    class IntimacyDescComparatorN : Comparator<ConversationUIBean> {
        override fun compare(o1: ConversationUIBean, o2: ConversationUIBean): Int {
            return compareValues(o2.intimacy_level, o1.intimacy_level)
        }
    }
}
