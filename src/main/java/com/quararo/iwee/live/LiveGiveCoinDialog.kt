/*
 * Shows a dialog that cannot be cancelled and offers coins at a given price. Tapping the button
 * requests the coins once and closes the dialog. On success it records a flag and asks for
 * microphone and camera permission, and if permission is granted it opens the match page. The
 * price travels through the fragment arguments, while the callback lives only in a field that
 * create sets.
 */
package com.quararo.iwee.live

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import permission.CoroutineHelper as PermissionHelper
import com.core.uikit.containers.BaseDialogFragment
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.live.databinding.LiveDialogGiveCoinBinding
import app.util2.AppUtils
import prefs.PrefsHelper
import app.AppHolder
import coin.CoinRequester
import logging.LoggerProvider as LogHub
import router.Router as RouteBuilder

// 赠送金币弹窗
class LiveGiveCoinDialog : BaseDialogFragment() {
    /**
     * Runs after every coin request finishes, whether or not it succeeded. Only create sets it and
     * it is not stored in the arguments, so a dialog the system rebuilds has it null.
     */
    private var action: (() -> Unit)? = null;
    private var binding: LiveDialogGiveCoinBinding? = null
    private var price: String? = null
    /**
     * Set before a request and cleared in its callback, so taps made while a request is in flight
     * are ignored.
     */
    private var mIsRequesting = false // 是否正在请求接口

    companion object {
        private const val PARAMS_PRICE = "params_price"

        /**
         * 创建实例对象
         */
        fun create(price: String?, action: (() -> Unit)?): LiveGiveCoinDialog {
            // The price goes into the arguments so initData can read it back in onCreateView.
            // Bundle.getString with a default turns a null price into an empty string there.
            val dialog = LiveGiveCoinDialog()
            val args = Bundle()
            args.putString(PARAMS_PRICE, price)
            dialog.arguments = args
            dialog.action = action
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and initialised only once and then reused; binding is cleared only
        // in onDestroy.
        if (binding == null) {
            binding = LiveDialogGiveCoinBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun initData() {
        // Must run before initView, because both the description and the price text embed this
        // value.
        price = arguments?.getString(PARAMS_PRICE, "")
    }

    private fun initView() {
        // Back presses and outside taps cannot close the dialog; only the coin request callback
        // dismisses it.
        this.isCancelable = false
        initListener()
        initDescView()
        initPriceView()
    }

    private fun initListener() {
        binding?.buttonMatch?.setOnClickListener {
            getCoin()
        }
    }

    // 获取金币
    private fun getCoin() {
        if (mIsRequesting) {
            return
        }
        mIsRequesting = true
        // The callback dismisses the dialog first, whatever the result. It then clears the guard
        // and runs action last, after any permission request has been started.
        CoinRequester().requestCoin(
            fromType = 1,
            callback = { isSuccessful, _ ->
                if (isAdded && AppUtils.isFragmentAlive(this)) {
                    this.dismissAllowingStateLoss()
                }
                if (isSuccessful) {
                    // Written only when the request succeeds.
                    PrefsHelper.getPrefs().put("is_show_give_coin_dialog", true)
                    // 请求权限
                    PermissionHelper.request(
                        AppHolder.instance.getContext(),
                        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
                        2,
                        // 跳转匹配页面
                        { isGranted, _ ->
                            if (isGranted) {
                                LogHub.instance.getLogger().d("LiveGiveCoinDialog", "跳到匹配页面...")
                                RouteBuilder.navigate("/live/match", "comefrom" to 2)
                            }
                        }
                    )
                }
                mIsRequesting = false
                action?.invoke()
            }
        )
    }

    private fun initDescView() {
        // 描述文案
        val desc = getString(R.string.live_give_coin_desc, price)
        // find is the part of desc to highlight. It is compiled as a regular expression, so the
        // price inside it is matched as a pattern.
        val find = getString(R.string.live_give_coin_desc_find, price)
        // 高亮文案中匹配到的文字
        val regex = Regex(find)
        val s1 = SpannableStringBuilder(desc)
        // Only the first match gets colour. The span ends at range.last + 1 because the end index
        // is exclusive. With no match both ends fall back to 0, so only the first character is
        // coloured.
        val scanResult = regex.find(s1)
        s1.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFE36A")),
            scanResult?.range?.first ?: 0,
            (scanResult?.range?.last ?: 0) + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.textDesc?.text = s1
    }

    @SuppressLint("SetTextI18n")
    private fun initPriceView() {
        // Shown with a leading plus, so a price of 50 becomes +50 and an empty price shows just +.
        binding?.textPrice?.text = "+$price"
    }
}
