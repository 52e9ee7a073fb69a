/*
 * Shows a full-screen sign-in reward dialog that plays an SVGA effect for either coins or a card
 * and pulses the claim button. newInstance packs title, titleCn, coin and card into the arguments.
 * onCreate reads them and logs an exposure. onViewCreated sizes the root, picks the reward branch,
 * starts the pulse and wires the clicks. Claiming dismisses, calls the callback with true and logs
 * a click, while the close icon and back press only dismiss. onDestroyView stops the effect and
 * the animator set before dropping the binding.
 */
package com.live.api.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.live.binding.SignInSuccessDialogBaseBinding
import com.core.common.listeners.NoDoubleClickListener
import app.util2.DisplayUtils
import fragment.safepop.FragmentPopHelper
import analytics.Analytics

/**
 * SignInSuccess
 */
class SignInSuccessDialog : DialogFragment() {

    private var mContext: Context? = null
    private var mBinding: SignInSuccessDialogBaseBinding? = null
    private var callback: ((Boolean) -> Unit)? = null
    private var title: String? = null
    private var titleCn: String? = null
    private var coin: Int? = null
    private var card: Int? = null
    private var btnAnim: ObjectAnimator? = null
    private var btnAnimSet: AnimatorSet? = null

    /**
     * Runs two infinite reversing scale animators, 1 to 0.9 on each axis, as one AnimatorSet.
     * Separate play calls start them together, and the set's 800 ms duration applies to both, so
     * one shrink-and-grow cycle takes 1.6 s.
     */
    private fun btnAnim() {
        mBinding?.goodText?.let { btnView ->
            btnView.visibility = View.VISIBLE
            val scaleXAnim = ObjectAnimator.ofFloat(btnView, "scaleX", 1f, 0.9f).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
            }

            ObjectAnimator.ofFloat(btnView, "scaleY", 1f, 0.9f).let {
                it.repeatMode = ValueAnimator.REVERSE
                it.repeatCount = ValueAnimator.INFINITE
                // Cancels any earlier set first, so a repeated call does not leave two pulses
                // running on the same view.
                btnAnimSet?.cancel()
                btnAnimSet = AnimatorSet().apply {
                    duration = 800
                    play(scaleXAnim)
                    play(it)
                    start()
                }
            }
        }

    }

    private fun initListener() {
        mBinding?.apply {
            // 关闭Dialog
            closeDialogImage.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    safeDismiss()
                }
            })

            goodText.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Dismiss comes before the callback and the receive click event for the
                    // additional_rewards_pop type.
                    safeDismiss()
                    callback?.invoke(true)
                    //领取
                    Analytics.trackPopupClick(title, titleCn, "receive", "领取", "additional_rewards_pop")
                }
            })
        }
    }

    private fun initTheme() {
        val screenWidth = DisplayUtils.screenWidth
        val screenHeight = DisplayUtils.screenHeight
        mBinding?.root?.layoutParams?.apply {
            width = screenWidth
        }
        // Both sizes are skipped when the inflated root carries no layout params.
        mBinding?.root?.layoutParams?.height = screenHeight

    }

    private fun initView() {
        mBinding?.apply {
            // The SVGA view is reached with safe calls, so every effect call is skipped when the
            // binding lacks it. Stopping first resets it before a new effect is shown.
            signSuccessSvgaView?.let { signSuccessSvga ->
                signSuccessSvga.stopEffect()
                signSuccessSvga.setmLoops(0)
            }
            // coin decides the branch. With coin 5, the diamond effect plays, the text reads 5 and
            // the coin icon shows. With coin 0 and card 2, the card effect plays, the text reads 2
            // and the card icon shows.
            if (coin != 0 && coin != null) {
                signSuccessSvgaView?.showEffectTo("live_reward_diamond.svga", null, null, null)
                gotCoinText.text = coin.toString()
                rewardCoinImage.visibility = View.VISIBLE
            } else {
                signSuccessSvgaView?.showEffectTo("live_extra_reward_card.svga", null, null, null)
                gotCoinText.text = card.toString()
                rewardCardImage.visibility = View.VISIBLE
            }

            btnAnim()

        }
        initListener()
    }

    private fun safeDismiss() {
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        arguments?.apply {
            title = getString("title")
            titleCn = getString("titleCn")
            // getInt returns 0 for a missing key, which matches the 0 that newInstance stores for
            // null, so coin and card are non-null once arguments are read.
            coin = getInt("coin")
            card = getInt("card")
        }

        //弹窗曝光
        Analytics.trackPopupExpose(title, titleCn, "center", "additional_rewards_pop", null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press goes through safeDismiss rather than the default cancel. The transparent
        // background lets the layout draw its own backdrop.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                val window = this.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onDestroyView clears the binding, so every new view inflates afresh.
        mBinding ?: let {
            mBinding = SignInSuccessDialogBaseBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The infinite pulse would otherwise keep running against the released views, so the
        // effect and the set are stopped before the binding is dropped.
        mBinding?.signSuccessSvgaView?.stopEffect()
        btnAnim?.cancel()
        btnAnimSet?.cancel()
        btnAnimSet = null
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
    }

    companion object {
        fun newInstance(
            title: String,
            titleCn: String,
            coin: Int?,
            card: Int?,
            callback: (Boolean) -> Unit
        ): SignInSuccessDialog {
            // callback lives only in the field and not in the Bundle, so arguments carry back just
            // the title texts and the two reward counts.
            return SignInSuccessDialog().apply {
                val bundle = Bundle().apply {
                    putString("title", title)
                    putString("titleCn", titleCn)
                    putInt("coin", coin ?: 0)
                    putInt("card", card ?: 0)
                }
                arguments = bundle
                this.callback = callback
            }
        }
    }
}
