package com.live.api.view

import android.view.View
import com.core.uikit.emoji.utils.NoDoubleClickListener

/** The call room's camera switch: asks the room to switch between the front and back camera. */
class ReverseCameraClickListener(
    private val callback: ((type: Int, msg: String?) -> Unit)?
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(v: View?) {
        callback?.invoke(LoveVideoBottomView.SWITCH_CAMERA, null)
    }
}
