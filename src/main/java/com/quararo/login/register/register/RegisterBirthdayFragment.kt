/*
 * Second register step. authId, the nickname and the LoginBean arrive in the arguments from the
 * nickname step and go on unchanged to RegisterSexFragment. The birthday lives in a field on the
 * fragment, not in the Bundle. It is filled by the BirthdaySelectDialog callback, which also
 * redraws the label. The Next button refuses to go on until a full date is set.
 */
package com.quararo.login.register.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.bean.login.LoginBean
import com.core.uikit.containers.BaseImmersiveFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.login.register.R
import com.quararo.login.register.databinding.RegisterFragmentBirthdayBinding
import com.quararo.login.register.view.dialog.BirthdaySelectDialog
import navigation2.DefaultNavigator

/**
 * Register step for the birthday, picked in BirthdaySelectDialog. The birthday goes on as
 * "yyyyMMdd", the form RegisterPresenter reformats.
 */
class RegisterBirthdayFragment : BaseImmersiveFragment() {
    companion object {
        private const val AUTH_ID = "auth_id"
        private const val NICKNAME = "nickname"
        private const val LOGIN_BEAN = "login_bean"

        @JvmStatic
        fun newInstance(authId: String, nickname: String, loginBean: LoginBean) =
            RegisterBirthdayFragment().apply {
                arguments = Bundle().apply {
                    putString(AUTH_ID, authId)
                    putString(NICKNAME, nickname)
                    putSerializable(LOGIN_BEAN, loginBean)
                }
            }
    }

    private var binding: RegisterFragmentBirthdayBinding? = null
    /**
     * Stays empty until a date is picked. A length of 8 is the only test of "picked", both in
     * showBirthday and on Next.
     */
    private var birthday: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val authId = arguments?.getString(AUTH_ID) ?: ""
        val nickname = arguments?.getString(NICKNAME) ?: ""
        // Missing arguments fall back to empty strings and a fresh LoginBean rather than failing.
        val loginBean = arguments?.getSerializable(LOGIN_BEAN) as? LoginBean ?: LoginBean()
        binding = RegisterFragmentBirthdayBinding.inflate(inflater, container, false).apply {
            // This runs at inflate time, so returning to this fragment instance with a date
            // already chosen shows that date instead of the title.
            showBirthday()
            backButton.setOnClickListener { DefaultNavigator.goBack() }
            birthdayDateText.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // The current birthday is passed so the wheels open on it. The callback stores
                    // the new value and redraws the label through the binding this apply block
                    // runs on.
                    DefaultNavigator.showDialog(BirthdaySelectDialog.newInstance(birthday) { selected ->
                        birthday = selected
                        showBirthday()
                    })
                }
            })
            nextButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // An unpicked (empty) birthday shows the error and stays on this step.
                    if (birthday.length != 8) {
                        errorHintText.visibility = View.VISIBLE
                        errorHintText.setText(R.string.register_birthday_empty)
                        return
                    }
                    errorHintText.visibility = View.GONE
                    DefaultNavigator.navigate(RegisterSexFragment.newInstance(authId, nickname, birthday, loginBean))
                }
            })
        }
        return binding?.root
    }

    private fun RegisterFragmentBirthdayBinding.showBirthday() {
        // For example, "19990315" is shown as "1999-03-15". Any other length shows the title
        // string instead.
        birthdayDateText.text = if (birthday.length == 8) {
            "${birthday.substring(0, 4)}-${birthday.substring(4, 6)}-${birthday.substring(6, 8)}"
        } else {
            getString(R.string.register_birthday_title)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getName() = "register_birthday_page"

    override fun getCnTitle() = "注册生日页"
}
