package com.core.uikit.emoji.bean

import base.BaseBean

/** A page of the GIF service's hot or search list. */
class EmojiGifModel : BaseBean() {
    var data: ArrayList<EmojiGif> = ArrayList()
}
