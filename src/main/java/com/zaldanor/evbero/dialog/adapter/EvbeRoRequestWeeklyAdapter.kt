/*
 * Shows a ranked list of Weekly entries, one row per entry, with the member's avatar and frame,
 * nickname, wealth level icon, country, age with a gender icon, rank number and coin count.
 * onCreateViewHolder inflates the row layout. onBindViewHolder binds a shared binding field to
 * each row and fills it from the entry at that position. Tapping the avatar passes type 0 and the
 * entry's member to itemClickListener.
 */
package com.zaldanor.evbero.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.Weekly
import app.common.util.CommonUtils2 as CommonUtils
import app.common.util.RoomResourceMapper
import app.evbero.binding.PartyUserInfoBinding2
import svga.SvgaPathResolver
import app.util2.dpToPx

class EvbeRoRequestWeeklyAdapter(private val mContext: Context, 
                                     private var weeklyList: List<Weekly>? = null,
                                     private var itemClickListener: ((type:Int, item: Member?) -> Unit)?): RecyclerView.Adapter<EvbeRoRequestWeeklyAdapter.RequestWeeklyViewHolder>() {


    inner class RequestWeeklyViewHolder(val view: View): RecyclerView.ViewHolder(view)

    /**
     * Shared by all rows and overwritten on every bind, so after onBindViewHolder returns it
     * points only at the most recently bound row.
     */
    private var binding: PartyUserInfoBinding2? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvbeRoRequestWeeklyAdapter.RequestWeeklyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.party_live_main_request_weekly_list_item, parent, false)
        return RequestWeeklyViewHolder(view)
    }

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount() = weeklyList?.size?:0

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RequestWeeklyViewHolder, position: Int) {
        binding = PartyUserInfoBinding2.bind(holder.itemView)
        // getOrNull yields null for an out-of-range position, and every field below then falls
        // back to its empty, hidden or default state.
        val item = weeklyList?.getOrNull(position)

        // 显示头像 / 头像框（有动效用 Svga）
        if (item?.member?.avatar_frame?.dynamic_url.isNullOrEmpty()) {
            binding?.avatar?.showAvatarStatesWithUrl(
                item?.member?.avatar,
                item?.member?.avatar_frame?.static_url
            )
        } else {
            // The dynamic frame name is prefixed with "svga_res/" and resolved to a path, which
            // the avatar view gets along with the static frame URL.
            val key = "svga_res/${item?.member?.avatar_frame?.dynamic_url}"
            val resolvedPath = SvgaPathResolver.resolve(CommonUtils.getAppContext(), key)

            binding?.avatar?.showAvatarWithUrl(
                item?.member?.avatar,
                item?.member?.avatar_frame?.static_url,
                resolvedPath
            )
        }

        // 显示昵称
        binding?.tvName?.text = item?.member?.nickname?:""

        // 显示财富等级
        item?.member?.wealth_level?.let {
            val level = it.level
            // Level 0 hides the icon, and any other level is mapped to an icon. A missing
            // wealth_level also hides it.
            if (level == 0) {
                binding?.ivLevel?.visibility = View.GONE
            } else {
                binding?.ivLevel?.visibility = View.VISIBLE
                binding?.ivLevel?.setImageResource(RoomResourceMapper.getLevelIcon(level))
            }
        } ?: run {
            binding?.ivLevel?.visibility = View.GONE
        }

        // 显示国家
        if (item?.member?.nation != null) {
            binding?.tvCountry?.visibility = View.VISIBLE
            // Flag and nation are joined by a space, so a null flag leaves a leading space.
            binding?.tvCountry?.text = "${item.member?.national_flag ?: ""} ${item.member?.nation?: ""}"
        } else {
            binding?.tvCountry?.visibility = View.GONE
        }

        // 显示年龄
        item?.member?.age?.let {
            binding?.tvAge?.text = "$it"
        } ?: run {
            binding?.tvAge?.text = ""
        }

        // 显示性别
        if (item?.member?.sex == 1) {
            val femaleIcon = mContext.getDrawable(R.drawable.party_live_ic_gender_female)
            femaleIcon?.setBounds(0, 0, 10.dpToPx(), 9.dpToPx())
            binding?.tvAge?.setCompoundDrawables(femaleIcon, null, null, null)
            binding?.tvAge?.setBackgroundResource(R.drawable.party_live_ffff97f5_9)
        } else {
            val maleIcon = mContext.getDrawable(R.drawable.party_live_ic_gender_male)
            maleIcon?.setBounds(0, 0, 10.dpToPx(), 10.dpToPx())
            binding?.tvAge?.setCompoundDrawables(maleIcon, null, null, null)
            binding?.tvAge?.setBackgroundResource(R.drawable.party_live_598dff_9)
        }


        // 显示排行
        if (position < 3) {
            binding?.tvPos?.text = "${position+1}"
            binding?.tvPos?.setTextColor(Color.parseColor("#FF0064"))
        } else {
            binding?.tvPos?.text = "${position+1}"
            binding?.tvPos?.setTextColor(Color.parseColor("#3B374E"))
        }

        // 显示礼物数量
        if (item?.coins != null) {
            binding?.tvGift?.text = "${item.coins}"
        } else {
            binding?.tvGift?.text = "0"
        }

        // 用户信息点击事件
        binding?.avatar?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                itemClickListener?.invoke(0, item?.member)
            }
        })
    }

    /**
     * Only replaces the list reference and calls no notify method, so the caller must refresh the
     * adapter for the change to show.
     */
    fun setWeeklyList(list: List<Weekly>?) {
        this.weeklyList = list
    }
}
