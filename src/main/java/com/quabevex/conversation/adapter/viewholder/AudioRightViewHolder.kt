/*
 * Binds an outgoing audio message row like the left-side holder, except that it passes type 2 to
 * the audio view and has no hint area; empty content only hides the player.
 */
package com.quabevex.conversation.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import ip.MediaPlayerManager
import msg.msg_api.databinding.MsgItemMsgAudioRightBinding

class AudioRightViewHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {
    private var binding: MsgItemMsgAudioRightBinding? = null

    init {
        binding = MsgItemMsgAudioRightBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        val content = bean.audio?.content
        if (TextUtils.isEmpty(content)) {
            binding?.audio?.isVisible = false
            return
        }

        binding?.audio?.changeType(2)
        binding?.audio?.setMediaPlayer(MediaPlayerManager.get())
        binding?.audio?.isVisible = true
        binding?.audio?.setUrl(content)
        binding?.audio?.setOld(true)

        // Positive durations clear the old flag and become whole units of 1000 clamped to 1..60
        // (800 gives 0, then 1; 30000 gives 30; 90000 gives 90, then 60). Null, zero or negative
        // durations keep the old flag and pass 0.
        val duration = bean.audio?.duration ?: 0
        if (duration > 0) {
            binding?.audio?.setOld(false)
            val duration2 = bean.audio?.duration ?: 0
            val duration3 = duration2 / 1000
            binding?.audio?.setAudioDuration(
                when {
                    duration3 == 0 -> 1
                    duration3 > 60 -> 60
                    else -> duration3
                }
            )
        } else {
            binding?.audio?.setAudioDuration(0)
        }
    }
}
