package com.business.gift.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The repeat-send overlay on a gift cell; a tap is handed to the cell's own click. */
class GiftRepeatClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onHide()
        fun onClick()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
        setOnClickListener { this.listener?.onClick() }
    }
}
