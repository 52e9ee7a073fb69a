/*
 * Shows a request from another member (apply_member) in a full-screen dialog and sends the user's
 * agree or reject answer. newInstance puts a MsgContent into the arguments. onViewCreated sizes
 * the root, reads that MsgContent back into msgContent, reports an exposure event, then fills in
 * the applicant's details and sets up both buttons. Each button calls cpReply, which shows a
 * loading view, sends the answer and closes the dialog through safeDismiss when the reply comes
 * back. onStart adjusts the dialog window once, guarded by isSet.
 */
package com.zaldanor.evbero.dialog

import user.UserManager
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.evbero.binding.ApplyPlaymateDialogBinding
import com.core.common.bean.member.request.CpReplyRequest
import com.core.common.event.party.EventRefreshAddAble
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.garsavo.msg.bean.MsgContent
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import app.util2.DisplayUtils
import app.util2.dpToPx
import app.event.EventPoster
import app.imageload.ImageLoader
import navigation2.DefaultNavigator
import app.member4.MemberRepository
import fragment.safepop.FragmentPopHelper
import app.evbero.live.EvbeRoHelper
import app.common.util.CommonUtils2
import app.common.util.PairKeyBuilder
import app.common.util.ToastUtils

/**
 * CP申请Dialog
 */
class PartyCpApplyPlaymateDialog : DialogFragment() {
    /**
     * Makes the window setup in onStart run only on the first onStart of this instance, so later
     * onStart calls do not repeat it.
     */
    private var isSet = false

    /**
     * Set to null in onDestroyView, and every use goes through safe calls, so a reply callback
     * that arrives after the view is gone does nothing to the UI.
     */
    private var mBinding: ApplyPlaymateDialogBinding? = null

    /**
     * initData overwrites this from the arguments, so a value assigned directly is replaced, and
     * becomes null when there are no arguments.
     */
    var msgContent: MsgContent? = null

    /**
     * p is the answer code: agree passes 1 and reject passes 2.
     */
    private fun cpReply(p: Int) {
        mBinding?.loadingView?.show()
        MemberRepository.replyCp(CpReplyRequest(msgContent?.apply_id, p)) { success, content ->
            mBinding?.loadingView?.hide()
            if (success) {
                // Only a successful agree posts the refresh event; a successful reject just closes
                // the dialog.
                if (p == 1) {
                    EventPoster.post(EventRefreshAddAble())
                }
            } else {
                //失败提示
                ToastUtils.showToast(content)
            }
            // Runs on success and on failure alike, so a failed reply shows its toast and the
            // dialog still closes.
            safeDismiss()
        }
    }

    private fun initData() {
        // Must run before initView, which reads msgContent to fill the views.
        msgContent = arguments?.getSerializable(PARAMS_MSG_CONTENT) as MsgContent?

        val map = hashMapOf<String, String>()
        // The key is built from the current user's id and the applicant's id; a null result is
        // sent as an empty string.
        val relationshipId = PairKeyBuilder.buildPairKey(UserManager.instance.userInfo.id, msgContent?.apply_member?.id)
        map["relationship_id"] = relationshipId ?: ""
        // This runs from onViewCreated, so the exposure event is sent again each time the view is
        // recreated.
        EvbeRoHelper.trackCommonPopupExpose(
            "applied_for_playmate_pop",
            0,
            null,
            targetMemberId = msgContent?.apply_member?.member_id,
            extraParams = map
        )
    }

    /**
     * When the root has no layout params, these safe calls change nothing.
     */
    private fun initTheme() {
        val screenWidth: Int = DisplayUtils.screenWidth
        val screenHeight: Int = DisplayUtils.getScreenHeight()
        mBinding?.root?.layoutParams?.width = screenWidth
        mBinding?.root?.layoutParams?.height = screenHeight
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        msgContent?.apply_member?.let {
            ImageLoader.loadImage(mBinding?.avatar, it.avatar)
            mBinding?.nickname?.text = it.nickname
            mBinding?.country?.text = it.national_flag + " " + it.national_name
            mBinding?.language?.text = it.system_language
            mBinding?.age?.text = it.age.toString()

            // Only sex == 1 picks the female icon and background; any other value, such as 0, gets
            // the male ones.
            val isMale = it.sex != 1
            val drawableRes = if (isMale) R.drawable.party_live_ic_gender_male else R.drawable.party_live_ic_gender_female
            val drawable = ContextCompat.getDrawable(CommonUtils2.getAppContext(), drawableRes)
            // setCompoundDrawables draws with the bounds already on the drawable, so the 10dp
            // square must be set first.
            drawable?.setBounds(0, 0, 10.dpToPx(), 10.dpToPx())
            mBinding?.age?.setCompoundDrawables(drawable, null, null, null)

            val backgroundRes = if (isMale) R.drawable.party_live_598dff_9 else R.drawable.party_live_ffff97f5_9
            mBinding?.age?.setBackgroundResource(backgroundRes)
        }
        // Set outside the let block, so the title still shows when apply_member is null.
        mBinding?.title?.text = msgContent?.show_msg

        mBinding?.agree?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // The reply is sent first; the click is tracked after it, and its relationship_id
                // is built inside the lambda.
                cpReply(1)
                EvbeRoHelper.trackAppClick(
                    "agree",
                    "同意",
                    0,
                    null,
                    targetMemberId = msgContent?.apply_member?.member_id,
                    eventName = "applied_for_playmate_pop",
                    extraParams = { params ->
                        val relationshipId = PairKeyBuilder.buildPairKey(UserManager.instance.userInfo.id, msgContent?.apply_member?.id)
                        params["relationship_id"] = relationshipId ?: ""
                    }
                )
            }
        })
        mBinding?.reject?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Same flow as agree with code 2, so a successful reply posts no refresh event.
                cpReply(2)
                EvbeRoHelper.trackAppClick(
                    "reject",
                    "拒绝",
                    0,
                    null,
                    targetMemberId = msgContent?.apply_member?.member_id,
                    eventName = "applied_for_playmate_pop",
                    extraParams = { params ->
                        val relationshipId = PairKeyBuilder.buildPairKey(UserManager.instance.userInfo.id, msgContent?.apply_member?.id)
                        params["relationship_id"] = relationshipId ?: ""
                    }
                )
            }
        })
    }

    private fun safeDismiss() {
        // The reply callback can arrive late, so this checks that the fragment is still added
        // first; dismissAllowingStateLoss also works after the state has been saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A custom Dialog sends the back press through safeDismiss instead of the default cancel.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                this@PartyCpApplyPlaymateDialog.safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
                this.window?.setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused instead of inflating again.
        if (mBinding == null) {
            mBinding = ApplyPlaymateDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onStart() {
        // The window changes are made before super.onStart.
        if (!isSet) {
            isSet = true
            dialog?.window?.setBackgroundDrawable(null)
            val attributes = dialog?.window?.attributes
            // With the decor padding removed below, MATCH_PARENT lets the content span the full
            // screen width.
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // no dimming when shown above the live room pages
            val fragmentTag = DefaultNavigator.getTopFragment()?.tag
            // Dimming is turned off only when the top fragment's tag contains one of these two
            // class names; otherwise the default dim stays.
            if (fragmentTag != null) {
                if (fragmentTag.contains("com.zaldanor.evbero.cp.CpLiveFragment") || fragmentTag.contains(
                        "com.zaldanor.evbero.party.NorviTraFragment"
                    )
                ) {
                    dialog?.window?.setDimAmount(0f)
                }
            }
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        super.onStart()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizing, then data, then views; initView depends on the msgContent that initData loads.
        initTheme()
        initData()
        initView()
        // Passes the view-created lifecycle step to the analytics helper; the overrides below do
        // the same for hidden, pause, resume and visibility changes.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        const val PARAMS_MSG_CONTENT = "msg_content"

        /**
         * The MsgContent is stored with putSerializable under PARAMS_MSG_CONTENT, the key initData
         * reads it back with.
         */
        fun newInstance(msgContent: MsgContent): PartyCpApplyPlaymateDialog {
            val args = Bundle()
            args.putSerializable(PARAMS_MSG_CONTENT, msgContent)
            val fragment = PartyCpApplyPlaymateDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
