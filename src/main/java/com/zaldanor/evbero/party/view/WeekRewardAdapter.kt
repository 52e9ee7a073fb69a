/*
 * Turns weekly consume reward tiers into banner pages. Each page shows the tier's box icon, a
 * "current/total" text and a progress bar colored by the tier type. EvbeRoTopView.setWeekBanner
 * sets current_consume and type on each item before handing over the list.
 */
package com.zaldanor.evbero.party.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui2.RecyclerHolder
import com.youth.banner.adapter.BannerAdapter
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import app.common.util.CommonUtils2
import app.evbero.binding.WeekBoxBinding
import app.imageload.ImageLoader
import java.math.BigDecimal

internal class WeekRewardAdapter(weeks: ArrayList<NorviTraRoomInfoBean.WeekConsumeRewardItem>) :
    BannerAdapter<NorviTraRoomInfoBean.WeekConsumeRewardItem, RecyclerHolder>(weeks) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        RecyclerHolder(LayoutInflater.from(parent.context).inflate(R.layout.party_week_box_item, parent, false))

    override fun onBindView(
        holder: RecyclerHolder, data: NorviTraRoomInfoBean.WeekConsumeRewardItem, position: Int, size: Int
    ) {
        // The binding is created from the holder's view on every bind, so each recycled page is
        // refilled in full, except the progress bar's value.
        val binding = WeekBoxBinding.bind(holder.view)
        ImageLoader.loadImage(binding.ivWeekBox, data.box_icon_url)
        val text  = StringBuilder()
        val current_consume = data.current_consume ?: 0
        if(current_consume >= 0 && current_consume < 1000) {
            text.append(current_consume.toString())
        } else {
            // Values from 1000 up, and negative values, are shown in thousands cut down to one
            // decimal. For example, 1250 gives "1.2k", 2000 gives "2k" because trailing zeros are
            // stripped, and -500 gives "-0.5k".
            text.append(BigDecimal.valueOf((current_consume * 1.0) / 1000).setScale(1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString())
            text.append("k")
        }
        text.append("/")
        val consume_total = data.consume_total ?: 0
        if(consume_total >= 0 && consume_total < 1000) {
            text.append(consume_total.toString())
        } else {
            text.append(BigDecimal.valueOf((consume_total * 1.0) / 1000).setScale(1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString())
            text.append("k")
        }
        binding.tvWeekBox.text = text
        // Any type other than "game" gets the gift progress color.
        if(data.type == "game") {
            binding.pbWeekBox.progressDrawable = ContextCompat.getDrawable(
                CommonUtils2.getAppContext(),
                R.drawable.live_progress_horizontal_2ca5ff
            )
        } else {
            binding.pbWeekBox.progressDrawable = ContextCompat.getDrawable(
                CommonUtils2.getAppContext(),
                R.drawable.live_progress_horizontal_e7cd09
            )
        }
        // A total of 0 skips this step, so a reused page keeps its earlier progress. Otherwise,
        // for example, 300 of 1000 gives 30, 10 of 1000 gives 1, which is raised to the floor of
        // 4, and a current at or above the total gives 100.
        if(consume_total != 0) {
            var progress = 100
            if(current_consume < consume_total) {
                progress = (current_consume * 100) / consume_total
            }
            if(progress < 4) {
                progress = 4
            }
            binding.pbWeekBox.progress = progress
        }
    }
}
