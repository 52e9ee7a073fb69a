package viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row held by its binding. */
class HeadLayoutBinding<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
