/*
 * Sets the toolbar's top margin to 200 dp when expanded or 0 otherwise, converted to pixels.
 */
package com.quabevex.conversation

import android.view.ViewGroup
import app.util2.dpToPx

internal class TopMarginUpdater(
    private val fragment: ConversationFragment,
    private val expanded: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.toolbarLayout?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (if (expanded) 200 else 0).dpToPx()
            // Reassigning the params makes the view lay itself out again with the new margin.
            view.layoutParams = params
        }
    }
}
