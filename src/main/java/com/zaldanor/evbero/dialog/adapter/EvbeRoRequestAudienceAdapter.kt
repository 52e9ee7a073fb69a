/*
 * Renders a list of Member records as audience rows in a RecyclerView. Each row shows an avatar
 * with a static or animated frame, name, wealth level, country, age with gender styling, a
 * new-player tag and a mic-request button. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills it field by field. Both click targets report to one callback with a code:
 * 1 for the avatar and 2 for the mic button. setMembers only swaps the list reference, so the
 * caller must trigger the adapter refresh itself.
 */
package com.zaldanor.evbero.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import app.evbero.binding.PartyApplyMicBinding
import app.util2.dpToPx
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import svga.SvgaPathResolver
import user.UserManager
import collection.ListUtils

class EvbeRoRequestAudienceAdapter(
    private val context: Context,
    private var members: MutableList<Member>? = null,
    private var micApplyEnabled: Boolean?,
    private var onItemClickListener: ((member: Member?, position: Int) -> Unit)?
) : RecyclerView.Adapter<EvbeRoRequestAudienceAdapter.AudienceViewHolder>() {

    /**
     * Rebound on every onBindViewHolder call, so it only refers to the row bound most recently;
     * the click listeners capture member rather than this field.
     */
    private var binding: PartyApplyMicBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AudienceViewHolder, position: Int) {
        binding = PartyApplyMicBinding.bind(holder.rootView)
        // With no list, member is null and every later step goes through safe calls, so the row
        // still binds with an empty name and the male styling.
        val member = members?.let { ListUtils.getItem(it, position) }
        val svgaUrl = member?.avatar_frame?.dynamic_url

        // A non-empty dynamic_url is resolved to a local path under "svga_res/" and passed along
        // with the static frame; otherwise only the static frame is shown.
        if (!svgaUrl.isNullOrEmpty()) {
            val localPath = SvgaPathResolver.resolvePath(CommonUtils2.getAppContext(), "svga_res/$svgaUrl")
            binding?.avatarView?.showAvatarWithUrl(member?.avatar, member?.avatar_frame?.static_url, localPath)
        } else {
            binding?.avatarView?.showAvatarStatesWithUrl(member?.avatar, member?.avatar_frame?.static_url)
        }

        binding?.tvName?.text = member?.nickname ?: ""

        // 处理财富等级
        val wealthLevel = member?.wealth_level?.level
        // Level 0 and a missing level both hide the icon; level 5, for example, shows
        // RoomResourceMapper.getLevelIcon(5).
        if (wealthLevel == 0 || wealthLevel == null) {
            binding?.ivLevel?.visibility = View.GONE
        } else {
            binding?.ivLevel?.visibility = View.VISIBLE
            binding?.ivLevel?.setImageResource(RoomResourceMapper.getLevelIcon(wealthLevel))
        }

        if (member?.nation != null) {
            binding?.tvCountry?.visibility = View.VISIBLE
            // Visibility depends only on nation, so a missing flag still leaves the separating
            // space, giving " X" for nation "X".
            binding?.tvCountry?.text = "${member.national_flag ?: ""} ${member.nation ?: ""}"
        } else {
            binding?.tvCountry?.visibility = View.GONE
        }

        binding?.tvAge?.text = "${member?.age}"
        // The tag needs both the member's new-player flag and the current user being an anchor.
        if (member?.is_new_player == true && UserManager.getInstance().getCurrentMember().isAnchor()) {
            binding?.ivNewTag?.visibility = View.VISIBLE
        } else {
            binding?.ivNewTag?.visibility = View.GONE
        }

        // 性别背景
        if (member?.sex == 1) {
            val drawable = context.getDrawable(R.drawable.party_live_ic_gender_female)
            drawable?.setBounds(0, 0, dpToPx(10), dpToPx(9))
            binding?.tvAge?.setCompoundDrawables(drawable, null, null, null)
            binding?.tvAge?.setBackgroundResource(R.drawable.party_live_ffff97f5_9)
        } else {
            val drawable = context.getDrawable(R.drawable.party_live_ic_gender_male)
            drawable?.setBounds(0, 0, dpToPx(10), dpToPx(10))
            binding?.tvAge?.setCompoundDrawables(drawable, null, null, null)
            binding?.tvAge?.setBackgroundResource(R.drawable.party_live_598dff_9)
        }

        binding?.avatarView?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                onItemClickListener?.invoke(member, 1)
            }
        })

        // The button shows only while applying is enabled and the member is not on mic; hasApply
        // then picks the disabled image.
        if (micApplyEnabled == true && member?.is_on_mic != true) {
            binding?.ivApplyMic?.visibility = View.VISIBLE
            if (member?.hasApply == true) {
                binding?.ivApplyMic?.setImageResource(R.drawable.party_live_ic_apply_mic_up_disable)
            } else {
                binding?.ivApplyMic?.setImageResource(R.drawable.party_live_ic_apply_mic_up_enable)
            }
        } else {
            binding?.ivApplyMic?.visibility = View.GONE
        }

        binding?.ivApplyMic?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                onItemClickListener?.invoke(member, 2)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(
                R.layout.party_live_main_request_audience_item,
                parent,
                false
            )
        return AudienceViewHolder(view)
    }

    fun setMembers(members: MutableList<Member>?) {
        this.members = members
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = members?.size ?: 0

    inner class AudienceViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

}
