/*
 * Shows a full-screen dialog in which the current user accepts or declines a pairing request
 * carried in a MsgContent. A couple_type of "sweetie" selects one set of artwork and tracking
 * names, and any other value, null included, selects the chum set. newInstance stores the message
 * in the fragment arguments. onViewCreated then runs initTheme, initData and initView in that
 * order: initData reads the message and reports the popup exposure, and initView styles the views,
 * loads the avatars, starts the arrow animation and wires both buttons. Each button calls cpReply,
 * which sends the reply and always ends by dismissing through safeDismiss, the same path the back
 * key takes.
 */
package com.zaldanor.evbero.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.evbero.binding.BarrageBannerAdapter
import com.core.common.bean.member.request.CpReplyRequest
import com.core.common.event.party.EventRefreshAddAble
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.garsavo.msg.bean.MsgContent
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import app.common.util.PairKeyBuilder
import app.common.util.ToastUtils
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import app.imageload.ImageLoader
import app.evbero.live.EvbeRoHelper
import navigation2.DefaultNavigator
import app.member4.MemberRepository
import user.UserManager
import app.util2.DisplayUtils
import app.util2.dpToPx

class PartyCpApplySweetieDialog : DialogFragment() {
    /**
     * Inflated once and cleared in onDestroyView; every view access goes through ?. so late
     * callbacks after destruction touch nothing.
     */
    private var mBinding: BarrageBannerAdapter? = null
    /**
     * Set by initData from the arguments and read by initView and every click handler, so initData
     * must run first.
     */
    private var msgContent: MsgContent? = null
    /**
     * Resolved on first access in initView and kept, so a later change of the signed-in member
     * does not reach this dialog.
     */
    private val mCurrentMember by lazy {
        UserManager.getInstance().member
    }

    companion object {
        const val PARAMS_MSG_CONTENT = "msg_content"

        /**
         * Passes the message through arguments, which are restored with the fragment, so construct
         * the dialog here rather than with the bare constructor.
         */
        fun newInstance(msgContent: MsgContent): PartyCpApplySweetieDialog {
            val dialog = PartyCpApplySweetieDialog()
            val bundle = Bundle()
            bundle.putSerializable(PARAMS_MSG_CONTENT, msgContent)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Makes the window setup in onStart run only on the first start, not on every return to the
     * foreground.
     */
    private var isSet = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Routes the back key through safeDismiss instead of the default cancel.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // A colour value of 0 is fully transparent, so only the layout's own background
                // shows.
                window?.setBackgroundDrawable(ColorDrawable(0x0))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null){
            mBinding = BarrageBannerAdapter.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must precede initView because initView reads msgContent; initTheme only needs
        // the binding from onCreateView.
        initTheme()
        initData()
        initView()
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

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * The window is adjusted before super.onStart so the dialog is first shown with these
     * settings.
     */
    override fun onStart() {
        if (!isSet) {
            isSet = true

            dialog?.window?.setBackgroundDrawable(null)
            dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            val curFragment = DefaultNavigator.getTopFragment()
            val tagName = curFragment?.tag
            // No dimming when shown above a live room
            if ((tagName?.contains("com.zaldanor.evbero.cp.CpLiveFragment") == true) ||
                (tagName?.contains("com.zaldanor.evbero.party.NorviTraFragment") == true)
            ) {
                dialog?.window?.setDimAmount(0f)
            }
            // Clears the decor view padding so the full-width content reaches the screen edges.
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        super.onStart()
    }

    private fun initData() {
        // The nullable cast gives null when the argument is absent, but an argument of another
        // type throws ClassCastException here.
        msgContent = arguments?.getSerializable(PARAMS_MSG_CONTENT) as MsgContent?
        val paramsMap = HashMap<String, String>()
        val memberIdA: String? = UserManager.getInstance().member.id
        val memberIdB: String? = msgContent?.apply_member?.id

        // If the pair key is null, the tracked relationship_id is an empty string rather than
        // being left out.
        val relationshipId: String? = PairKeyBuilder.buildPairKey(memberIdA, memberIdB)
        paramsMap["relationship_id"] = relationshipId ?: ""

        // For example, couple_type "sweetie" reports applied_for_sweetie_pop, while "chum" or null
        // reports applied_for_chum_pop.
        var currentType = "applied_for_sweetie_pop"
        if (msgContent?.couple_type != "sweetie"){
            currentType = "applied_for_chum_pop"
        }


        EvbeRoHelper.trackCommonPopupExpose(
            currentType,
            0,
            null,
            targetMemberId = msgContent?.apply_member?.member_id,
            extraParams = paramsMap
        )
    }

    private fun initTheme() {
        // Sizes the root to the whole screen so the dialog content covers it.
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.getScreenHeight()
        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The same test as in initData, so the artwork and the tracked popup type always agree.
        if (msgContent?.couple_type == "sweetie") {
            mBinding?.container?.setBackgroundResource(R.drawable.party_cp_bg_sweetie_apply)
            mBinding?.icon?.setImageResource(R.drawable.common_big_sweetie_icon)
            mBinding?.arrow?.setImageResource(R.drawable.party_cp_arrow_sweetie)
            mBinding?.agreeButton?.setBackgroundResource(R.drawable.party_cp_btn_sweetie)
        } else {
            mBinding?.container?.setBackgroundResource(R.drawable.party_cp_bg_chum_apply)
            mBinding?.icon?.setImageResource(R.drawable.common_big_chum_icon)
            mBinding?.arrow?.setImageResource(R.drawable.party_cp_arrow_chum)
            mBinding?.agreeButton?.setBackgroundResource(R.drawable.party_cp_btn_chum)
        }

        ImageLoader.loadAvatar(mBinding?.applyAvatar, msgContent?.apply_member?.avatar)
        ImageLoader.loadAvatar(mBinding?.myAvatar, mCurrentMember?.avatar)
        mBinding?.messageText?.text = msgContent?.show_msg
        showCpAnim()
        // Agree sends mode 1. The reply is sent before the click is tracked, and the relationship
        // key is rebuilt at click time from the current member.
        mBinding?.agreeButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                cpReply(1)

                var currentActionType = "applied_for_sweetie_pop"
                if (msgContent?.couple_type != "sweetie"){
                    currentActionType = "applied_for_chum_pop"
                }

                EvbeRoHelper.trackAppClick(
                    "agree",
                    "\u540c\u610f",
                    0,
                    null,
                    targetMemberId = msgContent?.apply_member?.member_id,
                    commonPopupType = currentActionType,
                    extraParams = { params ->
                        val memberIdA: String? = UserManager.getInstance().member.id
                        val memberIdB: String? = msgContent?.apply_member?.id

                        val relationshipId: String? = PairKeyBuilder.buildPairKey(memberIdA, memberIdB)
                        params["relationship_id"] = relationshipId ?: ""
                    }
                )
            }
        })

        // Reject sends mode 2; on success nothing is posted, and the dialog simply closes.
        mBinding?.rejectButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                cpReply(2)

                var currentActionType = "applied_for_sweetie_pop"
                if (msgContent?.couple_type != "sweetie"){
                    currentActionType = "applied_for_chum_pop"
                }


                EvbeRoHelper.trackAppClick(
                    "reject",
                    "\u62d2\u7edd",
                    0,
                    null,
                    targetMemberId = msgContent?.apply_member?.member_id,
                    commonPopupType = currentActionType,
                    extraParams = { params ->
                        val memberIdA: String? = UserManager.getInstance().member.id
                        val memberIdB: String? = msgContent?.apply_member?.id

                        val relationshipId: String? = PairKeyBuilder.buildPairKey(memberIdA, memberIdB)
                        params["relationship_id"] = relationshipId ?: ""
                    }
                )
            }
        })
    }

    private fun safeDismiss() {
        // Dismisses only while attached and while FragmentPopHelper allows it. Dismissing while
        // allowing state loss avoids a throw when the reply arrives after the state was saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    private fun showCpAnim() {
        // Moves the arrow from 0 to 10 dp and back, 800 ms each way, without end. The animator is
        // started on each initView and never cancelled here.
        ObjectAnimator.ofFloat(mBinding?.arrow, "translationX", 0f, 10.dpToPx().toFloat()).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    private fun cpReply(result: Int) {
        // The loading view stays visible until the repository callback runs, whatever the outcome.
        mBinding?.loadingView?.show()
        MemberRepository
            .replyCp(
                CpReplyRequest(
                    apply_id = msgContent?.apply_id,
                    mode = result
                )
            ) { isSuccess, errorMsg ->
                mBinding?.loadingView?.hide()
                // Only a successful accept (result 1) posts EventRefreshAddAble; a failure shows
                // the returned error message instead.
                if (isSuccess) {
                    if (result == 1) {
                        EventPoster.post(EventRefreshAddAble())
                    }
                } else {
                    ToastUtils.showToast(errorMsg)
                }
                // Closes the dialog after success and failure alike, so a failed reply cannot be
                // retried from this dialog.
                safeDismiss()
            }
    }
}
