/*
 * Wraps one filter-row binding so the adapter can reach the row's icon and name views.
 */
package beauty.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.LiveLayoutBeautyControlRecyclerBinding

class BeautyViewHolder(val binding: LiveLayoutBeautyControlRecyclerBinding) : RecyclerView.ViewHolder(
    binding.root
)
