/*
 * Shows the screen where the user types the verification code sent to a phone number and hands
 * that code to a presenter for login. onCreate reads the phone area, number, short name and scene
 * from the arguments that newInstance packed. The view is inflated once, which also starts a
 * 60-second countdown before a resend is allowed. The presenter calls back through the LoginView
 * methods to show errors, clear the code, toggle loading or restart the countdown. On success,
 * goNext passes the LoginBean to verifyListener, which newInstance or onCreate supplies.
 */
package com.quararo.login.captcha.verify

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.login3.PhoneAuthServiceImpl
import com.core.common.bean.login.LoginBean
import com.core.member.event.LoginEvent
import com.core.uikit.containers.BaseImmersiveFragment
import com.quararo.login.api.R
import com.quararo.login.api.guide.LoginGuideFragment
import com.quararo.login.captcha.view.SecureCodeEditText
import app.event.EventPoster
import app.login.binding.VerifyBinding
import login.LoginVerifier
import logging.LoggerProvider
import app.login.captcha.CaptchaPresenter
import app.login.captcha.LoginPresenter
import app.login.captcha.LoginView
import navigation2.DefaultNavigator
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import track.TrackEvent
import app.login4.LoginProvider
import app.login4.LoginScene
import v4.StringUtils
import analytics.AnalyticsService
import logging.LoggerProvider as LogUtil

class CaptchaVerifyFragment : BaseImmersiveFragment(), LoginView {
    private val TAG = CaptchaVerifyFragment::class.java.simpleName

    /**
     * Inflated only on the first onCreateView and then reused, so initView and initListener run
     * once per fragment instance.
     */
    private var binding: VerifyBinding? = null
    private var mPhoneNumber: String = ""
    /**
     * Stays LOGIN until onCreate replaces it with the scene read from the arguments.
     */
    private var mAction: LoginScene = LoginScene.LOGIN
    private var verifyListener: LoginVerifier? = null
    private var mPhoneArea: String = ""
    private var mShortName: String = ""
    private var mAuthId: String = ""
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Built together with the fragment and given this fragment as its LoginView, so presenter
     * results come back through the overrides below.
     */
    private var presenter: CaptchaPresenter = LoginPresenter(this, PhoneAuthServiceImpl())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
        mAction = LoginScene.fromValue(arguments?.getString(PARAM_ACTION))
        mPhoneNumber = arguments?.getString(PARAM_PHONE) ?: ""
        mAuthId = arguments?.getString(PARAM_AUTH_ID) ?: ""
        mPhoneArea = arguments?.getString(PARAM_PHONE_AREA) ?: ""
        mShortName = arguments?.getString(PARAM_SHORT_NAME) ?: ""
        // A screen the system rebuilds has no listener, so it takes the login entry's again.
        verifyListener = verifyListener
            ?: (parentFragmentManager.findFragmentByTag(LoginGuideFragment::class.java.name) as? LoginGuideFragment)?.listener
        setLightStatus(true)
    }

    private fun initListener() {
        binding?.apply {
            backButton.setOnClickListener {
                DefaultNavigator.goBack()
            }

            // The hint is disabled while the countdown runs (see startCountDown), so tapping it
            // resends only after onFinish enables it again.
            captchaInputHint.setOnClickListener {
                presenter.resendCaptcha(mPhoneArea, mPhoneNumber, mShortName, mAction)
            }

            captchaInputView.setOnInputListener(object : SecureCodeEditText.OnInputListener {
                override fun onSuccess(code: String) {
                    // Waits half a second after the last digit before submitting.
                    threading.ThreadUtils.postDelayed(500L) {
                        submit(code)
                    }
                }

                // Any edit after an error hides the error text and turns the underline grey again,
                // undoing what codeError set.
                override fun onPartialInput(code: String) {
                    LoggerProvider.logger().d(TAG, "sendHintTv gone")
                    reSendButton?.visibility = View.GONE
                    activity?.let {
                        captchaInputView?.setUnderLineColor(ContextCompat.getColor(it, R.color.color_BBBBBB))
                    }
                }
            })
        }
    }

    private fun initView() {
        binding?.apply {
            activity?.let {
                // The area and number are joined with a space for display; for example, area "44"
                // and number "7700" show as "44 7700".
                sendHintText.text = it.getString(
                    R.string.sended, "$mPhoneArea $mPhoneNumber"
                )
            }
            captchaInputHint.visibility = View.VISIBLE
            startCountDown()
            errorHint?.visibility = View.GONE
        }
    }

    private fun requestFocus() {
        binding?.apply {
            captchaInputView?.showSoftInput()
        }
    }

    private fun submit(code: String) {
        LoggerProvider.logger().i(TAG, "submit ::")
        // Unlike the display text, area and number are joined with no separator, so "44" and
        // "7700" are sent as "447700".
        presenter.login(mPhoneArea + mPhoneNumber, code, mAction)
    }

    override fun clearInput() {
        threading.ThreadUtils.post { binding?.captchaInputView?.clearCode() }
    }

    /**
     * Shows the error inside the resend button and turns the underline red, while the separate
     * errorHint line is hidden.
     */
    override fun codeError(error: String) {
        threading.ThreadUtils.post {
            LoggerProvider.logger().d(TAG, "sendHintTv visible")
            binding?.errorHint?.visibility = View.GONE
            binding?.reSendButton?.visibility = View.VISIBLE
            binding?.reSendButton?.text = error
            activity?.let {
                binding?.captchaInputView?.setUnderLineColor(ContextCompat.getColor(it, R.color.color_FF7575))
            }
        }
    }

    /**
     * Unlike the other view callbacks here, this changes the views directly instead of posting
     * through ThreadUtils, so it runs on whichever thread calls it.
     */
    override fun errorHint(errorMessage: String) {
        // A blank message is ignored, so any message shown earlier stays on screen.
        if (StringUtils.isBlank(errorMessage)) {
            return
        }
        binding?.errorHint?.apply {
            visibility = View.VISIBLE
            text = errorMessage
            // A marquee only scrolls when the view is single-line and selected, which is why both
            // are set here.
            isSelected = true
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    override fun startCountDown() {
        threading.ThreadUtils.post {
            LoggerProvider.logger().i(TAG, "startCountDown ::")
            // Cancels any running timer first, so a restart after a resend does not leave two
            // timers writing to the same hint.
            mCountDownTimer?.cancel()
            // Runs for 60 seconds and ticks once per second.
            mCountDownTimer = object : CountDownTimer(60_000L, 1000L) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    threading.ThreadUtils.post(0L) {
                        activity?.let {
                            // Integer division drops the fraction, so 59,400 ms left shows as
                            // "59s", followed by a trailing space.
                            binding?.captchaInputHint?.text =
                                it.getString(R.string.get_code, "${millisUntilFinished / 1000}s")
                                    .plus(" ")
                        }
                        binding?.captchaInputHint?.setTextColor(Color.parseColor("#3B374E"))
                    }

                }

                override fun onFinish() {
                    threading.ThreadUtils.post(0L) {
                        binding?.captchaInputHint?.isEnabled = true
                        activity?.let { binding?.captchaInputHint?.text = it.getString(R.string.resend) }
                        binding?.captchaInputHint?.setTextColor(Color.parseColor("#373AFF"))
                    }
                }

            }
            mCountDownTimer?.start()
            // Disabled inside the same posted block that starts the timer, so the resend link
            // cannot be tapped until onFinish runs.
            binding?.captchaInputHint?.isEnabled = false
        }
    }

    override fun goNext(data: LoginBean) {
        threading.ThreadUtils.post {
            LoggerProvider.logger().i(TAG, "goNext ::")
            binding?.errorHint?.visibility = View.GONE
            // Reports a successful verification through the CAPTCHA provider for the current
            // scene. If no listener was set or recovered in onCreate, the result is dropped.
            verifyListener?.onVerified(true, data, LoginProvider.CAPTCHA, mAction)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = VerifyBinding.inflate(inflater, container, false)
            initView()
            initListener()
        }
        return binding?.root
    }

    /**
     * Event registration lasts from onCreate to onDestroy. The timer is cancelled here so onTick
     * and onFinish stop posting updates after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
        mCountDownTimer?.cancel()
    }

    override fun setLoading(it: Boolean) {
        threading.ThreadUtils.post {
            if (it) {
                binding?.loadingView?.show()
            } else {
                binding?.loadingView?.hide()
            }
        }
    }

    /**
     * Any LoginEvent received while the fragment is registered hides the keyboard, whatever the
     * event carries.
     */
    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        LogUtil.log(TAG, "onLoginEvent :: event = $event")
        binding?.captchaInputView?.hindSoftInput()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is raised on every resume, not only the first one.
        requestFocus()
        // Records a page view whose title matches getName and getCnTitle.
        val pageView = TrackEvent("page_view")
        pageView.putBoolean("\$is_login_id", false)
        pageView.putString("\$title", "fill_verification_code_page")
        pageView.putString("title_cn", "填写验证码页")
        ServiceLocator.getService(AnalyticsService::class.java)?.track(pageView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.let {
            // Pads the title bar down by the status-bar height, because this immersive screen
            // draws beneath the status bar. Returning CONSUMED keeps the insets from reaching
            // child views.
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, inset ->
                LoggerProvider.logger().i(TAG, "onStart :: consume windows insets : inset = $inset")
                binding?.titleBarLayout?.let {
                    // A top inset of 63 px becomes a top padding of 63 px with the other paddings
                    // kept. With no platform insets, the padding falls to 0.
                    val statusBarHeight = inset.toWindowInsets()?.systemWindowInsetTop ?: 0
                    it.setPadding(it.paddingLeft, statusBarHeight, it.paddingRight, it.paddingBottom)
                }

                WindowInsetsCompat.CONSUMED
            }

        }
    }

    /**
     * The listener is held only in this field and not in the arguments, so it is missing after the
     * system rebuilds the fragment.
     */
    fun setListener(verifyListener: LoginVerifier?) {
        this.verifyListener = verifyListener
    }

    companion object {
        private const val PARAM_ACTION = "param_action"
        private const val PARAM_PHONE = "param_phone"
        private const val PARAM_PHONE_AREA = "param_phone_area"
        private const val PARAM_SHORT_NAME = "param_short_name"
        private const val PARAM_AUTH_ID = "param_auth_id"

        /**
         * Creates the fragment with its phone and action arguments and the verify listener.
         */
        @JvmStatic
        fun newInstance(
            verifyListener: LoginVerifier?,
            phoneArea: String,
            phone: String,
            shortName: String,
            action: LoginScene,
            authId: String
        ): CaptchaVerifyFragment {
            val fragment = CaptchaVerifyFragment()
            val args = Bundle()
            args.putString(PARAM_PHONE, phone)
            // The scene is stored as its value string, and onCreate turns it back with
            // LoginScene.fromValue.
            args.putString(PARAM_ACTION, action.value)
            args.putString(PARAM_AUTH_ID, authId)
            args.putString(PARAM_PHONE_AREA, phoneArea)
            args.putString(PARAM_SHORT_NAME, shortName)
            fragment.arguments = args
            // Set after the arguments so the caller's listener is present before onCreate runs.
            fragment.setListener(verifyListener)
            return fragment
        }
    }

    /**
     * Uses the same title string as the page-view event sent in onResume.
     */
    override fun getName(): String {
        return "fill_verification_code_page"
    }

    override fun getCnTitle(): String {
        return "填写验证码页"
    }
}
