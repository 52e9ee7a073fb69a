/*
 * Non-cancelable hint dialog that shows a content string and a single button that dismisses it.
 * Router.inject runs in onCreate. The content and btntxt fields are read only later, in initView.
 * onCreateView inflates the binding, and onViewCreated then sizes the root and binds the text. Any
 * value assigned to these fields must therefore be in place before the view is created.
 */
package com.live.api.ui.invite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseDialogFragment
import com.live.api.R
import app.live.binding.LiveDialogBaseBinding
import router.Router
import androidx.databinding.DataBindingUtil
import app.util2.DisplayUtils

class TextHintDialog : BaseDialogFragment() {

    var content: String? = null

    var btntxt: String? = null

    private var mContext: Context? = null
    private var mBinding: LiveDialogBaseBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mContext = activity
        Router.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only on the first call; later calls return the same root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.live_req_fail_dialog,
                null,
                false
            )
        }
        return mBinding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        initTheme()
        initView()
    }

    /**
     * 初始化布局大小
     */
    private fun initTheme() {
        // Width is 80% of the screen width, so 1080 px gives 864 px; the height wraps the content.
        val width = (0.8 * DisplayUtils.screenWidth).toInt()
        val params = mBinding?.getRoot()?.layoutParams
            ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = width
        mBinding?.getRoot()?.layoutParams = params
    }

    private fun initView() {
        // Falls back to the default string resource when no button text was supplied.
        mBinding?.btnPositive?.text = btntxt ?: getString(R.string.hint_dialog_know)
        mBinding?.btnPositive?.setOnClickListener { v ->
            dismiss()
        }
        mBinding?.tvContent?.setText(this.content)
    }
}
