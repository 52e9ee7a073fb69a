/*
 * Shows a notice with a title and description that cannot be closed by tapping outside it. The
 * confirm button pops navigation to the root, closes the dialog and opens the optional url in the
 * web view route. The arguments are read and bound the first time onCreateView creates the
 * binding. Both buttons use NoDoubleClickListener so that rapid repeat taps are ignored. Both
 * close through exit, which checks that the fragment can still be popped.
 */
package com.zaldanor.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import app.databinding.ExamNoticeDialogBinding
import navigation2.DefaultNavigator
import router.Router
import fragment.safepop.FragmentPopHelper

class ExamNoticeDialog : BaseDialogFragment() {
    private var title: String? = null
    private var desc: String? = null
    private var url: String? = null
    private var binding: ExamNoticeDialogBinding? = null

    init {
        // Applied at construction, so it is in place before any lifecycle callback runs.
        setCanceledOnTouchOutside(false)
    }

    companion object {
        private const val PARAMS_TITLE = "params_title"
        private const val PARAMS_DESC = "params_desc"
        private const val PARAMS_URL = "params_url"
        fun newInstance(title: String?, desc: String?, url: String?): ExamNoticeDialog {
            val args = Bundle()
            args.putString(PARAMS_TITLE, title)
            args.putString(PARAMS_DESC, desc)
            args.putString(PARAMS_URL, url)
            val fragment = ExamNoticeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The empty let returns Unit when a binding exists, so the run branch executes only when
        // binding is null.
        binding?.let {

        }?:run{
            binding = ExamNoticeDialogBinding.inflate(inflater, container, false)
            // initData reads the arguments each time a new binding is created and writes the title
            // and description into it.
            initData()
            initView()
        }
        return binding?.root
    }

    private fun initData() {
        title = arguments?.getString(PARAMS_TITLE)
        desc = arguments?.getString(PARAMS_DESC)
        url = arguments?.getString(PARAMS_URL)

        binding?.tvTitle?.text = title
        binding?.tvDesc?.text = desc
    }

    private fun initView() {
        binding?.btnConfirm?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // Order: the stack is popped to the root and the dialog is closed before the web
                // view opens, so the page lands on top of the root.
                DefaultNavigator.popToRoot()
                exit()
                // With a null url, confirm only pops and closes.
                url?.let {
                    Router.navigate("/webview",
                        "no_title" to it.contains("notitle=true"),
                        "url" to it
                    )
                }
            }
        })

        binding?.ivClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                exit()
            }
        })
    }

    private fun exit() {
        if (isAdded) {
            if (FragmentPopHelper.isOperational(this)) {
                dismissAllowingStateLoss()
            }
        }
    }
}
