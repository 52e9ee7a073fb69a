/*
 * Shows each BlockMember's nickname and avatar in a list row. It passes taps on the row's remove
 * text to callback with the position and the member.
 */
package app.blockmember

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import member.binding.BlackListItemBinding
import com.core.common.bean.member.BlockMember
import com.member.R
import app.imageload.loadImage

class BlockMemberAdapter(  datas: ArrayList<BlockMember>, private var callback: (Int, BlockMember) -> Unit ) : RecyclerView.Adapter<BlockMemberViewHolder>() {
    /**
     * Kotlin assignment keeps the same list, not a copy, so changes made to it elsewhere show up
     * after the adapter is notified.
     */
    val members = datas

    private var context: Context? = null

    fun ensureContext(parent: ViewGroup) {
        // Only the first parent's context is kept; later calls leave it unchanged.
        if (context == null) context = parent.context
    }

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockMemberViewHolder {
        ensureContext(parent)
        val inflater = LayoutInflater.from(parent.context)
        val binding = BlackListItemBinding.inflate(inflater, parent, false)
        return BlockMemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockMemberViewHolder, position: Int) {
        members.getOrNull(position)?.apply {
            holder.binding.nicknameText.text = nickname ?: ""
            holder.binding.avatarImage.loadImage(avatar_url, R.drawable.member_icon_avatar_default, true)

            // The listener holds the position from bind time, so it can be out of date if rows are
            // removed without a rebind. removeMember in BlockListViewModel therefore finds the
            // member again with indexOf.
            holder.binding.removeText.setOnClickListener {
                callback(position, this)
            }
        }
    }
}
