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
 * Warns a member on a seat that nothing was heard (type 0) or no touch came (type 1) for a while;
 * the room may take the seat back. show_button 1 shows a button that confirms and closes it.
 */
open class OwnerNoVoiceDialog : BaseDialogFragment() {
    internal var callback: (() -> Unit)? = null

    /** The warning's text. */
    protected open fun message(): Int =
        if (arguments?.getInt(TYPE) == 1) R.string.party_owner_no_touch_tips else R.string.party_owner_no_voice_tips

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.party_owner_warning_dialog, container, false)
        view.findViewById<TextView>(R.id.warning_message)?.setText(message())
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
        internal const val SHOW_BUTTON = "show_button"
        private const val TYPE = "type"

        fun newInstance(showButton: Int?, type: Int, roomInfo: NorviTraRoomInfoBean?, callback: () -> Unit): OwnerNoVoiceDialog =
            OwnerNoVoiceDialog().apply {
                arguments = Bundle().apply {
                    putInt(SHOW_BUTTON, showButton ?: 0)
                    putInt(TYPE, type)
                }
                this.callback = callback
            }
    }
}
