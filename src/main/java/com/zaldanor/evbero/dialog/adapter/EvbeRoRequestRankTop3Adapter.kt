/*
 * Shows the top three members of a ranking as a single RecyclerView row. The caller supplies a
 * rank type and an optional click callback at construction, then passes the ranked list to
 * setMembers, which stores it and asks the adapter to rebind its one item. onBindViewHolder picks
 * background drawables by rank type, then fills three slots from the list entries at indexes 0, 1
 * and 2, using placeholder values when an entry is missing. Each avatar's click handler forwards
 * that slot's member to the callback.
 */
package com.zaldanor.evbero.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.common.util.CommonUtils2
import app.evbero.binding.RankTop3Binding
import svga.SvgaPathResolver
import app.util.TextSpanUtil

import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R

/**
 * 贡献榜上座
 * @param rankType 榜单类型
 * */
class EvbeRoRequestRankTop3Adapter(private val rankType: String?,
                                      private val onMemberClick: ((Member) -> Unit)?
): RecyclerView.Adapter<EvbeRoRequestRankTop3Adapter.RankViewHolder>(){

    /**
     * Null until setMembers is first called; only the first three entries are ever read, so a
     * longer list is accepted but the rest is ignored.
     */
    private var members: List<Member>?=null

    fun setMembers(items: List<Member>?){
        this.members = items
        // Only position 0 is refreshed, because getItemCount always reports one item that holds
        // all three slots.
        notifyItemChanged(0)
    }

    /**
     * The whole podium is one item, so the count stays 1 even when members is null or empty;
     * binding then fills every slot with placeholders.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = RankTop3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val binding = holder.binding

        // A null or unmatched rankType matches no branch, so the slot backgrounds keep whatever
        // the layout or an earlier bind set.
        when(rankType){
            "today_rank" -> {
                binding.rank1Layout.setBackgroundResource(R.drawable.party_bg_daily_rank_1)
                binding.rank2Layout.setBackgroundResource(R.drawable.party_bg_daily_rank_2)
                binding.rank3Layout.setBackgroundResource(R.drawable.party_bg_daily_rank_3)
            }
            "this_week_rank" -> {
                binding.rank1Layout.setBackgroundResource(R.drawable.party_bg_weekly_rank_1)
                binding.rank2Layout.setBackgroundResource(R.drawable.party_bg_weekly_rank_2)
                binding.rank3Layout.setBackgroundResource(R.drawable.party_bg_weekly_rank_2)
            }
            "this_month_rank" -> {
                binding.rank1Layout.setBackgroundResource(R.drawable.party_bg_monthly_rank_1)
                binding.rank2Layout.setBackgroundResource(R.drawable.party_bg_monthly_rank_2)
                binding.rank3Layout.setBackgroundResource(R.drawable.party_bg_monthly_rank_2)
            }
        }

        // getOrNull keeps a short list from failing: with two members, index 2 yields null, and
        // slot three shows the pending text and zero counts.
        val mDataRank1 = members?.getOrNull(0)
        val dynamicUrl = mDataRank1?.avatar_frame?.dynamic_url
        val avatar = mDataRank1?.avatar ?: "http"
        val avatarFrameUrl = mDataRank1?.avatar_frame?.static_url
        // A non-empty dynamic frame path is resolved under the svga_res/ prefix, so "crown.svga"
        // becomes "svga_res/crown.svga", and it goes to the three-argument call; otherwise only
        // the static frame URL is passed.
        if(!dynamicUrl.isNullOrEmpty()) {
            val res = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), "svga_res/${dynamicUrl}")
            binding.avatarRank1.showAvatarWithUrl(avatar, avatarFrameUrl, res)
        }else{
            binding.avatarRank1.showAvatarStatesWithUrl(avatar, avatarFrameUrl)
        }
        // An empty slot shows the party_pending string in place of a nickname.
        binding.nameRank1.text = mDataRank1?.nickname ?: CommonUtils2.getAppContext().getString(R.string.party_pending)

        // The listener captures this bind's member, so clicking an empty slot does nothing; each
        // bind replaces the previous listener.
        binding.avatarRank1.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mDataRank1?.let { m -> onMemberClick?.invoke(m) }
            }
        })

        // Missing consumption fields count as 0, so game 120 and gift 30 show a total of 150, and
        // an empty slot shows 0 in all three fields.
        val totalConsume = (mDataRank1?.game_consume ?: 0) + (mDataRank1?.gift_consume ?: 0)
        binding.totalConsumeRank1.text = TextSpanUtil.formatCount(totalConsume)
        binding.giftConsumeRank1.text = TextSpanUtil.formatCount(mDataRank1?.gift_consume ?: 0)
        binding.gameConsumeRank1.text = TextSpanUtil.formatCount(mDataRank1?.game_consume ?: 0)

        // Slot two repeats the slot one steps with the entry at index 1 and the rank2 views.
        val mDataRank2 = members?.getOrNull(1)
        val dynamicUrl1 = mDataRank2?.avatar_frame?.dynamic_url
        val avatar1 = mDataRank2?.avatar ?: "http"
        val avatarFrameUrl1 = mDataRank2?.avatar_frame?.static_url
        if(!dynamicUrl1.isNullOrEmpty()) {
            val res = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), "svga_res/${dynamicUrl1}")
            binding.avatarRank2.showAvatarWithUrl(avatar1, avatarFrameUrl1, res)
        }else{
            binding.avatarRank2.showAvatarStatesWithUrl(avatar1, avatarFrameUrl1)
        }
        binding.nameRank2.text = mDataRank2?.nickname ?: CommonUtils2.getAppContext().getString(R.string.party_pending)

        binding.avatarRank2.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mDataRank2?.let { m -> onMemberClick?.invoke(m) }
            }
        })

        val totalConsume1 = (mDataRank2?.game_consume ?: 0) + (mDataRank2?.gift_consume ?: 0)
        binding.totalConsumeRank2.text = TextSpanUtil.formatCount(totalConsume1)
        binding.giftConsumeRank2.text = TextSpanUtil.formatCount(mDataRank2?.gift_consume ?: 0)
        binding.gameConsumeRank2.text = TextSpanUtil.formatCount(mDataRank2?.game_consume ?: 0)

        // Slot three repeats the same steps with the entry at index 2 and the rank3 views.
        val mDataRank3 = members?.getOrNull(2)
        val dynamicUrl2 = mDataRank3?.avatar_frame?.dynamic_url
        val avatar2 = mDataRank3?.avatar ?: "http"
        val avatarFrameUrl2 = mDataRank3?.avatar_frame?.static_url
        if(!dynamicUrl2.isNullOrEmpty()) {
            val res = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), "svga_res/${dynamicUrl2}")
            binding.avatarRank3.showAvatarWithUrl(avatar2, avatarFrameUrl2, res)
        }else{
            binding.avatarRank3.showAvatarStatesWithUrl(avatar2, avatarFrameUrl2)
        }
        binding.nameRank3.text = mDataRank3?.nickname ?: CommonUtils2.getAppContext().getString(R.string.party_pending)

        binding.avatarRank3.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mDataRank3?.let { m -> onMemberClick?.invoke(m) }
            }
        })

        val totalConsume2 = (mDataRank3?.game_consume ?: 0) + (mDataRank3?.gift_consume ?: 0)
        binding.totalConsumeRank3.text = TextSpanUtil.formatCount(totalConsume2)
        binding.giftConsumeRank3.text = TextSpanUtil.formatCount(mDataRank3?.gift_consume ?: 0)
        binding.gameConsumeRank3.text = TextSpanUtil.formatCount(mDataRank3?.game_consume ?: 0)
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the views of all three slots
     * through one holder.
     */
    inner class RankViewHolder(val binding: RankTop3Binding) : RecyclerView.ViewHolder(binding.root)
}
