/*
 * Binds MakeupItem entries into the BaseRecyclerAdapter row layout. convert fills each row's name
 * text and icon. onSelectedChanged restyles a row when the base adapter reports a selection
 * change, switching the text colour and the icon's highlight background.
 */
package com.live.makeup.beautypanel

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.live.makeup.R
import mn.MakeupItem

class FuFaceMakeupAdapter(val context: Context?, data: List<MakeupItem>) :
    BaseRecyclerAdapter<MakeupItem>(data, R.layout.live_view_layout_rv_makeup) {
    override fun convert(helper: BaseRecyclerAdapter.BaseViewHolder?, itemData: MakeupItem?) {
        // A null item falls back to resource id 0 for both the name string and the icon.
        helper?.setText(R.id.tv_makeup, context?.resources?.getString(itemData?.nameResId ?: 0))?.setImageResource(
            R.id.iv_makeup,
            itemData?.iconResId ?: 0
        )
    }

    override fun onSelectedChanged(
        holder: BaseRecyclerAdapter.BaseViewHolder?,
        itemData: MakeupItem?,
        isSelect: Boolean
    ) {
        (holder?.getView(R.id.tv_makeup) as TextView).setTextColor(if (isSelect) Color.parseColor("#FF5EC7FE") else Color.WHITE)
        // Resource 0 clears the highlight drawable on deselection.
        holder?.setBackgroundResource(R.id.iv_makeup, if (isSelect) R.drawable.control_filter_select else 0)
    }
}
