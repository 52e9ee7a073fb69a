/*
 * Last register step. Taps on the two sex rows call select, which records the choice and marks the
 * rows. Next needs a choice, picks the nickname and asks RegisterPresenter to register with
 * authId, sex, nickname, birthday and the phone from the LoginBean. The presenter answers through
 * the RegisterView callbacks below: setLoading, registerFail and registerSuccess.
 */
package com.quararo.login.register.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.event.EventPoster
import com.core.common.bean.login.LoginBean
import com.core.common.bean.member.Member
import com.core.member.event.LoginEvent
import com.core.uikit.containers.BaseImmersiveFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.login.register.R
import com.quararo.login.register.databinding.RegisterFragmentSexBinding
import navigation2.DefaultNavigator
import register.RegisterPresenter
import register.RegisterView
import user.UserManager

/**
 * Last register step: the sex (1 female, 0 male), then the member is registered with everything
 * entered. A blank nickname takes the server's default for the chosen sex.
 */
class RegisterSexFragment : BaseImmersiveFragment(), RegisterView {
    companion object {
        private const val AUTH_ID = "auth_id"
        private const val NICKNAME = "nickname"
        private const val BIRTHDAY = "birthday"
        private const val LOGIN_BEAN = "login_bean"
        const val SEX_FEMALE = 1
        const val SEX_MALE = 0

        @JvmStatic
        fun newInstance(authId: String, nickname: String, birthday: String, loginBean: LoginBean) =
            RegisterSexFragment().apply {
                arguments = Bundle().apply {
                    putString(AUTH_ID, authId)
                    putString(NICKNAME, nickname)
                    putString(BIRTHDAY, birthday)
                    putSerializable(LOGIN_BEAN, loginBean)
                }
            }
    }

    private var binding: RegisterFragmentSexBinding? = null
    /**
     * Created with the fragment itself as its view, when the fragment is constructed and before
     * any view exists.
     */
    private val presenter = RegisterPresenter(this)
    /**
     * Null until a row is tapped. Next refuses a null value, so 0 (male) is never assumed.
     */
    private var sex: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val loginBean = arguments?.getSerializable(LOGIN_BEAN) as? LoginBean ?: LoginBean()
        binding = RegisterFragmentSexBinding.inflate(inflater, container, false).apply {
            backButton.setOnClickListener { DefaultNavigator.goBack() }
            femaleLayout.setOnClickListener { select(SEX_FEMALE) }
            manLayout.setOnClickListener { select(SEX_MALE) }
            nextButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    val chosen = sex
                    if (chosen == null) {
                        errorHint.visibility = View.VISIBLE
                        errorHint.setText(R.string.register_sex_empty)
                        return
                    }
                    errorHint.visibility = View.GONE
                    // For example, an empty or blank nickname with 1 chosen takes
                    // loginBean.female_default_name. If that is null too, an empty string is sent.
                    val nickname = arguments?.getString(NICKNAME).takeUnless { it.isNullOrBlank() }
                        ?: (if (chosen == SEX_FEMALE) loginBean.female_default_name else loginBean.male_default_name) ?: ""
                    // The birthday goes on as received ("yyyyMMdd"), and an absent authId or
                    // birthday becomes an empty string.
                    presenter.register(
                        arguments?.getString(AUTH_ID) ?: "",
                        chosen,
                        nickname,
                        arguments?.getString(BIRTHDAY) ?: "",
                        loginBean.phone
                    )
                }
            })
        }
        return binding?.root
    }

    /**
     * Exactly one row and its icon end up selected, and any earlier "choose a sex" error is
     * hidden.
     */
    private fun select(value: Int) {
        sex = value
        binding?.apply {
            femaleLayout.isSelected = value == SEX_FEMALE
            femaleIcon.isSelected = value == SEX_FEMALE
            manLayout.isSelected = value == SEX_MALE
            manIcon.isSelected = value == SEX_MALE
            errorHint.visibility = View.GONE
        }
    }

    override fun setLoading(b: Boolean) {
        // binding is null after onDestroyView, so a presenter callback that arrives later changes
        // nothing.
        binding?.loadingView?.apply { if (b) show() else hide() }
    }

    override fun registerFail(message: String?) {
        binding?.errorHint?.apply {
            visibility = View.VISIBLE
            // The server message is appended right after the fixed failure text. A null message
            // leaves only that text.
            text = getString(R.string.register_fail) + (message ?: "")
        }
    }

    /**
     * The session is stored before LoginEvent is posted, so its subscribers read the new member.
     */
    override fun registerSuccess(member: Member?) {
        UserManager.setUserId(member?.id)
        UserManager.setToken(member?.token)
        UserManager.getInstance().saveMember(member)
        EventPoster.post(LoginEvent(member))
    }

    /**
     * Clearing the binding here is what lets the safe calls in the callbacks above do nothing once
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getName() = "register_sex_page"

    override fun getCnTitle() = "注册性别页"
}
