/*
 * Shows a non-cancelable two-button confirmation dialog with a title and a description, and
 * reports the choice through a callback. create stores the texts in the fragment arguments and
 * keeps the callback as a plain field. onCreateView inflates the binding once, reads the
 * arguments, then wires the buttons. Each button dismisses first and then invokes the callback,
 * with true for continue and false for cancel.
 */
package com.quararo.iwee.live.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.binding2.CostDialogBinding
import com.core.uikit.containers.BaseDialogFragment

class ZenraToCostDialog : BaseDialogFragment() {

    private var title: String? = null
    private var desc: String? = null
    private var binding: CostDialogBinding? = null
    private var callback: ((isPay: Boolean) -> Unit)? = null

    companion object {
        const val PARAMS_TITLE = "params_title"
        const val PARAMS_DESC = "params_desc"

        fun create(
            title: String,
            desc: String,
            callback: ((isPay: Boolean) -> Unit)?
        ): ZenraToCostDialog {
            val dialog = ZenraToCostDialog()
            val bundle = Bundle()
            bundle.putString(PARAMS_TITLE, title)
            bundle.putString(PARAMS_DESC, desc)
            dialog.arguments = bundle
            dialog.callback = callback
            return dialog
        }
    }

    private fun getIntentData() {
        // A missing key yields the empty-string default, while null arguments leave the field
        // null.
        title = arguments?.getString(PARAMS_TITLE, "")
        desc = arguments?.getString(PARAMS_DESC, "")
    }

    private fun initView() {
        setCancelable(false)
        binding?.tvTitle?.text = title
        binding?.tvDesc?.text = desc

        binding?.btnContinue?.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.invoke(true)
        }
        binding?.tvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.invoke(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null check makes inflation, argument reading and wiring happen once per instance. A
        // later onCreateView call returns the same root until onDestroy clears the binding.
        if (null == binding) {
            binding = CostDialogBinding.inflate(inflater, container, false)
            getIntentData()
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
