/*
 * Shows a non-cancelable dialog whose title, content and button text come from its arguments.
 * Submitting closes it and opens either the phone or the email entry screen, depending on the type
 * argument. onCreate reads the arguments and reports the pop with the type before onCreateView
 * wires the views, so initView can rely on those fields.
 */
package com.member.ui.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import member.data.MemberRepository
import member.binding.CollectEmailDialogBinding
import navigation2.DefaultNavigator
import fragment.safepop.FragmentPopHelper

class MemberCollectDialog : BaseDialogFragment() {

    companion object {

        private const val PARAMS_TYPE = "type"
        private const val PARAMS_TITLE = "title"
        private const val PARAMS_CONTENT = "content"
        private const val PARAMS_BTN = "btn"
        const val TYPE_EMAIL = 1
        const val TYPE_PHONE = 2
    }


    private var _binding: CollectEmailDialogBinding? = null

    private var type: Int? = null
    private var title: String? = null
    private var content: String? = null
    private var btn: String? = null


    /**
     * dismissAllowingStateLoss avoids an exception when the close happens after state was saved;
     * nothing happens unless the fragment is added and FragmentPopHelper allows it.
     */
    private fun closeDialog() {
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        isCancelable = false
        _binding?.titleText?.text = title
        _binding?.contentText?.text = content
        _binding?.submitButton?.text = btn
        _binding?.submitButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                closeDialog()
                // Any type other than TYPE_EMAIL, including null when there are no arguments,
                // leads to the phone screen.
                if (type != TYPE_EMAIL) {
                    DefaultNavigator.navigate(MemberEnterPhoneFragment.newInstance())
                } else {
                    DefaultNavigator.navigate(MemberEnterEmailFragment.newInstance())
                }
            }
        })
        _binding?.closeImage?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                closeDialog()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so type is null only when arguments are
        // absent.
        type = arguments?.getInt(PARAMS_TYPE)
        title = arguments?.getString(PARAMS_TITLE) ?: ""
        content = arguments?.getString(PARAMS_CONTENT) ?: ""
        btn = arguments?.getString(PARAMS_BTN) ?: ""
        // The callback result is ignored.
        MemberRepository.instance.reportPop(type) { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation, so listeners are attached only once.
        if (_binding == null) {
            _binding = CollectEmailDialogBinding.inflate(inflater, container, false)
            initView()
        }
        return _binding?.root
    }

}
