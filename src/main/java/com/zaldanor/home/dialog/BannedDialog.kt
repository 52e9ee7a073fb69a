package com.zaldanor.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.core.common.bean.member.BannedMoment
import com.core.uikit.containers.BaseDialogFragment
import com.iweetalk.R

/**
 * The ban notice: title, body, the extra line and the appeal button. The callback gets true when
 * the member appeals and false when the notice is closed, which ends the app.
 */
class BannedDialog : BaseDialogFragment() {

    private var callback: ((Boolean) -> Unit)? = null
    private var buttonResource = 0

    companion object {
        private const val PARAMS_MOMENT = "banned_moment"

        fun newInstance(moment: BannedMoment, callback: (Boolean) -> Unit): BannedDialog =
            BannedDialog().apply {
                arguments = Bundle().apply { putSerializable(PARAMS_MOMENT, moment) }
                this.callback = callback
                isCancelable = false
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is not kept across recreation, so a restored notice closes; the home, which
        // is created again too, checks the ban again and shows a new one.
        if (savedInstanceState != null && callback == null) dismissAllowingStateLoss()
    }

    fun setButtonResource(resId: Int): BannedDialog {
        buttonResource = resId
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.home_banned_dialog, container, false)
        val moment = arguments?.getSerializable(PARAMS_MOMENT) as BannedMoment?
        view.findViewById<TextView>(R.id.tv_title)?.text = moment?.title
        view.findViewById<TextView>(R.id.tv_desc)?.text = moment?.body
        view.findViewById<TextView>(R.id.tv_extra)?.text = moment?.extra
        val appeal = view.findViewById<TextView>(R.id.btn_confirm)
        if (!moment?.button_content.isNullOrEmpty()) {
            appeal?.text = moment?.button_content
        }
        if (buttonResource != 0) {
            appeal?.setBackgroundResource(buttonResource)
        }
        appeal?.setOnClickListener { close(true) }
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener { close(false) }
        return view
    }

    private fun close(result: Boolean) {
        dismissAllowingStateLoss()
        callback?.invoke(result)
    }
}
