/*
 * Lists Tags in a RecyclerView, one InterestItemBinding per row showing the tag's tag_name.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import member.binding.InterestItemBinding
import com.core.common.bean.member.Tags
import collection.ListUtils

class TagAdapter(val information: ArrayList<Tags>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {
    inner class TagViewHolder(val binding : InterestItemBinding) : ViewHolder(binding.root)


    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        /**
         * Uses bindingAdapterPosition and skips the bind when getOrNull returns null, so the row
         * keeps its earlier text.
         */
        val tag = ListUtils.getOrNull(information, holder.bindingAdapterPosition)
        if (tag != null) {
            holder.binding.text.text = tag.tag_name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = InterestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return information.size
    }
}
