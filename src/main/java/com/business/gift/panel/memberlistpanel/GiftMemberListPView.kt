/*
 * Lists members in a horizontal row and stores their selection on the Member objects themselves,
 * which the list shares with the caller's list. A row tap toggles that member. The all button
 * selects everyone, or clears everyone when all are already selected. Both then call refresh,
 * which redraws the rows and the all button's state. The panel hides itself when it has no
 * members.
 */
package com.business.gift.panel.memberlistpanel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import com.business.gift.panel.R
import com.core.common.bean.member.Member
import gift.panel.binding.GiftItemMemberListBinding
import gift.panel.binding.GiftViewMemberListPanelBinding
import giftpanel.MemberListPanelView

/**
 * The row of members on mic that a party-room gift goes to: a tap selects or unselects one, "all"
 * selects every member. The gift sender sends to the members whose isSelected is set.
 */
class GiftMemberListPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), MemberListPanelView {

    private val binding = GiftViewMemberListPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private val members = mutableListOf<Member>()
    private val adapter = MemberAdapter()

    init {
        binding.memberList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.memberList.adapter = adapter
        binding.memberListPanelAll.setOnClickListener {
            // all is true when at least one member is unselected. With 3 of 4 selected, a tap
            // selects the fourth; with all 4 selected, it unselects all.
            val all = members.any { !it.isSelected }
            members.forEach { it.isSelected = all }
            refresh()
        }
    }

    override fun setData(members: List<Member>?) {
        // The old list is cleared first, so a null list empties the panel and hides it.
        this.members.clear()
        members?.let { this.members.addAll(it) }
        visibility = if (this.members.isEmpty()) View.GONE else View.VISIBLE
        refresh()
    }

    override fun hide() {
        visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        // all() is true on an empty list, so the isNotEmpty check keeps the all button unselected
        // when there are no members.
        binding.memberListPanelAll.isSelected = members.isNotEmpty() && members.all { it.isSelected }
        adapter.notifyDataSetChanged()
    }

    private class Holder(val item: GiftItemMemberListBinding) : RecyclerView.ViewHolder(item.root)

    private inner class MemberAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(GiftItemMemberListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = members.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val member = members[position]
            ImageLoader.loadImage(holder.item.sivAvatar, member.avatar_url, R.drawable.gift_icon_avatar_bg)
            // The seat shows mic_id as text, and unselected members' avatars are dimmed to half
            // alpha.
            holder.item.ivSeat.text = member.mic_id.toString()
            holder.item.ivSeatBg.isSelected = member.isSelected
            holder.item.sivAvatar.alpha = if (member.isSelected) 1f else 0.5f
            // The listener is replaced on each bind, so a recycled row toggles the member it now
            // shows.
            holder.item.root.setOnClickListener {
                member.isSelected = !member.isSelected
                refresh()
            }
        }
    }
}
