/*
 * Bottom dialog offering a delete action and a cancel action. Delete dismisses the dialog and then
 * runs confirmCb, while cancel only dismisses. The binding is inflated and its listeners wired
 * once per view, and it is released in onDestroyView. newInstance is the entry point that supplies
 * the callback.
 */
package com.member.ui.baseinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseBottomDialogFragment
import com.member.databinding.VideoDialogMoreBinding

class VideoMoreDialog : BaseBottomDialogFragment() {

    private var binding: VideoDialogMoreBinding? = null

    var confirmCb: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.deleteButton?.setOnClickListener {
            // The dialog is dismissed before the callback runs; a null confirmCb means delete only
            // closes the dialog.
            dismissAllowingStateLoss()
            confirmCb?.invoke()
        }
        binding?.cancelButton?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(1)
        // onDestroyView resets binding to null, so each new view inflates afresh and rewires the
        // listeners through initView.
        if (null == binding) {
            binding = VideoDialogMoreBinding.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private val TAG = this::class.java.simpleName

        @JvmStatic
        fun newInstance(confirmCb : () -> Unit): VideoMoreDialog {
            return VideoMoreDialog().apply {
                // The callback is stored in a field of this instance rather than passed as a
                // constructor argument.
                this.confirmCb = confirmCb
            }
        }
    }
}
