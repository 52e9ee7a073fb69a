/*
 * Shows a full-screen transparent dialog with a single confirm button that reports true through
 * the callback given to newInstance. Every way of closing goes through safeDismiss, which acts
 * only while the fragment is attached and FragmentPopHelper.isOperational reports true.
 * onCreateView inflates the binding, onViewCreated sets the size and listeners, and onDestroyView
 * drops the binding.
 */
package com.live.api.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.live.binding.LiveRealTimeStatusDialogBinding
import com.core.common.listeners.NoDoubleClickListener
import fragment.safepop.FragmentPopHelper
import app.util2.DisplayUtils

class RealTimeStatusDialog : DialogFragment() {
    private var mBinding: LiveRealTimeStatusDialogBinding? = null

    /**
     * Held only on this instance. It is only ever invoked with true, and a null value makes the
     * invoke do nothing.
     */
    private var callback: ((isAccept: Boolean) -> Unit)? = null

    private fun initTheme() {
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.screenHeight

        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    private fun safeDismiss() {
        // 只在已附加且处于安全时机时关闭，使用 dismissAllowingStateLoss 避免因状态丢失导致的崩溃
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            // When either check fails, the back press or tap is ignored and the dialog stays open.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                safeDismiss()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null binding, as left by onDestroyView, means a new view must be inflated.
        if (mBinding == null) {
            // 绑定布局
            mBinding = LiveRealTimeStatusDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null // 重要：防止Fragment视图被销毁后，binding仍然持有引用，导致内存泄漏
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
        initListener()
    }

    private fun initListener() {
        mBinding?.apply {
            rootLayout.setOnClickListener {
                //点击外部关闭弹窗
                safeDismiss()
            }

            // A click listener on the content area consumes taps inside it, so only taps outside
            // it reach rootLayout and close the dialog.
            contentLayout.setOnClickListener {
                //点击弹窗内容区域不做任何操作
            }

            confirmButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The callback fires even when safeDismiss declines to close, so the caller
                    // still receives true.
                    safeDismiss()
                    callback?.invoke(true)
                }
            })
        }
    }

    private fun initView() {

    }

    companion object {
        fun newInstance(callback: (Boolean) -> Unit): RealTimeStatusDialog {
            val fragment = RealTimeStatusDialog()
            fragment.callback = callback
            return fragment
        }
    }
}
