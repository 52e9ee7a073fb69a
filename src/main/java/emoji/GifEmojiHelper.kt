package emoji

import com.core.uikit.emoji.bean.EmojiCustom
import emoji.gif.RecentEmojiStore

/**
 * The custom emojis known to this run, by key; text views draw a known key as its picture. A
 * picked emoji is remembered as recent: the whole custom emoji where custom ones exist, else its key.
 */
object GifEmojiHelper {
    private val customEmojis = LinkedHashMap<String, EmojiCustom>()

    @JvmStatic
    fun addCustomEmoji(emoji: EmojiCustom) {
        emoji.key?.let { synchronized(customEmojis) { customEmojis[it] = emoji } }
        RecentEmojiStore.addCustomEmoji(emoji)
    }

    @JvmStatic
    fun findCustomEmoji(key: String?): EmojiCustom? =
        key?.let { synchronized(customEmojis) { customEmojis[it] } }

    @JvmStatic
    fun customEmojis(): ArrayList<EmojiCustom> = synchronized(customEmojis) { ArrayList(customEmojis.values) }

    /** True where the app has custom emojis, whose pickings are kept whole. */
    @JvmStatic
    fun isClientIwee(): Boolean = synchronized(customEmojis) { customEmojis.isNotEmpty() }

    @JvmStatic
    fun addEmojiKey(key: String?) = RecentEmojiStore.addEmojiKey(key)

    /** Reads the recent emojis once, so the first panel opens with them at hand. */
    @JvmStatic
    fun prepare() {
        RecentEmojiStore.getRecentEmojiKeys()
    }
}
