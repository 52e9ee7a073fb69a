/*
 * Fills one list row per match history record with name, badges, duration, call time, avatar,
 * status, gender, age and country, all taken from the item. Null or unparseable fields fall back
 * to empty text, zero or a default state. Taps are reported as an action code plus row position,
 * and the caller acts on the list. Each bind also sends one analytics event.
 */
package com.quararo.iwee.live.ui.history

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.iwee.live.data.MatchHistoryItemBean
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.live.databinding.LiveHistoryItemBinding
import com.quararo.iwee.live.view.adapter.BaseBindingAdapter
import common.util.TimeFormatter as DurationFormatter
import logging.LoggerProvider as LogUtils
import app.util2.DateUtils
import java.util.Date
import app.imageload.ImageLoader
import analytics.Analytics

/**
 * onItemClick gets (action, position): 2 for the delete button, 3 for send message, 4 for the
 * avatar; a null callback makes these taps do nothing.
 */
class LiveHistoryAdapter(
    context: Context,
    list: ObservableArrayList<MatchHistoryItemBean>,
    val onItemClick: ((Int, Int) -> Unit)?
) : BaseBindingAdapter<MatchHistoryItemBean, LiveHistoryItemBinding>(context, list) {
    /**
     * Every position uses the same row layout.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.live_history_item
    }

    override fun bindItem(
        binding: LiveHistoryItemBinding,
        item: MatchHistoryItemBean,
        position: Int
    ) {
        // A non-empty note name replaces the nickname, and a null nickname shows as empty text.
        if (TextUtils.isEmpty(item.note_name)) {
            binding.tvMatchHistoryItemNickname.text = if (item.nickname != null) item.nickname else ""
        } else {
            binding.tvMatchHistoryItemNickname.text = item.note_name
        }

        // Both branches set the end drawable, so a reused row is always cleared or badged for the
        // current item.
        if (item.avatar_status != null && item.avatar_status == 1) {
            binding.tvMatchHistoryItemNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.live_anchor_auth_success,
                0
            )
        } else {
            binding.tvMatchHistoryItemNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

        // video_long is parsed as a number, so null, non-numeric and negative values all show as a
        // zero duration: "abc" and "-5" both format 0.
        var duration = item.video_long?.toIntOrNull() ?: 0

        if (duration < 0) {
            duration = 0
        }

        binding.tvLiveMatchDuration.text = DurationFormatter.formatDuration(duration)

        val timeStamp = item.video_time
        if (timeStamp != null) {
            // The stamp is taken as whole seconds, and multiplying by 1000L makes the product a
            // Long, so 100 becomes 100000 ms.
            val time = timeStamp.toInt() * 1000L
            val localtime = DateUtils.formatDate(Date(time), "MM-dd HH:mm")
            LogUtils.get().d(TAG, "localtime = $localtime")
            // If the timestamp is null or the formatted text is empty, the datetime label is left
            // unchanged.
            if (!TextUtils.isEmpty(localtime)) {
                binding.tvLiveMatchDatetime.text = localtime
            }
        }

        ImageLoader.loadImage(binding.sivAvatar, item.avatar)

        // Status 1 shows online and 4 shows busy, while any other value, including null, shows
        // offline. Each branch sets the text, start dot and color together.
        if (item.status != null && item.status == 1) {
            binding.tvOnlineStatus.text = context.getString(R.string.common_status_online)
            binding.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.common_status_online_point,
                0,
                0,
                0
            )
            binding.tvOnlineStatus.setTextColor(Color.parseColor("#ff0be29e"))
        } else {
            if (item.status != null && item.status == 4) {
                binding.tvOnlineStatus.text = context.getString(R.string.common_status_busy)
                binding.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_busy_point,
                    0,
                    0,
                    0
                )
                binding.tvOnlineStatus.setTextColor(Color.parseColor("#fffdc853"))
            } else {
                binding.tvOnlineStatus.text = context.getString(R.string.common_status_offline)
                binding.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_offline_point,
                    0,
                    0,
                    0
                )
                binding.tvOnlineStatus.setTextColor(Color.parseColor("#D8D8D8"))
            }
        }

        // Only sex 1 gets the female icon; any other value, including null, gets the male icon.
        if (item.sex != null && item.sex == 1) {
            binding.tvMatchHistoryItemGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.member_ic_gender_female,
                0,
                0,
                0
            )
        } else {
            binding.tvMatchHistoryItemGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.member_ic_gender_male,
                0,
                0,
                0
            )
        }
        // A null age is shown as "0".
        binding.tvMatchHistoryItemGenderAge.text =
            "" + (if (item.age != null) item.age else 0)

        // The flag and country are joined with no separator, and the label is set only when
        // country is non-empty.
        if (!TextUtils.isEmpty(item.country)) {
            val `val` = String.format("%s", item.nation_flag + item.country)
            binding.tvLiveHistoryItemCountry.text = `val`
        }

        // The listeners are replaced on every bind, so each one reports the position captured at
        // that bind.
        binding.ibnDel.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onItemClick?.invoke(2, position)
            }
        })

        binding.btnSendMsg.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onItemClick?.invoke(3, position)
            }
        })

        binding.sivAvatar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onItemClick?.invoke(4, position)
            }
        })

        // An event is sent on every bind, so a row scrolled back into view sends it again.
        Analytics.track(
            "match_history_records_page",
            "匹配历史记录页",
            item.age,
            item.id
        )
    }

    companion object {
        private const val TAG = "LiveHistoryAdapter"
    }
}
