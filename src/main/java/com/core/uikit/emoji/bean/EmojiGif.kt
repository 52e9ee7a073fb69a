package com.core.uikit.emoji.bean

import base.BaseBean

/** One GIF of the GIF service's hot or search list. */
class EmojiGif : BaseBean() {
    var url: String? = null
}
