/*
 * Shows a tip for an experience card, with its text, and a picture and colours chosen by card
 * type. When OK is pressed it closes the dialog and runs a callback supplied by the caller.
 * newInstance puts the text and type into the arguments Bundle, but the callback is held only in a
 * field. onCreate reads the arguments, and onCreateView inflates once and calls initView to apply
 * the style.
 */
package com.zaldanor.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseDialogFragment
import com.iweetalk.R
import app.common.util.appContext
import app.databinding.DialogFreeCardTipBinding

class FreeCardTipDialog : BaseDialogFragment() {

    private var _binding: DialogFreeCardTipBinding? = null

    private var expCardText: String? = null
    private var expCardType: Int? = null
    private var callback: (() -> Unit)? = null

    companion object {
        const val TAG = "FreeCardTipDialog"

        private const val PARAMS_CARD_TEXT = "expCardCount"

        private const val PARAMS_CARD_TYPE = "expCardType"

        fun newInstance(
            expCardText: String?,
            expCardType: Int,
            callback: () -> Unit
        ): FreeCardTipDialog =
            FreeCardTipDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAMS_CARD_TEXT, expCardText)
                    putInt(PARAMS_CARD_TYPE, expCardType)
                }
                this.callback = callback
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing text becomes an empty string.
        expCardText = arguments?.getString(PARAMS_CARD_TEXT) ?: ""
        // The type defaults to 0 when the key is missing; it is null only without arguments.
        expCardType = arguments?.getInt(PARAMS_CARD_TYPE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding ?: run {
            _binding = DialogFreeCardTipBinding.inflate(inflater, parent, false)
            initView()
        }
        return _binding?.root
    }

    private fun initView() {
        _binding?.tvTitle?.text = expCardText ?: ""
        // Types 1 and 2 each set their own card image and top and button backgrounds; any other
        // value, such as 0, keeps the layout's defaults.
        when (expCardType) {
            1 -> {
                _binding?.ivCard?.setImageResource(R.drawable.ic_free_card_tip_v2)
                _binding?.viewTopBg?.background = appContext.getDrawable(R.drawable.common_bg_color_cfeaff_top_10)
                _binding?.btnOk?.background = appContext.getDrawable(R.drawable.live_bg_color_ff0064_gradient)
            }

            2 -> {
                _binding?.tvTitle?.text = expCardText ?: ""
                _binding?.ivCard?.setImageResource(R.drawable.common_ic_mic_card_v1)
                _binding?.viewTopBg?.background = appContext.getDrawable(R.drawable.common_bg_color_ffe3c8)
                _binding?.btnOk?.background = appContext.getDrawable(R.drawable.bg_color_ffa851)
            }
        }
        _binding?.btnOk?.setOnClickListener {
            // The dialog is dismissed only while added, but the callback below runs either way.
            if (this.isAdded) {
                dismissAllowingStateLoss()
            }
            callback?.invoke()
        }
    }

}
