/*
 * Fills one history row for each ZenraToHistoryItem. It shows the nickname, a wealth-level badge
 * that opens a web page, a formatted time, the avatar, the online status and the country. Taps on
 * the delete button and the avatar are not handled here; they go to the caller through listener as
 * an event code plus the row position. The companion object holds the event codes the caller
 * receives.
 */
package com.quararo.iwee.live.ui.livecamhistory

import app.ui2.BindingListAdapter
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import com.core.common.bean.member.OnlineStatus
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.iwee.live.data.ZenraToHistoryItem
import com.quararo.iwee.live.live.R
import app.config2.AppConfigManager
import app.live.binding2.MatchHistoryItemBinding
import app.imageload.ImageLoader
import logging.LoggerProvider as LoggerHolder
import router.Router
import app.common.util.CommonUtils2
import app.common.util.DateUtils
import app.common.util.RoomResourceMapper

class ZenraToHistoryAdapter(
    context: Context,
    list: ObservableArrayList<ZenraToHistoryItem>,
    var listener: ((eventId: Int, position: Int) -> Unit)?
) :
    BindingListAdapter<ZenraToHistoryItem, MatchHistoryItemBinding>(
        context,
        list
    ) {

    override fun getLayoutRes(position: Int): Int {
        return R.layout.live_cam_history_item
    }

    override fun onBindItem(
        binding: MatchHistoryItemBinding,
        item: ZenraToHistoryItem,
        position: Int,
        selected: Boolean
    ) {
        binding.tvMatchHistoryItemNickname.text = item.nickname ?: ""
        // A missing wealth level counts as 0, which hides the badge, though an icon for level 0 is
        // still set.
        val level = item.wealth_level?.level ?: 0
        binding.ivUserLevel.visibility = if (level > 0) View.VISIBLE else View.GONE
        binding.ivUserLevel.setImageResource(RoomResourceMapper.getLevelIcon(level))
        binding.ivUserLevel.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val url = AppConfigManager.currentConfig().getMemberSettingConstant().level
                // Picks the separator for the query string, so "p" becomes "p?__t=<millis>" while
                // "p?a=1" becomes "p&__t=..." appended, giving "p?a=1&__t=<millis>". The timestamp
                // makes each tap's URL distinct.
                val param = if (url.contains("?")) "&" else "?"
                val salesWebViewUrl = url + param + "__t=" + System.currentTimeMillis()
                Router.navigate(
                    "/webview",
                    "no_title" to true,
                    "url" to salesWebViewUrl
                )
            }
        })

        // 转换格式为 月/日 hh:mm
        item.live_cam_time?.let {
            // The stored time is read as seconds; the multiplier 1000L makes the product a Long,
            // so 90 becomes 90000 ms without Int overflow.
            val time = it.toInt() * 1000L
            val formatted = DateUtils.formatUnixTime(time, "MM-dd HH:mm")
            LoggerHolder.getLogger().d("ZenraToHistoryAdapter", "localtime = $formatted")
            // If formatting gives an empty string, the view keeps whatever text it already had.
            if (!TextUtils.isEmpty(formatted)) {
                binding.tvLiveMatchDatetime.text = formatted
            }
        }

        ImageLoader.loadImage(binding.sivAvatar, item.avatar)

        // A null status is mapped as 0; any mapped value other than the three named ones shows as
        // offline.
        when (OnlineStatus.mapStatus(item.status ?: 0)) {
            "active" -> {
                binding.tvOnlineStatus.text = CommonUtils2.getAppContext()
                    .getString(R.string.common_status_active)
                binding.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_active_point, 0, 0, 0
                )
            }

            "online" -> {
                binding.tvOnlineStatus.text = CommonUtils2.getAppContext()
                    .getString(R.string.common_status_online)
                binding.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_online_point, 0, 0, 0
                )
            }

            "busy" -> {
                binding.tvOnlineStatus.text = CommonUtils2.getAppContext()
                    .getString(R.string.common_status_busy)
                binding.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_busy_point, 0, 0, 0
                )
            }

            else -> {
                binding.tvOnlineStatus.text = CommonUtils2.getAppContext()
                    .getString(R.string.common_status_offline)
                binding.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_offline_point, 0, 0, 0
                )
            }
        }
        // The country text is only written when a name exists. The flag is joined straight to the
        // name with no separator, and the "%s" format passes the result through unchanged.
        if (!TextUtils.isEmpty(item.nation_name)) {
            binding.tvLiveHistoryItemCountry.text = String.format(
                "%s",
                item.nation_flag + item.nation_name
            )
        }

        binding.ibnDel.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // position is captured at bind time, so the caller gets the index the row had when
                // it was last bound.
                listener?.invoke(EVENT_DELETE, position)
            }
        })

        binding.sivAvatar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                listener?.invoke(EVENT_DETAIL, position)
            }
        })

        binding.camlikeButton.setStatus(item.relation)
    }

    companion object {

        /**
         * Codes passed as the first listener argument so the caller can tell delete taps from
         * avatar taps.
         */
        const val EVENT_DELETE: Int = 2
        const val EVENT_DETAIL: Int = 4
    }
}
