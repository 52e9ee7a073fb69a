/*
 * Shows a dialog that cannot be cancelled and whose confirm button sends the user to this app's
 * Play Store page. onCreateView inflates the binding once and calls initView. initView recolours
 * the background and button for two known package names and wires the click. A click opens the
 * store and then tracks a click event with ImmediateTrackParams. If the store cannot be opened,
 * the exception is printed and a short error toast is shown. onDestroy clears the binding, so the
 * next onCreateView inflates and wires a fresh view.
 */
package com.core.update.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.common.util.ToastUtils
import com.ralnevan.core.ApmService
import com.core.uikit.R.drawable
import com.core.uikit.containers.BaseDialogFragment
import com.core.update.R.string
import databinding.UpdateImmediateDialogBinding

class UpdateImmediateDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): UpdateImmediateDialog =
            UpdateImmediateDialog()
    }

    private var binding: UpdateImmediateDialogBinding? = null

    private fun initView() {
        // Back presses and outside taps do not close the dialog, so it stays until the activity
        // leaves or the store opens.
        isCancelable = false
        // Any other package name, or a null context, keeps the layout's own backgrounds.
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
            startGooglePlay()
            ApmService.getEventService().track("AppClickEvent",ImmediateTrackParams)
        }
    }

    //需要跳转到 Google play
    private fun startGooglePlay() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + context?.packageName)
            // Pinning the Play Store package makes startActivity throw when that app is missing,
            // which sends control into the catch below.
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.createResToast(string.update_error_tips, Toast.LENGTH_SHORT)?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A binding that already exists is reused, so initView does not wire listeners a second
        // time before onDestroy clears it.
        if (binding == null) {
            binding = UpdateImmediateDialogBinding.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
