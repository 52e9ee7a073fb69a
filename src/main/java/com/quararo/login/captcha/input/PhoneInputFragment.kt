/*
 * Runs the phone-number step of login: the user picks a country, types a number and taps next, and
 * the LoginPresenter sends a captcha request. The fragment implements LoginView, so the
 * presenter's results come back through errorHint, phoneNumberError, otherLogin, setCountryList,
 * setLoading and goNext(phoneNumber, action). The selected country in mCountryBean is shared by
 * the country dialog callback, setCountryList and both goNext methods. newInstance must supply the
 * listener and arguments, onCreate reads them, builds the terms links and starts the country load,
 * and onCreateView inflates and wires the views once.
 */
package com.quararo.login.captcha.input

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import analytics.AnalyticsService
import app.login3.PhoneAuthServiceImpl
import app.login.binding.PhoneInputBinding
import com.ralnevan.core.ApmService
import com.core.common.bean.login.CountryBean
import com.core.common.bean.login.CountryListBean
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseImmersiveFragment
import com.core.uikit.view.UiKitHrefTextView
import com.quararo.config.bean.AppConfiguration
import com.quararo.login.api.R
import com.quararo.login.api.guide.LoginGuideDialog
import com.quararo.login.captcha.dialog.SelectCountryDialog
import com.quararo.login.captcha.verify.CaptchaVerifyFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.config2.AppConfigManager
import country.CountryCodes
import logging.LoggerProvider
import app.login4.LoginScene
import navigation2.DefaultNavigator
import app.util2.NetworkUtils
import app.login2.LoginPresenter
import app.login2.LoginView
import router.Router
import service.ServiceLocator
import v4.StringUtils
import threading.ThreadUtils
import track.TrackEvent
import app.util2.AesUtil as AESUtil
import app.util2.KeyboardUtils
import app.util2.LocaleUtils
import login.LoginVerifier

/**
 * Screen for entering a phone number; also the LoginView that receives the presenter's results.
 */
class PhoneInputFragment : BaseImmersiveFragment(), LoginView {

    private val TAG = PhoneInputFragment::class.java.simpleName

    //登录场景
    private var mAction = LoginScene.LOGIN

    /**
     * Auth id read from the arguments in onCreate, or empty if absent; it is only passed on to
     * CaptchaVerifyFragment.
     */
    private var mAuthId = ""

    companion object {
        private const val PARAM_ACTION = "param_action"
        private const val PARAM_AUTH_ID = "param_auth_id"

        /**
         * Only the scene value and authId go into the arguments bundle; the listener is set
         * straight on the instance as a field.
         */
        fun newInstance(
            verifyListener: LoginVerifier, action: LoginScene, authId: String
        ): PhoneInputFragment {
            val fragment = PhoneInputFragment()
            fragment.setListener(verifyListener)
            val args = Bundle().apply {
                putString(PARAM_ACTION, action.value)
                putString(PARAM_AUTH_ID, authId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var verifyListener: LoginVerifier? = null
    private var _binding: PhoneInputBinding? = null
    /**
     * Throws if _binding is null; only the insets listener uses it, and every other access goes
     * through _binding with a safe call.
     */
    private val binding get() = _binding!!

    private var v3Module: AppConfiguration? = null

    /**
     * Created when the fragment is constructed, with this fragment as the view that receives its
     * callbacks.
     */
    private var presenter = LoginPresenter(this, PhoneAuthServiceImpl())


    //默认国家id
    private var mCountryBean = CountryBean("🇹🇷", "Turkey", "+90", "T", "TR")
    //国家列表
    private var mCountryList = ArrayList<CountryBean>()

    /**
     * Kept so that setCountryList can call notifyData if the country list arrives while the dialog
     * is open.
     */
    private var countryDialog: SelectCountryDialog? = null

    //用户条约、协议
    private val appTerms: MutableSet<UiKitHrefTextView.Href> = mutableSetOf()

    /**
     * Wires the hint, the delete button and the next button to the field's content: the next
     * button and delete icon show only while the text is non-empty.
     */
    private fun formatPhoneInput(mPhoneEdit: EditText?, mPhoneDelete: ImageView?) {
        if (mPhoneEdit == null) {
            return
        }
        mPhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence.isNullOrEmpty()) {
                    context?.let {
                        mPhoneEdit.hint = it.getString(R.string.input_phone_number_hint)
                    }
                } else if (charSequence.length == 1) {
                    // The hint is cleared only when the text becomes exactly one character long,
                    // for example when the first digit is typed; it comes back once the field is
                    // empty.
                    mPhoneEdit.hint = ""
                }
            }

            override fun afterTextChanged(edt: Editable) {
                if (edt.isNotEmpty()) {
                    mPhoneDelete?.visibility = View.VISIBLE
                    _binding?.run {
                        goNextButton.isEnabled = true
                    }
                } else {
                    mPhoneDelete?.visibility = View.GONE
                    _binding?.run {
                        goNextButton.isEnabled = false
                    }
                }


                // Each edit resets the hint text and grey colour, undoing the red error state set
                // by phoneNumberError.
                val context = this@PhoneInputFragment.context
                context?.let {
                    _binding?.run {
                        phoneLoginHint.setText(it.getText(R.string.login_phone_number_hint))
                        phoneLoginHint.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.color_BBBBBB
                            )
                        )
                    }

                }

            }
        })
    }

    fun goNext() {
        // Spaces are stripped before sending, so "555 123 4567" becomes "5551234567".
        val inputPhoneNumber =
            _binding?.phoneNumberEdit?.text?.toString()?.replace(" ", "").toString()
        if (StringUtils.isEmpty(inputPhoneNumber)) {
            return
        }
        // A detected proxy is only reported to the event service; the request still goes ahead.
        if (isWifiProxy()) {
            ApmService.getEventService().track("phone_goNext") {
                put("result", "isWifiProxy")
            }
        }

        // Without a connection an error is shown and no captcha request is made.
        if (!NetworkUtils.isNetworkConnected(context)) {
            errorHint(context?.getString(R.string.check_net_work_error) ?: "")
            return
        }
        // The area code and short name come from the country selected at the time of the tap.
        presenter.sendCaptcha(
            mCountryBean.area_code,
            inputPhoneNumber,
            mCountryBean.short_name,
            mAction
        )
    }

    private fun initView() {
        _binding?.run {
            formatPhoneInput(phoneNumberEdit, phoneDeleteButton)
            phoneDeleteButton.setOnClickListener { v ->
                phoneNumberEdit.setText("")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // Starts disabled; the text watcher enables it once a character is entered.
            goNextButton.isEnabled = false
            // Taps within 1000 ms of the previous one are ignored, so a double tap sends only one
            // captcha request.
            goNextButton.setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    goNext()
                }
            })

            root.setOnClickListener { v ->
                KeyboardUtils.hideKeyboardAndClearFocus(
                    activity,
                    _binding?.phoneNumberEdit
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }


            loginBackButton.setOnClickListener { v ->
                KeyboardUtils.hideKeyboard(activity, _binding?.phoneNumberEdit)
                DefaultNavigator.goBack()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            privacyCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
            phoneHint.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Picking a country replaces mCountryBean, refreshes the prefix label and
                    // clears the typed number. Dismissing the dialog reopens the keyboard after
                    // 200 ms.
                    countryDialog = SelectCountryDialog.newInstance(
                        mCountryList, { countryBean: CountryBean? ->
                            countryBean?.let {
                                mCountryBean = it
                                setCountryCode()
                                _binding?.phoneNumberEdit?.setText("")
                            }
                        }) { dialog: DialogInterface? ->
                        //国家选择框消失之后，弹出键盘
                        LoggerProvider.getLogger().i(TAG, "SelectCountryDialog dismiss")
                        ThreadUtils.postDelayed(
                            200
                        ) {
                            KeyboardUtils.showKeyboard(
                                activity, _binding?.phoneNumberEdit
                            )
                        }
                    }

                    countryDialog?.let {
                        DefaultNavigator.showDialog(it)
                    }
                }
            })

            // The title and the privacy group are hidden here, although the privacy text is still
            // filled in below.
            loginTitle.visibility = View.GONE

            privacyGroup.visibility = View.GONE
            val str = resources.getString(R.string.use_info)
            // Both format arguments become "{}" placeholders, which setTemplate fills from
            // appTerms in insertion order: service agreement first, then privacy policy.
            val realStr = String.format(str, "{}", "{}")
            privacyView.setTemplate(realStr, *appTerms.toTypedArray())

            // A tapped link opens the in-app webview route with that link's URL.
            privacyView.setOnHrefClickListener {
                Router.navigate(
                    "/webview",
                    "title_color" to R.color.member_login_web_title,
                    "url" to it.link
                )
            }
        }
    }

    /**
     * Reads the JVM proxy properties. A missing port becomes -1, which gives false; a port value
     * that is not numeric makes parseInt throw.
     */
    private fun isWifiProxy(): Boolean {
        val proxyAddress = System.getProperty("http.proxyHost")
        val proxyPortStr = System.getProperty("http.proxyPort")
        val proxyPort = Integer.parseInt(proxyPortStr ?: "-1")
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1
    }

    fun setCountryCode() {
        _binding?.run {
            // The label is the flag followed by the area code, for example the default gives
            // "🇹🇷+90".
            phoneHint.text = (mCountryBean.national_flag + mCountryBean.area_code)
        }
    }

    private fun setListener(verifyListener: LoginVerifier?) {
        this.verifyListener = verifyListener
    }

    /**
     * Empty messages are ignored. Marquee scrolling only runs when the view is single-line,
     * selected and focusable, so all of these are set together.
     */
    override fun errorHint(errorMessage: String) {
        if (StringUtils.isEmpty(errorMessage)) {
            return
        }
        _binding?.run {
            errorHint.let {
                it.visibility = View.VISIBLE
                it.text = errorMessage
                it.isSelected = true
                it.isSingleLine = true
                it.ellipsize = TextUtils.TruncateAt.MARQUEE
                it.isFocusable = true
                it.isFocusableInTouchMode = true
            }

        }

    }


    override fun getCnTitle(): String {
        return "手机登录页"
    }

    override fun getName(): String {
        return "phone_login_page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The terms links are built here, before onCreateView calls initView, which reads them.
        // Each URL gets "?lang=" plus the app language appended. With no context the set stays
        // empty.
        context?.let { it ->
            appTerms.add(
                UiKitHrefTextView.Href(
                    it.getString(R.string.user_service_agreement),
                    AppConfigManager.currentConfig()
                        .getPrivacyConstant().serviceAgreement + "?lang=" + LocaleUtils.getAppLanguage()
                )
            )
            appTerms.add(
                UiKitHrefTextView.Href(
                    it.getString(R.string.user_privacy_policy),
                    AppConfigManager.currentConfig()
                        .getPrivacyConstant().privacyAgreement + "?lang=" + LocaleUtils.getAppLanguage()
                )
            )

        }

        // The scene and authId from newInstance are restored from the arguments.
        mAction = LoginScene.fromValue(arguments?.getString(PARAM_ACTION))
        mAuthId = arguments?.getString(PARAM_AUTH_ID) ?: ""
        v3Module = AppConfigManager.getActiveStore().get()

        setLightStatus(true)

        // The SIM country code is used as the lookup hint, or an empty string when there is no
        // context.
        presenter.loadCountryList(context?.let { CountryCodes.getSimCountry(it) } ?: "")

        LoggerProvider.getLogger()
            .i(TAG, "onCreate :: action = $mAction, authId = $mAuthId")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstancesState: Bundle?
    ): View? {

        // The binding is kept across later onCreateView calls, so the same views are returned and
        // initView does not wire its listeners twice.
        if (_binding == null) {
            _binding = PhoneInputBinding.inflate(inflater, container, false)
            initView()
        }
        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        LoggerProvider.getLogger().i(TAG, "onResume")

        // 页面加载成功，展示软键盘
        KeyboardUtils.showKeyboard(activity, _binding?.phoneNumberEdit)

        // Page view event; the same English and Chinese titles are returned by getName and
        // getCnTitle.
        val event = TrackEvent("page_view")
        event.putBoolean("\$is_login_id", false)
        event.put("\$title", "phone_login_page")
        event.put("title_cn", "手机登录页")
        ServiceLocator.getService(AnalyticsService::class.java)?.track(event)
    }


    override fun onViewCreated(view: View, savedInstancesState: Bundle?) {
        super.onViewCreated(view, savedInstancesState)
        // The top system inset is applied as top padding of the title bar. Returning CONSUMED
        // stops these insets from being passed further down the view tree.
        this.view?.let { v: View ->
            ViewCompat.setOnApplyWindowInsetsListener(v) { _, insets: WindowInsetsCompat ->
                LoggerProvider.getLogger()
                    .i(TAG, "onViewCreated :: consume windows insets : inset = $insets")
                binding.titleBarLayout.run {
                    setPadding(
                        paddingLeft, insets.toWindowInsets()?.systemWindowInsetTop ?: 0,
                        paddingRight, paddingBottom
                    )
                }
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Hides the error and shows the normal hint. Only while the fragment is added, it hides the
     * keyboard and opens LoginGuideDialog with the number encrypted, passing an empty string if
     * encryption returns null.
     */
    override fun otherLogin(errorMessage: String, phoneNumber: String) {
        _binding?.errorHint?.visibility = View.GONE
        _binding?.phoneLoginHint?.visibility = View.VISIBLE
        if (isAdded) {
            activity?.let {
                KeyboardUtils.hideKeyboardAndClearFocus(
                    it, _binding?.phoneNumberEdit
                )
            }
            val dialog = LoginGuideDialog.newInstance(
                errorMessage,
                AESUtil.encrypt(phoneNumber, AESUtil.CryptoKeyType.MEMBER) ?: "",
                mAction
            )
            DefaultNavigator.showDialog(dialog)
        }
    }

    /**
     * The hint line shows the error in red and the separate error view is hidden; the next edit
     * restores the grey hint.
     */
    override fun phoneNumberError(error: String?) {
        _binding?.run {
            errorHint.visibility = View.GONE
            context?.let { it -> phoneLoginHint.setTextColor(ContextCompat.getColor(it, R.color.color_FF0100)) }
            phoneLoginHint.text = error
        }
    }

    override fun setCountryList(countryBeans: CountryListBean?) {
        // Posted through ThreadUtils so the views and fields are updated from a posted task
        // instead of within this callback. The list is sorted by sort_key only when it has more
        // than one entry. A hit_target replaces the default or current country.
        ThreadUtils.postDelayed {

            countryBeans?.list?.let {
                if (it.size > 1) {
                    it.sortWith { o1, o2 ->
                        compareValues(o1.sort_key, o2.sort_key)
                    }
                }
            }

            countryBeans?.hit_target?.let {
                mCountryBean = it
            }

            setCountryCode()
            // mCountryList is refilled in place; it is the same object passed to
            // SelectCountryDialog, and notifyData tells an open dialog to refresh.
            countryBeans?.list?.let {
                mCountryList.clear()
                mCountryList.addAll(it)
                countryDialog?.notifyData()
            }

            // The loading view is hidden only after the list and country have been applied.
            setLoading(false)
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            _binding?.loadingView?.show()
        } else {
            _binding?.loadingView?.hide()
        }
    }

    /**
     * Presenter callback after the captcha request: it opens the verify screen with the current
     * country, the given number and scene, the stored authId and the listener, then hides any old
     * error.
     */
    override fun goNext(phoneNumber: String, action: LoginScene) {
        val fragment = CaptchaVerifyFragment.newInstance(
            verifyListener, mCountryBean.area_code, phoneNumber, mCountryBean.short_name, action,
            mAuthId
        )
        DefaultNavigator.navigate(fragment)
        _binding?.errorHint?.visibility = View.GONE
    }
}
