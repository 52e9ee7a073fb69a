/*
 * Shows a horizontal strip of members with their avatar, name, online icon, unread badge, free
 * badge and intimacy icon. updateOnlineList keeps the caller's list object itself and redraws
 * every row, so later edits by the caller are seen on the next bind. Tapping a member records an
 * analytics click. It then builds the conversation id from the current user's id and the member
 * id, clears that member's unread count, posts EventMsgItemClick and opens the conversation detail
 * with that id.
 */
package com.quabevex.conversation.adapter

import user.UserManager
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import app.util2.AppUtils
import app.util2.dpToPx
import com.core.common.listeners.NoDoubleClickListener
import com.garsavo.bean.net.MemberExtendBean
import com.garsavo.event.EventMsgItemClick
import app.msg.ui.FriendItemBinding
import app.event.EventPoster
import app.imageload.ImageLoader
import collection.ListUtils
import msg.msg_api.R
import router.Router

class ConversationTopOnlineAdapter : RecyclerView.Adapter<ConversationTopOnlineAdapter.OnlineViewHolder>() {
    /**
     * Read by position in onBindViewHolder, and the same object is shared with whoever passed it
     * to updateOnlineList.
     */
    private var onlineList: MutableList<MemberExtendBean.MemberStatusBean> = mutableListOf()
    fun updateOnlineList(list: MutableList<MemberExtendBean.MemberStatusBean>) {
        this.onlineList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineViewHolder {
        val binding: FriendItemBinding =
            FriendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnlineViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: OnlineViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val view = holder.itemView
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first item gets an 8dp right margin and only the last an 8dp left margin.
        // Middle items get 8dp on both sides with top and bottom set to 0. A single item is both
        // first and last, so it gets both side margins.
        if (position == 0) {
            params.rightMargin = dpToPx(8)
        }
        if (position == onlineList.size - 1) {
            params.leftMargin = dpToPx(8)
        }
        if (position != 0 && position != (onlineList.size - 1)) {
            params.setMargins(dpToPx(8), 0, dpToPx(8), 0)
        }
        view.setLayoutParams(params)

        val binding = holder.binding
        // getOrNull gives a null bean for a position outside the list. The views then show empty
        // or hidden values instead of throwing.
        val bean = ListUtils.getOrNull(onlineList, position)
        ImageLoader.loadImage(binding.ivHead, bean?.avatar)
        binding.tvName.apply {
            text = bean?.nickname
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (bean?.is_online == true) ContextCompat.getDrawable(
                    CommonUtils2.getAppContext(),
                    R.drawable.common_icon_online
                ) else null,
                null
            )
        }
        // The unread badge is only updated when a bean exists. It hides at zero and caps above 99,
        // so 120 shows "99+".
        if (bean != null) {
            val unreadCount = bean.unreadCount
            binding.tvUnread.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
            binding.tvUnread.text = if (unreadCount > 99) "99+" else unreadCount.toString()
        }
        binding.ivFree.visibility = if (bean?.free == 1) View.VISIBLE else View.GONE
        // A missing intimacy object or level falls back to level 0.
        binding.ivIntimacy.setImageResource(RoomResourceMapper.getIntimacyIconV1(bean?.member_intimacy?.level ?: 0))
        binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                AnalyticsTracker.trackElementClick(
                    targetUid = bean?.id,
                    pageId = "Messages",
                    pageName = "消息tab",
                    elementId = "intimates_top",
                    elementName = "置顶密友"
                )
                val uid = UserManager.getInstance().getMember().id
                // The conversation id is built from the current user's id and the tapped member's
                // id through makeSortedPairKey.
                val conversationId = AppUtils.makeSortedPairKey(uid, bean?.id)
                bean?.unreadCount = 0
                // The position is captured at bind time, so this rebinds the row that was bound
                // then.
                notifyItemChanged(position)
                EventPoster.post(EventMsgItemClick(conversationId, bean?.id))
                Router.build("/msg/conversation_detail")
                    .addParameter("conversation_id", conversationId)
                    .navigate()
            }
        })
    }

    override fun getItemCount(): Int {
        return onlineList.size
    }

    inner class OnlineViewHolder(val binding: FriendItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object
}
