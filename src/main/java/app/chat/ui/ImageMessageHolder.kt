/*
 * Loads a message image into the GIF view, and uses a locally cached file when the image matches a
 * custom emoji that has one.
 */
package app.chat.ui

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.member.MessageAdapter
import app.msg.ui.ImageMsgItemBinding
import com.quabevex.conversation.bean.MessageUIBean
import emoji.GifEmojiHelper as EmojiManager
import java.io.File

class ImageMessageHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {

    private val bindingLazy = lazy { ImageMsgItemBinding.bind(itemView) }

    private val binding: ImageMsgItemBinding
        get() = bindingLazy.value

    fun bindImage(bean: MessageUIBean) {

        binding.gifImage?.visibility = View.VISIBLE

        val content = bean.image?.content

        // A custom emoji matches only when its gif field equals the message content exactly; a
        // null emoji list means there is no match.
        val emoticon = EmojiManager.customEmojis()?.find { it?.gif == content }

        val path = emoticon?.gifPath
        if (emoticon != null && path != null) {
            // Prefer the locally cached GIF when it exists
            if (!TextUtils.isEmpty(path) && File(path).exists()) {
                ImageLoader.loadImage(binding.gifImage, path)
            } else {
                ImageLoader.loadImage(binding.gifImage, content)
            }
            return
        }

        ImageLoader.loadImage(binding.gifImage, content)
    }
}
