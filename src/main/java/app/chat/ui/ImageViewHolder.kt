/*
 * Displays an image or GIF sticker message and an optional status label. When the content matches
 * the gif field of a custom emoji whose local file exists, that local path is loaded; otherwise
 * the content string itself goes to ImageLoader. The label uses the adapter's coin-status color,
 * background and icon lookups.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.member.MessageAdapter
import app.msg.ui.GifMsgItemBinding
import com.quabevex.conversation.bean.MessageUIBean
import com.garsavo.msg.bean.Additional
import emoji.GifEmojiHelper as EmojiGifManager
import java.io.File

class ImageViewHolder(itemView: View, private val adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {

    private val binding by lazy {
        GifMsgItemBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        binding.gifImage.visibility = View.VISIBLE

        // 尝试将GIF贴图转为本地路径显示
        val imageContent = bean.image
        val customEmojis = EmojiGifManager.customEmojis()
        val customEmoji = customEmojis?.find { it.gif == imageContent?.content }
        // takeIf yields null for an empty path or a file missing from disk, so the load falls back
        // to the content string.
        val localGifPath = customEmoji?.gifPath?.takeIf { it.isNotEmpty() && File(it).exists() }
        val gifUrl = localGifPath ?: imageContent?.content
        ImageLoader.loadImage(binding.gifImage, gifUrl)

        // Hidden first, so a recycled row never keeps a previous message's status.
        binding.state.visibility = View.GONE
        val additional: Additional? = bean.image?.additional
        additional?.let {
            binding.state.visibility = View.VISIBLE
            binding.state.text = it.text
            val context = binding.state.context
            binding.state.setTextColor(adapter.getStatusTextColor(context, it.coin_status))
            binding.state.setNormalBackgroundColor(adapter.getStatusBackgroundColor(context, it.coin_status))
            binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(
                adapter.getStatusDrawable(context, it.coin_status), null, null, null
            )
        }
    }

}
