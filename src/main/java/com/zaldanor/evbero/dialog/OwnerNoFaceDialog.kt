package com.zaldanor.evbero.dialog

import android.os.Bundle
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean

/**
 * Warns a member on a camera seat that no face has been seen for a while; the room may take the
 * seat back. show_button 1 shows a button that confirms and closes the warning (as [OwnerNoVoiceDialog]).
 */
class OwnerNoFaceDialog : OwnerNoVoiceDialog() {
    override fun message(): Int = R.string.party_owner_no_face_tips

    companion object {
        fun newInstance(showButton: Int?, roomInfo: NorviTraRoomInfoBean?, callback: () -> Unit): OwnerNoFaceDialog =
            OwnerNoFaceDialog().apply {
                arguments = Bundle().apply { putInt(SHOW_BUTTON, showButton ?: 0) }
                this.callback = callback
            }
    }
}
