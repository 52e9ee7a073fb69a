/*
 * Phone-number entry screen: the user picks a country dialing code, types a number and asks for a
 * verification code before moving on to the verify-code screen. On creation it fetches a country
 * list for the SIM country, sorts it and adopts the server's hit_target as the current country.
 * The list is held in mCountryList and shared with the country dialog, which is refreshed when
 * data arrives. The binding is inflated once and initView wires the listeners, including a text
 * watcher that toggles the delete and next buttons. Pressing next checks connectivity, calls
 * sendCaptcha with the selected area code and short name, and on success navigates to
 * MemberVerifyCodeFragment.
 */
package com.member.ui.collect

import android.annotation.SuppressLint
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
import com.core.common.bean.login.CountryBean
import com.core.common.bean.login.CountryListBean
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseImmersiveFragment
import com.quararo.config.bean.AppConfiguration
import com.quararo.login.api.R
import com.quararo.login.captcha.dialog.SelectCountryDialog
import country.CountryCodes
import app.config2.AppConfigManager
import app.login3.PhoneAuthServiceImpl
import app.util2.KeyboardUtils
import app.util2.NetworkUtils
import member.binding.PhoneInputFragmentBinding
import member.data.MemberRepository
import member.nav.MemberNavigator
import navigation2.DefaultNavigator
import threading.ThreadUtils
import v4.StringUtils

class MemberEnterPhoneFragment : BaseImmersiveFragment() {
    private var v3Module: AppConfiguration? = null

    private var _binding: PhoneInputFragmentBinding? = null
    /**
     * Default country until the fetched list supplies a hit_target or the user picks one; its
     * area_code and short_name go to sendCaptcha and to the verify screen.
     */
    private var mCountryBean = CountryBean("🇹🇷", "Turkey", "+90", "T", "TR")
    /**
     * Passed by reference to SelectCountryDialog and refilled in place with clear and addAll, so
     * an open dialog sees new data after notifyData.
     */
    val mCountryList = ArrayList<CountryBean>()

    @SuppressLint("SetTextI18n")
    private fun setCountryCode() {
        // Shows the flag followed by the area code, for example the Turkish flag then "+90" for
        // the default country.
        _binding?.phoneHintText?.text = mCountryBean.national_flag + mCountryBean.area_code
    }

    companion object {
        private val TAG = MemberEnterPhoneFragment::class.java.simpleName
        fun newInstance(): MemberEnterPhoneFragment {
            return MemberEnterPhoneFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        v3Module = AppConfigManager.getActiveStore().get() as AppConfiguration
        setLightStatus(true)
        val context = context
        // Falls back to an empty code when the fragment has no context.
        val countryCode: String = context?.let { CountryCodes.getSimCountry(it) } ?: ""
        setLoading(true)
        // Only countryList is used; a null list keeps the default country and still hides the
        // loading view in setCountryList.
        PhoneAuthServiceImpl().fetchCountryList(countryCode) { isSuccessful, countryList, error ->
            ThreadUtils.runOnUi {
                setCountryList(countryList)
            }
        }
    }

    fun setCountryList(data: CountryListBean?) {
        // Posts to the UI thread itself, so callers on any thread may use it.
        ThreadUtils.runOnUi {
            data?.list?.let {
                if (it.size > 1) {
                    // Sorts in place by sort_key before copying, so the dialog shows the list in
                    // that order; lists of zero or one item are left as they are.
                    it.sortWith { o1, o2 -> compareValues(o1.sort_key, o2.sort_key) }
                }
            }
            // Replaces the current country, including one the user already picked if the list
            // arrives later.
            data?.hit_target?.let { mCountryBean = it }
            setCountryCode()
            data?.list?.let {
                mCountryList.clear()
                mCountryList.addAll(it)
                // countryDialog is null until the user has opened the picker at least once.
                countryDialog?.let { dialog -> dialog.notifyData() }
            }
            setLoading(false)
        }
    }

    fun setLoading(show: Boolean) {
        if (show)
            _binding?.loadingView?.let { it.show() }
        else
            _binding?.loadingView?.let { it.hide() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so inflation and initView run only once and
        // listeners are not added twice.
        if(_binding == null) {
            _binding = PhoneInputFragmentBinding.inflate(inflater, container, false)
            initView()
        }
        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        MemberNavigator.module.i(TAG, "onResume")
        // Show the software keyboard.
        KeyboardUtils.showKeyboard(activity, _binding?.phoneNumberInput)
    }

    /**
     * Pads the title bar with the top system window inset and consumes the insets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getView()?.let { v ->
            ViewCompat.setOnApplyWindowInsetsListener(v) { _, insets ->
                MemberNavigator.module.i(TAG, "onViewCreated :: consume windows insets : inset = $insets")
               _binding?.titleBarLayout?.let {
                   it.setPadding(it.paddingLeft,
                       insets.toWindowInsets()?.systemWindowInsetTop ?: 0,
                       it.paddingRight,
                       it.paddingBottom)
               }
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    private fun errorHint(text: String?) {
        // Null or empty text returns early and leaves the hint as it was.
        if (StringUtils.isEmpty(text)) {
            return
        }
        _binding?.tvErrorHint.let {
            it?.visibility =  View.VISIBLE
            it?.text = text
        }
        // A marquee only scrolls when the view is selected and single-line, so long messages
        // scroll instead of wrapping.
        _binding?.tvErrorHint.let {
            it?.isSelected = true
            it?.isSingleLine = true
            it?.ellipsize = TextUtils.TruncateAt.MARQUEE
            it?.isFocusable = true
            it?.isFocusableInTouchMode = true
        }
    }

    private fun phoneNumberError(text: String?) {
        _binding?.tvErrorHint.let {
            // Hides the generic hint and shows the server error in red in the phone hint text; the
            // next edit restores the grey default text through afterTextChanged.
            it?.visibility =  View.GONE
        }
        context?.let { context -> _binding?.phoneLoginHintText?.setTextColor(ContextCompat.getColor(context, R.color.color_FF0100)) }
        _binding?.phoneLoginHintText?.text = text
    }

    /**
     * 电话号码输入框：根据输入内容切换 hint、删除按钮和下一步按钮的状态
     */
    private fun formatPhoneInput(input: EditText?, view: ImageView?) {
        input?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint comes back only when the field is empty and is cleared as soon as the
                // first character is typed.
                if (s.isNullOrEmpty()) {
                    context?.let {
                        input.hint = it.getString(R.string.input_phone_number_hint)
                    }
                }else if (s.length == 1) {
                    input.hint = ""
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Runs on every edit, so it also resets any red error text left by
                // phoneNumberError.
                if (s.isNotEmpty()) {
                    view?.visibility = View.VISIBLE
                    _binding?.goNextButton?.isEnabled = true
                } else {
                    view?.visibility = View.GONE
                    _binding?.goNextButton?.isEnabled = false
                }
                context?.let {
                    _binding?.phoneLoginHintText?.text = it.getText(R.string.login_phone_number_hint)
                    _binding?.phoneLoginHintText?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_BBBBBB
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }

    private var countryDialog: SelectCountryDialog? = null

    private fun initView() {
        formatPhoneInput(_binding?.phoneNumberInput, _binding?.phoneDeleteButton)
        _binding?.phoneDeleteButton?.setOnClickListener {
            // Clearing the text fires the watcher, which hides this button and disables next.
            _binding?.phoneNumberInput?.setText("")
        }
        // Starts disabled because the field is empty until the watcher sees input.
        _binding?.goNextButton?.isEnabled = false
        // Clicks within 1000 ms of the previous one are dropped, so a fast double tap does not
        // send two captcha requests.
        _binding?.goNextButton?.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View?) {
                goNext()
            }
        })
        _binding?.rootLayout?.setOnClickListener {
            KeyboardUtils.hideKeyboardAndClearFocus(activity,_binding?.phoneNumberInput)
        }
        _binding?.loginBackButton?.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity, _binding?.phoneNumberInput)
            DefaultNavigator.goBack()
        }
        _binding?.phoneHintText?.setOnClickListener(object: NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // A new dialog is built on each click over the shared list; choosing a country
                // clears the number, which disables next through the watcher.
                countryDialog = SelectCountryDialog.newInstance(mCountryList, { countryBean ->
                    countryBean?.let {
                        mCountryBean = it
                        setCountryCode()
                        _binding?.phoneNumberInput?.setText("")
                    }
                }, { _ ->
                    MemberNavigator.module.i(TAG, "SelectCountryDialog dismiss")
                    // Waits 200 ms after dismissal before showing the keyboard again.
                    ThreadUtils.runOnUiDelayed(200L) {
                        KeyboardUtils.showKeyboard(activity, _binding?.phoneNumberInput)
                    }
                })
                countryDialog?.let {
                    DefaultNavigator.showDialog(it)
                }
            }
        })
    }

    private fun goNext() {
        // Spaces are removed, so "555 123 4567" is sent as "5551234567".
        val str = _binding?.phoneNumberInput?.text?.toString()?.replace(" ", "")
        val phone = str.toString()
        if (StringUtils.isEmpty(phone)) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            val text = context?.getString(R.string.check_net_work_error) ?: ""
            errorHint(text)
            return
        }
        setLoading(true)
        // The first argument 2 is also passed to MemberVerifyCodeFragment.createInstance; on
        // failure the error text is shown under the number.
        MemberRepository.sendCaptcha(2, phone = phone, areaCode = mCountryBean.area_code, shortName = mCountryBean.short_name) { success, error ->
            ThreadUtils.runOnUi {
                setLoading(false)
            }
            if (success) {
                goNext(phone)
            } else {
                phoneNumberError(error)
            }
        }
    }

    private fun goNext(phone: String) {
        // goBack is called before navigating to the verify screen, which gets the area code and
        // short name of the country selected at this moment.
        DefaultNavigator.goBack()
        val verifyCodeFragment =
            MemberVerifyCodeFragment.createInstance(2, phoneArea = mCountryBean.area_code, phoneNumber = phone, shortName = mCountryBean.short_name)
        DefaultNavigator.navigate(verifyCodeFragment)
        _binding?.tvErrorHint?.visibility = View.GONE
    }
}
