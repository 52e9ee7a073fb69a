/*
 * Image view whose icon is chosen from XML attributes. Type "card" selects IconResolver.cardIcon,
 * and any other or missing type selects defaultIcon, both at the given size (default 42). The
 * one-argument constructor skips this setup, so instances created in code start without an image.
 */
package com.core.uikit.view

import com.core.uikit.R.styleable as StyleableRes
import com.core.common.utils.IconResolver
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class UiKitResImageView : AppCompatImageView {
    companion object {
        const val TAG = "UiKitResImageView"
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

        val array = context.obtainStyledAttributes(attr, StyleableRes.UiKitResImageView)
        val type = array.getString(StyleableRes.UiKitResImageView_type)
        val size = array.getInteger(StyleableRes.UiKitResImageView_size, 42)

        if (type == "card") {
            setImageResource(IconResolver.cardIcon(size))
        } else {
            setImageResource(IconResolver.defaultIcon(size))
        }
        // Recycled only after both reads, since a TypedArray must not be used after recycle.
        array.recycle()
    }

}
