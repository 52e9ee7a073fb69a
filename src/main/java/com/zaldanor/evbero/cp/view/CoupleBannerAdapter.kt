/*
 * Binds each couple record to a banner page showing two avatars and an intimacy figure.
 * CpLiveTopView supplies the filtered list and its own formatNumber for the figure. Every avatar
 * tap goes to the optional onAvatarClick callback, with either the signed-in member or the
 * record's target member.
 */
package com.zaldanor.evbero.cp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui2.RecyclerHolder
import com.youth.banner.adapter.BannerAdapter
import app.evbero.binding.PartyCpAvatarsBinding
import com.core.common.bean.member.Member
import com.core.common.bean.member.response.CpAddAbleBean
import com.zaldanor.evbero.R
import app.imageload.ImageLoader
import user.UserManager

class CoupleBannerAdapter(
    mDatas: List<CpAddAbleBean.AddAbleBean>?,
    private val view: CpLiveTopView,
    private val onAvatarClick: ((Member?) -> Unit)?
) : BannerAdapter<CpAddAbleBean.AddAbleBean?, RecyclerHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        RecyclerHolder(LayoutInflater.from(parent.context).inflate(R.layout.party_cp_avatars_item, parent, false))

    override fun onBindView(
        holder: RecyclerHolder,
        data: CpAddAbleBean.AddAbleBean?,
        position: Int,
        size: Int
    ) {
        // Binds onto the holder's existing view on every call, so a reused page takes the new
        // record's background, images and click targets.
        val binding = PartyCpAvatarsBinding.bind(holder.view)

        // 设置背景
        if (data?.member_couple_together?.couple_type == "sweetie") {
            binding.rootLayout.setBackgroundResource(R.drawable.party_cp_bg_banner_sweetie)
        } else {
            // A null record, or any couple_type other than "sweetie", gets the chum background.
            binding.rootLayout.setBackgroundResource(R.drawable.party_cp_bg_banner_chum)
        }

        // 设置头像
        ImageLoader.loadImageWithCallback(
            binding.avatarMale,
            UserManager.instance.currentMember.avatar
        )
        // The left avatar always shows the signed-in member; only this right avatar comes from the
        // record.
        ImageLoader.loadImageWithCallback(
            binding.avatarFemale,
            data?.member_couple_together?.target_member?.avatar
        )

        // 设置亲密度（显示对方的亲密度）
        val intimacy = data?.member_couple_together?.target_member?.member_intimacy?.intimacy ?: 0L
        // A missing intimacy shows as "0"; 1500 becomes "1.5k".
        binding.tvIntimacy.text = view.formatNumber(intimacy)
        // 当前用户头像点击
        binding.avatarMale.setOnClickListener {
            onAvatarClick?.invoke(UserManager.instance.currentMember)
        }
        // 对方头像点击
        binding.avatarFemale.setOnClickListener {
            onAvatarClick?.invoke(data?.member_couple_together?.target_member)
        }
    }
}
