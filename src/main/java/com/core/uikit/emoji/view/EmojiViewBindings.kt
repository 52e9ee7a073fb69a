package com.core.uikit.emoji.view

import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.views.EmojiItemGifBinding
import app.ui.views.FlContainerBinding

/** The binding fields under the names the emoji views read them by. */
internal val FlContainerBinding.container: LinearLayout get() = flContainer
internal val EmojiItemGifBinding.gifImage: ImageView get() = imageGif
