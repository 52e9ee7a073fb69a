/*
 * Lets the user enter an invite code, or checks one handed in through the arguments, and shows the
 * member it belongs to. The code is read in onAttach, the view model does the checking and
 * binding, and initViews picks one of two modes depending on whether a preset code exists. Results
 * come back through LiveData observers: the union member either prompts a confirm dialog that
 * binds the typed code, or is shown in the member group. A loading flag toggles the spinner.
 */
package com.member.ui.normaluser

import viewmodel.InviteCodeViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.core.common.bean.member.Member
import app.common.util.ToastUtils
import com.core.common.utils.setDebouncedClick
import com.member.common.base.MemberVMFragment
import com.member.ui.dialog.InviteCodeNoticeDialog
import user.UserManager as AccountManager
import fragment.safepop.FragmentPopHelper as FragmentNav
import v4.StringUtils
import app.util2.AppUtils as ConversationUtils
import app.util2.KeyboardUtils
import navigation2.DefaultNavigator as DialogManager
import member.R
import analytics.Analytics as PageTracker
import databinding.FragmentInviteCodeBinding
import app.imageload.ImageLoader
import router.Router

class InviteCodeFragment : MemberVMFragment<FragmentInviteCodeBinding, InviteCodeViewModel>(true) {

    companion object {
        /**
         * Builds the fragment with the code stored under PARAMS_INVITE_CODE; a null code yields
         * the manual entry mode.
         */
        fun newInstance(invite_code: String?): InviteCodeFragment {
            val fragment = InviteCodeFragment()
            val bundle = Bundle()
            bundle.putString(PARAMS_INVITE_CODE, invite_code)
            fragment.arguments = bundle
            return fragment
        }

        const val PARAMS_INVITE_CODE = "invite_code"
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInviteCodeBinding {
        return FragmentInviteCodeBinding.inflate(layoutInflater)
    }

    override fun getCnTitle(): String? {
        return "填写邀请码"
    }

    override fun getName(): String? {
        return PARAMS_INVITE_CODE
    }

    /**
     * Preset code from the arguments; empty or null means the user types one.
     */
    private var inviteCode: String? = null
    /**
     * Last member returned for a checked code; it is null until the first result and serves as the
     * chat partner for the contact button.
     */
    private var unionMember: Member? = null
    /**
     * Text typed at the moment of the last confirm, reused when the dialog asks to bind; it is kept
     * across recreation, when the dialog is shown again.
     */
    private var enterInviteCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("enter_invite_code")?.let { enterInviteCode = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("enter_invite_code", enterInviteCode)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel = ViewModelProvider(this).get(InviteCodeViewModel::class.java)

        PageTracker.trackPage(getName(), getCnTitle())
        inviteCode = arguments?.getString(PARAMS_INVITE_CODE)
    }

    override fun onResume() {
        super.onResume()
        // Raises the keyboard for the code field each time the fragment resumes.
        KeyboardUtils.showKeyboard(activity,mBinding?.etInviteCode)
    }

    override fun initListeners() {
        super.initListeners()
        mBinding?.ivBack?.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity, mBinding?.etInviteCode)
            FragmentNav.safePopBack(this@InviteCodeFragment)
        }
        mBinding?.btnConfirm?.setDebouncedClick {
            enterInviteCode = mBinding?.etInviteCode?.text.toString()
            // An empty field stops here with a tip toast and sends no request.
            if (enterInviteCode.isEmpty()) {
                ToastUtils.show(getString(R.string.invite_code_tip))
                return@setDebouncedClick
            }
            mViewModel?.checkInviteCode(enterInviteCode)
        }

        mBinding?.llContact?.setDebouncedClick{
            // The conversation id pairs the current member with unionMember, whose id is null if
            // no code has been checked yet.
            Router.build("/msg/conversation_detail")
                .addParameter("conversation_id", ConversationUtils.makeSortedPairKey(AccountManager.getInstance().getCurrentMember().id, unionMember?.id))
                .navigate()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        // Manual mode shows only the input. Preset mode hides both groups and checks the code at
        // once, and the member group appears when the result arrives.
        if (StringUtils.isEmpty(inviteCode)) {
            mBinding?.groupInput?.visibility = View.VISIBLE
            mBinding?.groupMember?.visibility = View.GONE
            mBinding?.tvTip?.text = getString(R.string.invite_code_tip)
        } else {
            mBinding?.groupInput?.visibility = View.GONE
            mBinding?.groupMember?.visibility = View.GONE
            mBinding?.tvTip?.text = getString(R.string.invite_code_preset_tip)
            mViewModel?.checkInviteCode(inviteCode)
        }

        mViewModel?.unionMemberData()?.observe(this@InviteCodeFragment) {
            unionMember = it
            unionMember?.let { member ->
                if (StringUtils.isEmpty(inviteCode)) {
                    // In manual mode, binding waits for the user to confirm the dialog, and it
                    // binds enterInviteCode rather than a preset code.
                    DialogManager.showDialog(InviteCodeNoticeDialog.newInstance(member.avatar, member.nickname) {
                        mViewModel?.bindInviteCode(enterInviteCode)
                    })
                } else {
                    mBinding?.groupMember?.visibility = View.VISIBLE
                    ImageLoader.load(mBinding?.ivAvatar, member.avatar)
                    mBinding?.tvNickname?.text = member.nickname
                    // Flag and nation are joined with no separator.
                    mBinding?.tvNation?.text = member.national_flag + member.nation
                }
            }
        }

        mViewModel?.memberData()?.observe(this@InviteCodeFragment) {
        }

        mViewModel?.loadingData()?.observe(this@InviteCodeFragment) {
            if (it) {
                mBinding?.loadingView?.show()
            } else {
                mBinding?.loadingView?.hide()
            }
        }
    }
}
