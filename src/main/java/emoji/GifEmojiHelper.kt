package emoji

import com.core.uikit.emoji.bean.EmojiCustom

/** The custom emojis known to this run, by key; text views draw a known key as its picture. */
object GifEmojiHelper {
    private val customEmojis = LinkedHashMap<String, EmojiCustom>()

    @JvmStatic
    fun addCustomEmoji(emoji: EmojiCustom) {
        emoji.key?.let { synchronized(customEmojis) { customEmojis[it] = emoji } }
    }

    @JvmStatic
    fun findCustomEmoji(key: String?): EmojiCustom? =
        key?.let { synchronized(customEmojis) { customEmojis[it] } }
}
