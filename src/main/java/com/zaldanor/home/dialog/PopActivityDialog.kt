/*
 * A popup showing a PopInfoBean's note with a close button and a detail button. The binding is
 * inflated lazily on the first onCreateView, and onViewCreated reads the bean from the arguments
 * and wires the clicks. The detail button dismisses and, for a web URL, opens it in a webview
 * titled with the bean's title.
 */
package com.zaldanor.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.bean.PopInfoBean
import com.telridex.databinding.DialogPopLayoutBinding
import com.iweetalk.R
import app.util2.AppUtils
import router.Router as RouteBuilder

class PopActivityDialog : BaseDialogFragment() {
    companion object {
        private val TAG = PopActivityDialog::class.java.simpleName
        private const val PARAM_POP = "pop_info"
        fun newInstance(popInfoBean: PopInfoBean?): PopActivityDialog {
            val dialog = PopActivityDialog()
            val args = Bundle()
            args.putSerializable(PARAM_POP, popInfoBean)
            dialog.arguments = args
            return dialog
        }
    }

    private var mPopInfoBean: PopInfoBean? = null
    /**
     * Inflated once from the fragment's own layoutInflater, not the one passed to onCreateView, so
     * repeated view creation returns the same root.
     */
    private val binding: DialogPopLayoutBinding by lazy { DialogPopLayoutBinding.inflate(layoutInflater) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
      return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPopInfoBean = arguments?.getSerializable(PARAM_POP) as PopInfoBean?
        binding.textDesc.text = mPopInfoBean?.pop_note
        binding.imageClose.setOnClickListener {
            exit()
        }
        binding.buttonDetail.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                val bean = mPopInfoBean
                // With no bean or no target URL the button does nothing and the dialog stays open.
                if (bean != null) {
                    val targetUrl = bean.target_url
                    if(targetUrl != null){
                        exit()
                        // Any URL starting with http, which includes https, opens in the webview;
                        // any other value only closes the dialog.
                        if(targetUrl.startsWith("http") || targetUrl.startsWith("https")){
                            RouteBuilder.navigate(
                                "/webview",
                                "title_color" to R.color.color_FFFCF5,
                                "title" to mPopInfoBean?.title,
                                "url" to targetUrl
                            )
                        }
                    }
                }
            }
        })
    }

    private fun exit() {
        // Dismisses only while the fragment is attached and alive.
        if (isAdded && AppUtils.isFragmentAlive(this)) {
            // dismissAllowingStateLoss此处不调用dismiss() 方法如果一个Activity已经onSaveInstanceState直接去dismiss一个Dialog会抛出异常
            dismissAllowingStateLoss()
        }
    }
}
