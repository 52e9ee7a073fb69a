package com.zaldanor.evbero.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Member
import com.core.common.event.msg.EventUnreadCount
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.quabevex.conversation.adapter.ConversationAdapter
import com.quabevex.conversation.viewmodel.ConversationUIBean
import com.garsavo.database.bean.ConversationBean
import com.garsavo.event.EventHalfMsgDialogClick
import app.conversation2.ConversationFilter
import app.evbero.binding.NorviTraMessageDialogBinding
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import com.google.gson.reflect.TypeToken
import app.message2.ImSubscriber
import app.message2.MessageRepository
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import threading.ThreadUtils
import user.UserManager
import v4.StringUtils
import app.conversation.ConversationViewModel
import app.util2.JsonUtils
import logging.Logger2

class NorviTraMessageDialog : LiveBaseBottomDialogFragment(), ImSubscriber.ConversationObserver {
    private var binding: NorviTraMessageDialogBinding? = null
    private var title: String? = null
    private var titleCN: String? = null
    private val mCurrentMember: Member? by lazy { UserManager.getInstance().getMember() }
    private val mViewModel by lazy { ViewModelProvider(this).get(ConversationViewModel::class.java) }
    private var mConversationAdapter: ConversationAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null

    init {
        // The sheet cannot be dragged or swiped away.
        setDraggable(false)
        setHideable(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        mViewModel.loadFilteredConversations()
        mViewModel.followConversations?.observe(this) { conversations ->
            binding?.loadingView?.hide()
            if (!conversations.isNullOrEmpty()) {
                binding?.messageList?.visibility = View.VISIBLE
                binding?.emptyGroup?.visibility = View.GONE
                mConversationAdapter?.items?.addAll(conversations)
                mConversationAdapter?.notifyDataSetChanged()
                updateMemberStatus(ConversationFilter.filterConversations(mConversationAdapter?.items))
            } else {
                binding?.emptyGroup?.visibility = View.VISIBLE
            }
        }
        mViewModel.memberStatuses?.observe(this) {
            mConversationAdapter?.notifyDataSetChanged()
        }
        mViewModel.rewards?.observe(this) {
            mConversationAdapter?.notifyDataSetChanged()
        }
        ImSubscriber.addObserver(this)
    }

    private fun initView() {
        EventPoster.register(this)
        title = arguments?.getString(PARAM_TITLE)
        titleCN = arguments?.getString(PARAM_TITLE_CN)
        if (context != null) {
            binding?.loadingView?.show()
            binding?.emptyGroup?.visibility = View.GONE
            mLayoutManager = LinearLayoutManager(context)
            binding?.messageList?.layoutManager = mLayoutManager
            mConversationAdapter = ConversationAdapter(context, mViewModel, 4, title, titleCN)
            binding?.messageList?.apply {
                setHasFixedSize(true)
                adapter = mConversationAdapter
                // No item animations run, since every refresh here rebuilds the whole list with
                // notifyDataSetChanged.
                itemAnimator = null
                // Up to 15 recycled views of view type 0 are kept.
                recycledViewPool.setMaxRecycledViews(0, 15)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            updateMemberStatus()
                        }
                    }
                })
            }
        }
    }

    private fun updateMemberStatus(conversations: List<ConversationUIBean?>? = null) {
        // Without an explicit list, only the rows currently visible are used, so status and reward
        // requests stay limited to what is on screen once scrolling stops.
        val tmpList = conversations ?: ConversationFilter.filterVisibleConversations(mLayoutManager, mConversationAdapter?.items)
        if (tmpList.size > 0) {
            val ids = ArrayList<String?>(tmpList.size)
            for (item in tmpList) {
                ids.add(item?.rawBean?.target_uid)
            }
            mViewModel.loadMemberStatusesByIds(ids)
            //请求流水
            if (mCurrentMember?.isAnchor() == true) {
                val cIds: MutableList<String?> = ArrayList(tmpList.size)
                for (item in tmpList) {
                    cIds.add(item?.rawBean?.conversation_id)
                }
                mViewModel.loadRewards(cIds)
            }
        }
    }

    override fun conversations(json: String) {
        // An empty payload leaves the list unchanged.
        if (StringUtils.isEmpty(json)) {
            return
        }
        val type = object : TypeToken<List<ConversationBean>>() {}.type
        (JsonUtils.fromJsonType(json, type) as List<ConversationBean>?)?.let { run ->
            val resultItems = ArrayList<ConversationBean>()
            run.iterator().forEach { bean ->
                val hasMessage = MessageRepository.hasMessage(bean.conversation_id)
                        && bean.target_role != 2 ||
                        !TextUtils.isEmpty(bean.couple_type) ||
                        bean.intimacy_value > 0 ||
                        (System.currentTimeMillis() - bean.last_msg_at < 24 * 3600 * 500L &&
                                bean.target_role != 2 &&
                                (!ConversationFilter.isTeam(bean.target_uid) && !ConversationFilter.isCustomerService(bean.target_uid) &&
                                        !ConversationFilter.isSystem(bean.target_uid)))
                if (hasMessage) {
                    resultItems.add(bean)
                }
            }
            // updateConversation changes the adapter and views, so it is handed to
            // ThreadUtils.post instead of running inside this observer callback.
            ThreadUtils.post { updateConversation(resultItems) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated only once, so initView and initData, with their observers and event
        // registration, never run twice.
        if (binding == null) {
            dialog?.requestWindowFeature(STYLE_NO_TITLE)
            binding = NorviTraMessageDialogBinding.inflate(inflater, container, false)
            initView()
            initData()
        }
        return binding?.root
    }

    override fun onStart() {
        // A dim amount of 0 leaves the screen behind the sheet undarkened.
        dialog?.window?.setDimAmount(0f)
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.log(TAG, "onDestroy")
        // These undo the registrations made in initView and initData.
        EventPoster.unregister(this)
        ImSubscriber.removeObserver(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHalfMsgDialogClick(event: EventHalfMsgDialogClick) {
        // The unread total is the sum of unreadCount over all listed conversations, or null when
        // there is no adapter.
        EventPoster.post(EventUnreadCount(mConversationAdapter?.items?.sumOf { it.unreadCount }))
        // The dialog is dismissed only when the event carries no partyInfo and FragmentPopHelper
        // allows it.
        if (event.partyInfo == null && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateConversation(conversations: MutableList<ConversationBean>) {
        // An empty update returns early, so the empty view keeps its current visibility.
        if (conversations.isNullOrEmpty()) {
            return
        }
        val currentList = mConversationAdapter?.items
        val uiList = mViewModel.mapToUiConversations(conversations.toMutableList())
        val newConversations = ArrayList<ConversationUIBean?>()
        uiList?.let { uiConversationList ->
            for (item in uiConversationList) {
                var needAdd = true
                if (currentList != null) {
                    for (index in currentList.indices) {
                        if (currentList[index].rawBean?.conversation_id == item.rawBean?.conversation_id) {
                            needAdd = false
                            // A match by conversation_id replaces the row in place, keeping its
                            // position; only the first match is replaced.
                            mConversationAdapter?.items?.set(index, item)
                            break
                        }
                    }
                }
                if (needAdd) {
                    currentList?.add(item)
                    newConversations.add(item)
                }
            }
        }
        currentList?.let {
            // sortedWith returns a new list sorted newest first by dateTime, which becomes the
            // adapter's list.
            currentList.sortedWith(compareByDescending<ConversationUIBean> { item -> item.dateTime }).let { sortedList ->
                mConversationAdapter?.items = sortedList.toMutableList()
                mConversationAdapter?.notifyDataSetChanged()
            }
        }
        // Only conversations that were not already listed trigger member-status and reward
        // requests.
        if (newConversations.isNotEmpty()) {
            val ids = ArrayList<String?>(newConversations.size)
            for (item in newConversations) {
                ids.add(item?.rawBean?.target_uid)
            }
            mViewModel.loadMemberStatusesByIds(ids)
            //请求流水
            if (mCurrentMember?.isAnchor() == true) {
                val cIds: MutableList<String?> = ArrayList(newConversations.size)
                for (item in newConversations) {
                    cIds.add(item?.rawBean?.conversation_id)
                }
                mViewModel.loadRewards(cIds)
            }
        }
        binding?.emptyGroup?.visibility = if (mConversationAdapter?.items?.isNullOrEmpty() == true) View.VISIBLE else View.GONE
    }

    companion object {
        const val TAG = "NorviTraMessageDialog"
        const val PARAM_TITLE = "param_title"
        const val PARAM_TITLE_CN = "param_title_cn"
        /**
         * The titles travel in the arguments bundle so they are available again when the fragment
         * is recreated.
         */
        fun newInstance(title: String?, titleCN: String?): NorviTraMessageDialog {
            return NorviTraMessageDialog().apply {
                val bundle = Bundle()
                bundle.putString(PARAM_TITLE, title)
                bundle.putString(PARAM_TITLE_CN, titleCN)
                arguments = bundle
            }
        }
    }
}
