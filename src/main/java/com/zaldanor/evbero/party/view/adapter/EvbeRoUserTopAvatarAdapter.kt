/*
 * Feeds a RecyclerView that shows at most three members, ranked by combined game and gift consume.
 * submitMembers sorts the incoming list and stores it, then asks for a full rebind. getItemCount
 * caps the rows at three. onBindViewHolder draws the avatar with an animated or static frame, and
 * shows a rank badge for positions 0 to 2 when their consume is positive. It also attaches a
 * debounced click that hands the bound member to itemClickListener.
 */
package com.zaldanor.evbero.party.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import app.common.util.CommonUtils2
import collection.ListUtils
import svga.SvgaPathResolver
import app.util.TextSpanUtil
import app.evbero.binding.PartyVisitorBinding

/**
 * 语音房顶部用户列表适配
 */
class EvbeRoUserTopAvatarAdapter constructor(
    val mContext: Context,
    var itemClickListener: ((member: Member?) -> Unit)?
) : RecyclerView.Adapter<EvbeRoUserTopAvatarAdapter.ViewHolder>() {

    /**
     * The sorted list, null until submitMembers gets a non-null list.
     */
    private var members: List<Member?>? = null
    /**
     * Overwritten on every bind, so it only ever refers to the row bound most recently.
     */
    private var binding: PartyVisitorBinding? = null

    // Orders members by total consume value, highest first
    class MemberComparator() : Comparator<Member> {
        /**
         * Arguments are swapped to sort descending, and null consume counts as 0. For example, o1
         * = 30 + 20 = 50 and o2 = 10 gives compareValues(10, 50) < 0, so o1 sorts first.
         */
        override fun compare(o1: Member, o2: Member): Int {
            return compareValues(
                (o2.game_consume ?: 0) + (o2.gift_consume ?: 0),
                (o1.game_consume ?: 0) + (o1.gift_consume ?: 0)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.party_live_main_top_avatar_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        binding = PartyVisitorBinding.bind(holder.itemView)
        val member = members?.let { ListUtils.get(it, position) }
        val avatarFrame = member?.avatar_frame
        val dynamicUrl = avatarFrame?.dynamic_url
        // A non-empty dynamic_url selects the animated frame, resolved as a path under svga_res/.
        // Otherwise only the avatar and the static frame are shown.
        if (dynamicUrl.isNullOrEmpty().not()) {
            val svgaSrcRes = SvgaPathResolver.resolve(
                CommonUtils2.getAppContext(), "svga_res/${avatarFrame?.dynamic_url}"
            )
            binding?.prAvatarVisitor?.showAvatarWithUrl(
                member?.avatar, avatarFrame?.static_url, svgaSrcRes, true
            )
        } else {
            binding?.prAvatarVisitor?.showAvatarStatesWithUrl(
                member?.avatar, avatarFrame?.static_url, true
            )
        }
        // Same sum the comparator sorts by, e.g. game 0 + gift 120 = 120.
        val consumeValue = (member?.game_consume ?: 0) + (member?.gift_consume ?: 0)
        val consumeTv = binding?.tvConsumeValue
        consumeTv?.text = TextSpanUtil.formatCount(consumeValue)
        //第一名和第二名或者第三名是否有消耗值
        if (consumeValue > 0) {
            when (position) {
                0 -> {
                    consumeTv?.setBackgroundResource(R.drawable.party_live_bg_avatar_rank_1)
                    consumeTv?.setTextColor(Color.parseColor("#AE3A00"))
                    consumeTv?.visibility = View.VISIBLE
                }

                1 -> {
                    consumeTv?.setBackgroundResource(R.drawable.party_live_bg_avatar_rank_2)
                    consumeTv?.setTextColor(Color.parseColor("#416D7F"))
                    consumeTv?.visibility = View.VISIBLE
                }

                2 -> {
                    consumeTv?.setBackgroundResource(R.drawable.party_live_bg_avatar_rank_3)
                    consumeTv?.setTextColor(Color.parseColor("#B14600"))
                    consumeTv?.visibility = View.VISIBLE
                }

                else -> {
                    consumeTv?.visibility = View.GONE
                }
            }

        } else {
            consumeTv?.visibility = View.GONE
        }
        // Replaced on every bind so the click always reports the member now in this row, not one
        // from an earlier bind.
        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                itemClickListener?.invoke(member)
            }
        })
    }

    fun submitMembers(it: List<Member>?) {
        // A null input gives a null result, which leaves members null and the list empty.
        val sortedWith = it?.sortedWith(MemberComparator());
        members = sortedWith as? MutableList<Member>
        // A full rebind is needed because sorting can move every position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val size = members?.size ?: 0
        // The list is capped at three rows, one for each badge style.
        if (size > 3) {
            return 3
        }
        return size
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {}
}
