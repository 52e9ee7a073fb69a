package com.business.gift.effect.view

import android.content.Context
import android.util.AttributeSet

/** Base of the effects that play the send's own resources (SVGA, MP4, the price-based hearts). */
open class GiftBaseEffectCommon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftBaseEffect(context, attrs, defStyleAttr)
