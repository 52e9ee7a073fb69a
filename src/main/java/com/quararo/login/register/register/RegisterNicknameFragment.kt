/*
 * First register step. It reads authId and the LoginBean from its arguments and shows a server
 * default name as the hint. Next trims the typed text and checks its length. A valid nickname is
 * passed with authId and the LoginBean to RegisterBirthdayFragment. The hint is never submitted:
 * only the typed text goes on.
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
import com.quararo.login.register.databinding.RegisterFragmentNicknameBinding
import navigation2.DefaultNavigator

/**
 * First register step for a new member: the nickname. The defaults the server suggests for each
 * sex travel on in the LoginBean; a blank nickname is refused here.
 */
class RegisterNicknameFragment : BaseImmersiveFragment() {
    companion object {
        private const val AUTH_ID = "auth_id"
        private const val MALE_DEFAULT_NAME = "male_default_name"
        private const val FEMALE_DEFAULT_NAME = "female_default_name"
        private const val LOGIN_BEAN = "login_bean"
        /**
         * Counted in UTF-16 units of the trimmed text (String.length), so a character outside the
         * basic range counts as two.
         */
        const val MAX_LENGTH = 16

        @JvmStatic
        fun newInstance(authId: String, maleDefaultName: String?, femaleDefaultName: String?, loginBean: LoginBean) =
            RegisterNicknameFragment().apply {
                arguments = Bundle().apply {
                    putString(AUTH_ID, authId)
                    putString(MALE_DEFAULT_NAME, maleDefaultName)
                    putString(FEMALE_DEFAULT_NAME, femaleDefaultName)
                    putSerializable(LOGIN_BEAN, loginBean)
                }
            }
    }

    private var binding: RegisterFragmentNicknameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val authId = arguments?.getString(AUTH_ID) ?: ""
        // Missing arguments give an empty authId and a fresh LoginBean, which are passed on as
        // they are.
        val loginBean = arguments?.getSerializable(LOGIN_BEAN) as? LoginBean ?: LoginBean()
        binding = RegisterFragmentNicknameBinding.inflate(inflater, container, false).apply {
            // The male default wins when both defaults are set. The female one is used only when
            // the male one is absent.
            nicknameEdit.hint = arguments?.getString(MALE_DEFAULT_NAME) ?: arguments?.getString(FEMALE_DEFAULT_NAME)
            backButton.setOnClickListener { DefaultNavigator.goBack() }
            nextButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Trimming decides the length. "  Ann  " becomes "Ann" (3) and is accepted,
                    // while 17 characters after trimming are refused with the same message as an
                    // empty entry.
                    val nickname = nicknameEdit.text.toString().trim()
                    if (nickname.isEmpty() || nickname.length > MAX_LENGTH) {
                        errorText.visibility = View.VISIBLE
                        errorText.setText(R.string.register_nickname_empty)
                        return
                    }
                    errorText.visibility = View.GONE
                    DefaultNavigator.navigate(RegisterBirthdayFragment.newInstance(authId, nickname, loginBean))
                }
            })
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getName() = "register_nickname_page"

    override fun getCnTitle() = "注册昵称页"
}
