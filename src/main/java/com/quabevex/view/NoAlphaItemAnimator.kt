/*
 * Keeps DefaultItemAnimator's change handling but sets both the old and the new item views back to
 * alpha 1 right after the superclass sets up the change, returning the superclass's result
 * unchanged.
 */
package com.quabevex.view

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class NoAlphaItemAnimator: DefaultItemAnimator() {

    override fun animateChange(oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        val animation = super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop)
        oldHolder?.itemView?.alpha = 1f
        newHolder?.itemView?.alpha = 1f
        return animation
    }

}
