/*
 * Shows a bottom-sheet login dialog with Google, Facebook and guest buttons, using an error
 * message, phone number and login scene taken from its arguments. onCreate reads those arguments
 * and, for the LOGIN scene, asks the LoginGuide presenter for guest settings, which arrive in
 * showGuestLogin and switch the Facebook and guest buttons on or off. Each button starts a
 * verification whose result reaches the shared listener and is handed back to the presenter.
 * Outcomes come in through the view callbacks: loginSuccess dismisses, startRegister either
 * navigates to a registration step or registers directly through RegisterPresenter, and
 * registerSuccess stores the member and posts a LoginEvent.
 */
package com.quararo.login.api.guide

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnevan.core.ApmService
import com.core.common.bean.login.DeviceAuthSwitchBean
import com.core.common.bean.login.LoginBean
import com.core.common.bean.member.Member
import com.core.member.event.LoginEvent
import com.core.uikit.containers.BaseBottomDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.login.api.R
import com.quararo.login.register.register.RegisterBirthdayFragment
import com.quararo.login.register.register.RegisterNicknameFragment
import com.quararo.login.register.register.RegisterSexFragment
import screen.ScreenUtils
import v4.StringUtils
import threading.ThreadUtils
import app.common.util.ToastUtils
import app.login.LoginView
import app.login.binding.OtherLoginFragmentBinding
import app.login4.LoginProvider
import app.login4.LoginScene
import app.setup.AppInitializer
import app.setup.LoginFeature
import app.event.EventPoster
import app.util2.AppUtils
import user.UserManager
import login.LoginVerifier
import login2.GoogleLoginClient
import deviceauth.DeviceAuthApi
import register.RegisterPresenter
import register.RegisterView
import navigation2.DefaultNavigator

/**
 * 显示登录方式 Dialog
 */
class LoginGuideDialog : BaseBottomDialogFragment(), LoginView, RegisterView {

    companion object {

        /**
         * Bundle key under which newInstance stores the scene's value and onCreate turns it back
         * into a LoginScene with fromValue.
         */
        private const val PARAM_ACTION = "param_action"

        private val TAG = LoginGuideDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(errorMessage: String, phoneNumber: String, action: LoginScene): LoginGuideDialog {
            val loginGuideDialog = LoginGuideDialog()
            val bundle = Bundle()
            bundle.putString("err_msg", errorMessage)
            bundle.putString("phone_number", phoneNumber)
            bundle.putString(PARAM_ACTION, action.value)
            loginGuideDialog.arguments = bundle
            return loginGuideDialog
        }

    }

    /**
     * One verifier shared by the Facebook, Google and guest flows. Hiding the loading view is
     * posted to the main thread, so the view is only touched there whichever thread calls
     * onVerified.
     */
    private var listener: LoginVerifier = object : LoginVerifier {
        override fun onVerified(
            success: Boolean,
            data: LoginBean?,
            type: LoginProvider,
            action: LoginScene
        ) {
            LoginFeature.loginFeature.i(
                TAG,
                "onVerified :: success = $success, data = $data, type = $type"
            )
            // presenter is declared below this object, but it is read only when the callback runs,
            // after construction has finished.
            presenter.processVerifyResult(success, data, type, action)
            ThreadUtils.runOnMain { binding?.loadingView?.hide() }
        }
    }

    /**
     * Null before onCreateView and after onDestroy; every view access goes through ?., so
     * callbacks that arrive outside that window do nothing.
     */
    private var binding: OtherLoginFragmentBinding? = null
    private var errMsg: String? = null
    private var phoneNumber: String? = null
    private var facebookAvatar: String? = null
    /**
     * True only when facebook_auth_switch is "on"; the Facebook button then just records an event
     * instead of starting verification.
     */
    private var isFacebook: Boolean = false

    /**
     * Set in onAttach and never reset; exit needs it before dismissing.
     */
    private var isAttached = false

    private var registerPresenter: RegisterPresenter? = null

    /**
     * Built with this dialog as its view, so results from DeviceAuthApi come back through this
     * class's view methods.
     */
    private var presenter: LoginGuide = LoginGuide(this, DeviceAuthApi())

    /**
     * Stays LOGIN until onCreate reads the scene argument.
     */
    private var mAction: LoginScene = LoginScene.LOGIN

    private fun exit() {
        // Dismisses only while the fragment is added and its activity is alive;
        // dismissAllowingStateLoss still works after the host's state has been saved.
        if (isAdded && AppUtils.isActivityAlive(activity) && isAttached) {
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        // A null errMsg makes the let return null, so the check is false and tvDesc is shown with
        // null text; only an empty string hides it.
        if (errMsg?.let { StringUtils.isEmpty(it) } == true) { //错误信息为空
            binding?.tvDesc?.visibility = View.GONE
        } else {
            binding?.tvDesc?.visibility = View.VISIBLE
            binding?.tvDesc?.text = errMsg
        }
        // Only the Google "last login" label is set from the stored login type here; the Facebook
        // and guest labels start hidden and only showGuestLogin can reveal them.
        if (UserManager.getLoginType() == LoginProvider.GOOGLE.value) {
            binding?.tvLastLoginGoogle?.visibility = View.VISIBLE
        } else {
            binding?.tvLastLoginGoogle?.visibility = View.GONE
        }
        binding?.tvLastLoginFacebook?.visibility = View.GONE
        binding?.tvLastLoginGuest?.visibility = View.GONE

        binding?.btnLoginFacebook?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // With isFacebook true the click records the event and hides the loading view
                // without contacting the presenter.
                if (isFacebook) {
                    ApmService.getEventService().track("login_guide_dialog_btn") {
                        put("result", phoneNumber + "")
                        put("login_type", "facebook")
                    }
                    binding?.loadingView?.hide()
                } else {
                    binding?.loadingView?.show()
                    // The trailing lambda hides the loading view when the presenter ends the
                    // attempt; the verification result itself goes through listener.
                    presenter.verifyFacebook(listener, mAction) {
                        binding?.loadingView?.hide()
                    }
                }
            }
        })

        binding?.btnLoginGoogle?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                ApmService.getEventService().track("login_guide_dialog_btn") {
                    put("result", phoneNumber + "")
                    put("login_type", "google")
                }
                binding?.loadingView?.show()
                context?.let {
                    if (GoogleLoginClient.isPlayServicesAvailable(it)) {
                        // Sign-in is started with this fragment, so its result comes back to
                        // onActivityResult below.
                        GoogleLoginClient.startSignIn(this@LoginGuideDialog)
                    } else {
                        errorHint(it.getString(R.string.google_play_not_install))
                        binding?.loadingView?.hide()
                    }
                }
            }
        })

        binding?.btnLoginGuest?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                binding?.loadingView?.show()
                // Unlike the Facebook and Google paths, no scene is passed for device
                // verification.
                presenter.verifyDevice(listener) {
                    binding?.loadingView?.hide()
                }
            }
        })
    }

    override fun errorHint(errorHint: String) {
        // Empty hints are dropped, so nothing is shown for them.
        if (StringUtils.isEmpty(errorHint)) {
            return
        }
        ToastUtils.show(errorHint)
    }

    /**
     * Hides the loading view whatever success and message hold.
     */
    fun loginResult(success: Boolean, message: String?) {
        binding?.loadingView?.hide()
    }

    /**
     * Only dismisses; no member data is stored on this path, unlike registerSuccess.
     */
    override fun loginSuccess() {
        exit()
    }

    fun refreshLoginView(s: String, enable: Boolean) {
    }

    fun refreshPhoneNumberView(s: String, enable: Boolean) {
    }

    /**
     * Does nothing; the loading view is driven directly by the click handlers and result
     * callbacks.
     */
    override fun setLoading(show: Boolean) {

    }

    /**
     * Every result code is tracked. RESULT_OK parses the sign-in data and verifies it with the
     * current scene, RESULT_CANCELED hides the spinner, and any other code leaves the spinner as
     * it is. The requestCode is not checked here but passed on to GoogleLoginClient.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ApmService.getEventService().track("google_loginClient") {
            put("result", "onActivityResult")
            put("resultCode", resultCode.toString() + "")
        }
        if (resultCode == Activity.RESULT_OK) {
            binding?.loadingView?.show()
            GoogleLoginClient.onActivityResult(requestCode, data) { info ->
                info.phone = phoneNumber
                presenter.verifyGoogle(
                    info,
                    listener,
                    mAction
                ) {
                    binding?.loadingView?.hide()
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            binding?.loadingView?.hide()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // The Google client is set up with the app's config on create, before the view and its
            // buttons exist.
            GoogleLoginClient.initialize(it, AppInitializer.config.googleConfig)
        }
        errMsg = arguments?.getString("err_msg")
        phoneNumber = arguments?.getString("phone_number")
        mAction = LoginScene.fromValue(arguments?.getString(PARAM_ACTION))
        // Only the LOGIN scene requests the guest settings; in other scenes the Facebook and guest
        // buttons keep their layout visibility.
        if (mAction == LoginScene.LOGIN) {
            presenter.guestLogin()
        }
        ApmService.getEventService().track("login_guide_dialog") {
            put("result", phoneNumber + "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Makes the window fill the full screen width and height over a transparent
            // background.
            setLayout(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LoginFeature.loginFeature.i(TAG, "onCreateView")
        // The binding survives view recreation until onDestroy, so inflation, the
        // RegisterPresenter and click wiring happen only once per dialog instance.
        if (null == binding) {
            binding = OtherLoginFragmentBinding.inflate(inflater, container, false)
            registerPresenter = RegisterPresenter(this)
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun registerFail(info: String?) {
        // The localized prefix is joined directly to info; a null info gives the prefix followed
        // by "null".
        context?.getString(R.string.register_fail)?.let {
            errorHint(it + info)
        }
    }

    override fun registerSuccess(member: Member?) {
        LoginFeature.loginFeature.i(TAG, "registerSuccess")
        // The id, token and member are saved and LoginEvent is posted before the dialog is
        // dismissed.
        UserManager.setUserId(member?.id)
        UserManager.setToken(member?.token)
        UserManager.getInstance().saveMember(member)
        EventPoster.post(LoginEvent(member))
        exit()
    }

    override fun showGuestLogin(deviceAuthSwitchBean: DeviceAuthSwitchBean?) {
        // The button is visible if either switch is "on", but only facebook_auth_switch sets
        // isFacebook. A null bean hides both the Facebook and guest buttons and their labels.
        isFacebook = deviceAuthSwitchBean?.facebook_auth_switch == "on"
        if (deviceAuthSwitchBean?.facebook_auth_switch ==
            "on" || deviceAuthSwitchBean?.fakebook_auth_switch == "on"
        ) {
            binding?.btnLoginFacebook?.visibility = View.VISIBLE
            if (UserManager.getLoginType() == LoginProvider.FACEBOOK.value) {
                binding?.tvLastLoginFacebook?.visibility = View.VISIBLE
            }
        } else {
            binding?.btnLoginFacebook?.visibility = View.GONE
            binding?.tvLastLoginFacebook?.visibility = View.GONE
        }
        if (deviceAuthSwitchBean?.device_auth_switch == "on") {
            binding?.btnLoginGuest?.visibility = View.VISIBLE
            // The guest label is only ever made visible here; it starts hidden from initView.
            if (UserManager.getLoginType() == LoginProvider.DEVICE.value) {
                binding?.tvLastLoginGuest?.visibility = View.VISIBLE
            }
        } else {
            binding?.btnLoginGuest?.visibility = View.GONE
            binding?.tvLastLoginGuest?.visibility = View.GONE
        }
    }

    override fun startRegister(register: LoginBean) {
        // Facebook registrations branch on missing data. An empty birthday opens the birthday
        // screen. A birthday with sex null or anything but 0 or 1 (for example 2) opens the sex
        // screen. A birthday with sex 0 or 1 registers directly.
        if (register.type == LoginBean.LoginType.FACEBOOK) {
            if (TextUtils.isEmpty(register.birthday)) { //需要填生日
                register.phone = phoneNumber ?: ""
                // The dialog is dismissed before navigating, so the registration screen replaces
                // it.
                exit()
                DefaultNavigator.navigate(
                    RegisterBirthdayFragment.newInstance(
                        register.auth_id ?: "",
                        register.nickname ?: "",
                        register
                    )
                )
            } else if (!TextUtils.isEmpty(register.birthday) && (null == register.sex || (register.sex != 1 && register.sex != 0))) {//需要填性别
                register.phone = phoneNumber ?: ""
                exit()
                DefaultNavigator.navigate(
                    RegisterSexFragment.newInstance(
                        register.auth_id ?: "",
                        register.nickname ?: "",
                        register.birthday ?: "",
                        register
                    )
                )
            } else if (!TextUtils.isEmpty(register.birthday) && null != register.sex) {
                // The dialog stays open here; registerSuccess or registerFail handles the outcome.
                registerPresenter?.register(
                    register.auth_id ?: "",
                    register.sex ?: 0,
                    register.nickname ?: "",
                    register.birthday ?: "",
                    phoneNumber ?: ""
                )
                facebookAvatar = register.avatar
            }
        } else {
            // Every non-Facebook type goes to the nickname screen with the male and female default
            // names from the login data.
            register.phone = phoneNumber ?: ""
            exit()
            DefaultNavigator.navigate(
                RegisterNicknameFragment.newInstance(
                    register.auth_id
                        ?: "", register.male_default_name, register.female_default_name, register
                )
            )
        }
    }

    fun goBind(data: LoginBean) {
    }

    fun goBindPhone() {

    }

}
