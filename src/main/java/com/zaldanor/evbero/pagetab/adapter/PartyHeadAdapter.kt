/*
 * Shows member avatars as a horizontally overlapping row, one item per entry in members, and sends
 * every tap to one callback. onBindViewHolder sets the item's start margin, loads the avatar with
 * a default icon, and attaches the click listener. A null members list shows zero items.
 */
package com.zaldanor.evbero.pagetab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.evbero.binding.PartyListItemHeadBinding
import app.util2.dpToPx
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import collection.ListUtils

class PartyHeadAdapter(val members: List<Member?>?, val onClick: (() -> Unit)?) :
    RecyclerView.Adapter<PartyHeadAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PartyListItemHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val bean = ListUtils.get(members, position)
        run {
            // Overlap every avatar after the first one
            val view = binding.root
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Both branches assign a value because holders are recycled. A holder that last showed
            // position 3 keeps its -8dp margin and must be reset to 0 when it is rebound at
            // position 0. The cast holds because RecyclerView.LayoutParams extends
            // MarginLayoutParams.
            params.marginStart = if (position != 0) (-8).dpToPx() else 0
            view.layoutParams = params
        }
        ImageLoader.loadImage(
            binding.ivHead, bean?.avatar, R.drawable.common_default_avatar_icon, true
        )
        holder.itemView.setOnClickListener(object : NoDoubleClickListener() {
            // The callback gets no position or member, so every avatar triggers the same action.
            override fun onNoDoubleClick(v: View) {
                onClick?.invoke()
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PartyListItemHeadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return members?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the entry's hashCode, and a null entry yields 0.
        val bean = ListUtils.get(members, position)
        return (bean?.hashCode() ?: 0).toLong()
    }
}
