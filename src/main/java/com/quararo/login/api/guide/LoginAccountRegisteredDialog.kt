/*
 * Shows a non-cancelable notice that an account is already registered, with an avatar, a nickname
 * and a title chosen by login type. create packs avatar, nickname and type into the arguments and
 * holds the callback as a field. onCreateView inflates once, copies the arguments into fields,
 * then fills the views. Confirm dismisses and routes to the home path, while cancel dismisses and
 * invokes the callback.
 */
package com.quararo.login.api.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.login.binding.RegisteredDialogBinding
import app.login4.LoginProvider
import app.imageload.ImageLoader
import com.core.uikit.containers.BaseDialogFragment
import com.quararo.login.api.R
import router.Router

class LoginAccountRegisteredDialog : BaseDialogFragment() {

    private var nickname: String? = null
    private var type: String? = null
    private var avatar: String? = null
    private var callback: (() -> Unit)? = null
    private var binding: RegisteredDialogBinding? = null

    companion object {
        private const val PARAM_AVATAR = "param_avatar"
        private const val PARAM_NICKNAME = "param_nickname"
        private const val PARAM_TYPE = "param_type"

        /**
         * @param action login type, compared with the [LoginProvider] values
         */
        fun create(
            avatar: String?,
            nickname: String?,
            action: String?,
            callback: (() -> Unit)?
        ) = LoginAccountRegisteredDialog().apply {
            arguments = Bundle().apply {
                putString(PARAM_AVATAR, avatar)
                putString(PARAM_NICKNAME, nickname)
                putString(PARAM_TYPE, action)
            }
            this.callback = callback
        }
    }

    private fun initData() {
        avatar = arguments?.getString(PARAM_AVATAR)
        nickname = arguments?.getString(PARAM_NICKNAME)
        type = arguments?.getString(PARAM_TYPE)
    }

    private fun initView() {
        setCancelable(false)
        ImageLoader.loadImage(binding?.avatar, avatar)
        binding?.messageText?.text = nickname
        // The type string is matched against the LoginProvider values. CAPTCHA and any unmatched
        // or null type both show the phone title. Each text is null if the fragment has no
        // context.
        binding?.titleText?.text = when (type) {
            LoginProvider.CAPTCHA.value -> context?.getString(R.string.login_registered_phone)
            LoginProvider.GOOGLE.value -> context?.getString(R.string.login_registered_google)
            LoginProvider.FACEBOOK.value -> context?.getString(R.string.login_registered_facebook)
            else -> context?.getString(R.string.login_registered_phone)
        }
        binding?.confirmButton?.setOnClickListener {
            // isAdded guards only the dismiss, so a click after detachment skips it while the
            // navigation below still runs.
            if (isAdded) dismissAllowingStateLoss()
            Router.navigate("/home")
        }
        binding?.cancelButton?.setOnClickListener {
            if (isAdded) dismissAllowingStateLoss()
            callback?.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, argument reading and view setup happen only on the first onCreateView. Later
        // calls return the existing root.
        if (null == binding) {
            binding = RegisteredDialogBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
        binding = null
    }
}
