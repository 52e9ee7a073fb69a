/*
 * Shows a full-screen, dim-free dialog about going on mic, and reports the user's choice through a
 * callback that receives an agree flag and a camera code. If a member is passed in, the dialog is
 * an invitation: it shows the member's avatar and name, plus a close button that counts down on a
 * main-thread Handler and declines by itself when the count runs out. With no member, it is an
 * application prompt with no countdown and no close button. A camera checkbox state (isCheck) is
 * shared between the toggle listener and the agree handler. EvbeRoHelper.isLiveActive is set while
 * the fragment exists.
 */
package com.zaldanor.evbero.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.common.util.CommonUtils2
import app.imageload.ImageLoader
import app.evbero.binding.MicUpDialogBinding
import app.evbero.live.EvbeRoHelper
import app.util2.DisplayUtils
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import fragment.safepop.FragmentPopHelper

class NorviTraMicUpDialog : DialogFragment() {
    private var mBinding: MicUpDialogBinding? = null

    private var mPartyMember: Member? = null
    private var liveId: Int? = null
    private var roomId: Int? = null
    private var camStatus: Int? = null
    private var isSet = false
    /**
     * Camera checkbox state, starting checked; agree turns it into camOn 1 when true and 0 when
     * false.
     */
    private var isCheck = true
    private var callback: ((agree: Boolean, camOn: Int) -> Unit)? = null
    private var mode: Int? = null
    companion object {
        /**
         * 申请/邀请上麦倒计时事件
         */
        const val APPLY_MIC_UP_TIME = 1

        /**
         * Null ints are stored as 0, so they read back as 0 rather than null. The callback goes
         * into a field, not into the Bundle. A null member selects apply mode in initView.
         */
        fun newInstance(
            roomId: Int?,
            liveId: Int?,
            member: Member? = null,
            camStatus: Int?,
            mode: Int? = null,
            callback: (agree: Boolean, camOn: Int) -> Unit
        ): NorviTraMicUpDialog {
            val liveMicUpDialog = NorviTraMicUpDialog()
            val bundle = Bundle()
            bundle.putSerializable("member", member)
            bundle.putInt("roomId", roomId ?: 0)
            bundle.putInt("liveId", liveId ?: 0)
            bundle.putInt("camStatus", camStatus ?: 0)
            bundle.putInt("mode", mode ?: 0)
            liveMicUpDialog.arguments = bundle
            liveMicUpDialog.callback = callback
            return liveMicUpDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null member here is what switches initView to the invite layout and starts the
        // countdown.
        mPartyMember = arguments?.getSerializable("member") as Member?
        roomId = arguments?.getInt("roomId")
        liveId = arguments?.getInt("liveId")
        camStatus = arguments?.getInt("camStatus")
        mode = arguments?.getInt("mode")
        // Paired with isLiveActive = false in onDestroy for the dialog's whole lifetime.
        EvbeRoHelper.isLiveActive = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press goes through safeDismiss instead of the default cancel, so no callback is
        // sent on back.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is reused if it already exists; onDestroyView clears it, so a new view
        // inflates it again.
        if (mBinding == null) {
            mBinding = MicUpDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending countdown messages are dropped so the handler cannot tick or call back after the
        // fragment is destroyed.
        mHandler.removeMessages(APPLY_MIC_UP_TIME)
        EvbeRoHelper.isLiveActive = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onStart() {
        // isSet makes the window setup run once per instance, although onStart runs on every
        // start.
        if (!isSet) {
            isSet = true
            dialog?.window?.setBackgroundDrawable(null)
            dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.setDimAmount(0f)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
        initListener()
    }

    private fun initListener() {
        mBinding?.let {

            // Tapping outside the content closes the dialog without calling the callback.
            it.rootLayout.setOnClickListener {
                safeDismiss()
            }
            it.contentLayout.setOnClickListener {
                // 消费内容区域的点击，避免关闭弹框
            }
            it.cameraOn.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    if (isCheck) {
                        isCheck = false
                        it.cameraOn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.party_live_ic_un_checked,
                            0,
                            0,
                            0
                        )
                    } else {
                        isCheck = true
                        it.cameraOn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.party_live_ic_checked,
                            0,
                            0,
                            0
                        )
                    }
                }
            })
            it.agree.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    // The dialog is dismissed first and the callback fires after. camStatus 2
                    // always reports camOn 2 whatever the checkbox says; otherwise a checked box
                    // gives 1. For example, camStatus 0 with the box unchecked gives (true, 0).
                    safeDismiss()
                    if(camStatus != 2){
                        callback?.invoke(true, if (isCheck) 1 else 0)
                    }else{
                        callback?.invoke(true, 2)
                    }

                }
            })
            it.close.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    safeDismiss()
                    callback?.invoke(false, 0)

                }
            })
        }
    }

    /**
     * Each tick shows the remaining seconds, decrements endTime and posts the next tick after 1000
     * ms. Starting from 30, the label shows 30s at t=0 and 1s at t=29s. At t=30s endTime is 0, so
     * the dialog closes and the callback reports (false, 0).
     */
    private val mHandler: Handler =
        Handler(Looper.getMainLooper()) { msg ->
            when (msg.what) {
                APPLY_MIC_UP_TIME -> {
                    if (endTime > 0) {
                        mBinding?.close?.text = CommonUtils2.getAppContext()
                            .getString(R.string.party_live_close) + "(" + endTime + "s)"
                        endTime-=1
                        showTime(1000)
                    } else {
                        safeDismiss()
                        callback?.invoke(false, 0)
                    }

                }


            }
            true
        }

    /**
     * Sizes the root view to the full screen width and height. It relies on onCreateView having
     * already set layout params.
     */
    private fun initTheme() {
        //设置宽高符合屏幕大小
        val w = DisplayUtils.screenWidth
        val h: Int = DisplayUtils.getScreenHeight()
        mBinding?.root?.layoutParams?.width = w
        mBinding?.root?.layoutParams?.height = h

    }

    private fun initView() {
        mBinding?.let {
            if (mPartyMember != null) {
                it.avatarBackground.visibility = View.VISIBLE
                it.avatar.visibility = View.VISIBLE
                it.anchorName.visibility = View.VISIBLE
                it.anchorName.text = mPartyMember?.nickname
                ImageLoader.loadImage(it.avatar, mPartyMember?.avatar)
                it.dialogContent.text =
                    CommonUtils2.getAppContext()
                        .getString(R.string.party_live_invite_mic_up)
                it.agree.text =
                    CommonUtils2.getAppContext()
                        .getString(R.string.live_accept)
                it.close.visibility = View.VISIBLE
                // The countdown starts at once, and only in invite mode.
                showTime(0)
                EvbeRoHelper.trackCommonPopupExpose("invite_on_mic_pop", liveId, roomId.toString(), mode = mode)

            } else {
                // Apply mode hides the close button, so it can only be left by agree, an outside
                // tap or back.
                it.avatarBackground.visibility = View.GONE
                it.avatar.visibility = View.GONE
                it.anchorName.visibility = View.GONE
                it.dialogContent.text =
                    CommonUtils2.getAppContext()
                        .getString(R.string.party_live_apply_mic_up)
                it.agree.text =
                    CommonUtils2.getAppContext()
                        .getString(R.string.party_live_apply)
                it.close.visibility = View.GONE
                EvbeRoHelper.trackCommonPopupExpose("apply_for_mic_pop", liveId, roomId.toString(), mode = mode)


            }
            // The toggle is hidden here, but isCheck keeps its default of true. So with mode 3 and
            // camStatus 0, agree still reports camOn 1.
            if (camStatus == 2 || mode == 2 || mode == 3){
                it.cameraOn.visibility = View.GONE
            }
        }

    }

    private fun safeDismiss() {
        // The dialog is dismissed only while the fragment is attached and FragmentPopHelper
        // reports it operational. Allowing state loss lets the dismiss run after state has been
        // saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Countdown seconds, starting at 30 and never reset, so the count belongs to this instance.
     */
    private var endTime = 30
    private fun showTime(delay:Long) {
        mHandler.sendEmptyMessageDelayed(APPLY_MIC_UP_TIME, delay)
    }
}
