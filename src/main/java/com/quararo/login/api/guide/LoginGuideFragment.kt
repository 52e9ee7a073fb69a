/*
 * Shows a login landing screen with Google, Facebook, guest-device and phone sign-in, and sends
 * each choice to the LoginGuide presenter or to another screen. onCreate reads the sign-in flag
 * and picks the LoginScene kept in mAction. On the ordinary path it also calls
 * presenter.guestLogin. showGuestLogin, a LoginView callback, receives switch data that decides
 * which buttons appear. Every verification call is handed the shared listener, which passes
 * results back to processVerifyResult; startRegister then either opens a registration screen or
 * registers directly through RegisterPresenter, whose success callback stores the member and posts
 * LoginEvent.
 */
package com.quararo.login.api.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import user.UserManager
import analytics.AnalyticsService
import com.ralnevan.core.ApmService
import com.core.common.bean.login.DeviceAuthSwitchBean
import com.core.common.bean.login.LoginBean
import com.core.common.bean.member.Member
import com.core.member.event.InitAdjustEvent
import com.core.member.event.LoginEvent
import com.core.uikit.containers.BaseImmersiveFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.core.uikit.view.UiKitHrefTextView
import com.quararo.login.api.R
import com.quararo.login.captcha.input.PhoneInputFragment
import com.quararo.login.register.register.RegisterBirthdayFragment
import com.quararo.login.register.register.RegisterNicknameFragment
import com.quararo.login.register.register.RegisterSexFragment
import app.config2.AppConfigManager
import app.login.LoginView
import deviceauth.DeviceAuthApi
import app.event.EventPoster
import login2.GoogleLoginClient
import app.util2.LocaleUtils
import app.login4.LoginProvider
import app.login4.LoginScene
import navigation2.DefaultNavigator
import register.RegisterPresenter
import register.RegisterView
import router.Router
import service.ServiceLocator
import app.setup.AppInitializer
import app.setup.LoginFeature
import app.storage.StorageManager2
import v4.StringUtils
import threading.ThreadUtils
import track.TrackEvent
import login.LoginVerifier
import app.login.binding.GuideFragmentBinding
import java.util.LinkedHashSet

/**
 * Implements both LoginView and RegisterView, so one instance receives callbacks from the
 * LoginGuide presenter and from RegisterPresenter.
 */
class LoginGuideFragment: BaseImmersiveFragment(), LoginView, RegisterView {
    companion object {
        private val TAG: String =  LoginGuideFragment::class.java.simpleName
        /**
         * Bundle key written by newInstance and read back in onCreate; a missing key reads as
         * false.
         */
        private const val IS_FROM_SIGN_IN = "isFromSignIn"

        @JvmStatic
        fun newInstance(isFromSignIn: Boolean = false): LoginGuideFragment {
            return LoginGuideFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_FROM_SIGN_IN, isFromSignIn)
                }
            }
        }
    }

    /**
     * Set to null in onDestroy; every access goes through a safe call, so callbacks arriving
     * afterwards change no views.
     */
    private var binding: GuideFragmentBinding? = null
    /**
     * Set only in showGuestLogin, true just when facebook_auth_switch is exactly "on"; it picks
     * which branch the Facebook button runs.
     */
    private var isFacebook = false
    private var isFromSignIn: Boolean = false
    private var registerPresenter: RegisterPresenter? = null

    private val presenter = LoginGuide( this, DeviceAuthApi())

    /**
     * Replaced in onCreate before the view exists, then passed to every verification call and to
     * the phone input screen.
     */
    private var mAction: LoginScene = LoginScene.LOGIN
    private var facebookAvatar: String? = null
    /**
     * Insertion order is kept, so setTemplate gets the agreement link first and the privacy link
     * second.
     */
    private val appTerms: LinkedHashSet<UiKitHrefTextView.Href> = LinkedHashSet()
    /**
     * Shared callback for every provider; it logs the result, then hands it to
     * processVerifyResult.
     */
    internal val listener = object : LoginVerifier {
        override fun onVerified(success: Boolean, bean: LoginBean?, type: LoginProvider, action: LoginScene) {
            LoginFeature.getLoginFeature().info(TAG, "onVerified :: success = $success, data = $bean, type = $type")
            presenter.processVerifyResult(success, bean, type, action)
            // The hide is queued through ThreadUtils.post so it runs after processVerifyResult has
            // returned.
            ThreadUtils.post { binding?.loadingView?.hide() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LoginFeature.getLoginFeature().info(TAG, "onCreateView")
        // Inflation and listener setup happen only while binding is null, so a recreated view
        // reuses the same root without adding listeners twice.
        if (binding == null) {
            binding = GuideFragmentBinding.inflate(inflater, container, false)
            registerPresenter = RegisterPresenter(this)
            initView()
        }
        return binding?.root
    }

    private fun initView() {
        context?.let {
            // Each link is the configured agreement address with a lang query taken from the
            // current app language.
            appTerms.add(UiKitHrefTextView.Href(it.getString(R.string.user_service_agreement), "${AppConfigManager.currentConfig().getPrivacyConstant().serviceAgreement}?lang=${LocaleUtils.appLanguage}"))
            appTerms.add(UiKitHrefTextView.Href(it.getString(R.string.user_privacy_policy), "${AppConfigManager.currentConfig().getPrivacyConstant().privacyAgreement}?lang=${LocaleUtils.appLanguage}"))
            val contentFormat = it.getString(R.string.use_info)
            // Fills the first two format arguments of use_info with literal "{}" markers, which
            // setTemplate pairs with the hrefs in order.
            val content = String.format(contentFormat, "{}", "{}")
            binding?.privacyView?.setTemplate(content, *appTerms.toTypedArray())
        }

        // Only the Google "last used" tag is decided here; Facebook and guest tags wait for switch
        // data in showGuestLogin, and the phone tag waits for the "other" row tap.
        val previousLoginTypeIsGoogle = UserManager.getLoginType() == LoginProvider.GOOGLE.value
        if (previousLoginTypeIsGoogle) {
            binding?.tvLastLoginGoogle?.visibility = View.VISIBLE
        } else {
            binding?.tvLastLoginGoogle?.visibility = View.GONE
        }
        binding?.tvLastLoginFacebook?.visibility = View.GONE
        binding?.tvLastLoginGuest?.visibility = View.GONE
        binding?.tvLastLoginPhone?.visibility = View.GONE
        binding?.privacyView?.setOnHrefClickListener { data: UiKitHrefTextView.Href ->
            Router.navigate("/webview", "url" to data.link)
        }
        binding?.btnLoginFacebook?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // When isFacebook is true, a tap only hides loading and records the event.
                // Otherwise loading is shown and verifyFacebook starts, with its completion lambda
                // hiding loading again.
                if (isFacebook) {
                    binding?.loadingView?.hide()
                    trackLogin("facebook", "FB登录")
                } else {
                    binding?.loadingView?.show()
                    presenter.verifyFacebook(listener, mAction) { binding?.loadingView?.hide()}
                    trackLogin("fakebook", "假FB登录")
                }
            }
        })
        binding?.btnLoginGoogle?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                mContext?.let {
                    // Without Play services no sign-in is started and an error is shown; when
                    // sign-in does start, its result comes back through onActivityResult.
                    if (GoogleLoginClient.isPlayServicesAvailable(it)) {
                        GoogleLoginClient.startSignIn(this@LoginGuideFragment)
                    } else {
                        errorHint(it.getString(R.string.google_play_not_install))
                        binding?.loadingView?.hide()
                    }
                }
                trackLogin("google", "谷歌登录")
            }
        })
        binding?.btnLoginGuest?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Clears any earlier error before a new attempt; the completion lambda hides the
                // loading view shown just before.
                binding?.tvErrorHint?.visibility = View.GONE
                binding?.loadingView?.show()
                presenter.verifyDevice(listener){
                    binding?.loadingView?.hide()
                }
                trackLogin("guest_login", "游客登录")
            }
        })
        binding?.btnLoginPhone?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                binding?.tvErrorHint?.visibility = View.GONE
                // The phone flow moves to another screen, but it carries this fragment's listener
                // and scene, so its verification result still comes back here.
                DefaultNavigator.navigate(PhoneInputFragment.newInstance(listener, mAction, ""))
                trackLogin("phone", "手机登录")
            }
        })

        // The "other" row replaces itself with the phone button; the phone "last used" tag shows
        // only when the stored type is CAPTCHA.
        binding?.layoutOther?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                binding?.layoutOther?.visibility = View.GONE
                binding?.btnLoginPhone?.visibility = View.VISIBLE
                if (UserManager.getLoginType() == LoginProvider.CAPTCHA.value) {
                    binding?.tvLastLoginPhone?.visibility = View.VISIBLE
                } else {
                    binding?.tvLastLoginPhone?.visibility = View.GONE
                }
            }
        })
        binding?.topLogoIv?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                Router.navigate("/dev/config")
            }
        })
        // isFromSignIn is already set by onCreate, which runs before onCreateView, so the close
        // button matches the argument.
        binding?.ivClose?.visibility = if (isFromSignIn) View.VISIBLE else View.GONE
        binding?.ivClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                DefaultNavigator.goBack()
            }
        })
        binding?.tvErrorHint?.visibility = View.GONE
    }

    override fun getCnTitle() = "默认登录页"

    override fun getName() = "login_page"

    /**
     * Builds an AppClickEvent from this page's name and title plus the chosen type; nothing is
     * sent when no AnalyticsService is registered.
     */
    private fun trackLogin(loginType: String, loginDesc: String) {
        val trackEvent = TrackEvent("AppClickEvent").apply {
            put("\$title", getName())
            put("title_cn", getCnTitle())
            put("\$element_content", loginType)
            put("element_content_cn", loginDesc)
        }
        ServiceLocator.get(AnalyticsService::class.java)?.track(trackEvent)
    }

    /**
     * On the ordinary path this runs from showGuestLogin with is_guest true when the device switch
     * is "on"; the sign-in path calls it from onCreate with false.
     */
    private fun trackPageView(isGuest: Boolean) {
        val trackEvent = TrackEvent("page_view").apply {
            putBoolean("\$is_login_id", false)
            put("\$title", getName())
            put("title_cn", getCnTitle())
            putBoolean("is_guest", isGuest)
        }
        ServiceLocator.get(AnalyticsService::class.java)?.track(trackEvent)
    }

    /**
     * Three outcomes: null data posts InitAdjustEvent with an empty first value; show_alert true
     * opens LoginProtocolDialog; otherwise the event is posted directly. A null is_eea_user counts
     * as "0", so show_alert true with is_eea_user null opens the dialog with "0".
     */
    private fun upAdjustEEA(eeaData: DeviceAuthSwitchBean.EeaDmaBean?) {
        eeaData?.let {
            if (it.show_alert == true) {
                DefaultNavigator.showDialog(LoginProtocolDialog.newInstance(if (it.is_eea_user == true) "1" else "0"))
            } else {
                EventPoster.post(InitAdjustEvent(if (it .is_eea_user == true) "1" else "0", "1", "1"))
            }
        } ?: EventPoster.post(InitAdjustEvent("", "1", "1"))
    }

    /**
     * A blank message returns early, leaving any earlier hint on screen. Otherwise the hint
     * becomes a single-line marquee, which Android scrolls only while the view is selected or
     * focused.
     */
    override fun errorHint(errorHint: String) {
        if (StringUtils.isBlank(errorHint)) {
           return
        }
        binding?.tvErrorHint?.visibility = View.VISIBLE
        binding?.tvErrorHint?.text = errorHint
        binding?.tvErrorHint?.isSelected = true
        binding?.tvErrorHint?.setSingleLine(true) //单行后能位移
        binding?.tvErrorHint?.ellipsize = TextUtils.TruncateAt.MARQUEE //以跑马灯形式移动
        binding?.tvErrorHint?.isFocusable = true
        binding?.tvErrorHint?.isFocusableInTouchMode = true
    }

    fun refreshPhoneNumberView(s: String, phonePopup: Boolean) {}

    fun refreshLoginView(s: String, loginPopup: Boolean) {}

    override fun loginSuccess() {}

    fun loginResult(loginStatus: Boolean, errorMsg: String?) {
        binding?.loadingView?.hide()
    }

    fun goBind(data: LoginBean) {}

    override fun setLoading(loading: Boolean) {}

    /**
     * Hides the error hint, then leaves this screen for the captcha route.
     */
    fun goBindPhone() {
        binding?.tvErrorHint?.visibility = View.GONE
        Router.navigate("login/captcha")
    }

    /**
     * Logs the result code before branching. RESULT_OK shows loading, and GoogleLoginClient's
     * callback passes the account to verifyGoogle, whose lambda hides loading. CANCELED only hides
     * loading; any other code leaves the view unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ApmService.getEventService().track("google_loginClient") {
            this["result"] = "onActivityResult"
            this["resultCode"] = resultCode.toString()
        }
        when (resultCode) {
            Activity.RESULT_OK -> {
                binding?.loadingView?.show()
                GoogleLoginClient.onActivityResult(
                    requestCode,
                    data
                ) {
                    presenter.verifyGoogle(it, listener, mAction) { binding?.loadingView?.hide() }
                }
            }
            Activity.RESULT_CANCELED -> {
                binding?.loadingView?.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Google sign-in is configured here, before any button tap can call startSignIn.
            GoogleLoginClient.initialize(it, AppInitializer.config.googleConfig)
        }

        isFromSignIn = arguments?.getBoolean(IS_FROM_SIGN_IN) ?: false
        // The sign-in path skips guestLogin, so showGuestLogin's page view does not fire for it;
        // its page view is tracked here instead.
        if (isFromSignIn) {
            trackPageView(false)
            mAction = LoginScene.AUTH_BIND
        } else {
            presenter.guestLogin()
            mAction = LoginScene.LOGIN
        }
    }

    override fun onResume() {
        super.onResume()
        LoginFeature.getLoginFeature().info(TAG, "onResume")
        setLightStatus(true)
        binding?.svgBg?.setmLoops(-1)
        binding?.svgBg?.showEffect("login_bg.svga")
    }

    /**
     * Dropping the binding makes every later view update a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Facebook data with an empty birthday opens the birthday screen. With a birthday but sex null
     * or outside 0 and 1 (for example 2), it opens the sex screen. Otherwise it registers
     * directly. Every other provider opens the nickname screen with the suggested default names.
     */
    override fun startRegister(register: LoginBean) {
        LoginFeature.getLoginFeature().info(TAG, "startRegister : LoginBean = $register")
        var isStartRegister = true

        when (register.type) {
            LoginBean.LoginType.FACEBOOK -> {
                if (TextUtils.isEmpty(register.birthday)) {
                    // facebook登录信息不全, 弹窗填写信息
                    DefaultNavigator.navigate(RegisterBirthdayFragment.newInstance(register.auth_id ?: "", register.nickname ?: "", register))
                } else if (TextUtils.isEmpty(register.birthday) || register.sex == null || (register.sex != 1 && register.sex != 0)) {
                    // facebook登录信息不全, 弹窗填写信息
                    DefaultNavigator.navigate(
                        RegisterSexFragment.newInstance(register.auth_id ?: "", register.nickname ?: "", register.birthday ?: "", register)
                    )
                } else {
                    // Both earlier checks failed by this point, so birthday is non-empty and sex
                    // is 0 or 1.
                    if (!TextUtils.isEmpty(register.birthday) && register.sex != null) {
                        //自动注册
                        registerPresenter?.register(
                            register.auth_id ?: "",
                            register.sex ?: 0,
                            register.nickname ?: "",
                            register.birthday ?: "",
                            register.phone
                        )
                        // Avatar is kept in facebookAvatar, and isStartRegister goes false so the
                        // error hint is left as it is.
                        facebookAvatar = register.avatar
                        isStartRegister = false
                    }
                }
            }
            else -> {
                DefaultNavigator.navigate(
                    RegisterNicknameFragment.newInstance(register.auth_id ?: "", register.male_default_name, register.female_default_name, register))
            }
        }

        // The hint is hidden only when another registration screen is opened.
        if (isStartRegister) binding?.tvErrorHint?.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        LoginFeature.getLoginFeature().info(TAG, "onStart()")
    }

    override fun showGuestLogin(data: DeviceAuthSwitchBean?) {
        // Null data leaves every switch unequal to "on", so the Facebook and guest buttons and
        // their tags are all hidden.
        isFacebook = data?.facebook_auth_switch == "on"
        // The button appears when either switch is "on"; with only fakebook "on", isFacebook stays
        // false and a tap runs verifyFacebook.
        if (data?.facebook_auth_switch == "on" || data?.fakebook_auth_switch == "on") {
            binding?.btnLoginFacebook?.visibility = View.VISIBLE
            if (UserManager.getLoginType() == LoginProvider.FACEBOOK.value) {
                binding?.tvLastLoginFacebook?.visibility = View.VISIBLE
            }
        } else {
            binding?.btnLoginFacebook?.visibility = View.GONE
            binding?.tvLastLoginFacebook?.visibility = View.GONE
        }
        if (data?.device_auth_switch == "on") {
            binding?.btnLoginGuest?.visibility = View.VISIBLE
            if (UserManager.getLoginType() == LoginProvider.DEVICE.value) {
                binding?.tvLastLoginGuest?.visibility = View.VISIBLE
            }
        } else {
            binding?.btnLoginGuest?.visibility = View.GONE
            binding?.tvLastLoginGuest?.visibility = View.GONE
        }

        trackPageView(data?.device_auth_switch == "on")
        // A one-time flag kept in the not-cleared cache, defaulting to true. The first call flips
        // it to false and runs upAdjustEEA; every later call, even after the screen is recreated,
        // skips it.
        if (StorageManager2.getNotClearCache().getBoolean("pre_local_adjust_eea", true)) {
            StorageManager2.getNotClearCache().put("pre_local_adjust_eea", false)
            upAdjustEEA(data?.eea_dma)
        }
    }

    /**
     * The failure text and errorMsg are joined with no separator.
     */
    override fun registerFail(errorMsg: String?) {
        context?.let {
            errorHint("${it.getString(R.string.register_fail)}$errorMsg")
        }
    }

    /**
     * Id, token and member are stored before LoginEvent is posted, so they are already in
     * UserManager when the event goes out.
     */
    override fun registerSuccess(user: Member?) {
        LoginFeature.getLoginFeature().info(TAG, "registerSuccess")
        UserManager.setUserId(user?.id)
        UserManager.setToken(user?.token)
        UserManager.getInstance().saveMember(user)
        EventPoster.post(LoginEvent(user))
    }
}
