/*
 * Shows a fixed-width dialog that the user can leave only through its two buttons or the back
 * action, and that runs a caller-supplied callback when confirmed. newInstance stores the callback
 * before the dialog is shown. onCreateView inflates the view and wires the buttons. Every way out
 * goes through exit, which dismisses only while the fragment is added and FragmentPopHelper
 * reports it operational.
 */
package com.member.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import member.binding.AuthFailureDialogBinding
import fragment.safepop.FragmentPopHelper
import app.util2.dpToPx

class UploadAvatarDialog : BaseDialogFragment() {
  private var _binding: AuthFailureDialogBinding? = null
  private var mOnUploadAction: (() -> Unit)? = null

  private fun exit() {
    if (isAdded && FragmentPopHelper.isOperational(this)) {
      dismissAllowingStateLoss()
    }
  }

  private fun initView() {
    // The width is 280 dp converted to pixels, and the height wraps the content.
    dialog?.window?.setLayout(280.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog?.setOnCancelListener { exit() }
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.setCancelable(false)
    _binding?.confirmButton?.setOnClickListener(object : NoDoubleClickListener() {
      override fun onNoDoubleClick(v: View?) {
        exit()
        // The callback runs after dismissal has been requested, and only if newInstance received a
        // non-null callback.
        mOnUploadAction?.invoke()
      }
    })
    _binding?.cancelButton?.setOnClickListener(object : NoDoubleClickListener() {
      override fun onNoDoubleClick(v: View?) {
        exit()
      }
    })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Inflation and listener wiring happen once per instance, and a later onCreateView call
    // returns the same root view.
    if (_binding == null) {
      _binding = AuthFailureDialogBinding.inflate(inflater, container, false)
      initView()
    }
    return _binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setOnBackListener {
      exit()
    }
  }

  companion object {
    fun newInstance(onUploadAction: (() -> Unit)?): UploadAvatarDialog {
      val dialog = UploadAvatarDialog()
      dialog.mOnUploadAction = onUploadAction
      return dialog
    }
  }
}
