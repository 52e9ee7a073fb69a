package emoji.data

import emoji.EmojiSpanner

/** The emojis the panel offers, as they are typed in text; EmojiSpanner draws each as its picture. */
object EmojiData {
    /** The app's own emojis, "[name]" keys, in the order of their pictures. */
    @JvmField
    val NEW_DATA: List<String> = EmojiSpanner.CUSTOM_CODE_RES_IDS.entries.sortedBy { it.value }.map { it.key }

    @JvmField
    val DEFAULT_EMOJI_DATAS: Array<String> = NEW_DATA.toTypedArray()

    /** The Unicode emojis EmojiSpanner has pictures for. */
    @JvmField
    val DEFAULT_EMOJI_DATAS2: Array<String> = EmojiSpanner.EMOJI_RES_IDS.let { ids ->
        Array(ids.size()) { String(Character.toChars(ids.keyAt(it))) }
    }

    @JvmField
    val emojis: List<String> = NEW_DATA
}
