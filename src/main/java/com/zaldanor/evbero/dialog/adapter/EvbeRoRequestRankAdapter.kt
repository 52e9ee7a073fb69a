/*
 * Fills ranking rows from a list of Member objects. Each bind rebuilds the row's binding from the
 * holder's view, then sets the avatar and frame, name, admin badge, wealth level, country,
 * top-three medal, position number, spending figures and a mic-apply button. setMembers only swaps
 * the list reference, so the caller must refresh the adapter afterwards. rankType and micEnabled
 * are fixed at construction: they decide how positions are numbered and whether the mic button can
 * appear. Clicks on the avatar and on the mic button both go to onMemberClick, with code 1 or 2 to
 * tell them apart.
 */
package com.zaldanor.evbero.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.evbero.binding.UserInfoItemBinding2
import collection.ListUtils
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import svga.SvgaPathResolver
import app.util.TextSpanUtil

/**
 * 排行榜 Item Adapter
 */
class EvbeRoRequestRankAdapter(
    mContext: Context,
    private var micEnabled: Boolean?,
    private var rankType: String?,
    private var onMemberClick: ((member: Member?, view: Int) -> Unit)?,
) :
    RecyclerView.Adapter<EvbeRoRequestRankAdapter.ViewHolder>() {
    private val context: Context
    /**
     * A null list makes getItemCount return 0, so no rows are bound.
     */
    private var memberList: List<Member>? = null
    
    // ViewBinding 缓存
    private var binding: UserInfoItemBinding2? = null

    init {
        context = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.party_live_main_request_rank_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 使用 ViewBinding 绑定布局
        binding = UserInfoItemBinding2.bind(holder.itemView)
        // Every field below is read with safe calls, so a null member leaves the name empty and
        // hides the badge, level, country, rank and mic views.
        val member = ListUtils.getItem(memberList, position)
        
        // 头像挂件：有动态资源时显示 SVGA 挂件，否则只显示静态挂件
        val avatarFrame = member?.avatar_frame
        val dynamicUrl = avatarFrame?.dynamic_url
        if (!dynamicUrl.isNullOrEmpty()) {
            // The dynamic URL is prefixed with "svga_res/" and resolved against the app context
            // into a full path before it goes to the avatar view.
            val localPath = "svga_res/${dynamicUrl}"
            val fullSvgaUrl = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), localPath)
            binding!!.plAvatar.showAvatarWithUrl(member?.avatar, avatarFrame?.static_url, fullSvgaUrl)
        } else {
            binding!!.plAvatar.showAvatarStatesWithUrl(member?.avatar, avatarFrame?.static_url)
        }
        
        binding!!.tvName.text = member?.nickname ?: ""
        if (member?.live_role ?: 0 > 0) {
            binding!!.ivRoomAdmin.visibility = View.VISIBLE
            // Role 2 gets the super-admin icon; any other role that reaches this branch gets the
            // plain admin icon.
            if (member?.live_role == 2) {
                binding!!.ivRoomAdmin.setImageResource(R.drawable.party_live_super_admin_icon)
            } else {
                binding!!.ivRoomAdmin.setImageResource(R.drawable.party_live_admin_icon)
            }
        } else {
            binding!!.ivRoomAdmin.visibility = View.GONE
        }

        // Both a null level and level 0 hide the icon; level 5, for example, shows
        // RoomResourceMapper.getLevelIcon(5).
        val levelIcon = member?.wealth_level?.level
        if (levelIcon != null) {
            if (levelIcon == 0) {
                binding!!.ivLevel.visibility = View.GONE
            } else {
                binding!!.ivLevel.visibility = View.VISIBLE
                binding!!.ivLevel.setImageResource(RoomResourceMapper.getLevelIcon(levelIcon))
            }
        } else {
            binding!!.ivLevel.visibility = View.GONE
        }

        // Visibility depends only on nation; a null flag leaves the text starting with a space.
        if (member?.nation != null) {
            binding!!.tvCountry.visibility = View.VISIBLE
            binding!!.tvCountry.text = "${member.national_flag ?: ""} ${member.nation ?: ""}"
        } else {
            binding!!.tvCountry.visibility = View.GONE
        }

        // Ranks 1 to 3 get medal images. Any other value, or null, hides the view, which also
        // clears a medal left over from a recycled row.
        when (member?.audience_list_rank?.toInt()) {
            1 -> {
                binding!!.ivRank.setImageResource(R.drawable.common_room_week_top_1)
                binding!!.ivRank.visibility = View.VISIBLE
            }
            2 -> {
                binding!!.ivRank.setImageResource(R.drawable.common_room_week_top_2)
                binding!!.ivRank.visibility = View.VISIBLE
            }
            3 -> {
                binding!!.ivRank.setImageResource(R.drawable.common_room_week_top_3)
                binding!!.ivRank.visibility = View.VISIBLE
            }
            else -> binding!!.ivRank.visibility = View.GONE
        }
        // The listener is replaced on every bind, so it always holds this row's member.
        binding!!.plAvatar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onMemberClick?.invoke(member, 1)
            }
        })

        // The online rank counts from 1, so position 0 shows "1". Other rank types start at 4, so
        // position 0 shows "4".
        if (rankType == "online_rank") {
            binding!!.tvPos.text = "${(position + 1)}"
        } else {
            binding!!.tvPos.text = "${(position + 4)}"
        }
        
        // 显示消费总数（游戏 + 礼物）及礼物、游戏各自的消费
        val gameConsume = member?.game_consume ?: 0
        val giftConsume = member?.gift_consume ?: 0
        // Missing values count as 0; game 30 plus gift 70 shows a total of 100.
        val totalConsume = gameConsume + giftConsume
        binding!!.tvConsumeTotal.text = TextSpanUtil.formatCount(totalConsume)

        binding!!.tvConsumeGift.text = TextSpanUtil.formatCount(giftConsume)

        binding!!.tvConsumeGame.text = TextSpanUtil.formatCount(gameConsume)
        // 在线榜中，开关打开且用户未上麦、支持上麦时显示申请上麦按钮；已申请时显示为不可用
        if (rankType == "online_rank") {
            // The button appears only when micEnabled is true, the member is not on the mic and
            // supports the mic. hasApply only swaps the image to the disabled one.
            if(micEnabled == true) {
                if ((member?.is_on_mic != true) && (member?.is_support_mic == true)) {
                    binding!!.ivApplyMic.visibility = View.VISIBLE
                    if (member.hasApply == true) {
                        binding!!.ivApplyMic.setImageResource(R.drawable.party_live_ic_apply_mic_up_white_disable)
                    } else {
                        binding!!.ivApplyMic.setImageResource(R.drawable.party_live_ic_apply_mic_up_white_enable)
                    }
                } else {
                    binding!!.ivApplyMic.visibility = View.GONE
                }
            } else {
                binding!!.ivApplyMic.visibility = View.GONE
            }
        } else {
            binding!!.ivApplyMic.visibility = View.GONE
        }
        
        // This listener is set even when the button is hidden, and it reports code 2.
        binding!!.ivApplyMic.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onMemberClick?.invoke(member, 2)
            }
        })
    }

    override fun getItemCount(): Int {
        return if (memberList != null) memberList!!.size else 0
    }

    /**
     * The adapter is not notified here.
     */
    fun setMembers(members: List<Member>?) {
        memberList = members
    }

    /**
     * The holder keeps only the view; onBindViewHolder rebuilds the binding from it each time.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
