/*
 * Bottom sheet with a delete button and a cancel button. Delete dismisses the sheet and then
 * invokes confirmCb, while cancel only dismisses it. The binding exists for one view lifetime and
 * is cleared in onDestroyView.
 */
package com.member.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.member.binding.VideoMoreDialogBinding
import com.core.uikit.containers.BaseBottomDialogFragment

class VideoMoreDialog : BaseBottomDialogFragment() {
    companion object {
        private val TAG: String = javaClass.simpleName

        /**
         * The callback is held in a plain field, not in the fragment arguments. An instance that
         * the system recreates therefore has a null confirmCb, and delete then only dismisses.
         */
        fun create(confirmCb: () -> Unit): VideoMoreDialog {
            val instance = VideoMoreDialog()
            instance.confirmCb = confirmCb
            return instance
        }

        /**
         * Lets Java code call VideoMoreDialog.newInstance directly, and simply delegates to
         * create.
         */
        @JvmStatic
        fun newInstance(confirmCb: () -> Unit): VideoMoreDialog {
            return VideoMoreDialog.create(confirmCb)
        }
    }

    private var binding : VideoMoreDialogBinding? = null
    var confirmCb: (() -> Unit)? = null   // Confirm result callback

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.let {
            it.deleteButton?.setOnClickListener {
                dismissAllowingStateLoss()
                confirmCb?.invoke()
            }

            it.cancelButton?.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requested before the layout is inflated and returned, because window features must be
        // set before the content is added.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflates only when no binding exists. Since onDestroyView clears it, a recreated view
        // gets fresh views and listeners.
        if (binding == null) {
            binding = VideoMoreDialogBinding.inflate(inflater, container, false)
            initView()
        }

        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
