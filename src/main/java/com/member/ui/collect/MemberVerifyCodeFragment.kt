/*
 * Shows where a verification code was sent, takes the code the user types, and logs in with it.
 * createInstance packs type, e-mail, phone and short name into the arguments; onCreate reads them
 * into fields, and onCreateView builds the binding once, fills the "sent to" text and starts a
 * 60-second resend countdown. A complete code goes to submit after 500 ms, and submit calls
 * MemberRepository.login. On success it posts a refresh event and goes back; on failure it shows
 * the error through codeError or errorHint. The fragment is registered with EventPoster in
 * onCreate and unregistered in onDestroy, which also cancels the countdown timer.
 */
package com.member.ui.collect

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
import member.binding.VerifyCodeBinding
import com.core.common.event.EventH5RefreshData
import com.core.member.event.LoginEvent
import com.core.uikit.containers.BaseImmersiveFragment
import com.quararo.login.api.R
import com.quararo.login.captcha.view.SecureCodeEditText
import app.event.EventPoster
import logging.LoggerProvider
import logging.LoggerProvider as LogUtils
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import member.data.MemberRepository
import threading.ThreadUtils
import app.common.util.ToastUtils
import v4.StringUtils as StringUtil

class MemberVerifyCodeFragment : BaseImmersiveFragment() {

    private var mShortName: String? = null
    /**
     * Read in onCreate with a default of 1, so only an explicit non-1 value in the arguments
     * selects the phone text.
     */
    private var type: Int? = null
    private var email: String? = null
    private var mPhoneArea: String? = null
    private var mPhoneNumber: String? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Kept for the life of the fragment, not the view: onCreateView inflates only while this is
     * null, so a recreated view reuses the same views, listeners and timer state.
     */
    internal var binding: VerifyCodeBinding? = null

    companion object {

        private const val PARAMS_TYPE = "params_type"
        private const val PARAMS_EMAIL = "params_email"
        private const val PARAM_PHONE_AREA = "param_phone_area"
        private const val PARAM_PHONE = "param_phone"
        private const val PARAM_SHORT_NAME = "param_short_name"
        private val TAG: String = MemberVerifyCodeFragment::class.java.simpleName

        fun createInstance(
            type: Int?,
            email: String? = null,
            phoneArea: String? = null,
            phoneNumber: String? = null,
            shortName: String? = null
        ): MemberVerifyCodeFragment {
            val fragment = MemberVerifyCodeFragment()
            val bundle = Bundle()
            // A null type is stored as 1, so callers that pass no type get the e-mail path in
            // initView.
            bundle.putInt(PARAMS_TYPE, type ?: 1)
            bundle.putString(PARAMS_EMAIL, email)
            bundle.putString(PARAM_PHONE, phoneNumber)
            bundle.putString(PARAM_PHONE_AREA, phoneArea)
            bundle.putString(PARAM_SHORT_NAME, shortName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        EventPoster.register(this)
        setLightStatus(true)

        type = arguments?.getInt(PARAMS_TYPE, 1)
        // Missing strings become empty strings, so the text built in initView never contains
        // "null".
        email = arguments?.getString(PARAMS_EMAIL) ?: ""
        mPhoneArea = arguments?.getString(PARAM_PHONE_AREA) ?: ""
        mPhoneNumber = arguments?.getString(PARAM_PHONE) ?: ""
        mShortName = arguments?.getString(PARAM_SHORT_NAME) ?: ""

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Inflating once means initView and initListener run once per instance, so the countdown
        // is not restarted and listeners are not attached twice when the view is recreated.
        if (binding == null) {
            binding = VerifyCodeBinding.inflate(inflater, viewGroup, false)
            initView()
            initListener()
        }
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.let { verifyCode ->
            activity?.let {
                // type 1 means the code was sent by e-mail
                if (type == null || type!! != 1) {
                    // Area and number are joined by a space, e.g. "+1" and "5551234" give "+1
                    // 5551234"; with both empty only the space remains.
                    verifyCode.sendResultTv.text =
                        it.getString(R.string.sended, "$mPhoneArea $mPhoneNumber")
                } else {
                    verifyCode.sendResultTv.text =
                        it.getString(R.string.sended, email.toString())
                }
            }
            verifyCode.reSendBtn.visibility = View.VISIBLE
            // The code was already sent before this screen opened, so resend is disabled at once
            // until the countdown ends.
            startCountDown()
            binding?.tvErrorHint?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventPoster.unregister(this)

        // Cancelling stops onTick and onFinish from firing after the fragment is gone; their
        // bodies also only touch views through nullable binding and activity.
        mCountDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the keyboard comes back after the user returns from another
        // screen.
        requestFocus()
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        LogUtils.log(TAG, "onLoginEvent :: event = $event")
        binding?.let {
            // A login event from the bus only hides the keyboard here; navigation after login is
            // handled by goNext.
            it.captchaInputView?.hindSoftInput()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.view?.let {
            // Pads the title bar by the top system inset and returns CONSUMED, so child views
            // receive no insets of their own.
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, androidXWindowInsets ->
                LoggerProvider.instance.getLogger()
                    .i(TAG, "onStart :: consume windows insets : inset = $androidXWindowInsets")
                binding?.titleBarLayout?.let {
                    it.setPadding(
                        it.paddingLeft,
                        androidXWindowInsets.toWindowInsets()?.systemWindowInsetTop ?: 0,
                        it.paddingRight,
                        it.paddingBottom
                    )
                }
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Any marquee hint is hidden, and the message is shown under the input with a changed
     * underline colour; onPartialInput undoes both when the user edits the code.
     */
    internal fun codeError(message: String) {
        ThreadUtils.runOnUiThread {
            LoggerProvider.instance.getLogger().d(MemberVerifyCodeFragment.TAG, "sendHintTv visible")
            binding?.tvErrorHint?.visibility = View.GONE
            binding?.sendHintTv?.visibility = View.VISIBLE
            binding?.sendHintTv?.text = message
            activity?.let {
                binding?.captchaInputView?.setUnderLineColor(
                    ContextCompat.getColor(it, R.color.color_FF7575)
                )
            }
        }
    }

    internal fun errorHint(text: String) {
        // An empty message leaves the current hint as it is rather than showing an empty line.
        if (StringUtil.isEmpty(text)) return
        binding?.tvErrorHint?.let {
            it.visibility = View.VISIBLE
            it.text = text
            // A marquee only scrolls when the view is selected, single-line and focusable, so all
            // of these are set together.
            it.isSelected = true
            it.isSingleLine = true
            it.ellipsize = TextUtils.TruncateAt.MARQUEE
            it.isFocusable = true
            it.isFocusableInTouchMode = true
        }
    }


    /**
     * Posted to the UI thread because submit's callback may call this from any thread.
     */
    internal fun goNext() {
        ThreadUtils.runOnUiThread {
            LoggerProvider.instance.getLogger().i(TAG, "goNext ::")
            binding?.tvErrorHint?.visibility = View.GONE
            DefaultNavigator.goBack()
        }
    }

    private fun initListener() {
        binding?.let {
            it.backBtn.setOnClickListener { view ->
                DefaultNavigator.goBack()
            }

            // Resends with the same fields that the first send used. On success, the countdown
            // restarts and resend is disabled again. A failure with a blank message shows nothing.
            it.reSendBtn.setOnClickListener { view ->
                setLoading(true)
                MemberRepository.instance.sendCaptcha(
                    type,
                    email,
                    mPhoneNumber,
                    mPhoneArea,
                    mShortName
                ) { success, message ->
                    setLoading(false)
                    if (success) {
                        ToastUtils.showResource(R.string.code_send)
                        startCountDown()
                    } else if (message.isNotBlank()) {
                        ToastUtils.showText(message)
                    }

                }
            }

            it.captchaInputView.setOnInputListener(object : SecureCodeEditText.OnInputListener {
                override fun onSuccess(code: String) {
                    // The 500 ms delay lets the last digit show before loading starts. The login
                    // request still runs if the view is gone by then.
                    ThreadUtils.runDelayed(500) {
                        submit(code)
                    }
                }

                // Any edit clears the state that codeError set, resetting the underline to
                // color_BBBBBB.
                override fun onPartialInput(code: String) {
                    LoggerProvider.instance.getLogger().d(TAG, "sendHintTv gone")
                    binding?.sendHintTv?.visibility = View.GONE
                    activity?.let {
                        binding?.captchaInputView?.setUnderLineColor(
                            ContextCompat.getColor(
                                it, R.color.color_BBBBBB
                            )
                        )
                    }
                }
            })

        }
    }


    internal fun startCountDown() {
        ThreadUtils.runOnUiThread {
            LoggerProvider.instance.getLogger().i(TAG, "startCountDown ::")

            // The old timer is cancelled first so two timers never write to the same button.
            if (mCountDownTimer != null) {
                mCountDownTimer?.cancel()
            }
            // 60000 ms in total with a tick every 1000 ms. Remaining time is shown in whole
            // seconds by integer division, e.g. 59500 ms gives "59s".
            mCountDownTimer = object : CountDownTimer(60000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    ThreadUtils.runOnUiThread {
                        activity?.let {
                            binding?.reSendBtn?.text =
                                it.getString(R.string.get_code, "${(millisUntilFinished / 1000)}s") + " "
                        }
                        binding?.reSendBtn?.setTextColor(Color.parseColor("#3B374E"))
                    }
                }

                override fun onFinish() {
                    ThreadUtils.runOnUiThread {
                        binding?.reSendBtn?.isEnabled = true
                        activity?.let {
                            binding?.reSendBtn?.text = it.getString(R.string.resend)
                        }
                        binding?.reSendBtn?.setTextColor(Color.parseColor("#373AFF"))
                    }
                }
            }
            mCountDownTimer?.start()

            // Only onFinish enables the button again, so resend stays off for the full minute.
            binding?.reSendBtn?.isEnabled = false
        }
    }

    internal fun submit(code: String) {
        LoggerProvider.instance.getLogger().i(TAG, "submit ::")
        setLoading(true)

        // login takes two callbacks: the first reports the final result, and the second passes a
        // message that is shown as a scrolling hint. A null message becomes empty, which errorHint
        // ignores.
        MemberRepository.instance.login(type, email, mPhoneNumber, mPhoneArea, code, mShortName,
            { success, message ->
                ThreadUtils.runOnUiThread {
                    setLoading(false)
                    if (success) {
                        // The refresh event is posted before leaving, so listeners get it while
                        // this screen is still on top.
                        EventPoster.post(EventH5RefreshData())
                        goNext()
                    } else if (message.isNotBlank()) {
                        codeError(message)
                    }
                }
            }, { message ->
                ThreadUtils.runOnUiThread {
                    errorHint(message.orEmpty())
                }
            })
    }

    private fun requestFocus() {
        binding?.let {
            it.captchaInputView?.showSoftInput()
        }
    }

    /**
     * Callable from any thread because the show or hide step is always posted to the UI thread;
     * with no binding it does nothing.
     */
    internal fun setLoading(show: Boolean) {
        ThreadUtils.runOnUiThread {
            val verifyCodeBinding = this.binding
            if (show) {
                verifyCodeBinding?.loadingView?.show()
            } else {
                verifyCodeBinding?.loadingView?.hide()
            }
        }
    }
}
