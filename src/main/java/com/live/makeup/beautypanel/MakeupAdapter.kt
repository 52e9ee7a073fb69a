/*
 * Binds makeup categories into rows of live_view_layout_rv_makeup through BaseRecyclerAdapter:
 * convert sets the label and icon, and convertSelected restyles the row for its selection state.
 */
package com.live.makeup.beautypanel

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.live.makeup.R
import model.MakeupCategory

class MakeupAdapter(
    private val context: Context?,
    data: List<MakeupCategory>
) : BaseRecyclerAdapter<MakeupCategory>(data, R.layout.live_view_layout_rv_makeup) {
    override fun convert(holder: ViewHolder?, item: MakeupCategory?) {
        holder?.setText(R.id.tv_makeup, context?.resources?.getString(item?.nameRes ?: 0))
            ?.setImageResource(R.id.iv_makeup, item?.iconRes ?: 0)
    }

    override fun convertSelected(
        holder: ViewHolder?,
        item: MakeupCategory?,
        isSelect: Boolean
    ) {
        (holder!!.getView(R.id.tv_makeup) as TextView).setTextColor(if (isSelect) Color.parseColor("#FF5EC7FE") else Color.WHITE)
        // Selected rows get a light blue label (#FF5EC7FE, fully opaque) and the
        // control_filter_select background; other rows go back to white text and resource id 0 for
        // the background.
        holder.setBackgroundResource(R.id.iv_makeup, if (isSelect) R.drawable.control_filter_select else 0)
    }


}
