/*
 * Lets the user type an email, validating it live by length after collapsing spaces, and turning
 * the field red with Next disabled when it is out of range. Next hides the keyboard, shows loading
 * and asks the repository to send a captcha of type 1 to the typed text. On success, it pops this
 * screen and opens the verify-code screen for the same address. The binding is inflated once and
 * kept, so initView wires listeners a single time.
 */
package com.member.ui.collect

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import member.data.MemberRepository
import member.binding.EnterEmailBinding
import navigation2.DefaultNavigator
import threading.ThreadUtils.runOnMainThread
import app.util2.KeyboardUtils

class MemberEnterEmailFragment : BaseFragment() {

    var binding: EnterEmailBinding? = null

    companion object {
        fun newInstance(): MemberEnterEmailFragment {
            return MemberEnterEmailFragment()
        }
    }

    /**
     * Valid lengths are 2 to 30 inclusive after merging spaces: "  a   b " becomes "a b", length
     * 3, which is valid.
     */
    private fun check(s: String) {
        val trim = mergeSpaces(s)
        if (trim.length < 2 || trim.length > 30) {
            showError()
        } else {
            showError(false)
        }
    }

    private fun initView() {
        binding?.run {
            backButton.setOnClickListener {
                DefaultNavigator.apply {
                    val currentTag = getCurrentFragment()?.tag
                    // The keyboard is hidden only when the current fragment has no tag or a blank
                    // one; goBack runs either way.
                    if (currentTag == null || currentTag.isBlank()) {
                        KeyboardUtils.hideKeyboard(activity, binding?.nicknameEdit)
                    }
                    goBack()
                }
            }
            nicknameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val s = editable.toString()
                    check(s)

                }

            })
            nicknameNext.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The raw field text is sent, not the space-merged text used for validation.
                    val email = nicknameEdit.text.toString()
                    KeyboardUtils.hideKeyboardAndClearFocus(activity, binding?.nicknameEdit)
                    setLoading(true)
                    MemberRepository.instance.sendCaptcha(1, email) { success, _ ->
                        runOnMainThread(block = { setLoading(false) })
                        // The answer comes on a network thread; fragments change on the main one.
                        if (success) runOnMainThread {
                            DefaultNavigator.apply {
                                // goBack runs before navigate, so this screen is popped before the
                                // verify screen is pushed.
                                goBack()
                                navigate(MemberVerifyCodeFragment.createInstance(1, email))
                            }
                        }
                    }
                }
            })
            setOnBackListener { DefaultNavigator.goBack() }
        }
    }


    /**
     * Trims both ends, then collapses each run of the space character into one; tabs and other
     * whitespace inside are kept as they are.
     */
    private fun mergeSpaces(str: String): String {
        val result = StringBuilder()
        var lastCharWasSpace = false
        for (c in str.trim()) {
            if (c == ' ') {
                if (!lastCharWasSpace) {
                    result.append(c)
                    lastCharWasSpace = true
                }
            } else {
                result.append(c)
                lastCharWasSpace = false
            }
        }
        return result.toString()
    }

    fun setLoading(isShow: Boolean) {
        if (isShow) {
            binding?.loadingView?.show()
        } else {
            binding?.loadingView?.hide()
        }
    }

    /**
     * Defaults to true, so showError() marks the input invalid and showError(false) restores
     * normal colours and enables Next.
     */
    private fun showError(isShow: Boolean = true) {
        if (!isShow) {
            binding?.run {
                nicknameEdit.setTextColor(Color.parseColor("#3B374E"))
                nicknameLine.setBackgroundColor(Color.parseColor("#BBBBBB"))
                nicknameNext.isEnabled = true
            }
        } else {
            binding?.run {
                nicknameLine.setBackgroundColor(Color.parseColor("#FF0100"))
                nicknameEdit.setTextColor(Color.parseColor("#FF0100"))
                nicknameNext.isEnabled = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reusing the binding keeps the text watcher from being added again when the view is
        // recreated.
        if (binding == null) {
            binding = EnterEmailBinding.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard reappears when the user returns to this screen.
        KeyboardUtils.showKeyboard(activity, binding?.nicknameEdit)
    }

}
