/*
 * Asks the user to install an update or cancel, and reports the choice to a callback given to
 * newInstance. onCreateView inflates the binding once and calls initView. initView sets the same
 * package-based colours as the immediate dialog and wires both buttons. Each button dismisses the
 * dialog, invokes the callback with true for install or false for cancel, and then tracks a click
 * event. onDestroy clears the binding for the next inflation.
 */
package com.core.update.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnevan.core.ApmService
import com.core.uikit.R.drawable
import com.core.uikit.containers.BaseDialogFragment
import databinding.UpdateInstallDialogBinding

class UpdateInstallDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(callback: ((Boolean) -> Unit)?): UpdateInstallDialog {
            return UpdateInstallDialog().also {
                // The callback is held only in a field and not in fragment arguments, so a dialog
                // the system recreates has a null callback, and its buttons only dismiss and
                // track.
                it.callback = callback
            }
        }
    }

    private var binding: UpdateInstallDialogBinding? = null
    private var callback: ((Boolean) -> Unit)? = null

    private fun initView() {
        isCancelable = false
        when (context?.packageName) {
            "com.iweetalk" -> {
                binding?.bgView?.setBackgroundResource(drawable.common_bg_color_cfeaff_top_10)
                binding?.confirmButton?.setBackgroundResource(drawable.common_bg_color_ff9871)
            }
            "com.comlive" -> {
                binding?.bgView?.setBackgroundResource(drawable.common_bg_color_e4ffe3_top_10)
                binding?.confirmButton?.setBackgroundResource(drawable.common_bg_color_71ca6b)
            }
        }
        binding?.confirmButton?.setOnClickListener {
            // dismissAllowingStateLoss lets the tap close the dialog even after the host has saved
            // its state, instead of throwing.
            dismissAllowingStateLoss()
            callback?.invoke(true)
            ApmService.getEventService().track("AppClickEvent", InstallTrackParams)
        }
        binding?.cancelView?.setOnClickListener {
            // Order matches confirm: dismiss, report false, then log with CancelTrackParams.
            dismissAllowingStateLoss()
            callback?.invoke(false)
            ApmService.getEventService().track("AppClickEvent", CancelTrackParams)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = UpdateInstallDialogBinding.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
