/*
 * A mask shown over an empty broadcast, with a close icon and a cancel button. The close icon only
 * hides the mask itself; cancel posts EventQuitLiveRoom for subscribers to leave the room.
 */
package com.live.api.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.common.bean.live.VideoRoom
import com.live.api.R
import com.live.api.data.event.EventQuitLiveRoom
import app.live.binding.LiveCloseBinding
import app.event.EventPoster

class LiveEmptyBroadcastMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var binding: LiveCloseBinding? = null

    init {
        binding = LiveCloseBinding.bind(
            inflate(
                context,
                R.layout.live_view_empty_broadcast_mask,
                this
            )
        )
        binding?.apply {
            ivClose.setOnClickListener {
                visibility = View.GONE
            }

            btnCancel.setOnClickListener {
                EventPoster.post(EventQuitLiveRoom())
            }
        }
    }

    /**
     * Cancel is hidden only when forbid_anchor_hang_up_switch equals 1; a null room or any other
     * value shows it.
     */
    fun refreshMaskView(roomInfo: VideoRoom?) {
        binding?.btnCancel?.visibility =
            if (roomInfo == null || roomInfo.forbid_anchor_hang_up_switch != 1) VISIBLE else GONE
    }
}
