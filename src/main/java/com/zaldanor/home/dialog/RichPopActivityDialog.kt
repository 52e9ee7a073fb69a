/*
 * A popup showing a PopInfoBean's title, formatted note and a confirm button that only dismisses
 * it. The bean is read from the arguments in onCreate, and the views are filled in onViewCreated.
 * Cancel behavior is set through chainable setters before showing and applied to the dialog once
 * its view exists; both settings default to true.
 */
package com.zaldanor.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.bean.PopInfoBean
import com.telridex.databinding.DialogRichPopLayoutBinding
import com.iweetalk.R
import app.util2.AppUtils
import text.TextFormatter

class RichPopActivityDialog : BaseDialogFragment() {

    companion object {
        private val TAG = RichPopActivityDialog::class.java.simpleName
        private const val PARAM_POP = "pop_info"
        fun newInstance(popInfoBean: PopInfoBean?): RichPopActivityDialog {
            val dialog = RichPopActivityDialog()
            val args = Bundle()
            args.putSerializable(PARAM_POP, popInfoBean)
            dialog.arguments = args
            return dialog
        }
    }

    private var mPopInfoBean: PopInfoBean? = null
    private val binding: DialogRichPopLayoutBinding by lazy { DialogRichPopLayoutBinding.inflate(layoutInflater) }
    /**
     * These flags are plain fields, not arguments, so after fragment recreation they return to
     * true.
     */
    private var mCancelableTouchOutside = true
    private var mCancelable = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPopInfoBean = arguments?.getSerializable(PARAM_POP) as PopInfoBean?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = mPopInfoBean?.title
        binding.textDesc.text = TextFormatter.format(mPopInfoBean?.pop_note)
        // Without button text, the button falls back to the "got it" string resource; with no
        // context as well, it stays empty.
        binding.btnConfirm.text = mPopInfoBean?.button_content?:context?.getString(R.string.dialog_got_it)
        binding.btnConfirm.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                exit()
            }
        })
        // The flags are applied only here, so setter calls made after the view is created do not
        // change the shown dialog.
        dialog?.setCancelable(mCancelable)
        dialog?.setCanceledOnTouchOutside(mCancelableTouchOutside)
    }

    private fun exit() {
        if (isAdded && AppUtils.isFragmentAlive(this)) {
            // dismissAllowingStateLoss此处不调用dismiss() 方法如果一个Activity已经onSaveInstanceState直接去dismiss一个Dialog会抛出异常
            dismissAllowingStateLoss()
        }
    }


    /**
     * Returns this for chaining; call it before the dialog is shown.
     */
    fun setCancellable(cancelable: Boolean): RichPopActivityDialog {
        mCancelable = cancelable
        return this
    }

    fun setCancelOnClickOutside(cancelable: Boolean): RichPopActivityDialog {
        mCancelableTouchOutside = cancelable
        return this
    }
}
