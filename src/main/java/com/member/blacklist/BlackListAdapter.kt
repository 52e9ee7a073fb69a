/*
 * Renders each blocked member as a row with nickname and avatar, and passes taps on a row's remove
 * text to the callback along with the row's current position and member. The list is read by
 * reference and never changed here, so its owner must change it and then call the matching notify
 * method.
 */
package com.member.blacklist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import collection.getItem
import com.core.common.bean.member.BlockMember
import com.member.setting.R
import com.member.setting.databinding.MemberBlackListItemBinding
import androidx.recyclerview.widget.RecyclerView
import image.load

/**
 * blockMembers is read on every bind and count; the callback alone decides what removal means.
 */
class BlackListAdapter(
    val blockMembers: ArrayList<BlockMember>,
    private var itemClickListener: ((position: Int, blockMember: BlockMember) -> Unit)
) : RecyclerView.Adapter<BlackListViewHolder>() {

    private var context: Context? = null

    override fun onBindViewHolder(holder: BlackListViewHolder, position: Int) {
        // When getItem yields null, the holder keeps whatever it last showed.
        val item = blockMembers.getItem(position) ?: return
        // A missing nickname shows as empty text instead of the text left over from a recycled
        // row.
        holder.binding.nicknameText.text = item.nickname.orEmpty()
        holder.binding.avatar.load(
            item.avatar_url,
            R.drawable.member_icon_avatar_default,
            true
        )
        holder.binding.removeText.setOnClickListener {
            // Rows are not rebound after a removal, so take the current position
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                // The member is the one captured at bind time, so the receiver gets the right
                // object even if positions have shifted.
                itemClickListener.invoke(currentPosition, item)
            }
        }
    }

    private fun initContext(parent: ViewGroup) {
        if (context == null) {
            context = parent.context
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlackListViewHolder {
        initContext(parent)
        val view = MemberBlackListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BlackListViewHolder(view)
    }

    override fun getItemCount(): Int =
        blockMembers.size
}
