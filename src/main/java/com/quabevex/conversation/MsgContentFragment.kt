/*
 * Shows one type of quick message for a conversation and lets the user pick one to send, or add a
 * custom one when that list is empty. newInstance packs the arguments. getIntentData reads them,
 * registers for events and passes the type and conversation id to the view model. loadData then
 * asks for a refresh, and the observer set up in initViews switches the state page and fills the
 * adapter. The selection lives in mSelectBean and in the beans' selected flags, and checkButton
 * turns it into the button's state. Sending posts the chosen bean through EventPoster and then
 * calls the callback.
 */
package com.quabevex.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import analytics.AnalyticsTracker

import com.core.common.bean.msg.response.QuickMsgBean
import com.core.common.listeners.NoDoubleClickListener
import com.member.common.base.MemberVMFragment
import com.quabevex.conversation.adapter.MsgContentAdapter
import com.quabevex.conversation.dialog.QuickMsgInputDialog
import com.garsavo.event.EventRefreshQuickMsg

import app.msg.ui.MsgContentBinding

import app.event.EventPoster


import msg.msg_api.R

import navigation2.DefaultNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.ui.state.BlankStatePage
import app.ui.state.EmptyStatePage
import app.ui.state.ErrorStatePage
import app.ui.state.LoadingStatePage

import app.common.util.CommonUtils2

import app.conversation.QuickMsgViewModel

class MsgContentFragment : MemberVMFragment<MsgContentBinding, QuickMsgViewModel>(true) {
    private val mAdapter by lazy { MsgContentAdapter() }
    private var mMessageType: String? = null
    /**
     * Chooses the analytics label in sendMessage, whether an empty list offers adding a message,
     * and whether EventRefreshQuickMsg triggers a reload.
     */
    internal var mIsCustomMessage: Boolean = false
    /**
     * Null means there is nothing to send, so the button is either disabled or, in add mode, opens
     * the input dialog.
     */
    private var mSelectBean: QuickMsgBean.MessageBean.MessageContentBean? = null
    private var isFirstLoadData = true
    private var conversationId: String? = null
    private var targetId: String? = null

    companion object {
        private const val PARAM_MESSAGE_TYPE = "param_msg_type"
        private const val PARAM_IS_CUSTOM = "param_is_custom"
        private const val PARAM_ID = "param_conversationId"
        private const val PARAM_TARGET_ID = "param_target_id"
        private val TAG = MsgContentFragment::class.java.simpleName

        /**
         * The callback is set as a field on the new instance, so only the four values below go
         * through the arguments Bundle.
         */
        fun newInstance(
            msgType: String?,
            isCustom: Boolean,
            conversionId: String?,
            targetId: String?,
            callback: (() -> Unit)?,
        ): MsgContentFragment {
            return MsgContentFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_MESSAGE_TYPE, msgType)
                    putBoolean(PARAM_IS_CUSTOM, isCustom)
                    putString(PARAM_ID, conversionId)
                    putString(PARAM_TARGET_ID, targetId)
                }
                this.callback = callback
            }
        }
    }

    /**
     * Only checkButton writes this. It becomes true only when a custom list comes back empty, and
     * any later checkButton() call with the default argument resets it to false.
     */
    private var addMode = false
    private var callback: (() -> Unit)? = null

    /**
     * Switches the action button between adding a new quick message and sending the selected one.
     */
    internal fun checkButton(addMode: Boolean = false) {
        this.addMode = addMode
        if (addMode) {
            mBinding?.sendButton?.isEnabled = true
            mBinding?.sendText?.text = CommonUtils2.getAppContext().getString(R.string.msg_add_msg)
            mBinding?.sendText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    CommonUtils2.getAppContext(),
                    R.drawable.msg_icon_add_msg
                ), null, null, null
            )
        } else {
            // With no selection the button is disabled. For example, after an empty result clears
            // mSelectBean, the next checkButton() call leaves it off.
            mBinding?.sendButton?.isEnabled = mSelectBean != null
            mBinding?.sendText?.text = CommonUtils2.getAppContext().getString(R.string.msg_send)
            mBinding?.sendText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    CommonUtils2.getAppContext(),
                    R.drawable.common_msg_icon_send
                ), null, null, null
            )
        }
    }

    private fun sendMessage() {
        // The tracked event differs for custom and system lists, but the selected bean is posted
        // the same way in both cases.
        if (mIsCustomMessage) {
            AnalyticsTracker.trackClick(
                targetId,
                "msg_detail_page",
                "私信详情页",
                "send_quick_hi",
                "发送自定义快捷消息"
            )
        } else {
            AnalyticsTracker.trackClick(
                targetId,
                "msg_detail_page",
                "私信详情页",
                "send_trend_topics",
                "发送系统快捷消息"
            )
        }
        // The bean is posted only if one is selected, yet the callback below runs either way.
        mSelectBean?.let {
            EventPoster.post(it)
        }
        callback?.invoke()
    }

    override fun getIntentData() {
        super.getIntentData()
        // This registration is paired with the unregister in onDestroy, so onEventAddQuickMsg can
        // fire for the whole life of the fragment.
        EventPoster.register(this)
        mMessageType = arguments?.getString(PARAM_MESSAGE_TYPE)
        // A missing key already reads as false from getBoolean, so the elvis only covers missing
        // arguments.
        mIsCustomMessage = arguments?.getBoolean(PARAM_IS_CUSTOM) ?: false
        conversationId = arguments?.getString(PARAM_ID)
        targetId = arguments?.getString(PARAM_TARGET_ID)
        // The view model receives the type and conversation before loadData dispatches its first
        // RefreshIntent.
        mViewModel?.setTab(mMessageType, conversationId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        super.initViews()
        checkButton()
        mBinding?.recyclerView?.adapter = mAdapter.apply {
            // Every message is cleared first so that only the tapped bean stays selected. The
            // whole list is then redrawn so the old selection disappears too.
            setCallback { bean, messages ->
                messages.forEach { it.selected = false }
                mSelectBean = bean
                bean?.selected = true
                checkButton()
                notifyDataSetChanged()
            }
        }
        mBinding?.sendButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (mSelectBean == null) {
                    // With no selection a click does nothing unless the button is in add mode,
                    // where it opens the input dialog for this message type.
                    if (addMode) DefaultNavigator.showDialog(QuickMsgInputDialog.newInstance(mMessageType))
                } else {
                    sendMessage()
                }
            }
        })
        // Switches the state page according to the loading state of the quick messages
        mViewModel?.messages?.observe(this) {
            it?.let {
                when {
                    it.loading -> {
                        mBinding?.stateView?.show(
                            LoadingStatePage::class.java,
                            true,
                            null
                        ) { }
                    }
                    // Each content result selects the first item and refreshes the button. For
                    // example, a list of three messages selects index 0 and enables sending at
                    // once.
                    it.hasContent -> {
                        mBinding?.stateView?.show(
                            BlankStatePage::class.java,
                            false,
                            null
                        ) { }
                        it.list?.let {
                            it.firstOrNull()?.apply {
                                selected = true
                                mSelectBean = this
                                checkButton()
                            }
                        }
                        mAdapter.setMessages(it.list)
                    }
                    // Clearing the selection here means a click can no longer send a stale bean.
                    // Only custom lists switch the button to add mode and show the add hint.
                    it.isEmpty -> {
                        mSelectBean = null
                        mBinding?.stateView?.show(
                            EmptyStatePage::class.java,
                            true,
                            null
                        ) { it.run {
                            setImageRes(R.drawable.common_no_quick_msg)
                            if (mIsCustomMessage) {
                                checkButton(true)
                                setMessage(CommonUtils2.getAppContext().getString(R.string.msg_no_quick_hi))
                                setSubMessage(CommonUtils2.getAppContext().getString(R.string.msg_tip_add_msg))
                            }
                        } }
                    }
                    // Retry asks for a ReloadIntent instead of repeating the initial
                    // RefreshIntent(true).
                    it.isError -> {
                        mBinding?.stateView?.show(
                            ErrorStatePage::class.java,
                            true,
                            null
                        ) { it.run {
                            setRetryListener {
                                mViewModel?.dispatchIntent(QuickMsgViewModel.QuickMsgIntent.ReloadIntent)
                            }
                        } }
                    }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The initial load passes true, while the event-driven refresh in onEventAddQuickMsg uses
        // the intent's default argument.
        mViewModel?.dispatchIntent(QuickMsgViewModel.QuickMsgIntent.RefreshIntent(true))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MsgContentBinding {
        // The view is inflated with the fragment's own layoutInflater and without the container,
        // so the parameters are not used.
        return MsgContentBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so each instance, for example one per message type, keeps its
        // own list and loading state.
        mViewModel = ViewModelProvider(this).get(QuickMsgViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddQuickMsg(event: EventRefreshQuickMsg) {
        // Only custom lists reload when a quick message is added, since system lists are not
        // changed by the input dialog.
        if (mIsCustomMessage) {
            mViewModel?.dispatchIntent(QuickMsgViewModel.QuickMsgIntent.RefreshIntent())
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoadData) {
            isFirstLoadData = false
        }
    }
}
