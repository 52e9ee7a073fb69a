package com.zaldanor.evbero.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.core.uikit.containers.BaseDialogFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean

/**
 * Warns a member on a camera seat that no face has been seen for a while; the room may take the
 * seat back. show_button 1 shows a button that confirms and closes the warning.
 */
class OwnerNoFaceDialog : BaseDialogFragment() {
    private var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.party_owner_warning_dialog, container, false)
        view.findViewById<TextView>(R.id.warning_message)?.setText(R.string.party_owner_no_face_tips)
        view.findViewById<View>(R.id.warning_button)?.apply {
            visibility = if (arguments?.getInt(SHOW_BUTTON) == 1) View.VISIBLE else View.GONE
            setOnClickListener {
                callback?.invoke()
                dismissAllowingStateLoss()
            }
        }
        return view
    }

    companion object {
        private const val SHOW_BUTTON = "show_button"

        fun newInstance(showButton: Int?, roomInfo: NorviTraRoomInfoBean?, callback: () -> Unit): OwnerNoFaceDialog =
            OwnerNoFaceDialog().apply {
                arguments = Bundle().apply { putInt(SHOW_BUTTON, showButton ?: 0) }
                this.callback = callback
            }
    }
}
