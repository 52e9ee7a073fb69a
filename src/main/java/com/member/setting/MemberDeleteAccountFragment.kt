/*
 * Account deletion screen. It shows the current user's avatar, nickname and member id from
 * UserManager, and a button that calls SetPasswordPresenter.deleteAccount(). The presenter reports
 * success through the SetPasswordView callback onUnRegisterMember. That callback posts a
 * LogoutEvent and shows a confirmation dialog. The view model and presenter are created in
 * onAttach, so they exist before the views and listeners are set up.
 */
package com.member.setting

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.common.util.CommonUtils2
import app.event.EventPoster
import app.imageload.ImageLoader
import logging.Logger2
import user.UserManager
import com.core.member.event.LogoutEvent
import com.member.R
import com.member.common.base.MemberVMFragment
import com.member.common.dialog.TextCommonSingleButtonDialog
import fragment.safepop.FragmentPopHelper
import member.auth.MemberRepository
import member.binding.DeleteAccountFragmentBinding
import member.password.SetPasswordPresenter
import member.password.SetPasswordView
import member.password.SetPasswordViewModel

/**
 * 删除账号页
 */
class MemberDeleteAccountFragment : MemberVMFragment<DeleteAccountFragmentBinding, SetPasswordViewModel>(false), SetPasswordView {

    /**
     * Stays null until onAttach runs. Clicks arriving before then are dropped by the safe call.
     */
    private var presenter: SetPasswordPresenter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) : DeleteAccountFragmentBinding {
        return DeleteAccountFragmentBinding.inflate(inflater, container, false);
    }

    companion object {
        const val TAG = "MemberDeleteAccountFragment"
        fun newInstance(): MemberDeleteAccountFragment {
            return MemberDeleteAccountFragment()
        }
    }

    private fun initTitleBar() {
        Logger2.info(TAG, "initTitleBar::")
        // Null-safe chain. The back button is wired only if every step returns a non-null value.
        mBinding?.titleBar
            ?.setMiddleTitle(CommonUtils2.getAppContext().getResources().getString(R.string.member_account_cancellation))?.setBottomDivideWithVisibility(View.GONE)
            ?.leftImg?.let {
                FragmentPopHelper.setupBackButton(it, this)
            }

        // Without an attached context, the title keeps its default colour and typeface.
        context?.let {
            val titleColor = ContextCompat.getColor(it, R.color.member_text_title)
            mBinding?.titleBar?.middleTxt?.setTextColor(titleColor)
            mBinding?.titleBar?.middleTxt?.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    override fun initListeners() {
        super.initListeners()
        mBinding?.logoutButton?.setOnClickListener {
            presenter?.deleteAccount()
        }
    }

    override fun initViews() {
        super.initViews()
        initTitleBar();
        // These reads assume that UserManager holds a non-null userInfo while this screen is
        // shown.
        ImageLoader.loadImage(mBinding?.avatar, UserManager.getInstance().userInfo.avatar);
        mBinding?.nameText?.text = UserManager.getInstance().userInfo.nickname
        mBinding?.idText?.setText(getString( R.string.member_id,UserManager.getInstance().getUserInfo().member_id))
        
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel = ViewModelProvider(this).get(SetPasswordViewModel::class.java)
        // The presenter gets this fragment as its view, so results come back through onSetPassword
        // and onUnRegisterMember.
        presenter = SetPasswordPresenter(MemberRepository(), this)
    }

    /**
     * Part of the shared SetPasswordView contract. This screen does nothing on that result.
     */
    override fun onSetPassword() {

    }

    override fun onUnRegisterMember() {
        // The logout event is posted even when the fragment has no context. The dialog appears
        // only when a context is still attached.
        EventPoster.post(LogoutEvent())
        context?.let {
            val dialog = TextCommonSingleButtonDialog(it)
            val value = getString(R.string.member_account_successfully_canceled)
            dialog.setContentText(value)
                .setPositiveText(R.string.dialog_ok)
                .show()
        }
    }

    /**
     * Same page identifiers as MemberNotificationFragment.
     */
    override fun getCnTitle(): String {
        return "设置页"
    }

    override fun getName(): String {
        return "setting_page"
    }
}
