/*
 * Binds an incoming audio message into a recycled list row: with no audio content it hides the
 * player and hint; otherwise it sets up the audio view with the shared MediaPlayerManager player,
 * its source and a clamped duration, and shows an optional hint text.
 */
package com.quabevex.conversation.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import ip.MediaPlayerManager
import msg.msg_api.databinding.MsgItemMsgAudioLeftBinding

class AudioLeftViewHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Assigned once in init from itemView; every later access still goes through safe calls.
     */
    private var binding: MsgItemMsgAudioLeftBinding? = null

    init {
        binding = MsgItemMsgAudioLeftBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        val content = bean.audio?.content
        // The player and hint are hidden, and nothing else is bound, when the audio content is null or empty.
        if (TextUtils.isEmpty(content)) {
            binding?.audio?.isVisible = false
            binding?.hintCoin?.isVisible = false
            return
        }

        binding?.audio?.changeType(1)
        binding?.audio?.setMediaPlayer(MediaPlayerManager.get())
        binding?.audio?.isVisible = true
        binding?.audio?.setUrl(content)
        binding?.audio?.setOld(true)

        val duration = bean.audio?.duration ?: 0
        // A positive duration clears the old flag set just above and is divided by 1000 with
        // integer division, then kept within 1..60: 450 gives 0 and becomes 1, 12500 gives 12, and
        // 75000 gives 75 and becomes 60. A null, zero or negative duration keeps the old flag and
        // passes 0.
        if (duration > 0) {
            binding?.audio?.setOld(false)
            val duration2 = duration / 1000
            binding?.audio?.setAudioDuration(
                when {
                    duration2 == 0 -> 1
                    duration2 > 60 -> 60
                    else -> duration2
                }
            )
        } else {
            binding?.audio?.setAudioDuration(0)
        }

        if (!TextUtils.isEmpty(bean.audio?.hint)) {
            binding?.coinHint?.text = bean.audio?.hint
            binding?.hintCoin?.isVisible = true
        } else {
            binding?.hintCoin?.isVisible = false
        }
    }
}
