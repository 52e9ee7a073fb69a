/*
 * A bottom-sheet dialog that lists a room's audience and lets the room owner invite members to the
 * mic or switch the room mode. onCreate reads the room info bean from the arguments and works out
 * liveId, roomId and whether the current user owns the room. onCreateView inflates the binding
 * once, then wires the adapter and observers in initView before initData asks the view model to
 * load the room. Results come back through roomData and errorMessage, which hide the spinner and
 * switch between the list and the empty group. Avatar taps and the mode button close the dialog,
 * then pass a tag and member to the callback given to newInstance.
 */
package com.zaldanor.evbero.dialog

import user.UserManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.party.EvbeRoApi
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.dialog.adapter.EvbeRoRequestAudienceAdapter
import app.evbero.binding.RequestAudienceDialogBinding
import app.evbero.live.EvbeRoHelper
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.evbero.viewmodel.NorviTraRoomViewModel

class NorviTraMemberAudienceDialog : LiveBaseBottomDialogFragment() {

    /**
     * Scoped to this dialog, so the loaded room data lives as long as the fragment does.
     */
    private val mEvbeRoViewModel: NorviTraRoomViewModel? by lazy {
        ViewModelProvider(this).get(NorviTraRoomViewModel::class.java)
    }

    private var binding: RequestAudienceDialogBinding? = null
    private var adapter: EvbeRoRequestAudienceAdapter? = null
    /**
     * Latest audience list from roomData; a null or empty list shows the empty group.
     */
    private var mList: List<Member>? = null

    private var mRoomInfoBean: NorviTraRoomInfoBean? = null
    private var liveId: Int? = null
    private var roomId: Int? = null
    /**
     * Set in onCreate by comparing the room owner's member id with the current member's id; it
     * controls the invite action and the mode button.
     */
    private var isOwner: Boolean? = null

    /**
     * onStart runs each time the dialog becomes visible; this flag keeps the window setup to the
     * first run.
     */
    private var isSet = false

    /**
     * Held only in memory and set through newInstance; it is not written into the arguments
     * bundle.
     */
    private var callback: ((Int, Member?) -> Unit)? = null

    private fun initData() {
        mEvbeRoViewModel?.loadRoom(roomId, liveId)
    }

    private fun initView() {
        val context = context
        if (context != null) {
            // The spinner stays up until the roomData or errorMessage observer hides it.
            binding?.loadingView?.show()
            binding?.emptyGroup?.visibility = View.GONE
            binding?.roomList?.layoutManager = LinearLayoutManager(context)
            adapter = EvbeRoRequestAudienceAdapter(
                context,
                micApplyEnabled = isOwner
            ) { member: Member?, tag: Int ->
                when (tag) {
                    CLICK_AVATAR -> {
                        // The dialog closes first, then the callback gets the tapped member with
                        // CLICK_AVATAR.
                        dismissAllowingStateLoss()
                        callback?.invoke(CLICK_AVATAR, member)
                    }

                    CLICK_APPLY_MIC -> {
                        EvbeRoHelper.trackAppClick(
                            "invite_on_mic",
                            "邀请上麦",
                            liveId,
                            roomId.toString(),
                            member?.id,
                            member?.member_id,
                            mode = mRoomInfoBean?.mode
                        )
                        // The spinner covers the assignRoomRole call, and its callback hides it
                        // whatever the result.
                        binding?.loadingView?.show()
                        EvbeRoApi.assignRoomRole(
                            roomId,
                            liveId,
                            member?.id
                        ) { result, msg ->
                            binding?.loadingView?.hide()
                            if (result) {
                                // Works in place because toMutableList copies the list but keeps
                                // the same Member objects, so the adapter's rows see the flag.
                                member?.hasApply = true
                                adapter?.notifyDataSetChanged()
                                ToastUtils.showCenteredToast(
                                    CommonUtils2.getAppContext()
                                        .getString(R.string.party_live_successfully_invited)
                                )
                            } else if (msg != null) {
                                // A failure with a null message shows nothing.
                                ToastUtils.showToast(msg, Toast.LENGTH_LONG)
                            }
                        }
                    }
                }
            }
            binding?.roomList?.adapter = adapter
        }

        mEvbeRoViewModel?.roomData?.observe(this) { bean: NorviTraRoomBean? ->
            binding?.loadingView?.hide()
            // A null bean or missing live_room gives a null list.
            mList = bean?.live_room?.audience_list
            // The empty branch leaves the adapter's earlier rows and the list's visibility
            // unchanged.
            if (mList == null || mList?.size == 0) {
                binding?.emptyGroup?.visibility = View.VISIBLE
            } else {
                adapter?.setMembers(mList?.toMutableList())
                adapter?.notifyDataSetChanged()
                binding?.emptyGroup?.visibility = View.GONE
                binding?.roomList?.visibility = View.VISIBLE
            }
            if (isOwner == true) {
                // Only the owner sees the button, and only in modes 2 and 3. For example, an owner
                // in mode 2 sees the party_change_room_mode6 label.
                if (mRoomInfoBean?.mode == 3 || mRoomInfoBean?.mode == 2) {
                    binding?.changeRoomButton?.visibility = View.VISIBLE
                    if (mRoomInfoBean?.mode == 3)
                        binding?.changeRoomButton?.text =
                            CommonUtils2.getAppContext().getString(R.string.party_change_room_mode3)
                    else
                        binding?.changeRoomButton?.text =
                            CommonUtils2.getAppContext().getString(R.string.party_change_room_mode6)
                } else {
                    binding?.changeRoomButton?.visibility = View.GONE
                }
            } else {
                binding?.changeRoomButton?.visibility = View.GONE
            }
        }

        // Any error hides the spinner and shows the empty group without clearing the list.
        mEvbeRoViewModel?.errorMessage?.observe(this) {
            binding?.loadingView?.hide()
            binding?.emptyGroup?.visibility = View.VISIBLE
        }

        binding?.changeRoomButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                dismissAllowingStateLoss()
                // The caller gets CLICK_APPLY_MIC with a null member here. A list invite is
                // handled in the dialog and never reaches the callback.
                callback?.invoke(CLICK_APPLY_MIC, null)
            }
        })
    }

    private fun setCallback(callback: ((Int, Member?) -> Unit)?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // The cast is to a nullable type, so a missing argument leaves the bean, liveId and roomId
        // null.
        mRoomInfoBean =
            bundle?.getSerializable(REQUEST_ROOM) as NorviTraRoomInfoBean?
        liveId = mRoomInfoBean?.live_id
        roomId = mRoomInfoBean?.room_id
        isOwner =
            mRoomInfoBean?.owner_member?.id == UserManager.getInstance().getCurrentMember().id
        // The callback is not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null && callback == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation, so initView and initData run once per instance and
        // later calls return the same root.
        if (binding == null) {
            // The title is removed here, before the dialog's content view is attached.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = RequestAudienceDialogBinding.inflate(inflater, container, false)
            initView()
            initData()
        }
        return binding?.root
    }

    override fun onStart() {
        if (!isSet) {
            isSet = true
            // params and wlp are the same attributes object, read twice and edited before
            // super.onStart shows the dialog.
            val params = dialog?.window?.attributes
            params?.gravity = Gravity.BOTTOM
            dialog?.window?.setBackgroundDrawable(null)
            val wlp = dialog?.window?.attributes
            wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.setDimAmount(0f)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        super.onStart()
    }

    companion object {

        /**
         * Tags passed to the callback; adapter clicks use the same values to pick between an
         * avatar tap and a mic invite.
         */
        const val CLICK_AVATAR = 1
        const val CLICK_APPLY_MIC = 2

        const val TAG = "NorviTraRequestSeatDialog"
        const val REQUEST_ROOM = "request_room"
        const val REQUEST_LIVE_ID = "request_live_id"

        /**
         * Only the bean goes into the arguments. The listener lives in a field, so a recreated
         * dialog has none and onCreate dismisses it.
         */
        fun newInstance(
            bean: NorviTraRoomInfoBean?,
            listener: ((Int, Member?) -> Unit)?
        ): NorviTraMemberAudienceDialog {
            val fragment = NorviTraMemberAudienceDialog()
            val bundle = Bundle()
            bundle.putSerializable(REQUEST_ROOM, bean)
            fragment.arguments = bundle
            fragment.setCallback(listener)
            return fragment
        }
    }
}
