/*
 * Shows a full-screen reward dialog with the coins gained by signing in, under a rotating light
 * animation. newInstance puts the title, titleCn and coin into the arguments Bundle, which
 * onCreate reads back, but it stores the callback only in a field. onViewCreated sizes the root to
 * the screen, shows the coin text, starts the animation and then wires the click listeners.
 * onDestroyView cancels the animation and releases the binding.
 */
package com.quararo.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.fragment.app.DialogFragment

import com.core.common.listeners.NoDoubleClickListener
import com.quararo.common.R
import com.quararo.common.databinding.LiveSignInSuccessDialogBinding

import screen.ScreenUtils as ScreenSize

class SignInSuccessDialog : DialogFragment() {
    private var title: String? = null
    private var titleCn: String? = null
    private var coin: Int? = null
    private var mBinding: LiveSignInSuccessDialogBinding? = null
    private var mContext: Context? = null
    private var callback: ((Boolean) -> Unit)? = null
    val TAG: String = SignInSuccessDialog::class.java.simpleName
    var animation: Animation? = null

    companion object {
        fun newInstance(title:String,titleCn:String,coin:Int,callback: (Boolean) -> Unit): SignInSuccessDialog {
            val dialog = SignInSuccessDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("titleCn", titleCn)
            args.putInt("coin", coin)
            dialog.arguments = args
            // Lambdas cannot go into a Bundle, so a fragment recreated by the framework has a null
            // callback, and tapping tvGood then only dismisses.
            dialog.callback = callback
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        this.title = arguments?.getString("title")
        this.titleCn = arguments?.getString("titleCn")
        // Bundle.getInt returns 0 for a missing key, so coin is null only when there are no
        // arguments at all.
        this.coin = arguments?.getInt("coin")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), this.theme) {
            override fun onBackPressed() {
                dismissAllowingStateLoss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated only while mBinding is null; onDestroyView clears it, so a
        // recreated view inflates again.
        mBinding?:run {
            mBinding = LiveSignInSuccessDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the light rotation that initView started, before the binding is released.
        animation?.cancel()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
    }

    private fun initView() {
        mBinding?.also { mBinding->
            mBinding.tvGotCoin.text = "+${coin}"
            // The animation is kept in a field so onDestroyView can cancel it.
            animation = AnimationUtils.loadAnimation(activity, R.anim.sign_light_revolve)
            animation?.interpolator = LinearInterpolator()  //线性变化
            mBinding.ivSignLight.startAnimation(animation)
        }

        initListener()
    }

    private fun initListener() {
        if (mBinding != null) {
            // A tap on the full-screen root, outside the card, closes the dialog.
            mBinding!!.root.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // 拦截点击，避免触发根布局的关闭
            mBinding!!.clSign.setOnClickListener {}
            // The dialog dismisses first and then always passes true to the callback, if one is
            // set.
            mBinding!!.tvGood.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    dismissAllowingStateLoss()
                    callback?.invoke(true)
                }
            })
        }

    }


    /**
     * Stretches the root to the screen's width and height; with no layout params, the safe calls
     * skip it.
     */
    private fun initTheme() {
        val w = ScreenSize.screenWidth
        val h = ScreenSize.getScreenHeight()
        mBinding?.root?.layoutParams?.width = w
        mBinding?.root?.layoutParams?.height = h
    }

}
