/*
 * A RecyclerView whose height can be capped by the maxHeight styleable attribute.
 */
package com.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.core.uikit.R

class MaxHeightRecyclerView : RecyclerView {

    private var maxHeight: Int = 0

    /**
     * Reads no attributes, so maxHeight stays 0 and no cap applies.
     */
    constructor(context: Context) : super(context) {

    }

    private fun init(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView).apply {
            // match_parent or wrap_content come back as negative values, which onMeasure treats as
            // no cap.
            maxHeight = getLayoutDimension(
                R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight
            )
            recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // caps the measured height at maxHeight when one is set
        super.onMeasure(
            widthSpec, if (maxHeight > 0)
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        )
    }

}
