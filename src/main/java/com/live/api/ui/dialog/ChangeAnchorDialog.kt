/*
 * Shows a confirm-style dialog whose message and button label come from fragment arguments, with
 * the root stretched to the screen size. create builds the arguments and attaches the callback,
 * onCreate reads the texts back, onCreateView inflates the binding, and onViewCreated sizes, fills
 * and wires it in that order. Tapping the confirm button dismisses the dialog and then reports
 * true to the callback.
 */
package com.live.api.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.live.binding.LiveChangeAnchorDialogBinding
import app.util2.DisplayUtils
import com.core.common.listeners.NoDoubleClickListener
import fragment.safepop.FragmentPopHelper

class ChangeAnchorDialog : DialogFragment() {

    companion object {
        /**
         * The texts travel in the arguments bundle, but the callback is only set on the instance
         * field, so an instance not made by this method has no callback.
         */
        fun create(
            contentText: String?,
            positiveText: String?,
            callback: ((Boolean) -> Unit)
        ): ChangeAnchorDialog {
            val fragment = ChangeAnchorDialog()

            val bundle = Bundle()
            bundle.putString("contentText", contentText)
            bundle.putString("positiveText", positiveText)
            fragment.arguments = bundle
            fragment.callback = callback

            return fragment
        }
    }

    private var contentText: String? = null
    private var positiveText: String? = null

    private var callback: ((Boolean) -> Unit)? = null

    private var mBinding: LiveChangeAnchorDialogBinding? = null

    private fun initListener() {
        mBinding?.let {
            // The callback runs after safeDismiss even when the dismiss is skipped; this is its
            // only call here, so it always receives true.
            it.confirmButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    safeDismiss()
                    callback?.invoke(true)
                }
            })
        }
    }

    private fun initTheme() {
        val w = DisplayUtils.screenWidth
        val h = DisplayUtils.screenHeight
        mBinding?.run {
            root.layoutParams?.width = w
            root.layoutParams?.height = h
        }
    }

    private fun initView() {
        mBinding?.let {
            // A null or empty text leaves the layout's own text in place.
            if (!TextUtils.isEmpty(contentText)) {
                it.contentText.text = contentText
            }
            if (!TextUtils.isEmpty(positiveText)) {
                it.confirmButton.text = positiveText
            }
        }
    }

    private fun safeDismiss() {
        // Dismisses only while the fragment is added and FragmentPopHelper.isOperational agrees;
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state has
        // been saved.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentText = arguments?.getString("contentText")
        positiveText = arguments?.getString("positiveText")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = LiveChangeAnchorDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the next onCreateView inflate a fresh one instead of reusing
        // views from the destroyed hierarchy.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheme()
        initView()
        initListener()
    }
}
