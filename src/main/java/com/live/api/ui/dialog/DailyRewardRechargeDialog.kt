/*
 * A full-screen dialog fragment built from a SignInResult. create stores the titles and the result
 * in the arguments and the callback in a field. onCreate reads the result back, onCreateDialog
 * gives a window with a transparent background, onCreateView inflates the binding once, and
 * onViewCreated stretches the root to the screen and fills it through initView. Both ways out go
 * through safeDismiss.
 */
package com.live.api.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.live.binding.LiveDailyRewardsRechargeDialogBinding
import app.util2.DisplayUtils
import com.core.common.bean.member.SignInResult
import com.core.common.listeners.NoDoubleClickListener
import com.live.api.R
import fragment.safepop.FragmentPopHelper
import router.Router

/**
 * Shown after a successful sign-in: the reward gained (coins, else experience cards) and a
 * recharge button that opens the coin shop. The callback gets true when the shop was opened.
 */
class DailyRewardRechargeDialog : DialogFragment() {

    companion object {
        fun create(
            title: String?,
            titleCn: String?,
            result: SignInResult,
            callback: (Boolean) -> Unit
        ): DailyRewardRechargeDialog {
            val fragment = DailyRewardRechargeDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("titleCn", titleCn)
            bundle.putSerializable("result", result)
            fragment.arguments = bundle
            // The callback lives only in this instance, not in the arguments, so a dialog
            // recreated by the system has none, and its dismissal reports nothing.
            fragment.callback = callback
            return fragment
        }
    }

    private var result: SignInResult? = null
    private var callback: ((Boolean) -> Unit)? = null
    private var mBinding: LiveDailyRewardsRechargeDialogBinding? = null

    private fun initView() {
        val binding = mBinding ?: return
        // A missing result or coin count counts as 0 and takes the card branch. With coins 30 the
        // dialog shows the coin icon and "+30". With coins 0 and private_call_exp_card 2 it shows
        // the card icon and "+2".
        val coins = result?.coins ?: 0
        if (coins > 0) {
            binding.centerIcon.setImageResource(R.drawable.live_ic_sign_coin_more)
            binding.rewardText.text = "+$coins"
        } else {
            binding.centerIcon.setImageResource(R.drawable.live_ic_sign_card)
            binding.rewardText.text = "+" + (result?.private_call_exp_card ?: 0)
        }
        // The root covers the whole screen, so any tap on it that no child takes closes the dialog
        // with false.
        binding.rootLayout.setOnClickListener { safeDismiss(false) }
        binding.rechargeText.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                safeDismiss(true)
                Router.navigate("/pay/showPayDialog")
            }
        })
    }

    private fun safeDismiss(recharge: Boolean) {
        // Dismissal is skipped when the fragment is not added or FragmentPopHelper refuses. The
        // callback still runs, so the caller hears the choice either way.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
        callback?.invoke(recharge)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        result = arguments?.getSerializable("result") as SignInResult?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The root fills the screen and dims it itself, so the window lays no frame of its own
        // around it (which pushed the card off the middle).
        return object : Dialog(requireActivity(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept until onDestroyView clears it, so a new view is inflated only after
        // the old one is gone.
        if (mBinding == null) {
            mBinding = LiveDailyRewardsRechargeDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.root?.layoutParams?.width = DisplayUtils.screenWidth
        mBinding?.root?.layoutParams?.height = DisplayUtils.screenHeight
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
