/*
 * Shows a full-screen confirmation dialog whose message and button labels can be overridden, and
 * reports only a confirm tap to the caller. newInstance puts the three strings in the arguments
 * bundle and keeps the callback in a field. onCreate reads the strings back. onCreateView inflates
 * the binding once. onViewCreated then sizes the root, fills in the texts and wires the clicks.
 * Every way of closing the dialog dismisses it with state loss allowed, but only the confirm
 * button calls the callback.
 */
package com.live.api.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.core.common.listeners.NoDoubleClickListener
import com.live.api.databinding.LiveConfirmQuitDialogBinding
import screen.ScreenUtils as ScreenSize

class ConfirmQuitDialog : DialogFragment() {
    private var binding: LiveConfirmQuitDialogBinding? = null
    private var contentText: String? = null
    private var negativeText: String? = null
    private var positiveText: String? = null
    /**
     * Only newInstance sets this, and it is not kept in the arguments. A fragment the system
     * recreates therefore has it null, and confirm then only dismisses.
     */
    private var callback: ((Boolean) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments all three fields stay null, and initView leaves the layout's own
        // texts.
        contentText = arguments?.getString("contentText")
        negativeText = arguments?.getString("negativeText")
        positiveText = arguments?.getString("positiveText")
    }

    private fun initListener() {
        binding?.apply {
            // A tap anywhere on the root closes the dialog like cancel does, without calling the
            // callback.
            rootLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }

            tvCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // The dialog is dismissed before the callback runs, and true is the only value ever
            // passed.
            tvConfirm.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    dismissAllowingStateLoss()
                    callback?.invoke(true)
                }

            })
        }
    }

    private fun initTheme() {
        // Stretches the root to the screen size. Each step uses safe calls, so a missing binding
        // or layoutParams is skipped.
        ScreenSize.screenWidth.run {
            val width = this
            val height = ScreenSize.screenHeight()
            binding?.root?.layoutParams?.width = width
            binding?.root?.layoutParams?.height = height
        }
    }

    private fun initView() {
        binding?.also {
            // isEmpty is true for both null and "". The "" defaults from newInstance therefore
            // keep the layout's text: newInstance(positiveText = "") leaves tvConfirm unchanged.
            if (!TextUtils.isEmpty(contentText)) {
                it.tvContent.text = contentText
            }
            if (!TextUtils.isEmpty(negativeText)) {
                it.tvCancel.text = negativeText
            }
            if (!TextUtils.isEmpty(positiveText)) {
                it.tvConfirm.text = positiveText
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be released. The null check in onCreateView then
        // inflates a fresh one.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run after the view exists, because each one works through the binding that
        // onCreateView set up.
        initTheme()
        initView()
        initListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = LiveConfirmQuitDialogBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // The transparent window background means only the inflated layout is drawn.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            override fun onBackPressed() {
                // Back closes the dialog the same way cancel does, with no callback.
                this@ConfirmQuitDialog.dismissAllowingStateLoss()
            }
        }
    }


    companion object {

        /**
         * Every text defaults to "", which keeps the layout's text for that view.
         */
        fun newInstance(
                contentText: String = "", //弹窗内容
                negativeText: String = "",//取消按钮文案
                positiveText: String = "", //确定按钮文案
                callback: (Boolean) -> Unit //确认回调
        ): ConfirmQuitDialog {
            return ConfirmQuitDialog().apply {
                val bundle = Bundle()
                bundle.putString("contentText", contentText)
                bundle.putString("negativeText", negativeText)
                bundle.putString("positiveText", positiveText)
                arguments = bundle
                this.callback = callback
            }
        }

    }
}
