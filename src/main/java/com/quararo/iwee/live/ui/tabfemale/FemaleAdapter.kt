/*
 * Renders a list of female member cards, each showing an avatar, online state, nickname, nation,
 * age, pledge text, up to three album pictures and an action button. Lists come in through
 * submitList and are handed to an AsyncListDiffer, and item count and lookups read the differ's
 * current list, so rows follow the last submitted snapshot once its diff is applied. Binding wires
 * two click paths: the action area passes the row position and bean to the listener from
 * setOnItemClickListener, while the rest of the card logs a tracking event and opens member
 * detail. Each row whose album has pictures gets a fresh FemaleAlbumAdapter for its nested list.
 */
package com.quararo.iwee.live.ui.tabfemale

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import databinding.LiveFemaleItemBinding
import com.core.common.bean.member.Picture
import com.core.common.bean.member.response.FemaleListBean
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.iwee.live.live.R
import analytics.Analytics
import service.ServiceLocator
import track.TrackEvent
import analytics.AnalyticsService

class FemaleAdapter : RecyclerView.Adapter<FemaleAdapter.FemaleViewHolder>() {
    private var itemClickListener: ((Int, FemaleListBean.FemaleBean?) -> Unit)? = null

    /**
     * The differ works out list changes off the main thread and then sends the resulting insert,
     * remove, move and change calls to this adapter.
     */
    private val differ = AsyncListDiffer(this, DiffCallback())

    inner class DiffCallback : DiffUtil.ItemCallback<FemaleListBean.FemaleBean>() {
        // Two entries count as the same item only when the bean's equals returns true.
        override fun areItemsTheSame(
            oldItem: FemaleListBean.FemaleBean,
            newItem: FemaleListBean.FemaleBean
        ): Boolean {
            return oldItem == newItem
        }

        // Contents are judged by member id alone, so two beans with the same id (or both without
        // member_info) count as unchanged and that row is not rebound even if other fields differ.
        override fun areContentsTheSame(
            oldItem: FemaleListBean.FemaleBean,
            newItem: FemaleListBean.FemaleBean,
        ): Boolean {
            return oldItem.member_info?.id == newItem.member_info?.id
        }

        override fun getChangePayload(oldItem: FemaleListBean.FemaleBean, newItem: FemaleListBean.FemaleBean): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    }

    fun setOnItemClickListener(listener: ((Int, FemaleListBean.FemaleBean?) -> Unit)?) {
        itemClickListener = listener
    }

    /**
     * The id is the bean's hashCode widened to Long; a position with no item gives 0.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: 0
    }

    fun submitList(list: List<FemaleListBean.FemaleBean>?) {
        // Handing over a fresh copy means that a caller who changes and resubmits the same list
        // instance still gets a diff, since AsyncListDiffer skips a list it already holds; a null
        // list clears the adapter.
        differ.submitList(list?.let { ArrayList(it) })
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * getOrNull returns null for an out-of-range position instead of throwing, and the bind code
     * copes with a null bean.
     */
    private fun getItem(position: Int): FemaleListBean.FemaleBean? {
        return differ.currentList.getOrNull(position)
    }

    class FemaleViewHolder(val binding: LiveFemaleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FemaleViewHolder {
        val binding = LiveFemaleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FemaleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FemaleViewHolder, position: Int) {
        val binding = holder.binding
        val data = getItem(position)
        val info = data?.member_info
        // Uses the default avatar icon when there is no avatar to load.
        ImageLoader.loadImage(binding.avatar,info?.avatar, R.drawable.common_default_avatar_icon)

        binding.onlineIcon.visibility =
            if (info?.is_online == true) View.VISIBLE else View.GONE

        binding.nickname.text = info?.nickname
        val pledge = info?.love?.pledge
        binding.nation.text = String.format("%s%s | ", info?.national_flag, info?.nation)
        binding.age.text = String.format("%d", info?.age)
        binding.pledge.text = pledge

        val pictures = info?.album?.pictures
        // Pledge visibility depends on the album: GONE when empty next to pictures, but INVISIBLE
        // when there is no album, so the text keeps its space.
        if(pictures != null){
            binding.albumList.visibility = View.VISIBLE
            // Show at most the first three album pictures
            val subPictures = pictures.let {
                // For example, five pictures become a subList view of the first three, which is
                // copied into a new ArrayList before it reaches the nested adapter.
                if(it.size > 3){
                    it.subList(0, 3)
                }else{
                    it
                }
            }
            if(subPictures.isNotEmpty()){
                binding.pledge.visibility =  if(TextUtils.isEmpty(pledge)) View.GONE else View.VISIBLE
                // A new nested adapter is made on every bind, and tapping any of its pictures
                // opens the same member detail as tapping the card.
                val adapter = FemaleAlbumAdapter(ArrayList<Picture>(subPictures)){
                    Analytics.openMemberDetail(data?.member_info?.id, source = "female_list")
                }
                adapter.setHasStableIds(true)
                binding.albumList.adapter = adapter
            }else{
                binding.albumList.visibility = View.GONE
            }
        }else{
            binding.albumList.visibility = View.GONE
            binding.pledge.visibility = if(TextUtils.isEmpty(pledge)) View.INVISIBLE else View.VISIBLE
        }

        // Any other button type, including a null item, shows the heart label and icon; the chat
        // button's label says Chat (its icon is a placeholder).
        if(data?.buttonType == FemaleListBean.ButtonType.MESSAGE){
            binding.heartLabel.setText(R.string.layouts_chat)
            binding.actionIcon.setImageResource(R.drawable.common_ic_send_msg)
        }else{
            binding.heartLabel.setText(R.string.live_female_say_hi)
            binding.heartLabel.visibility = View.VISIBLE
            binding.actionIcon.setImageResource(R.drawable.common_icon_heart)
        }

        // The position and bean are captured at bind time and passed unchanged to the listener
        // when the action area is tapped.
        binding.clickArea.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                itemClickListener?.invoke(position, data)
            }
        })
        binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The event is logged only when an AnalyticsService is registered; opening member
                // detail happens either way.
                ServiceLocator.getService(AnalyticsService::class.java)?.track(
                    TrackEvent("AppClickEvent")
                        .put("\$title", "female_list_page")
                        .put("title_cn", "女用户列表")
                        .put("\$element_content", "female_card")
                        .put("element_content_cn", "女用户卡片")
                        .put("target_user_id", data?.member_info?.id)
                )
                Analytics.openMemberDetail(data?.member_info?.id, source = "female_list")
            }
        })
    }

}
