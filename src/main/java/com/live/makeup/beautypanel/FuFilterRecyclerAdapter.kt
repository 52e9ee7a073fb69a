/*
 * Lists FilterItem rows in FuHomeRecyclerHolder views. onBindViewHolder highlights the row whose
 * index equals selectedPosition. A click stores its position and forwards it to the listener. The
 * adapter never calls a notify method itself, so the caller must refresh the rows for the
 * highlight to move.
 */
package com.live.makeup.beautypanel

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.makeup.R
import com.live.makeup.databinding.LiveViewBeautyControlRecyclerBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 滤镜
 */
class FuFilterRecyclerAdapter(val filters: List<FilterItem>?) : RecyclerView.Adapter<FuHomeRecyclerHolder>() {

    var listener: OnItemClickListener? = null
    /**
     * The six-digit form parses as a fully opaque colour.
     */
    var selectedColor = Color.parseColor("#FF0064")

    override fun onBindViewHolder(holder: FuHomeRecyclerHolder, position: Int) {
        // A null list gives resource 0, which leaves the icon empty.
        val resId = filters?.get(position)?.resId ?: 0
        holder.binding.ivIcon.setImageResource(resId)

        // description is passed to setText as a string resource id.
        val description = filters?.get(position)?.description ?: 0
        holder.binding.tvDescription.setText(description)

        if (selectedPosition == position) {
            holder.binding.ivIcon.setBackgroundResource(R.drawable.live_selected)
            holder.binding.tvDescription.setTextColor(selectedColor)
        } else {
            holder.binding.ivIcon.setBackgroundResource(0)
            holder.binding.tvDescription.setTextColor(Color.WHITE)
        }

        // The lambda captures position as of this bind, so it reports the index the row had when
        // it was last bound.
        holder.binding.root.setOnClickListener { view ->
            selectedPosition = position
            listener?.onItemClick(view, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view) // 插入自动埋点代码
        }
    }

    /**
     * Defaults to the first row.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): FuHomeRecyclerHolder {
        val binding = LiveViewBeautyControlRecyclerBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.live_layout_beauty_control_recycler, parent, false))
        return FuHomeRecyclerHolder(binding)
    }

    fun selectFilter(filter: FilterItem) {
        // indexOf returns -1 for a filter not in the list, and no row then matches, so nothing is
        // highlighted.
        selectedPosition = if (filters != null) filters.indexOf(filter) else 0
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return filters?.size ?: 0
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

}
