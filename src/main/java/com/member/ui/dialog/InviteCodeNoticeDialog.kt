package com.member.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.imageload.ImageLoader
import com.core.uikit.containers.BaseDialogFragment
import com.member.R

/**
 * Asks whether to bind the account to the member an invite code belongs to (avatar and nickname);
 * confirm runs the callback, either button closes it.
 */
class InviteCodeNoticeDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(avatar: String?, nickname: String?, onConfirm: () -> Unit): InviteCodeNoticeDialog {
            val dialog = InviteCodeNoticeDialog()
            dialog.arguments = Bundle().apply {
                putString("avatar", avatar)
                putString("nickname", nickname)
            }
            dialog.onConfirm = onConfirm
            return dialog
        }
    }

    private var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is not kept across recreation, so a restored dialog closes; the page, whose
        // view model still holds the checked member, shows a new one.
        if (savedInstanceState != null && onConfirm == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.member_dialog_invite_code_notice, container, false)
        ImageLoader.loadAvatar(view.findViewById<ImageView>(R.id.iv_avatar), arguments?.getString("avatar"))
        view.findViewById<TextView>(R.id.tv_nickname)!!.text = arguments?.getString("nickname")
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
        return view
    }
}
