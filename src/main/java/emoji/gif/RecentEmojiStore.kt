package emoji.gif

import app.storage.StorageManager2
import com.core.uikit.emoji.bean.EmojiCustom
import emoji.GifEmojiHelper

/**
 * The emojis the member picked last, newest first and at most [MAX]: plain keys and custom
 * emojis apart, kept in the default store so that they outlast a restart.
 */
object RecentEmojiStore {
    private const val MAX = 7
    private const val KEYS = "recent_emoji_keys"
    private const val CUSTOM_KEYS = "recent_emoji_custom_keys"

    val defaultStore: RecentEmojiStore get() = this

    /** Every custom emoji known to this run, for the all-emoji section. */
    val emojiCustoms: ArrayList<EmojiCustom>? get() = GifEmojiHelper.customEmojis()

    private fun read(name: String): ArrayList<String> =
        ArrayList(StorageManager2.defaultCache.getString(name).orEmpty().split('\n').filter { it.isNotEmpty() })

    private fun add(name: String, key: String?) {
        if (key.isNullOrEmpty()) return
        val keys = read(name).apply { remove(key); add(0, key) }.take(MAX)
        StorageManager2.defaultCache.putString(name, keys.joinToString("\n"))
    }

    fun getRecentEmojiKeys(): ArrayList<String> = read(KEYS)

    fun addEmojiKey(key: String?) = add(KEYS, key)

    fun getRecentEmojiCustoms(): ArrayList<EmojiCustom> =
        ArrayList(read(CUSTOM_KEYS).mapNotNull { GifEmojiHelper.findCustomEmoji(it) })

    fun addCustomEmoji(emoji: EmojiCustom) = add(CUSTOM_KEYS, emoji.key)

    fun hasRecentEmoji(): Boolean = getRecentEmojiCustoms().isNotEmpty()
}
