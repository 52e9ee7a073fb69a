/*
 * Keeps a row's binding so the adapter reaches its views directly.
 */
package app.blockmember

import androidx.recyclerview.widget.RecyclerView
import member.binding.BlackListItemBinding

class BlockMemberViewHolder(val binding: BlackListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
