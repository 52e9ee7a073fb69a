/*
 * Shows a nullable list of Member records as ranked rows in a RecyclerView, with one row per list
 * index. onCreateViewHolder inflates the row layout, and onBindViewHolder points a shared
 * PartyRankUserBinding at that holder's view. It then fills the avatar and frame, name, wealth
 * icon, country, age and gender badge, rank marker and gift count. setData only swaps the list
 * reference and does not notify the view. Avatar taps go to clickListener with code 0.
 */
package com.zaldanor.evbero.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import app.evbero.binding.PartyRankUserBinding
import svga.SvgaPathResolver
import app.util2.dpToPx
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R

class EvbeRoRequestCoinListAdapter(
    private val mContext: Context,
    private var members: List<Member>? = null,
    private var clickListener: ((view: Int, member: Member?) -> Unit)?
) :
    RecyclerView.Adapter<EvbeRoRequestCoinListAdapter.ViewHolder>() {

    /**
     * Overwritten on every bind, so it refers only to the row most recently bound; each write
     * below relies on being in that same call.
     */
    private var binding: PartyRankUserBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        binding = PartyRankUserBinding.bind(holder.itemView)

        // getOrNull returns null for a null list or an out-of-range index, and then each field
        // falls to its empty or hidden branch.
        val item: Member? = this.members?.getOrNull(position)


        // A null or empty dynamic URL shows only the static frame; otherwise the name gets the
        // "svga_res/" prefix and is resolved to a path shown together with the static frame.
        if (item?.avatar_frame?.dynamic_url.isNullOrEmpty()) {
            binding?.avatarView?.showAvatarStatesWithUrl(
                item?.avatar,
                item?.avatar_frame?.static_url
            )
        } else {
            val svgaPath = SvgaPathResolver.resolve(
                CommonUtils2.appContext,
                "svga_res/" + item?.avatar_frame?.dynamic_url
            )
            binding?.avatarView?.showAvatarWithUrl(
                item?.avatar,
                item?.avatar_frame?.static_url,
                svgaPath
            )
        }
        binding?.tvName?.text = item?.nickname ?: ""


        // Level 0 hides the icon, and a null wealth_level also hides it through the elvis branch.
        item?.wealth_level?.let {
            if (it.level == 0) {
                binding?.ivLevel?.visibility = View.GONE
            } else {
                binding?.ivLevel?.visibility = View.VISIBLE
                binding?.ivLevel?.setImageResource(
                    RoomResourceMapper.getLevelIcon(it.level)
                )
            }
        } ?: binding?.ivLevel?.run { visibility = View.GONE }



        // Text is flag and nation joined by a space, with a null flag becoming an empty string; a
        // null nation hides the view.
        item?.nation?.run {
            binding?.tvCountry?.visibility = View.VISIBLE
            binding?.tvCountry?.text = "${item.national_flag ?: ""} ${item.nation ?: ""}"
        } ?: binding?.tvCountry?.run { visibility = View.GONE }

        binding?.tvAge?.text = "${item?.age}"

        // Only sex 1 picks the female icon (10x9 dp) and pink background; any other value, null
        // included, gets the male icon (10x10 dp). setCompoundDrawables draws using the bounds set
        // here.
        if (item?.sex == 1) {
            val drawable = mContext.getDrawable(R.drawable.party_live_ic_gender_female)
            drawable?.setBounds(0, 0, 10.dpToPx(), 9.dpToPx())
            binding?.tvAge?.setCompoundDrawables(drawable, null, null, null)
            binding?.tvAge?.setBackgroundResource(R.drawable.party_live_ffff97f5_9)
        } else {
            val drawable = mContext.getDrawable(R.drawable.party_live_ic_gender_male)
            drawable?.setBounds(0, 0, 10.dpToPx(), 10.dpToPx())
            binding?.tvAge?.setCompoundDrawables(drawable, null, null, null)
            binding?.tvAge?.setBackgroundResource(R.drawable.party_live_598dff_9)
        }
        when {
            // Position 0 shows the image marker. Positions 1 and 2 show "2" and "3" in pink, and
            // later rows are grey, so position 5 shows "6". Each branch sets both views, since
            // recycled rows keep their old state.
            position == 0 -> {
                binding?.tvPos?.visibility = View.GONE
                binding?.ivPos?.visibility = View.VISIBLE
                binding?.root?.background = null
            }

            position <= 2 -> {
                binding?.tvPos?.visibility = View.VISIBLE
                binding?.ivPos?.visibility = View.GONE
                binding?.tvPos?.text = "${position + 1}"
                binding?.tvPos?.setTextColor(Color.parseColor("#FE3885"))
                binding?.root?.background = null
            }

            else -> {
                binding?.tvPos?.visibility = View.VISIBLE
                binding?.ivPos?.visibility = View.GONE
                binding?.tvPos?.text = "${position + 1}"
                binding?.tvPos?.setTextColor(Color.parseColor("#A6A6A6"))
                binding?.root?.background = null
            }
        }
        // Cleared when null so a recycled row does not keep an earlier count.
        if (item?.gift_count != null) {
            binding?.tvGift?.text = "${item.gift_count}"
        } else {
            binding?.tvGift?.text = ""
        }

        // Set again on each bind so the listener captures this row's item.
        binding?.avatarView?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                clickListener?.invoke(0, item)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.party_live_main_request_coin_list_item, parent, false)
        return ViewHolder(view)
    }

    fun setData(list: List<Member>?) {
        members = list
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return members?.size ?: 0
    }

}
