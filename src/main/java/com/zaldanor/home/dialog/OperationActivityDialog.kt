/*
 * Shows an operation popup whose banner carousel is built from the banner_list of an
 * OperationPositionBean passed in the arguments. Tapping a banner closes the dialog and then opens
 * that item's jump target through CommonUtils2.openUrl, and the close icon only closes the dialog.
 * Setup runs once, when onCreateView first inflates the binding. The binding is released in
 * onDestroy rather than in onDestroyView.
 */
package com.zaldanor.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.common.bean.commom.OperationPositionBean
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.youth.banner.indicator.CircleIndicator
import app.common.util.CommonUtils2
import app.databinding.DialogOperationPopBinding
import fragment.safepop.FragmentPopHelper

class OperationActivityDialog : BaseDialogFragment() {
    companion object {

        private const val PARAMS_POP = "params_pop_info"

        fun newInstance(
            bean: OperationPositionBean?,
            title: String,
            titleCn: String
        ): OperationActivityDialog {
            val dialog = OperationActivityDialog()
            val bundle = Bundle()
            // The key contains a literal dollar sign, escaped here, and initData reads the same
            // key back.
            bundle.putString("\$title", title)
            bundle.putString("title_cn", titleCn)
            bundle.putSerializable(PARAMS_POP, bean)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var title: String? = null
    private var titleCn: String? = null
    private var binding: DialogOperationPopBinding? = null
    private var mPopInfoBean: OperationPositionBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // initData and initView run only on the first inflation, so a reused binding keeps its
        // adapter and listeners.
        if (binding == null) {
            binding = DialogOperationPopBinding.inflate(inflater, container, false)
            initData()
            initView()
        }
        return binding?.root
    }

    private fun initData() {
        title = arguments?.getString("\$title")
        titleCn = arguments?.getString("title_cn")
        // The safe cast yields null for a missing or mismatched value, and the adapter then
        // receives a null list.
        mPopInfoBean = arguments?.getSerializable(PARAMS_POP) as? OperationPositionBean

        binding?.banner?.run {
            setAdapter(OperationBannerAdapter(mPopInfoBean?.banner_list))
                .setIndicator(CircleIndicator(context))
                .setOnBannerListener { data, position ->
                    exit()
                    val step: OperationPositionBean.OperationBean? =
                        data as? OperationPositionBean.OperationBean
                    CommonUtils2.openUrl(
                        this.context,
                        step?.jump_type,
                        step?.jump_url,
                        step?.half_or_full
                    )
                }
        }
    }

    private fun initView() {
        binding?.imageClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                exit()
            }
        })
    }

    private fun exit() {
        // The dialog dismisses only when it is attached and FragmentPopHelper.isOperational allows
        // it.
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unbind is called before the reference is dropped, so the binding stops tracking its
        // views.
        binding?.unbind()
        binding = null
    }
}
