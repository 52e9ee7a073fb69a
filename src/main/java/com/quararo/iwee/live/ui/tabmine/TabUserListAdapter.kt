/*
 * A RecyclerView adapter that shows UserListItemBean rows. Each row has an avatar, an
 * online-status dot, wealth-level and intimacy badges, a message icon, the name, the country and
 * the language. Taps and attachments all go through one OnItemClickListener with a type code: 1
 * for a tap on the row, 2 for a tap on the message icon, 3 when a row view is attached to the
 * window. The items property is public, and assigning it does not notify RecyclerView, so callers
 * must send the notify call themselves.
 */
package com.quararo.iwee.live.ui.tabmine

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.live.binding2.LiveUserItemBinding
import com.core.common.bean.member.OnlineStatus
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.iwee.live.data.UserListItemBean
import com.quararo.iwee.live.live.R
import app.config2.AppConfigManager
import app.imageload.ImageLoader
import app.common.util.RoomResourceMapper
import router.Router
import v4.StringUtils

class TabUserListAdapter(val mContext: Context) :
    RecyclerView.Adapter<TabUserListAdapter.UserViewHolder>() {

    /**
     * A null list counts as empty in getItemCount, so the adapter shows no rows until it is set.
     */
    var items: List<UserListItemBean>? = null
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * The position is the holder's bindingAdapterPosition read when the event fires. Types 1
         * and 2 pass it on without a range check.
         */
        fun onItemClick(type: Int, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class UserViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        /**
         * The binding is built again from the item view on every bind and is not cached in the
         * holder.
         */
        val binding = LiveUserItemBinding.bind(holder.view)
        /**
         * If items is null, nothing is bound and the recycled view keeps whatever it showed
         * before.
         */
        items?.get(position)?.let { item ->
            binding.run {
                ImageLoader.loadImage(ivHead, item.avatar, circleCrop = true)
                // A null status is mapped as 0, and any mapped value other than the three named
                // states shows the offline dot.
                when (OnlineStatus.mapStatus(item.status ?: 0)) {
                    "active" -> ivOnlineState.setImageResource(R.drawable.common_status_active_stroke_point)
                    "online" -> ivOnlineState.setImageResource(R.drawable.common_status_online_stroke_point)
                    "busy" -> ivOnlineState.setImageResource(R.drawable.common_status_busy_stroke_point)
                    else -> ivOnlineState.setImageResource(R.drawable.common_status_offline_stroke_point)
                }
                val userLevel = item.wealth_level?.level ?: 0
                // A level of 0 or a missing level hides the badge, but the icon for that level is
                // still set.
                ivUserLevel.isVisible = userLevel > 0
                ivUserLevel.setImageResource(RoomResourceMapper.getLevelIcon(userLevel))
                ivUserLevel.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View?) {
                        val url = AppConfigManager.currentConfig().api.webUrl
                        // This adds a timestamp query parameter, joined with "&" when the URL
                        // already has a query. For example, "page?a=1" becomes
                        // "page?a=1&__t=<millis>" and "page" becomes "page?__t=<millis>".
                        val updatedUrl = (if (url.contains("?")) "&" else "?") +
                                "__t=${System.currentTimeMillis()}"
                        Router.navigate(
                            "/webview",
                            "no_title" to true,
                            "url" to (url + updatedUrl)
                        )
                    }
                })
                val userIntimacy = item.member_intimacy?.level ?: 0
                ivIntimacy.isVisible = userIntimacy > 0
                ivIntimacy.setImageResource(RoomResourceMapper.getIntimacyIconV1(userIntimacy))
                // Only status 4 enables contentLayout. Statuses 2 and 3 show the disabled icon,
                // and any other value, null included, shows the plain hi2 icon with the layout
                // disabled.
                when (item.chat_info?.paid_list_status) {
                    4 -> {
                        ivMessage.setImageResource(R.drawable.user_icon_hi)
                        contentLayout.isEnabled = true
                    }

                    2, 3 -> {
                        ivMessage.setImageResource(R.drawable.user_icon_hi2_disable)
                        contentLayout.isEnabled = false
                    }

                    else -> {
                        ivMessage.setImageResource(R.drawable.user_icon_hi2)
                        contentLayout.isEnabled = false
                    }
                }
                tvName.text = item.nickname
                // The country line needs both the flag and the name, and the tvLine separator is
                // shown or hidden along with it.
                if (!StringUtils.isEmpty(item.nation_flag) && !StringUtils.isEmpty(item.nation)) {
                    tvLine.isVisible = true
                    tvCountry.isVisible = true
                    tvCountry.text = "${item.nation_flag} ${item.nation}"
                } else {
                    tvLine.isVisible = false
                    tvCountry.isVisible = false
                }
                if (!StringUtils.isEmpty(item.language)) {
                    tvLanguage.isVisible = true
                    tvLanguage.text = item.language
                } else {
                    tvLanguage.isVisible = false
                }

                rootView.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // The position is read when the click happens, not captured at bind, so a
                        // row that moved since binding reports its current index.
                        listener?.onItemClick(1, holder.bindingAdapterPosition)
                    }
                })
                ivMessage.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        listener?.onItemClick(2, holder.bindingAdapterPosition)
                    }
                })
            }
        }
    }

    /**
     * The parent is passed for layout params, but attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.explore_layout_item_user_list, parent, false)
        return UserViewHolder(itemView)
    }

    override fun onViewAttachedToWindow(holder: UserViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This fires on every attach, including re-attachment after scrolling, so type 3 can
        // arrive more than once per row. It fires only when the position is valid and inside the
        // current list.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && holder.bindingAdapterPosition < items?.size ?: 0) {
            listener?.onItemClick(
                3,
                holder.bindingAdapterPosition
            )
        }

    }

}
