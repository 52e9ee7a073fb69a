/*
 * Shows one progress bar per MemberVideo, filled from the item's progress value.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import member.binding.ProgressBarItemBinding
import app.member2.MemberVideo
import collection.ListUtils

class ProgressAdapter(
    var activity: Activity?,
    var items: MutableList<MemberVideo>?
): RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        val binding = ProgressBarItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ProgressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        // Looks up by bindingAdapterPosition; a null lookup leaves the bar as it was.
        val item = ListUtils.getOrNull(items, holder.bindingAdapterPosition)
        if (item != null) {
            // Null progress shows as 0. toInt narrows the Long, so values outside the Int range
            // wrap rather than clamp; ProgressBar then limits the result to its own min..max.
            holder.binding.progressBar.progress = (item.progress ?: 0L).toInt()
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class ProgressViewHolder (val binding: ProgressBarItemBinding) : RecyclerView.ViewHolder(binding.root)
}
