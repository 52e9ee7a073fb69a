/*
 * Shows the call records as a refreshable RecyclerView and turns taps on a record into a video
 * call, a chat or a profile visit. A CallRecordPresenter created in onCreate does the loading and
 * network work. It reports back through the CallRecordView callbacks, which replace or append the
 * adapter's records, end the refresh layout's refresh or load-more state, and show the empty
 * layout when no records remain. A video call first needs microphone and camera permission and
 * then goes through the presenter. Its jumpVideoCall result opens the live waiting page unless a
 * live or waiting page is already on top.
 */
package com.quabevex.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import permission.CoroutineHelper as PermissionHelper
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.core.uikit.view.UiKitRefreshLayout
import com.quabevex.conversation.adapter.ConsumerCallRecordAdapter
import com.garsavo.bean.InviteMember
import com.garsavo.bean.net.CallRecordBean
import fragment.safepop.FragmentPopHelper
import router.Router as RouteBuilder
import contract.CallRecordView
import presenter.CallRecordPresenter
import app.common.util.CommonUtils2 as AppContextHolder
import app.common.util.ToastUtils as ToastUtil
import msg.msg_api.R
import msg.msg_api.databinding.MsgUiConsumerRecordBinding
import navigation2.DefaultNavigator as DialogStyle
import profile.UserNavigator
import logging.LoggerProvider as LogHelper
import smallwindow.SmallWindowManager
import analytics.Analytics as TrackHelper

class ConsumerRecordFragment : BaseFragment(true), UiKitRefreshLayout.OnRefreshLoadMoreListener, CallRecordView {

    private var mAdapter: ConsumerCallRecordAdapter? = null
    private var mPresenter: CallRecordPresenter? = null
    private var binding: MsgUiConsumerRecordBinding? = null
    private var inflate: View? = null
    /**
     * Holds the time in milliseconds of the last attempt to jump to the waiting page, and is used
     * to drop a second attempt that comes within 300 ms.
     */
    private var lastJumpTime: Long = 0

    override fun getName(): String = "video_history"

    override fun getCnTitle(): String = "通话记录"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = CallRecordPresenter(this)
        TrackHelper.pageEnter(getName(),getCnTitle());
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept for the whole fragment instance, so the views are initialized and
        // the first load is started only once, and later calls return the same root.
        if (binding == null) {
            binding = MsgUiConsumerRecordBinding.inflate(inflater, container, false)
            initViews()
        }
        return binding?.root
    }

    private fun initViews() {
        binding?.tvTitle?.text = context?.getString(R.string.msg_host_record_title)
        binding?.ivTitle?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                FragmentPopHelper.safePopBack(this@ConsumerRecordFragment);
            }
        })

        // The first lambda argument, named position, is compared against TYPE_CALLING,
        // TYPE_CHATTING and TYPE_AVATAR, so it picks the tapped action rather than a list index,
        // and any other value does nothing.
        mAdapter = context?.let { ConsumerCallRecordAdapter(it) { position, record ->
            when {
                position == ConsumerCallRecordAdapter.TYPE_CALLING -> {
                    // No call is placed while the small window is showing; a toast is shown
                    // instead, and no tracking event is sent.
                    if (SmallWindowManager.isShowing()) {
                        ToastUtil.show(AppContextHolder.getContext().getString(R.string.waiting_small_window_showing))
                    } else {
                        videoCallWithPermissionReq(record)
                        TrackHelper.track("video_history","通话记录","video_chat","发起视频",null,record.target_uid)
                    }
                }
                position == ConsumerCallRecordAdapter.TYPE_CHATTING -> {
                    // The chat starts only when target_uid is non-null, but the tracking event
                    // fires either way.
                    record.target_uid?.let { mPresenter?.startChat(it, "CallRecord") }
                    TrackHelper.track("video_history","通话记录","send_msg","发送消息",null,record.target_uid)
                }
                position == ConsumerCallRecordAdapter.TYPE_AVATAR -> {
                    UserNavigator.open(record.target_uid, false, "call_record")
                }
            }
        } }
        // If the fragment has no context at this point, both the layout manager and mAdapter stay
        // null.
        binding?.recyclerView?.layoutManager = context?.run { LinearLayoutManager(this) }
        binding?.recyclerView?.adapter = mAdapter
        binding?.msgRefreshView?.setOnRefreshListener(this)
        // The loading animation started here is stopped later by loadDataFinish or loadMoreNoData.
        loading(true)
        mPresenter?.loadData(0)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        mPresenter?.loadMore(0)
    }

    override fun onRefresh() {
        super.onRefresh()
        // A pull-to-refresh calls loadData with the same argument as the first load in initViews.
        mPresenter?.loadData(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshData(records: MutableList<CallRecordBean.CallRecord>) {
        // Replaces the whole list, so a refresh drops records that were added by earlier pages.
        mAdapter?.records?.clear()
        mAdapter?.records?.addAll(records)
        mAdapter?.notifyDataSetChanged()
    }

    override fun loadDataFinish(hasMore: Boolean) {
        loading(false)
        binding?.msgRefreshView?.finishRefresh(hasMore)
        // Load-more is switched back on after every full load, which undoes the
        // setLoadMoreEnable(false) call made in loadMoreNoData.
        binding?.msgRefreshView?.setLoadMoreEnable(true)
        changeEmptyLayout()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadMoreData(records: MutableList<CallRecordBean.CallRecord>) {
        // Appends the new page after the existing records and redraws the whole list, not just the
        // inserted range.
        mAdapter?.records?.addAll(records)
        mAdapter?.notifyDataSetChanged()
    }

    override fun loadMoreFinish(hasMore: Boolean) {
        binding?.msgRefreshView?.finishLoadMore(hasMore)
        changeEmptyLayout()
    }

    /**
     * Ends both the refresh and load-more states and disables further load-more; the isRefresh
     * argument is not used.
     */
    override fun loadMoreNoData(isRefresh: Boolean) {
        loading(false)
        binding?.msgRefreshView?.finishLoadMore()
        binding?.msgRefreshView?.finishRefresh(true)
        binding?.msgRefreshView?.setLoadMoreEnable(false)
        changeEmptyLayout()
    }

    /**
     * Opens the conversation page for the id the presenter delivers and asks that page to sync.
     */
    override fun conversationId(conversationId: String) {
        RouteBuilder.build("/msg/conversation_detail")
                .addParameter("conversation_id", conversationId)
                .addParameter("conversation_sync", true)
                .navigate()
    }

    override fun jumpVideoCall(member: InviteMember) {
        jumpToLiveWaiting(member)
    }

    private fun videoCallWithPermissionReq(record: CallRecordBean.CallRecord) {
        // Requests RECORD_AUDIO and CAMERA with request code 10, and the presenter places the call
        // only when the callback's first argument is true, so a denial does nothing.
        PermissionHelper.requestPermissions(activity, arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA"), 10) { allow, _ ->
            if (allow) {
                mPresenter?.videoCall(record)
            }
        }
    }

    private fun changeEmptyLayout() {
        // The stub is inflated only on the first call, and the result is kept in inflate so later
        // calls skip inflation.
        if (inflate == null) {
            inflate = binding?.layoutRecordEmptyStub?.inflate()
        }
        // This counts as empty only when the adapter exists and its records are empty, so a null
        // adapter leaves the empty layout hidden.
        val visible = mAdapter?.records?.isEmpty() == true
        binding?.layoutRecordEmptyStub?.rootView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun loading(show: Boolean) {
        LogHelper.getInstance().i(TAG, "showLoading :: $show")
        if (show) {
            binding?.loading?.visibility = View.VISIBLE
            binding?.loading?.setmLoops(0)
            binding?.loading?.showEffectTo("uikit_loading_res.svga", null, null, null)
        } else {
            binding?.loading?.stopEffect()
            binding?.loading?.visibility = View.GONE
        }
    }

    private fun jumpToLiveWaiting(member: InviteMember) {
        // 防范快速点击导致的重复进入直播间逻辑
        if (System.currentTimeMillis() - lastJumpTime < 300) {
            return
        }
        // The timestamp is updated before the tag checks, so an attempt blocked below still
        // restarts the 300 ms window.
        lastJumpTime = System.currentTimeMillis()
        val fragment = DialogStyle.getTopFragment()
        val fragmentTag = fragment?.tag
        // The tags are matched by substring, so any top fragment whose tag contains either class
        // name blocks the jump.
        if (fragmentTag?.contains("com.live.api.ui.live.LiveFragment") == true) {
            return
        }
        if (fragmentTag?.contains("com.live.api.ui.waitlive.WaitingForLiveFragment") == true) {
            return
        }
        // Passes the member and the presenter's server timestamp, which becomes null if mPresenter
        // is null.
        RouteBuilder.build("/live/waiting")
            .addParameter("source", 0)
            .addParameter("member", member)
            .addParameter("comefrom", 10)
            .addParameter("userType",0)
            .addParameter("timestamp",mPresenter?.getServerTimestamp())
            .navigate()
    }

    companion object {
        const val TAG = "ConsumerRecordFragment"
    }

}
