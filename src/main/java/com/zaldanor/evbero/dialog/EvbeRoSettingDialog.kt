/*
 * A bottom-sheet settings dialog for a live room that lets the current user toggle camera, mic,
 * voice and auto-on-mic, leave the mic, open beauty or admin dialogs, and close the room. It
 * receives a room-info bean through its arguments, derives the user's own member and super-admin
 * flag in onCreate, and builds rows and switch icons from them in initView. Each toggle calls
 * EvbeRoApi, shows the loading view until the reply, then replaces mPartyMember with the returned
 * member, redraws its switch icon and reports an action code to the host through callback. Voice
 * and auto-mic state live in EvbeRoHelper rather than in this dialog.
 */
package com.zaldanor.evbero.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.evbero.binding.NorviTraSettingDialogBinding
import app.evbero.live.EvbeRoHelper
import app.party.EvbeRoApi
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.storage.StorageManager2
import user.UserManager
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.core.uikit.view.ConfirmQuitDialog
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraMemberBean
import com.zaldanor.evbero.data.bean.NorviTraRoomBean
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.bean.NorviTraSetAutoMicBean
import fragment.safepop.FragmentPopHelper
import navigation2.DefaultNavigator

class EvbeRoSettingDialog : LiveBaseBottomDialogFragment() {

    companion object {
        /**
         * Passed as the fourth argument of EvbeRoApi.operateMemberMic; when ACTION_MIC is sent the
         * toggle value goes in the fifth argument, and when ACTION_VIDEO is sent it goes in the
         * sixth.
         */
        const val ACTION_MIC = 0
        const val ACTION_VIDEO = 1

        /**
         * Only the room info goes into the arguments Bundle under "room_info"; the callback is
         * kept in a plain field, so the Bundle is the only part handed to the fragment through its
         * arguments.
         */
        fun createInstance(
            bean: NorviTraRoomInfoBean?,
            callback: (member: Member?, actionType: Int) -> Unit
        ): EvbeRoSettingDialog {
            val dialog = EvbeRoSettingDialog()
            val bundle = Bundle()
            bundle.putSerializable("room_info", bean)
            dialog.arguments = bundle
            dialog.callback = callback
            return dialog
        }
    }

    private var mBinding: NorviTraSettingDialogBinding? = null
    /**
     * Read from the arguments in onCreate; supplies room_id, live_id, mode, enable_cam and
     * enable_mic to every API call, tracking call and visibility rule.
     */
    var mEvbeRo: NorviTraRoomInfoBean? = null//房间信息
    /**
     * Starts as EvbeRoHelper.getSelfMember(mEvbeRo) and is replaced by the member returned from
     * each successful mic or camera request, so later taps toggle from the latest server state.
     */
    var mPartyMember: Member? = null
    /**
     * Guards the window setup in onStart so it runs once per dialog instance, even though onStart
     * runs on every return to the foreground.
     */
    private var isSet: Boolean = false
    /**
     * True only when self_member's id equals the logged-in user's id and its live_role is 2; it
     * controls whether the close-room row is shown.
     */
    private var isSuperAdmin: Boolean = false
    /**
     * Receives the member (possibly null) and an action code: 1 after leaving the mic, 2/3 mic
     * on/off, 4/5 camera on/off, 1000 voice, 1001 beauty, 1007 auto-mic.
     */
    var callback: ((member: Member?, actionType: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        val bean = arguments?.getSerializable("room_info") as NorviTraRoomInfoBean?
        mEvbeRo = bean
        mPartyMember = EvbeRoHelper.getSelfMember(bean)
        mEvbeRo?.self_member?.apply {
            // If self_member belongs to someone else, isSuperAdmin keeps its default of false.
            if (this.id == UserManager.getInstance().getUserInfo().id) {
                isSuperAdmin = this.live_role != null && this.live_role == 2
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding; onDestroyView clears it, so a recreated view gets a fresh
        // inflate instead of a root already attached to the old hierarchy.
        if (mBinding == null) {
            mBinding = NorviTraSettingDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes every later mBinding?.apply a no-op, which is what keeps API
        // callbacks arriving after the view is gone from touching dead views.
        mBinding = null
    }

    override fun onStart() {
        // The window attributes are set before super.onStart so they are in place when the dialog
        // shows: bottom gravity, full width, no background, no dimming and no decor padding.
        if (!isSet) {
            isSet = true
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM
            dialog?.getWindow()?.setBackgroundDrawable(null);
            dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setDimAmount(0.0f)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0);
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        mBinding?.apply {
            // Tapping the outer area dismisses the sheet; the empty listener on contentLayout
            // consumes taps inside the panel so they do not reach rootLayout.
            rootLayout.setOnClickListener {
                safeDismiss()
            }
            contentLayout.setOnClickListener {

            }
            //相机
            imageTwo.setOnClickListener(object : NoDoubleClickListener(2000L) {
                override fun onNoDoubleClick(v: View?) {
                    val status = mPartyMember?.cam_status
                    // Turning the camera off (cam_status 1) goes straight to clickCamera; turning
                    // it on first checks whether the one-time camera tip has been accepted.
                    if (mPartyMember != null && status != null && status == 1) {
                        clickCamera()
                    } else {
                        val ss1 = StorageManager2.getDefaultCache()
                            .getBoolean("PREF_KEY_PARTY_CAMERA", false)
                        // The tip dialog has a single OK button; its callback stores
                        // PREF_KEY_PARTY_CAMERA = true before calling clickCamera, so the tip
                        // appears only until the first confirmation.
                        if (!ss1) {
                            DefaultNavigator.showDialog(ConfirmQuitDialog.newInstance(
                                title = CommonUtils2.getAppContext()
                                    .getString(R.string.live_set_tips),
                                confirmText = "OK",
                                singleButton = true,
                                content = CommonUtils2.getAppContext()
                                    .getString(R.string.party_live_camera_dress),
                                callBack = {
                                    StorageManager2.getDefaultCache().put(
                                        "PREF_KEY_PARTY_CAMERA", true
                                    )
                                    clickCamera()
                                }
                            ))
                        } else {
                            clickCamera()
                        }
                    }
                }
            })

            //声音
            imageFour.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The voice switch state is kept in EvbeRoHelper.isFirstEnter. It is
                    // toggled first and then read back for the icon, the callback and tracking.
                    EvbeRoHelper.isFirstEnter = !EvbeRoHelper.isFirstEnter
                    setSwitch("voice", EvbeRoHelper.isFirstEnter)
                    // Invoked even when mPartyMember is null, unlike the beauty and auto-mic rows,
                    // which skip the callback without a member.
                    callback?.invoke(mPartyMember, 1000)
                    val params = HashMap<String, String?>()
                    params["switch_status"] = if (EvbeRoHelper.isFirstEnter) {
                        "open"
                    } else {
                        "close"
                    }
                    EvbeRoHelper.trackAppClick(
                        "setting_voice",
                        null,
                        mEvbeRo?.live_id,
                        null,
                        mode = mEvbeRo?.mode
                    ) { map -> params.forEach { (key, value) -> map[key] = value ?: "" } }
                }
            })

            //麦克风
            imageThree.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Sends 0 when the mic is currently on (mic_status 1) and 1 otherwise; a null
                    // member or null status counts as off, so the request asks to open.
                    val action =
                        if (mPartyMember != null && mPartyMember?.mic_status != null && mPartyMember?.mic_status == 1) 0 else 1
                    showLoading(true)
                    EvbeRoApi.operateMemberMic(
                        mEvbeRo?.room_id,
                        mEvbeRo?.live_id,
                        UserManager.getInstance().getUserInfo().id,
                        ACTION_MIC,
                        action,
                        null
                    ) { success: Boolean, bean: NorviTraMemberBean?, message: String? ->
                        showLoading(false)
                        // On success the switch and callback reflect the mic_status the server
                        // returned, not the requested action; for example, asking to open and
                        // getting mic_status 0 back draws the closed icon and sends code 3.
                        if (success) {
                            bean?.member?.apply {
                                mPartyMember = this
                                //音频
                                setSwitch("mic", this.mic_status != null && this.mic_status == 1)

                                callback?.invoke(this, if (this.mic_status != null && this.mic_status == 1) 2 else 3)
                            }
                        } else {
                            message?.apply {
                                ToastUtils.showToast(this)
                            }
                        }
                    }
                    // Tracking runs right after the request is sent, not in its callback, so
                    // "open" or "close" records the requested action whether or not the request
                    // succeeds.
                    val params = HashMap<String, String?>()
                    params["switch_status"] = if (action == 1) {
                        "open"
                    } else {
                        "close"
                    }
                    EvbeRoHelper.trackAppClick(
                        "setting_mic",
                        null,
                        mEvbeRo?.live_id,
                        null,
                        mode = mEvbeRo?.mode
                    ) { map -> params.forEach { (key, value) -> map[key] = value ?: "" } }
                }
            })

            //美颜
            linearTwo.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The sheet is dismissed before the callback so the host can show beauty
                    // settings with this dialog already gone.
                    safeDismiss()
                    mPartyMember?.apply {
                        callback?.invoke(this, 1001)
                    }
                    EvbeRoHelper.trackAppClick(
                        "setting_beauty",
                        null,
                        mEvbeRo?.live_id,
                        null,
                        mode = mEvbeRo?.mode
                    )
                }
            })
            //下麦
            linearThree.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Dismissal happens before the request, so the showLoading calls that follow
                    // may find mBinding already cleared and do nothing.
                    safeDismiss()
                    showLoading(true)

                    EvbeRoApi.unlockMember(
                        mEvbeRo?.room_id,
                        mEvbeRo?.live_id,
                        UserManager.getInstance().getUserInfo().id
                    ) { _: Boolean ->
                        showLoading(false)
                        mPartyMember?.apply {
                            callback?.invoke(this, 1)
                        }

                    }
                    EvbeRoHelper.trackAppClick(
                        "setting_mic_down",
                        null,
                        mEvbeRo?.live_id,
                        null,
                        mode = mEvbeRo?.mode
                    )
                }
            })
            //关闭房间
            linearOne.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Tracking below fires on the tap itself, before the user answers the
                    // confirmation dialog.
                    DefaultNavigator.showDialog(ConfirmQuitDialog.newInstance(
                        content = CommonUtils2.getAppContext()
                            .getString(R.string.party_live_close_room),
                        callBack = {
                            if (it) {
                                safeDismiss()
                                EvbeRoApi.setRoomMode(
                                    mEvbeRo?.room_id,
                                    mEvbeRo?.live_id,
                                    1,
                                    "super_admin_close"
                                ) { _: Boolean, _: NorviTraRoomBean? ->

                                }
                            }
                        }
                    ))

                    EvbeRoHelper.trackAppClick(
                        "setting_close_room",
                        null,
                        mEvbeRo?.live_id,
                        null,
                        mode = mEvbeRo?.mode
                    )
                }
            })

            //自动上麦
            relativeOne.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    showLoading(true)
                    EvbeRoApi.setAutoOnMic(
                        mEvbeRo?.room_id,
                        mEvbeRo?.live_id,
                        enable = !EvbeRoHelper.isAutoOnMic()
                    ) { success: Boolean, bean: NorviTraSetAutoMicBean?, message: String? ->
                        showLoading(false)
                        if (success) {
                            // Stores what the server returned rather than what was requested; a
                            // null bean or null is_auto_on_mic is stored as false.
                            EvbeRoHelper.setAutoOnMic(bean?.is_auto_on_mic == true)
                            setSwitch("auto_mic", EvbeRoHelper.isAutoOnMic())
                            mPartyMember?.apply {
                                callback?.invoke(this, 1007)
                            }
                        } else {
                            message?.apply {
                                ToastUtils.showToast(this)
                            }
                        }
                    }

                }
            })

            //房间管理员
            linearFour.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Opens the admin dialog with the same room info; its result callback is
                    // empty.
                    DefaultNavigator.showDialog(EvbeRoADMDialog.newInstance(mEvbeRo) { _, _ ->
                    })
                }
            })
        }
    }

    fun clickCamera() {
        //相机Switch状态
        val mic = mPartyMember
        // Same rule as the mic row: 0 turns an active camera (cam_status 1) off, and 1 is sent for
        // any other status or when there is no member yet.
        val action = if (mic != null) {
            if (mic.cam_status != null && mic.cam_status == 1) {
                0
            } else {
                1
            }
        } else {
            1
        }
        showLoading(true)
        EvbeRoApi.operateMemberMic(
            mEvbeRo?.room_id,
            mEvbeRo?.live_id,
            UserManager.getInstance().getUserInfo().id,
            ACTION_VIDEO,
            null,
            action
        ) { success: Boolean, bean: NorviTraMemberBean?, message: String? ->
            showLoading(false)
            if (success) {
                bean?.member?.apply {
                    mPartyMember = this
                    //视频
                    setSwitch("camera", this.cam_status != null && this.cam_status == 1)
                    // The beauty row appears only while the camera is on, matching the rule
                    // initView applies when the sheet opens.
                    mBinding?.linearTwo?.visibility =
                        if (cam_status != null && cam_status == 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    callback?.invoke(this, if (this.cam_status != null && this.cam_status == 1) 4 else 5)
                }
            } else {
                message?.apply {
                    ToastUtils.showToast(this)
                }
            }
        }
        // As with the mic row, tracking records the requested action immediately, before the
        // server reply.
        val params = HashMap<String, String?>()
        params["switch_status"] = if (action == 1) {
            "open"
        } else {
            "close"
        }
        EvbeRoHelper.trackAppClick(
            "setting_camera",
            null,
            mEvbeRo?.live_id,
            null,
            mode = mEvbeRo?.mode
        ) { map -> params.forEach { (key, value) -> map[key] = value ?: "" } }
    }

    private fun hideCamera() {
        mBinding?.apply {
            relativeTwo.visibility = View.GONE
        }
    }

    /**
     * Maps a switch name to its icon: "camera" to imageTwo, "mic" to imageThree, "voice" to
     * imageFour, "auto_mic" to imageOne; any other name, or a cleared binding, changes nothing.
     */
    fun setSwitch(page: String, isChecked: Boolean) {
        mBinding?.apply {
            when (page) {
                "camera" -> {//相机
                    this.imageTwo.setImageResource(if (isChecked) R.drawable.party_live_ic_switch_open else R.drawable.party_live_ic_switch_close)
                }
                "mic" -> {//音频
                    this.imageThree.setImageResource(if (isChecked) R.drawable.party_live_ic_switch_open else R.drawable.party_live_ic_switch_close)
                }
                "voice" -> {//声音
                    this.imageFour.setImageResource(if (isChecked) R.drawable.party_live_ic_switch_open else R.drawable.party_live_ic_switch_close)
                }
                "auto_mic" -> {//自动上麦
                    this.imageOne.setImageResource(if (isChecked) R.drawable.party_live_ic_switch_open else R.drawable.party_live_ic_switch_close)
                }
            }
        }
    }

    private fun initView() {
        // In modes 2 and 3 the member rows are hidden and the method returns early; linearOne is
        // made visible for a super admin but is otherwise left as the layout defines it.
        if (mEvbeRo?.mode == 3 || mEvbeRo?.mode == 2) {
            mBinding?.apply {
                linearTwo.visibility = View.GONE
                linearThree.visibility = View.GONE
                relativeThree.visibility = View.GONE
                relativeFour.visibility = View.GONE
                relativeTwo.visibility = View.GONE
                if (isSuperAdmin) {
                    this.linearOne.visibility = View.VISIBLE
                }
            }
            return
        }
        // With a member, visibility is set in steps where later steps can override earlier ones
        // for relativeTwo.
        mPartyMember?.apply {
            //判断是否禁用相机，禁用则隐藏
            if (this.cam_status == 2) {
                hideCamera()
            } else {
                mBinding?.apply {
                    relativeTwo.visibility = View.VISIBLE
                }
            }
            mBinding?.apply {
                linearTwo.visibility =
                    if (this@EvbeRoSettingDialog.mPartyMember?.cam_status == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            // For mic_id 1 the camera row follows the room's enable_cam instead, overriding the
            // previous step: cam_status 2 with enable_cam 1 leaves relativeTwo visible. For other
            // mic_ids, relativeThree is not touched.
            if (this.mic_id == 1) {
                if (mEvbeRo?.enable_cam == 1) {
                    mBinding?.apply {
                        relativeTwo.visibility = View.VISIBLE
                    }
                } else {
                    hideCamera()
                }
                mBinding?.apply {
                    relativeThree.visibility = if (mEvbeRo?.enable_mic == 1) View.VISIBLE else View.GONE
                }
            }

            mBinding?.apply {
                // mic_id 1 shows the auto-mic and admin rows and hides the leave-mic row; any
                // other mic_id does the reverse.
                linearThree.visibility =
                    if (this@EvbeRoSettingDialog.mPartyMember?.mic_id == 1) View.GONE else View.VISIBLE
            }
            mBinding?.apply {
                relativeOne.visibility =
                    if (this@EvbeRoSettingDialog.mPartyMember?.mic_id == 1) View.VISIBLE else View.GONE
            }
            mBinding?.apply {
                linearFour.visibility =
                    if (this@EvbeRoSettingDialog.mPartyMember?.mic_id == 1) View.VISIBLE else View.GONE
            }

            // Switch icons are drawn from the member's statuses and EvbeRoHelper's stored flags; a
            // status of 2 or null draws the closed icon.
            setSwitch("auto_mic", EvbeRoHelper.isAutoOnMic())
            setSwitch("camera", this.cam_status == 1)
            setSwitch("voice", EvbeRoHelper.isFirstEnter)
            setSwitch("mic", this.mic_status == 1)
        } ?: run {
            hideCamera()
            mBinding?.apply {
                linearTwo.visibility = View.GONE
            }
            mBinding?.apply {
                linearThree.visibility = View.GONE
            }
            mBinding?.apply {
                relativeThree.visibility = View.GONE
            }
            setSwitch("voice", EvbeRoHelper.isFirstEnter)
        }
        // Outside modes 2 and 3, the close-room row is shown only to a super admin and hidden for
        // everyone else.
        if (isSuperAdmin) {
            mBinding?.apply {
                this.linearOne.visibility = View.VISIBLE
            }
        } else {
            mBinding?.apply {
                this.linearOne.visibility = View.GONE
            }
        }
    }

    /**
     * Both the binding and loadingView are nullable, so this does nothing after the view is
     * destroyed.
     */
    fun showLoading(show: Boolean) {
        mBinding?.apply {
            this.loadingView?.apply {
                if (show) {
                    this.show()
                } else {
                    this.hide()
                }
            }
        }
    }

    fun safeDismiss() {
        // Dismisses only when the fragment is attached and FragmentPopHelper.isOperational allows
        // it; dismissAllowingStateLoss lets the dismissal go through even after the host has saved
        // its state.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            this.dismissAllowingStateLoss()
        }
    }
}
