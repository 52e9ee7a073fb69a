/*
 * A full-screen dialog that shows how many coins were gained and how many remain, and closes when
 * its button is tapped. newInstance puts amount and count into the arguments bundle. onCreateView
 * inflates the binding, reads those arguments and fills both text views. onDestroyView drops the
 * binding so that a later view creation builds it again.
 */
package com.live.api.ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.core.uikit.containers.BaseDialogFragment
import com.live.api.R
import com.live.api.databinding.LiveMatchDialogGetCoinBinding

/**
 * Build through newInstance so amount and count travel in the arguments
 * bundle and come back when the fragment is recreated.
 */
class MatchGetCoinDialog : BaseDialogFragment() {
    private var amount = 0
    private var count = 0
    private var binding: LiveMatchDialogGetCoinBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Setup runs only while no binding is held, so a view recreated after onDestroyView
        // inflates again and re-reads the arguments.
        if (binding == null) {
            binding = LiveMatchDialogGetCoinBinding.inflate(inflater)
            initData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions each time the fragment
        // starts.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

    }


    private fun initData() {
        arguments?.let {
            // Missing keys fall back to 0, so a dialog built without newInstance shows 0 for both
            // values.
            amount = it.getInt("amount", 0)
            count = it.getInt("count", 0)
        }
    }


    private fun initView() {
        binding?.getCoinTextView?.text = getString(R.string.live_get_coin, amount);
        binding?.remainTextView?.text = getString(R.string.live_remain, count);
        binding?.getItButton?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(amount: Int, count: Int): MatchGetCoinDialog {
            val dialog = MatchGetCoinDialog()
            val args = Bundle().apply {
                putInt("amount", amount)
                putInt("count", count)
            }
            dialog.arguments = args
            return dialog
        }

    }
}
