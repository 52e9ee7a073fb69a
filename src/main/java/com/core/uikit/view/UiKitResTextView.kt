/*
 * Text view that places an icon beside its text based on XML attributes. Position "end" puts the
 * icon after the text and anything else puts it before; type "card" picks the card icon over the
 * default, at a size that defaults to 30. As with the image variant, only the constructors that
 * receive attributes run this setup.
 */
package com.core.uikit.view

import com.core.uikit.R.styleable as StyleableRes
import com.core.common.utils.IconResolver
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UiKitResTextView : AppCompatTextView {
    companion object {
        const val TAG = "UiKitResTextView"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context, attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        init(context, attr)
    }

    private fun init(context: Context, attr: AttributeSet?) {
        val array = context.obtainStyledAttributes(attr, StyleableRes.UiKitResTextView)
        val type = array.getString(StyleableRes.UiKitResTextView_type)
        val position = array.getString(StyleableRes.UiKitResTextView_position)
        val size = array.getInteger(StyleableRes.UiKitResTextView_size, 30)
        // Any position other than "end", including a missing one, gives a start icon. For example,
        // type card with no position and no size gives cardIcon(30) at the start.
        if (position == "end") {
            if (type == "card") {
                IconResolver.setEndIcon(this, IconResolver.cardIcon(size))
            } else {
                IconResolver.setEndIcon(this, IconResolver.defaultIcon(size))
            }
        } else {
            if (type == "card") {
                IconResolver.setStartIcon(this, IconResolver.cardIcon(size))
            } else {
                IconResolver.setStartIcon(this, IconResolver.defaultIcon(size))
            }
        }
        array.recycle()
    }

}
