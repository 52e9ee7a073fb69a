/*
 * Binds each streamer card in a video list from one VideoListItem: name, location, avatar, price,
 * language badge, online status, tag and call-card icon. Taps on the card or on its status icon,
 * and each card becoming attached to the window, are reported through the single
 * itemClickListener. A companion type code tells the listener which of these events it was. Cards
 * for items that are not free also ask CoinManager for the user's coin count, and CallCardUpdater
 * shows or hides the card image when the answer arrives.
 */
package com.quararo.iwee.live.ui.videolist

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2
import app.imageload.ImageLoader
import app.live.binding2.LiveVideoListItemBinding
import app.ui2.BindingListAdapter
import com.core.common.bean.member.CoinCount
import com.core.common.bean.member.OnlineStatus
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.iwee.live.data.VideoListItem
import com.quararo.iwee.live.live.R
import java.util.Locale
import java.util.Random
import app.util2.LocaleUtils
import live.member.CoinManager
import v4.StringUtils

class VideoListAdapter(
    context: Context,
    items: ObservableArrayList<VideoListItem>,
    var itemClickListener: ((type: Int, item: VideoListItem, position: Int) -> Unit)?
) : BindingListAdapter<VideoListItem, LiveVideoListItemBinding>(context, items) {

    /**
     * Fallback avatars; one is picked at random on each bind, so an item without an avatar may
     * show a different face after being rebound.
     */
    val avatarResIds: List<Int> = listOf(
        R.drawable.common_live_default_avatar_female_1,
        R.drawable.common_live_default_avatar_female_2,
        R.drawable.common_live_default_avatar_female_3,
        R.drawable.common_live_default_avatar_female_4,
        R.drawable.common_live_default_avatar_female_5
    )

    companion object {
        // Event codes passed as the first argument of itemClickListener, so one callback can tell
        // card taps, visibility and status-icon taps apart.
        const val TYPE_CLICK_ITEM = 1
        const val TYPE_ON_VISIABLE = 2
        const val TYPE_CLICK_AVAILABLE_BUTTON = 3
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.live_video_list_item
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the item's hashCode, so two items that hash equally get the same id.
        return items[position].hashCode().toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(
        binding: LiveVideoListItemBinding,
        item: VideoListItem,
        position: Int,
        payloads: Boolean
    ) {
        // Direction is read from the default locale on every bind, so the text order and the tag
        // tilt follow it without recreating the adapter.
        val isRtl = LocaleUtils.getDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        binding.nameText.text = item.nickname ?: ""
        if (isRtl) {
            // In right-to-left layouts the distance comes first. For example, nation "X", flag "F"
            // and distance "3 km" give "3 km XF" here and "XF 3 km" in the left-to-right branch.
            // An empty nation blanks the whole line.
            binding.countryText.text =
                if (!TextUtils.isEmpty(item.nation)) "${item.target_distance_str ?: ""} ${item.nation}${item.nation_flag}" else ""
            binding.tagText.rotation = -45f
        } else {
            binding.countryText.text =
                if (!TextUtils.isEmpty(item.nation)) "${item.nation}${item.nation_flag} ${item.target_distance_str ?: ""}" else ""
            binding.tagText.rotation = 45f
        }


        ImageLoader.loadImage(
            binding.avatarImage,
            item.avatar,
            avatarResIds[Random().nextInt(avatarResIds.size)]
        )
        // A null price counts as zero and hides the label; a price of 60 shows as "60/" followed
        // by the live_min string.
        if ((item.price ?: 0) > 0) {
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text =
                "${item.price}/${CommonUtils2.getAppContext().getString(R.string.live_min)}"
        } else {
            binding.priceText.visibility = View.GONE
        }
        if (StringUtils.isEmpty(item.system_language)) {
            binding.nameGradient.visibility = View.GONE
        } else {
            binding.nameGradient.setText(item.system_language ?: "", isRtl)
            binding.nameGradient.visibility = View.VISIBLE
        }
        // A null status is mapped as 0, and any mapped value other than active, online or busy
        // falls through to the offline text and dot.
        when (OnlineStatus.mapStatus(item.status ?: 0)) {
            "active" -> {
                binding.onlineStatusText.text = context.getString(R.string.common_status_active)
                binding.onlineStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_active_point,
                    0,
                    0,
                    0
                )
            }

            "online" -> {
                binding.onlineStatusText.text = context.getString(R.string.common_status_online)
                binding.onlineStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_online_point,
                    0,
                    0,
                    0
                )
            }

            "busy" -> {
                binding.onlineStatusText.text = context.getString(R.string.common_status_busy)
                binding.onlineStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_busy_point,
                    0,
                    0,
                    0
                )
            }

            else -> {
                binding.onlineStatusText.text = context.getString(R.string.common_status_offline)
                binding.onlineStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.common_status_offline_point,
                    0,
                    0,
                    0
                )
            }
        }
        // Each branch sets visibility explicitly because a recycled view keeps whatever state the
        // previous item left on it.
        when (item.tag_type ?: "") {
            "new" -> {
                binding.tagText.visibility = View.VISIBLE
                binding.tagText.text = context.getString(R.string.live_new)
                binding.tagText.setBackgroundResource(R.drawable.live_bg_tag_new)
            }

            "recommend" -> {
                binding.tagText.visibility = View.VISIBLE
                binding.tagText.text = context.getString(R.string.live_recommend)
                binding.tagText.setBackgroundResource(R.drawable.live_bg_tag_recommend)
            }

            else -> {
                binding.tagText.visibility = View.GONE
            }
        }


        binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                itemClickListener?.invoke(TYPE_CLICK_ITEM, item, position)
            }
        })
        // Free items show the free-call icon and the plain card image right away; for other items
        // the coin lookup decides the card image.
        if (item.free == 1) {
            binding.anchorStatusIcon.setImageResource(R.drawable.common_record_calling_free)
            binding.cardImage.visibility = View.VISIBLE
            binding.cardImage.setImageResource(R.drawable.common_ic_card)
        } else {
            binding.anchorStatusIcon.setImageResource(R.drawable.common_live_video_list_online_v1)
            CoinManager.fetchCoinCount(callback = CallCardUpdater(binding))
        }
        binding.anchorStatusIcon.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                itemClickListener?.invoke(TYPE_CLICK_AVAILABLE_BUTTON, item, position)
            }
        })
    }

    /**
     * Callback for CoinManager.fetchCoinCount that keeps the row binding, so the card image can be
     * updated when the count arrives.
     */
    class CallCardUpdater(private val binding: LiveVideoListItemBinding) :
        (CoinCount?) -> Unit {
        override fun invoke(coinCount: CoinCount?) {
            updateCallCard(coinCount)
        }

        private fun updateCallCard(coinCount: CoinCount?) {
            val call1v1Card = coinCount?.private_call_1v1_card
            // An empty or missing card count becomes 0. For example, "2" gives 2, which shows the
            // mic-call card, while "0" hides the image.
            val card = if (StringUtils.isEmpty(call1v1Card)) 0 else call1v1Card?.toInt() ?: 0
            if (card > 0) {
                binding.cardImage.visibility = View.VISIBLE
                binding.cardImage.setImageResource(R.drawable.common_ic_mic_card_call)
            } else {
                binding.cardImage.visibility = View.GONE
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Attach can happen for a holder whose position is gone or lies beyond a shrunken list, so
        // both cases are checked before reading items.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION && position < items.size) {
            itemClickListener?.invoke(TYPE_ON_VISIABLE, items[position], position)
        }
    }
}
