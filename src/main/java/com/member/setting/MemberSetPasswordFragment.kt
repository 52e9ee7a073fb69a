/*
 * A fragment screen lets the current member set a password, or change it when one already exists.
 * Three text watchers copy each field into a nullable string and re-run check, which enables the
 * save button from field lengths alone. The member's is_set_password flag decides whether the
 * old-password field counts in that check, whether its group is visible and which field gets the
 * keyboard on resume. On save the new and repeated values must match; then the old and new values
 * are passed through AesUtil.encrypt with the MEMBER key type and handed to the presenter created
 * in onAttach. The presenter calls back onSetPassword, which refreshes the member and navigates
 * back.
 */
package com.member.setting

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.member.R
import com.member.common.base.MemberVMFragment

import member.binding.SetPasswordFragmentBinding
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import logging.Logger2
import fragment.safepop.FragmentPopHelper
import member.password.SetPasswordPresenter
import member.password.SetPasswordView
import member.password.SetPasswordViewModel
import member.auth.MemberRepository
import navigation2.DefaultNavigator
import app.util2.AesUtil
import app.util2.KeyboardUtils
import user.UserManager

class MemberSetPasswordFragment :
    MemberVMFragment<SetPasswordFragmentBinding, SetPasswordViewModel>(false), SetPasswordView {
    /**
     * Stays null until onAttach, and the save click uses a safe call, so a click before attach
     * sends nothing.
     */
    private var presenter: SetPasswordPresenter? = null

    /**
     * Holds the latest text of its field and stays null until the first edit; check treats null as
     * length 0.
     */
    private var oldPassword: String? = null

    private var newPassword: String? = null

    private var againPassword: String? = null

    // Passwords must be 8 to 16 characters; the old one is only required when a password is already set.
    private fun check() {
        if (UserManager.getInstance().getCurrentMember().is_set_password == true) {
            // Only lengths are tested and both bounds are inclusive: with an old password of 7
            // characters and new and repeated ones of 10, the button stays disabled.
            mBinding?.saveButton?.isEnabled =
                (oldPassword?.length ?: 0) >= 8 && (oldPassword?.length ?: 0) <= 16
                    && (newPassword?.length ?: 0) >= 8 && (newPassword?.length ?: 0) <= 16
                    && (againPassword?.length ?: 0) >= 8 && (againPassword?.length ?: 0) <= 16
        } else {
            // A null flag compares unequal to true and lands here, so any text left in the old
            // field is ignored.
            mBinding?.saveButton?.isEnabled =
                (newPassword?.length ?: 0) >= 8 && (newPassword?.length ?: 0) <= 16
                    && (againPassword?.length ?: 0) >= 8 && (againPassword?.length ?: 0) <= 16
        }
    }

    private fun initTitleBar() {
        Logger2.debug(TAG, "initTitleBar::")
        mBinding?.titleBar?.setMiddleTitle(CommonUtils2.getAppContext().resources.getString(R.string.member_set_password))
            ?.setBottomDivideWithVisibility(View.GONE)?.leftImg?.let {
            FragmentPopHelper.setupBackButton(it, this)
        }
        // The colour lookup needs a context, so the title keeps its default colour and typeface
        // while detached.
        context?.let {
            val memberTextColor = ContextCompat.getColor(it, R.color.member_text_title)
            mBinding?.titleBar?.middleTxt?.setTextColor(memberTextColor)
            mBinding?.titleBar?.middleTxt?.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * isShowPassword is the state before the click: true masks the text and shows the hide icon,
     * false reveals the text and shows the show icon.
     */
    private fun passwordToggle(isShowPassword: Boolean, edit: EditText?, imageView: ImageView?) {
        if (isShowPassword) {
            edit?.let {
                it.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            imageView?.let {
                it.setImageResource(R.drawable.member_password_hide)
            }
        } else {
            imageView?.let {
                it.setImageResource(R.drawable.member_password_show)
            }
            edit?.let {
                it.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        mBinding?.oldPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged fires after every edit, so the field always mirrors the full
                // current text before check runs.
                oldPassword = s.toString()
                check()
            }

        })

        mBinding?.newPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                newPassword = s.toString()
                check()
            }

        })

        mBinding?.againPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                againPassword = s.toString()
                check()
            }

        })

        mBinding?.oldPasswordIcon?.setOnClickListener {
            // The flags start false, so the first click reveals the field and the flip makes the
            // next click mask it again.
            passwordToggle(isShowOldPassword, mBinding?.oldPasswordInput, mBinding?.oldPasswordIcon)
            isShowOldPassword = !isShowOldPassword
        }

        mBinding?.newPasswordIcon?.setOnClickListener {
            passwordToggle(isShowNewPassword, mBinding?.newPasswordInput, mBinding?.newPasswordIcon)
            isShowNewPassword = !isShowNewPassword
        }

        mBinding?.againPasswordIcon?.setOnClickListener {
            passwordToggle(
                isShowAgainPassword,
                mBinding?.againPasswordInput,
                mBinding?.againPasswordIcon
            )
            isShowAgainPassword = !isShowAgainPassword
        }

        mBinding?.saveButton?.setOnClickListener {
            // Matching is checked only here, so two different passwords of valid length still
            // enable the button; a mismatch shows a toast and contacts nothing.
            if (newPassword != againPassword) {
                ToastUtils.show(
                    getString(R.string.member_passwords_not_match)
                )
                return@setOnClickListener
            }

            // When the old field was never edited, as when it is hidden, null is passed in place
            // of an encrypted old password.
            presenter?.setPassword(
                oldPassword?.let { AesUtil.encrypt(it, AesUtil.CryptoKeyType.MEMBER) },
                newPassword?.let { AesUtil.encrypt(it, AesUtil.CryptoKeyType.MEMBER) })
        }
    }

    override fun getCnTitle(): String {
        return "设置页"
    }

    override fun getName(): String {
        return "setting_page"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter gets this fragment as its SetPasswordView, so its result arrives in
        // onSetPassword below.
        mViewModel = ViewModelProvider(this).get(SetPasswordViewModel::class.java)
        presenter = SetPasswordPresenter(MemberRepository(), this)
    }

    private var isShowOldPassword: Boolean = false

    private var isShowNewPassword: Boolean = false

    private var isShowAgainPassword: Boolean = false

    override fun onResume() {
        super.onResume()
        // Focus goes to the first field the member must fill: the old password when one is set,
        // otherwise the new one.
        KeyboardUtils.showKeyboard(
            activity,
            if (UserManager.getInstance().getCurrentMember().is_set_password == true) mBinding?.oldPasswordInput else mBinding?.newPasswordInput
        )
    }

    override fun initViews() {
        super.initViews()
        initTitleBar()
        // The old password section is only shown when a password has already been set.
        if (UserManager.getInstance().getCurrentMember().is_set_password == true) {
            mBinding?.oldPasswordGroup?.visibility = View.VISIBLE
        } else {
            mBinding?.oldPasswordGroup?.visibility = View.GONE
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SetPasswordFragmentBinding {
        return SetPasswordFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * This callback needs no action on this screen.
     */
    override fun onUnRegisterMember() {

    }

    override fun onSetPassword() {
        // The member is refreshed before leaving, so the flags read on this screen are fetched
        // again rather than left as they were.
        UserManager.getInstance().refreshMember()
        DefaultNavigator.goBack()
    }

    companion object {
        const val TAG = "MemberSetPasswordFragment"

        fun create(): MemberSetPasswordFragment {
            return MemberSetPasswordFragment()
        }
    }
}
