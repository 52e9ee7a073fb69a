/*
 * Shows report types as rows, each with a title and a divider, and passes row taps to the listener
 * by position. setItems supplies the list that getItemCount and onBindViewHolder read.
 * onCreateViewHolder inflates the row, and each bind sets the divider and the click handler.
 */
package com.quararo.report.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quararo.report.R
import com.quararo.report.bean.ReportData
import com.quararo.report.databinding.ReportItemSelectTypeBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ReportSelectTypeAdapter internal constructor(
    private val context: Context,
    private val listener: OnItemClickListener?
) :
    RecyclerView.Adapter<ReportSelectTypeAdapter.ItemViewHolder>() {
    private var items: ArrayList<ReportData>? = null

    /**
     * Keeps the reference it is given, so later changes to that list show up in counts and binds.
     */
    fun setItems(datas: ArrayList<ReportData>?) {
        items = datas
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class ItemViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val view = view
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = ReportItemSelectTypeBinding.bind(holder.view)

        binding.run {
            val data = items?.get(position)
            val title = data?.title ?: ""
            typeText.text = title
            // the last item has no divider below it
            if (position == (items?.size?.minus(1) ?: 0)) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }

            rootLayout.setOnClickListener { view ->
                listener?.onItemClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.report_item_select_type, parent, false)
        return ItemViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
