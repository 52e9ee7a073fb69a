/*
 * Bottom dialog that offers one action on the main photo, either delete or replace, plus cancel.
 * newInstance stores the isDel flag in the arguments and the callback on the instance.
 * onCreateView reads the flag and labels the single action button to match. Tapping that button
 * dismisses the dialog and then calls the callback with ACTION_EDIT_DELETE or ACTION_EDIT_REPLACE,
 * while cancel only dismisses.
 */
package com.member.ui.baseinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.core.uikit.containers.BaseBottomDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import member.binding.MainPhotoDialogBinding
import member.nav.MemberNavigator

class EditMainPhotoDialog : BaseBottomDialogFragment() {
    private var binding: MainPhotoDialogBinding? = null
    /**
     * Set by newInstance rather than stored in the arguments. An instance the framework recreates
     * from saved state therefore has no callback, and its action button only dismisses.
     */
    var callback: ((Int) -> Unit)? = null
    private var isDel: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates and wires the view once; later calls reuse the same binding and return its
        // root.
        if (binding == null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = MainPhotoDialogBinding.inflate(inflater, container, false)
            initDate()
            initView()
            MemberNavigator.module.i(TAG, "onCreateView")
        }
        return binding?.root
    }

    private fun initDate() {
        // A missing flag or missing arguments falls back to the replace action.
        isDel = arguments?.getBoolean(IS_DEL) ?: false
    }

    private fun initView() {
        if (isDel){
            binding?.choosePhotoBtn?.text = getContext()?.getString(R.string.member_delete)
            binding?.choosePhotoBtn?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    dismissAllowingStateLoss()
                    callback?.invoke(ACTION_EDIT_DELETE)
                }
            })
        }else{
            binding?.choosePhotoBtn?.text = getContext()?.getString(R.string.member_main_photo_edit)
            binding?.choosePhotoBtn?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    dismissAllowingStateLoss()
                    callback?.invoke(ACTION_EDIT_REPLACE)
                }
            })
        }
        binding?.cancelBtn?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                dismissAllowingStateLoss()
            }
        })
    }

    companion object {
        const val TAG = "EditMainPhotoDialog"
        /**
         * Codes passed to callback to say which action was chosen.
         */
        const val ACTION_EDIT_REPLACE = 1
        const val ACTION_EDIT_DELETE = 2
        const val IS_DEL = "is_del"

        fun newInstance(
            isDel: Boolean,
            callback: ((Int) -> Unit)?
        ): EditMainPhotoDialog {
            val dialog = EditMainPhotoDialog()
            val args = Bundle().apply {
                putBoolean(IS_DEL, isDel)
            }
            dialog.arguments = args
            dialog.callback = callback
            return dialog
        }
    }
}
