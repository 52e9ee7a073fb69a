/*
 * Shows the current user's conversation list in a bottom-sheet dialog during a live party, and
 * keeps it up to date. On first view creation the list is filled from the view model's LiveData.
 * After that, JSON pushes from ConversationHub are parsed, filtered and merged by conversation_id
 * into the adapter's list. Member status, and for anchors also anchor status, is requested for
 * first-screen rows, for rows visible when scrolling stops and for newly added conversations.
 * EventBus and ConversationHub are registered while the view is built and unregistered in
 * onDestroy.
 */
package com.quabevex.conversation.dialog

import databinding.PartyLiveMessageBinding
import viewmodel.ConversationViewModel
import conversation.ConversationHub
import app.event.EventPoster as EventBusUtil
import msgutil.ConversationUtils
import com.google.gson.reflect.TypeToken
import app.util2.AppUtils as FragmentUtils
import user.UserManager
import threading.ThreadUtils
import text.StringUtil
import json.GsonUtil
import logging.Logger

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.core.common.event.msg.EventUnreadCount
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.quabevex.conversation.adapter.ConversationAdapter
import com.garsavo.bean.ConversationUIBean
import com.garsavo.database.bean.ConversationBean
import com.garsavo.event.EventHalfMsgDialogClick

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NorviTraMessageDialog  : LiveBaseBottomDialogFragment(), ConversationHub.Listener  {

    companion object {
        const val TAG = "NorviTraMessageDialog"

        const val PARAM_TITLE = "param_title"
        const val PARAM_TITLE_CN = "param_title_cn"
    }

    /**
     * Inflated only once, so a recreated view reuses it and initView and initData run once per
     * dialog instance.
     */
    private var binding: PartyLiveMessageBinding? = null

    private var mConversationAdapter: ConversationAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var title: String? = null
    private var titleCN: String? = null




    /**
     * Read on first use and then cached, so later anchor checks see that same member.
     */
    private val mCurrentMember by lazy {
        UserManager.get().currentMember
    }

    private val mViewModel: ConversationViewModel? by lazy {
        ViewModelProvider(this)[ConversationViewModel::class.java]
    }
    /**
     * The sheet can't be dragged or swiped away, so it closes only through dismissal.
     */
    init {
        setDraggable(false)
        setHideable(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        this.mViewModel?.refresh()

        // Each emission is appended to the adapter's items without clearing them, then status is
        // requested for the first-screen rows.
        this.mViewModel?.conversationsLiveData?.observe(this, ) {
            binding?.loadingView?.hide()
            if (!it.isNullOrEmpty()) {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.emptyGroup?.visibility = View.GONE
                mConversationAdapter?.items?.addAll(it)
                mConversationAdapter?.notifyDataSetChanged()
                updateMemberStatus(
                    ConversationUtils.firstScreenItems(
                        mConversationAdapter?.items
                    )
                )
            } else {
                binding?.emptyGroup?.isVisible = true

            }
        }


        // Status and count results are not merged here, so every row is redrawn when either
        // arrives.
        this.mViewModel?.statusLiveData?.observe(this, ) {
            mConversationAdapter?.notifyDataSetChanged()
        }

        this.mViewModel?.countLiveData?.observe(this, ) {
            mConversationAdapter?.notifyDataSetChanged()
        }
        // Registered after initView has built the adapter, so pushed conversations always have a
        // list to merge into.
        ConversationHub.register(this)
    }

    private fun initView() {
        EventBusUtil.register(this)
        title = arguments?.getString(PARAM_TITLE)
        titleCN = arguments?.getString(PARAM_TITLE_CN)
        // Without a context the layout manager and adapter stay null, and every later adapter call
        // quietly does nothing through safe calls.
        if (this.context != null) {
            this.binding?.loadingView?.show()
            binding?.emptyGroup?.isVisible = false
            mLayoutManager = LinearLayoutManager(this.context)
            binding?.recyclerView?.layoutManager = mLayoutManager
            mConversationAdapter = ConversationAdapter(context, mViewModel, 4,title,titleCN)
            binding?.recyclerView?.setHasFixedSize(true)
            binding?.recyclerView?.adapter = mConversationAdapter
            binding?.recyclerView?.itemAnimator = null
            // Keeps up to 15 spare holders of view type 0 for reuse.
            binding?.recyclerView?.recycledViewPool?.setMaxRecycledViews(0, 15)
            // Waits until scrolling stops, so status is requested once for the settled visible
            // rows rather than on every frame.
            binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateMemberStatus()
                    }
                }
            })
        }
    }

    /**
     * With no argument it uses the rows the layout manager currently shows, and an empty list
     * sends no request.
     */
    private fun updateMemberStatus(conversationUIBeanList: List<ConversationUIBean?>?=null) {
        var list = conversationUIBeanList
        if (list == null) {
            list = ConversationUtils.visibleItems(
                mLayoutManager,
                mConversationAdapter?.items
            )
        }

        if (list.isNotEmpty()) {
            mViewModel?.fetchMemberStatus(list.map { it?.rawBean?.target_uid })
            // Only an anchor also asks for anchor status, keyed by conversation_id instead of
            // target_uid.
            if (mCurrentMember?.isAnchor() == true) {
                mViewModel?.fetchAnchorStatus(list.map { it?.rawBean?.conversation_id })
            }
        }
    }


    /**
     * Receives the whole conversation list as a JSON array string, and returns early on an empty
     * string.
     */
    override fun conversations(conversations: String?) {
        if (StringUtil.isEmpty(conversations)) {
            return
        }
        val sourceList: List<ConversationBean>? = GsonUtil.fromJson<List<ConversationBean>?>(
            conversations,
            object : TypeToken<List<ConversationBean>>() {}.type
        )

        if (sourceList != null) {
            val datas = ArrayList<ConversationBean>()
            // Rows with intimacy_value above 0 are always kept. The rest are dropped if
            // last_msg_at is 12 hours (43,200,000 ms) old or more, if target_role is 2, or if the
            // target is a square, friend-request or system conversation. For example, intimacy 0
            // with a last message 13 hours ago is dropped, while intimacy 5 with the same age is
            // kept.
            for (conversationBean in sourceList) {
                //半屏去除无亲密度且12小时之前的对话
                if (conversationBean.intimacy_value <= 0) {
                    if ((System.currentTimeMillis() - conversationBean.last_msg_at) >= 12 * 60 * 60 * 1000
                        || conversationBean.target_role == 2
                    ) {
                        continue
                    }
                    if (ConversationUtils.isSquare(
                            conversationBean.target_uid
                        )
                    ) {
                        continue
                    }
                    if (ConversationUtils.isFriendRequest(
                            conversationBean.target_uid
                        )
                    ) {
                        continue
                    }
                    if (ConversationUtils.isSystem(
                            conversationBean.target_uid
                        )
                    ) {
                        continue
                    }
                }
                datas.add(conversationBean)
            }
            // The merge touches views and the adapter, so it runs later on the main thread.
            ThreadUtils.runOnMainDelayed { updateConversation(datas) }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        if (this.binding == null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = PartyLiveMessageBinding.inflate(inflater, container, false)
            initView()
            initData()
        }
        return this.binding?.getRoot()
    }

    override fun onDestroy() {
        // Both registrations are dropped so no push or EventBus event reaches a destroyed dialog.
        super<LiveBaseBottomDialogFragment>.onDestroy()
        Logger.e(TAG, "onDestroy")
        EventBusUtil.unregister(this)
        ConversationHub.unregister(this)
    }

    /**
     * Posts the sum of unread counts across all listed rows, which is null if the adapter was
     * never built. The dialog closes only when the click carries no partyInfo and this fragment is
     * the top visible one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHalfMsgDialogClick(halfMsgClick: EventHalfMsgDialogClick) {
        //更新未读消息数量
        EventBusUtil.post(
            EventUnreadCount(
                unreadCount = mConversationAdapter?.items?.sumOf {
                    it.getUnreadCount()
                }
            )
        )

        if (halfMsgClick.partyInfo == null && FragmentUtils.isFragmentAlive(this)) {
            dismissAllowingStateLoss()
        }
    }


    override fun onStart() {
        // 调整 dialog Dim 的百分比
        dialog?.window?.setDimAmount(0f)
        super.onStart()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateConversation(conversations: List<ConversationBean>) {

        // An empty batch changes nothing, including the empty-state view.
        if (conversations.isEmpty()) {
            return
        }
        val oldDatas: MutableList<ConversationUIBean>? = mConversationAdapter?.items
        // Turns the raw beans into UI beans. oldDatas is the adapter's own list, so edits to it
        // change the adapter directly.
        val addList: MutableList<ConversationUIBean>? =
            mViewModel?.filterConversations(conversations.toMutableList())
        val toBetUid: MutableList<ConversationUIBean?> = ArrayList<ConversationUIBean?>()
        if (addList != null) {
            //已存在的会话直接替换，否则追加
            loop@ for (conversationUIBean in addList) {
                if (oldDatas != null) {
                    oldDatas.forEachIndexed { index, bean ->
                        if (bean.rawBean?.conversation_id
                            == conversationUIBean.rawBean?.conversation_id
                        ) {
                            mConversationAdapter?.items?.set(index, conversationUIBean)
                            continue@loop
                        }
                    }
                }
                oldDatas?.add(conversationUIBean)
                toBetUid.add(conversationUIBean)
            }
        }

        // The sorted copy becomes the adapter's list, then every row is redrawn.
        oldDatas?.sortedWith(ConversationComparator())?.let { tmpMessages ->
            mConversationAdapter?.setItems(tmpMessages.toMutableList())
            mConversationAdapter?.notifyDataSetChanged()
        }

        // Only newly appended conversations trigger status requests, because replaced rows were
        // requested earlier.
        if (toBetUid.isNotEmpty()) {
            mViewModel?.fetchMemberStatus(toBetUid.map { it?.rawBean?.target_uid })
            if (mCurrentMember?.isAnchor() == true) {
                mViewModel?.fetchAnchorStatus(toBetUid.map { it?.rawBean?.conversation_id })
            }
        }

        // The empty-state group follows the merged list, shown only when no rows remain.
        if (mConversationAdapter?.items?.isEmpty() == true) {
            binding?.emptyGroup?.isVisible = true
        }else{
            binding?.emptyGroup?.isVisible = false
        }
    }


}
