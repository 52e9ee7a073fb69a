/*
 * Shows a full-screen, undimmed dialog with a progress bar and two texts, and reports the user's
 * choice through a callback. create packs the values into arguments, which onCreate reads back;
 * onCreateView inflates the binding, and onViewCreated sizes the root, fills the views and wires
 * the taps. A tap outside the inner layout reports false, a tap on the title reports true, and
 * back dismisses without reporting.
 */
package com.zaldanor.evbero.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.core.common.listeners.NoDoubleClickListener
import app.evbero.binding.AnchorMicLimitDialogBinding
import fragment.safepop.FragmentPopHelper
import app.util2.DisplayUtils

class PartyAnchorMicLimitDialog : DialogFragment() {


    private var progress: Int? = null
    private var time: String? = null
    private var content: String? = null
    /**
     * Kept only in this field, not in the arguments, so an instance rebuilt from saved state has a
     * null callback and reports nothing.
     */
    private var callback: ((agree: Boolean) -> Unit)? = null


    /**
     * Guards onStart so the window setup runs once per instance, even though onStart runs each
     * time the dialog becomes visible again.
     */
    private var isSet = false
    private var mBinding: AnchorMicLimitDialogBinding? = null

    companion object {
        fun create(progress: Int?, time: String?, content: String?, callback: (agree: Boolean) -> Unit): PartyAnchorMicLimitDialog {
            val args = Bundle()
            // A null progress is stored as 0, so onCreate always reads back a number.
            args.putInt("progress", progress ?: 0)
            args.putString("time", time)
            args.putString("content", content)
            return PartyAnchorMicLimitDialog().apply {
                arguments = args
                this.callback = callback
            }
        }
    }

    private fun initTheme() {
        val width = DisplayUtils.screenWidth
        val height = DisplayUtils.getScreenHeight()
        // Sets the root to the measured screen size so the outer tap area covers the whole
        // display.
        mBinding?.root?.layoutParams?.width = width
        mBinding?.root?.layoutParams?.height = height
    }

    private fun initListener() {
        val binding = mBinding ?: return
        binding.rootLayout.setOnClickListener {
            callback?.invoke(false)
            safeDismiss()
        }
        // Swallows taps so they do not reach the dismissing root layout
        binding.dialogLayout.setOnClickListener {
        }

        binding.titleText.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                callback?.invoke(true)
                safeDismiss()
            }
        })
    }


    private fun initView() {
        val binding = mBinding ?: return
        binding.videoProgressBar.max = 100
        // With max fixed at 100, a progress of 40 fills 40 percent of the bar.
        binding.videoProgressBar.progress = progress ?: 0

        binding.agreeText.text = time
        binding.contentText.text = content
    }

    private fun safeDismiss() {
        // Dismissing a detached fragment or one FragmentPopHelper rejects is skipped, so the
        // callback may still have fired without the dialog closing.
        if (!this.isAdded || !FragmentPopHelper.isOperational(this)) {
            return
        }
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progress = arguments?.getInt("progress")
        time = arguments?.getString("time")
        content = arguments?.getString("content")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(0))
            }

            override fun onBackPressed() {
                safeDismiss()
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses an existing binding; onDestroyView clears it, so each new view gets a fresh one.
        if (mBinding == null) {
            mBinding = AnchorMicLimitDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onStart() {
        if (!isSet) {
            isSet = true
            // Clears the transparent drawable set in the dialog's onCreate, and zero padding plus
            // MATCH_PARENT lets the content span the window edge to edge.
            dialog?.window?.setBackgroundDrawable(null)
            dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setDimAmount(0f)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
        initListener()
    }


}
