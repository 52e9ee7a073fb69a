/*
 * Shows the report categories passed to updateData, and reports taps by row position, so the
 * caller maps the index back to the list it passed in.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.ReportData
import com.member.R
import com.quararo.report.databinding.ReportItemSelectTypeBinding

/**
 * Rows of report categories: the title and a divider under every row but the last. A tap hands the row's position to onItemClick.
 */
class ReportTypeAdapter(
    private val context: Context,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ReportTypeAdapter.ItemViewHolder>() {
    private var items: List<ReportData> = emptyList()

    class ItemViewHolder(val binding: ReportItemSelectTypeBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateData(data: List<ReportData>?) {
        // A null list becomes an empty one, giving zero rows.
        items = data ?: emptyList()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ReportItemSelectTypeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.report_item_select_type, parent, false)))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        holder.binding.typeText.text = data.title ?: ""
        // The divider is hidden only on the last row; with three items, positions 0 and 1 show it
        // and position 2 hides it.
        holder.binding.divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        // The position is captured when the row is bound.
        holder.binding.rootLayout.setOnClickListener { onItemClick(position) }
    }
}
