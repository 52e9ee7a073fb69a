/*
 * Shows a paged list of call records for one record type, loaded through CallRecordPresenter,
 * which reports back through this fragment's CallRecordView methods to replace or append adapter
 * rows and to settle the refresh layout. The first load waits until onResume finds the fragment
 * visible, and isLoaded is reset in onDestroyView so a rebuilt view loads again. Pull-to-refresh,
 * load-more and an EventFreeCardChanged event all re-run the presenter with the same recordType.
 * Tapping a row's call button asks for video call permissions and then starts the call through the
 * presenter, whose jumpVideoCall result routes either into a live room or to a waiting screen.
 */
package com.quabevex.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.bean.live.VideoRoom
import com.core.common.event.EventFreeCardChanged
import com.core.uikit.containers.BaseFragment
import com.core.uikit.view.UiKitRefreshLayout
import com.quabevex.conversation.adapter.CallRecordAdapter
import com.garsavo.bean.InviteMember
import com.garsavo.bean.net.CallRecordBean
import com.garsavo.event.EventDestroyPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event.EventPoster
import app.callrecord.CallRecordPresenter
import chat.ui.CallRecordView
import app.msg.ui.CallRecordListBinding
import router.Router
import live.monitor.LiveMonitor
import preview.PreviewState
import stack.ActivityStack
import analytics.Analytics
import logging.LoggerProvider
import permission.CoroutineHelper
import permission.LoginSource

class CallRecordListFragment : BaseFragment(true), UiKitRefreshLayout.OnRefreshLoadMoreListener, CallRecordView {

    companion object {
        const val RECORD_UN_READ = 1
        const val RECORD_ALL_READ = 3

        const val RECORD_MATCHES = 4

        const val TAG = "CallRecordListFragment"
        private const val RECORD_TYPE = "record_type"

        /**
         * The type is stored in the arguments Bundle, and onCreate reads it back from there; when
         * the key is missing, onCreate falls back to RECORD_ALL_READ rather than the field's
         * RECORD_UN_READ default.
         */
        fun newInstance(recordType: Int): CallRecordListFragment {
            return CallRecordListFragment().apply {
                val args = Bundle()
                args.putInt(RECORD_TYPE, recordType)
                arguments = args
            }
        }
    }

    private var binding: CallRecordListBinding? = null
    private var mAdapter: CallRecordAdapter? = null
    private var recordType: Int = RECORD_UN_READ
    /**
     * Guards the one-time lazy load per view, set in onResume and cleared in onDestroyView.
     */
    private var isLoaded = false
    /**
     * Holds the inflated empty view, so the stub's inflate call runs only on the first
     * changeEmptyLayout.
     */
    private var inflate: View? = null
    private var mPresenter: CallRecordPresenter? = null

    private fun changeEmptyLayout() {
        if (inflate == null) {
            inflate = binding?.emptyStub?.inflate()
        }
        // True only when the adapter and its list both exist and the list has no rows; a null
        // adapter or null list keeps the empty layout hidden.
        var showEmpty = (mAdapter != null && mAdapter!!.records != null && mAdapter!!.records!!.isEmpty())
        // once inflated, the detached stub is its own root and forwards visibility to the inflated layout
        binding?.emptyStub?.rootView?.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
        recordType = arguments?.getInt(RECORD_TYPE, RECORD_ALL_READ) ?: RECORD_ALL_READ
        mPresenter = CallRecordPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is never cleared, so a view recreated after onDestroyView reuses the same root,
        // adapter and refresh setup instead of inflating again.
        if (binding == null) {
            binding = CallRecordListBinding.inflate(inflater, container, false)
            initViews()
        }
        return binding?.root
    }

    private fun initViews() {
        // mAdapter stays null when there is no context, which turns every later mAdapter?. call
        // into a no-op.
        mAdapter = context?.let {
            CallRecordAdapter(it, recordType) { type, record ->
                // 0: video call button, 2: item itself
                when (type) {
                    0 -> {
                        videoCallWithPermissionReq(record)
                    }
                    2 ->
                        Analytics.openMemberDetail(record.target_uid, false, "call_record")
                }
            }
        }
        binding?.recyclerView?.layoutManager = context?.let {
            LinearLayoutManager(it)
        }
        binding?.recyclerView?.adapter = mAdapter

        binding?.refresh?.apply {
            setEnableFooterTranslationContent(true)
            setEnableAutoLoadMore(true)
            setFooterMaxDragRate(2f)
            setFooterHeight(70f)
            setOnRefreshListener(this@CallRecordListFragment)
        }
    }

    private fun jumpToLiveWaiting(inviteMember: InviteMember?, roomInfo: VideoRoom?) {
        // Calls proceed only outside a live screen; otherwise the failure is tracked with the same
        // come-from value 10.
        if (LiveMonitor.isNotLiveScreen()) {
            val mComeFrom = 10
            // Only join_directly == 1 enters the live room at once; null or any other value goes
            // to the waiting page.
            if (roomInfo?.join_directly != null && roomInfo.join_directly == 1) {
                ActivityStack.prepareLiveStart(0, mComeFrom, 0)
                Router.navigate("/live/live_service/start", "videoroom" to roomInfo, "showWaiting" to true)
            } else {
                // An active preview is destroyed through the event bus before the waiting page
                // opens.
                if (PreviewState.isPreviewing()) {
                    EventPoster.post(EventDestroyPreview())
                }
                Router.build("/live/waiting")
                    .addParameter("source", 0)
                    .addParameter("member", inviteMember)
                    .addParameter("comefrom", mComeFrom)
                    .addParameter("userType", 0)
                    .addParameter("roomInfo", roomInfo)
                    .navigate()
            }
        } else {
            LiveMonitor.track("video_call_error", roomInfo?.live_id, inviteMember?.member_id, 10)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both checks are needed: a hidden fragment does not load on resume, and later resumes
        // skip loading once isLoaded is set.
        if (!isLoaded) {
            if (!isHidden) {
                lazyInit()
                LoggerProvider.logger.d(TAG, "lazyInit:!!!!!!!")
                isLoaded = true
            }
        }
    }

    private fun lazyInit() {
        loading(true)
        mPresenter?.refresh(recordType)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes the next onResume after the view is rebuilt refresh the list
        // again.
        isLoaded = false
    }

    override fun onDestroy() {
        // Unregistering here pairs with the register call in onCreate, so events still arrive
        // while the view is destroyed.
        EventPoster.unregister(this)
        super.onDestroy()
    }

    private fun videoCallWithPermissionReq(record: CallRecordBean.CallRecord) {
        // The block runs only when the permissions are granted; a denial does nothing.
        CoroutineHelper.requestPermissions(activity, LoginSource.videoCallPermissions(), 10) { isPermission, _ ->
            if (isPermission) {

                Router.navigate("/pay/sensors_scene/invite_video") {
                    addParameter("targetId", record.target_uid)
                    // Only RECORD_ALL_READ reports all_calls; every other type, RECORD_MATCHES
                    // included, reports missed_calls.
                    addParameter("title", if (recordType == RECORD_ALL_READ) "all_calls" else "missed_calls")
                    addParameter("titleCn", if (recordType == RECORD_ALL_READ) "所有通话" else "未接来电")
                }

                mPresenter?.startVideoCall(record)
            }
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        mPresenter?.loadMore(recordType)
    }

    override fun onRefresh() {
        super.onRefresh()
        mPresenter?.refresh(recordType)
    }

    override fun jumpVideoCall(inviteMember: InviteMember?, roomInfo: VideoRoom?) {
        jumpToLiveWaiting(inviteMember, roomInfo)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshData(callRecords: MutableList<CallRecordBean.CallRecord>) {
        // The list is cleared and refilled in place, then fully rebound, so a refresh replaces all
        // earlier pages.
        mAdapter?.records?.clear()
        mAdapter?.records?.addAll(callRecords)
        mAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadMoreData(callRecords: MutableList<CallRecordBean.CallRecord>) {
        // New pages are appended after the existing rows.
        mAdapter?.records?.addAll(callRecords)
        mAdapter?.notifyDataSetChanged()
    }

    override fun loading(show: Boolean) {
        LoggerProvider.logger.i(TAG, "showLoading :: $show")
        if (show) {
            binding?.loading?.show()
        } else {
            binding?.loading?.hide()
        }
    }

    override fun loadDataFinish(success: Boolean) {
        loading(false)
        binding?.refresh?.finishRefresh(success)
        // Re-enabling load-more clears a disabled state left by an earlier loadMoreNoData.
        binding?.refresh?.setLoadMoreEnable(true)
        changeEmptyLayout()
    }

    /**
     * Ends both the refresh and the load-more animations and disables load-more until the next
     * loadDataFinish.
     */
    override fun loadMoreNoData(noMore: Boolean) {
        loading(false)
        binding?.refresh?.finishLoadMore()
        binding?.refresh?.finishRefresh(true)
        binding?.refresh?.setLoadMoreEnable(false)
        changeEmptyLayout()
    }

    override fun loadMoreFinish(success: Boolean) {
        // Only the footer is finished here; the loading indicator is left as it is.
        binding?.refresh?.finishLoadMore(success)
        changeEmptyLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeCardChangedEvent(eventFreeCardChanged: EventFreeCardChanged) {
        LoggerProvider.logger.i(TAG, "recordType = $recordType")
        mPresenter?.refresh(recordType)
    }

    override fun trackVideoCall(recordBean: CallRecordBean.CallRecord, pageType: String?) {
        // For example, RECORD_UN_READ gives missed_calls_page, while RECORD_MATCHES or any unknown
        // type falls to matched_records_page.
        val sceneId = when(recordType){
            RECORD_ALL_READ ->
                "all_calls_page"
            RECORD_UN_READ ->
                "missed_calls_page"
            else ->
                "matched_records_page"
        }
        val pageName = when(recordType){
            RECORD_ALL_READ ->
                "所有来电页"
            RECORD_UN_READ ->
                "未接来电页"
            else ->
                "匹配记录页"
        }
        // The record's target_uid and target_id are both passed, along with the pageType supplied
        // by the presenter.
        Analytics.trackEvent(
            sceneId
            , pageName,"video_call",
            "发起视频",null,recordBean.target_uid,
            recordBean.target_id,null,pageType
        )
    }
}
