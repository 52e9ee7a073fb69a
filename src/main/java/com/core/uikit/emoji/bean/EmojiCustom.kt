package com.core.uikit.emoji.bean

import android.graphics.Bitmap
import java.io.Serializable

/** One custom emoji: its key as typed in text ("[name]") and its picture, a bitmap or a GIF file. */
class EmojiCustom : Serializable {
    var emoji_key: String? = null
    /** The GIF's address, what a chat sends for this emoji; gifPath is its downloaded copy. */
    var gif: String? = null
    var gifPath: String? = null
    @Transient
    var bitmap: Bitmap? = null

    val key: String
        get() = emoji_key.orEmpty()

    fun bitmap(): Bitmap? = bitmap
}
