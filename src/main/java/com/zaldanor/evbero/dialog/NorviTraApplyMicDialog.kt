/*
 * Shows a bottom sheet that lists the pending mic requests for the room passed in the arguments.
 * It also lets the user send or withdraw their own request. getList fetches the list through
 * EvbeRoApi, stores it in mList and pushes it to the adapter. hasApply then reads mList to decide
 * whether the hint button cancels or applies. The room owner's adapter reports agree and reject
 * clicks, which go straight to handleMicRequest. Outcomes reach the caller through the callback
 * with RESULT_USER_CARD or RESULT_MIC_UP, and EventOperationApplyMic events trigger a refetch.
 */
package com.zaldanor.evbero.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.config2.AppConfigManager
import app.event.EventPoster
import app.party.EvbeRoApi
import app.evbero.binding.PartyApplyMicDialogBinding
import app.evbero.live.EvbeRoHelper
import com.core.common.bean.member.Member
import com.core.common.event.party.EventOperationApplyMic
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraApplyMicItemBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.dialog.adapter.EvbeRoApplyMicAdapter
import fragment.safepop.FragmentPopHelper
import permission.CoroutineHelper
import permission.LoginSource
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import stack.ActivityStack

/**
 * 请求上麦列表
 */
@SuppressLint("NotifyDataSetChanged")
class NorviTraApplyMicDialog : LiveBaseBottomDialogFragment() {
    /**
     * Room info read from the arguments in onCreate; it supplies the ids, the tracking mode, the
     * owner and the seat check.
     */
    private var evbeRo: NorviTraRoomInfoBean? = null
    private var adapter: EvbeRoApplyMicAdapter? = null
    /**
     * Both stay null when no bean was passed, so the tracking calls then send the text "null" from
     * roomId.toString().
     */
    private var roomId: Int? = null
    private var liveId: Int? = null
    /**
     * Gets the member involved and one of RESULT_USER_CARD or RESULT_MIC_UP.
     */
    private var callback: ((Member?, Int?) -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView; code that can run outside that window
     * uses safe calls.
     */
    private var binding: PartyApplyMicDialogBinding? = null

    companion object {
        const val TAG = "NorviTraRequestSeatDialog"
        const val REQUEST_ROOM_INFO = "request_room_info"
        /**
         * Result codes passed as the callback's second argument.
         */
        const val RESULT_USER_CARD = 100
        const val RESULT_MIC_UP = 101
        /**
         * Click types the adapter reports; agree and reject are forwarded unchanged to
         * handleMicRequest as the action type.
         */
        const val CLICK_AGREE_APPLY = 1//同意
        const val CLICK_REJECT_APPLY = 2//拒绝
        const val CLICK_USER_AVATAR = 3//点击头像
        /**
         * The bean goes into the arguments only when non-null, while the callback is set on the
         * instance itself rather than stored in the Bundle.
         */
        fun newInstance(
            bean: NorviTraRoomInfoBean?,
            callback: ((Member?, Int?) -> Unit)?
        ): NorviTraApplyMicDialog {
            val fragment = NorviTraApplyMicDialog()
            val bundle = Bundle()
            bean?.let { bundle.putSerializable(REQUEST_ROOM_INFO, it) }
            fragment.arguments = bundle
            fragment.setCallback(callback)
            return fragment
        }
    }

    private fun setCallback(callback: ((Member?, Int?) -> Unit)?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with isPreviewing = false and unregister in onDestroy, so the flag and
        // the subscription last for the whole fragment lifetime.
        EvbeRoHelper.isPreviewing = true
        EventPoster.register(this)
        evbeRo = arguments?.getSerializable(REQUEST_ROOM_INFO) as NorviTraRoomInfoBean?
        roomId = evbeRo?.room_id
        liveId = evbeRo?.live_id
        val trackParams = hashMapOf<String, String>()
        // Reports whether the current user already holds a seat in this room when the popup is
        // shown.
        trackParams["user_seat_status"] =
            if (EvbeRoHelper.isSelfOnSeat(evbeRo)) "on_seat" else "off_seat"
        EvbeRoHelper.trackCommonPopupExpose(
            "application_list_pop",
            liveId,
            roomId.toString(), mode = evbeRo?.mode,
            extraParams = trackParams
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView clears the binding, so every new view gets a fresh inflate.
        if (binding == null) {
            binding = PartyApplyMicDialogBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
        EvbeRoHelper.isPreviewing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        // The window attributes are changed only once per instance, before super.onStart shows the
        // dialog.
        if (isSet.not()) {
            isSet = true
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM
            dialog?.window?.setBackgroundDrawable(null)
            dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.setDimAmount(0f)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }

        super.onStart()
    }

    /**
     * Items from the latest fetch; null until the first response arrives and after an empty or
     * failed one.
     */
    private var mList: MutableList<NorviTraApplyMicItemBean>? = null

    private var isSet = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, so the adapter exists before getList's response tries to fill
        // it.
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        context?.let {
            binding?.ivIcon?.visibility = View.GONE
            binding?.recyclerView?.layoutManager = LinearLayoutManager(it)
            // selectMode is true only when the current user is the room owner.
            adapter =
                EvbeRoApplyMicAdapter(
                    it,
                    selectMode = EvbeRoHelper.isSelf(evbeRo?.owner_member)
                ) { item, type ->
                    if (type == CLICK_AGREE_APPLY || type == CLICK_REJECT_APPLY) {
                        // This callback only hides the loading view and toasts any error; the list
                        // is not refetched here.
                        binding?.loadingView?.show()
                        EvbeRoApi.handleMicRequest(roomId, liveId, type, item?.request_id) { success, error ->
                            binding?.loadingView?.hide()
                            error?.let { msg ->
                                ToastUtils.showToast(msg, Toast.LENGTH_LONG)
                            }
                        }
                    } else if (type == CLICK_USER_AVATAR) {
                        // Dismisses before reporting, so the caller opens the user card after this
                        // sheet has closed.
                        safeDismiss()
                        callback?.invoke(item?.member, RESULT_USER_CARD)
                    }
                }

            binding?.recyclerView?.adapter = adapter
        }
    }

    private fun initListener() {
        binding?.let { binding ->
            binding.tvHint.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Decided from mList as last fetched, so it can lag behind the server until
                    // getList returns.
                    if (hasApply()) {//取消申请
                        binding.loadingView.show()
                        // Withdraws the request with status 7; on success the list is refetched so
                        // the button text flips back.
                        EvbeRoApi.updateMicStatus(
                            roomId,
                            liveId,
                            0,
                            1,
                            0,
                            7
                        ) { success, applyMicBean, code, error ->
                            binding.loadingView.hide()
                            if (success) {
                                // Refetching also rebuilds the hint text, since hasApply now finds
                                // no request from this user.
                                getList()
                            } else {
                                error?.let { msg ->
                                    ToastUtils.showToast(msg, Toast.LENGTH_LONG)
                                }
                            }
                        }
                        EvbeRoHelper.trackAppClick(
                            "Cancel_request",
                            "取消申请",
                            liveId,
                            roomId.toString(),
                            commonPopupType = "application_list",
                            mode = evbeRo?.mode
                        )
                    } else {//申请上麦
                        // The request is sent only after the user is logged in; a failed or
                        // cancelled login does nothing.
                        CoroutineHelper.requireLogin(
                            ActivityStack.topActivity(),
                            LoginSource.source()
                        ) { success, loginResp ->
                            if (success) {
                                binding.loadingView.show()
                                EvbeRoApi.updateMicStatus(
                                    roomId,
                                    liveId,
                                    0,
                                    1,
                                    0,
                                    status = 2
                                ) { success, bean, code, error ->
                                    binding.loadingView.hide()
                                    if (success) {
                                        // When the page is visible the sheet closes and the caller
                                        // gets RESULT_MIC_UP with the returned member. Otherwise
                                        // it stays open and refreshes, so the button changes to
                                        // cancel.
                                        if (EvbeRoHelper.isPageVisible){
                                            safeDismiss()
                                            ToastUtils.show(
                                                CommonUtils2.getAppContext().getString(R.string.party_live_success)
                                            )
                                            callback?.invoke(bean?.member, RESULT_MIC_UP)

                                        }else{
                                            ToastUtils.show(CommonUtils2.getAppContext().getString(R.string.party_live_mic_requested))
                                            getList()
                                        }
                                    } else {
                                        // The error code and server countdown decide whether a
                                        // dialog is shown.
                                        handleMicUpError(code, error, bean?.countdown)
                                    }
                                }
                            }
                        }
                        EvbeRoHelper.trackAppClick(
                            "Request_mic_access",
                            "申请上麦",
                            liveId,
                            roomId.toString(),
                            commonPopupType = "application_list", mode = evbeRo?.mode
                        )
                    }
                }
            })
        }
    }

    private fun initData() {
        getList()
    }

    /**
     * Acts only for codes 500100, 10010 and 500200 with a non-null message; any other failure is
     * silent. 500200 shows no title, a single button and a tracked exposure, and its positive
     * button opens a web page. The other two codes show the tips title with OK and cancel.
     */
    internal fun handleMicUpError(code: Int?, msg: String?, countdown: Int?) {
        if ((code == 500100 || code == 10010 || code == 500200) && msg != null) {
            var content = CommonUtils2.getAppContext().getString(R.string.dialog_ok)
            val title: String
            var showCancelButton = true
            if (code != 500200) {
                title = CommonUtils2.getAppContext().getString(R.string.live_set_tips)
            } else {
                content = CommonUtils2.getAppContext().getString(R.string.member_my_level_v2)
                showCancelButton = false
                EvbeRoHelper.trackCommonPopupExpose(
                    "limit_mic",
                    liveId,
                    roomId.toString(), mode = evbeRo?.mode
                )
                title = ""
            }
            DefaultNavigator.showDialog(
                ConfirmQuitDialog.newInstance(
                    title, msg, positiveText = content, hideNegativeText = !showCancelButton, countdown = countdown,
                    callback = { isPositive ->
                        if (isPositive && code == 500200) {
                            safeDismiss()
                            // Picks the query separator from the configured URL: "page?a=1"
                            // becomes "page?a=1&__t=<millis>" and "page" becomes
                            // "page?__t=<millis>".
                            val delimiter =
                                if (AppConfigManager.currentConfig().moduleConfigStore.configs.contains("?")) "&" else "?"
                            // The timestamp makes each opened URL distinct.
                            val targetUrl = AppConfigManager.currentConfig().moduleConfigStore.configs + delimiter + "__t=" + System.currentTimeMillis()
                            Router.navigate("/webview", "no_title" to true, "url" to targetUrl)
                        }
                    })
            )
        }
    }

    internal fun safeDismiss() {
        // Dismisses only while the fragment is attached and FragmentPopHelper allows it; the
        // state-loss variant also works after state has been saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()

        }
    }

    /**
     * With a member, matches item ids against that member's id; without one, looks for the current
     * user. A null mList gives false. If both ids are null they compare equal, so that case also
     * returns true.
     */
    private fun hasApply(member: Member? = null): Boolean {
        return mList?.any { item ->
            if (member != null) {
                val mId = member.id
                val apId = item.member?.id
                mId == apId
            } else {
                EvbeRoHelper.isSelf(item.member)
            }
        } ?: false
    }

    /**
     * The success flag is not checked: mList is replaced by whatever items the response holds,
     * null included. Calls overlapping one another simply overwrite each other's result.
     */
    internal fun getList() {
        binding?.loadingView?.show()
        EvbeRoApi.fetchMicApplyInfo(roomId, liveId) { success, applyMicBean ->
            binding?.loadingView?.hide()
            mList = applyMicBean?.items
            // A null or empty result clears the adapter and shows the empty-state icon.
            if (mList != null && mList?.isNotEmpty() == true) {
                adapter?.setItems(mList)
                adapter?.notifyDataSetChanged()
                binding?.ivIcon?.visibility = View.GONE
            } else {
                adapter?.clearItems()
                adapter?.notifyDataSetChanged()
                binding?.ivIcon?.visibility = View.VISIBLE
            }
            // Uses the seat state of the room bean from the arguments, which is not refreshed by
            // this fetch.
            if (EvbeRoHelper.isSelfOnSeat(evbeRo)) {
                binding?.tvHint?.visibility = View.GONE
            } else {
                binding?.tvHint?.visibility = View.VISIBLE
                // The text matches what the next tap on tvHint will do, since both read hasApply.
                binding?.tvHint?.text = if (hasApply()) {
                    CommonUtils2.getAppContext().getString(R.string.party_live_cancel_request)
                } else {
                    CommonUtils2.getAppContext().getString(R.string.party_live_request_mic)
                }
            }
        }
    }

    /**
     * An event naming a member refetches only if that member is in the current list, for example
     * someone withdrawing a listed request. An event without a member always refetches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun operationMic(event: EventOperationApplyMic) {
        event.member?.let {
            if (hasApply(it)) {
                getList()
            }
        } ?: getList()
    }
}
