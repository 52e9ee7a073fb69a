/*
 * Shows a quick gift entry from an inflated layout, with an image loaded by URL and a price label
 * set by the caller.
 */
package com.quabevex.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import msg.msg_api.R
import msg.msg_api.databinding.MsgQuickGiftViewBinding
import app.imageload.ImageLoader

class QuickGiftBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding:MsgQuickGiftViewBinding? = null

    init {
        binding = MsgQuickGiftViewBinding.bind(inflate(context, R.layout.msg_quick_gift_view, this))
    }

    /**
     * A null logo leaves whatever image was shown before.
     */
    public fun setImage(logo:String?) {
        if (logo != null) {
            ImageLoader.load(binding?.quickGiftImg, logo)
        }
    }

    /**
     * Null text is passed through as is.
     */
    public fun setPrice(text:String?) {
        binding?.quickGiftPriceTv?.text = text
    }

}
