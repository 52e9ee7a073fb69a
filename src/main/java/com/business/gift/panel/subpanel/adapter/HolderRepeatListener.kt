/*
 * Links a gift cell's repeat-click view to its holder. Ending a repeat hides the view, and each
 * repeat clicks the cell layout.
 */
package com.business.gift.panel.subpanel.adapter

import android.view.View
import com.business.gift.common.widget.GiftRepeatClickView

class HolderRepeatListener(val holder: GiftClassicAdapter.GiftHolder) :
    GiftRepeatClickView.RepeatListener {
    override fun onRepeatClickEnd() {
        holder.repeatClickView.visibility = View.GONE
    }

    override fun performItemClick() {
        holder.layout.performClick()
    }
}
