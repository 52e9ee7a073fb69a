/*
 * Shows a full-screen confirm-or-cancel dialog and reports the user's choice through one Boolean
 * callback passed to newInstance. The window background is transparent and the root view is sized
 * to the screen, so the root layout works as the area around the buttons. Confirm reports true,
 * while cancel and a tap on the root layout report false. Each click handler dismisses first and
 * then calls the callback, and every dismissal goes through safeDismiss.
 */
package com.live.api.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.binding.SystemFloatDialogBaseBinding
import app.util2.DisplayUtils
import com.core.common.listeners.NoDoubleClickListener
import fragment.safepop.FragmentPopHelper
import androidx.fragment.app.DialogFragment

class ApplySystemFloatDialog : DialogFragment() {

    /**
     * Set only by newInstance; while it is null, clicks still dismiss the dialog but report
     * nothing.
     */
    private var callback: ((Boolean) -> Unit)? = null
    /**
     * Non-null from onCreateView until onDestroyView; if a binding already exists it is reused
     * instead of inflated again.
     */
    private var mBinding: SystemFloatDialogBaseBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Back press only dismisses and never calls the callback, unlike every button and the
             * root tap.
             */
            override fun onBackPressed() {
                safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                if (window != null) {
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = SystemFloatDialogBaseBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initTheme runs here because it needs the root's layout params; if the root has none, the
        // safe calls make it do nothing.
        initTheme()
        initView()
        initListener()
    }

    private fun initView() {}
    private fun initListener() {
        if (mBinding != null) {
            // A tap on the root layout outside the buttons counts as cancel.
            mBinding!!.rootLayout.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    safeDismiss()
                    callback?.invoke(false)
                }
            })
            mBinding!!.confirmText.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    safeDismiss()
                    callback?.invoke(true)
                }
            })
            mBinding!!.cancelText.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    safeDismiss()
                    callback?.invoke(false)
                }
            })
        }
    }

    // Stretches the dialog content over the whole screen.
    private fun initTheme() {
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.screenHeight
        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    private fun safeDismiss() {
        // Dismisses only while the fragment is attached and FragmentPopHelper allows it; allowing
        // state loss lets it close even after state was saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(callback: (Boolean) -> Unit): ApplySystemFloatDialog {
            val fragment = ApplySystemFloatDialog()
            fragment.callback = callback
            return fragment
        }
    }
}
