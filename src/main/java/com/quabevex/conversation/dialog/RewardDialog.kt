/*
 * Shows a reward popup. onViewCreated reads a serialized RewardBean from the arguments, writes its
 * private_call_coins value into two formatted strings, and starts an SVGA effect, which
 * onDestroyView stops. A tap on the root only dismisses the dialog. A tap on the detail button
 * first runs the shared companion callback and then dismisses.
 */
package com.quabevex.conversation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.garsavo.bean.net.RewardBean
import app.msg.ui.RewardDialogBinding
import logging.LoggerProvider
import msg.msg_api.R
import fragment.safepop.FragmentPopHelper
import app.common.util.StringResFormatter

class RewardDialog : BaseDialogFragment() {

    private var mRewardBean: RewardBean? = null

    /**
     * The binding is inflated once per fragment instance from layoutInflater. onCreateView returns
     * its root and ignores the inflater and container it is given.
     */
    private val binding by lazy {
        RewardDialogBinding.inflate(layoutInflater)
    }

    companion object {
        private const val PARAM_REWARD = "reward_info"
        private val TAG = RewardDialog::class.java.simpleName

        /**
         * Because this callback lives in the companion object, every RewardDialog instance shares
         * it.
         */
        private var callback:(() -> Unit)? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LoggerProvider.getLogger().i(TAG, "onDestroyView")
        binding.svgaView.stopEffect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, mRewardBean stays null, and both string
        // templates then pass the text "null".
        mRewardBean = arguments?.getSerializable(PARAM_REWARD) as RewardBean?
        binding.rewardText.text = StringResFormatter.formatString(R.string.msg_dialog_reward_bonus,"${mRewardBean?.private_call_coins}")
        binding.descText.text = StringResFormatter.formatString(R.string.msg_dialog_reward_bonus_extra,"${mRewardBean?.private_call_coins}")
        with(binding) {
            svgaView.setmLoops(-1)
            svgaView.showEffect("svg_msg_private_box.svga")
        }

        with(binding) {
            root.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                   exit()
                }
            })

            buttonDetailIcon.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    callback?.invoke()
                    exit()
                }
            })
        }
    }

    private fun exit() {
        // The dialog is dismissed only while it is added and FragmentPopHelper allows it.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state has
        // been saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }
}
