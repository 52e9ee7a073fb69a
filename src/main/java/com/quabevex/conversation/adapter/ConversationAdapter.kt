/*
 * Binds each ConversationUIBean to one row layout, whatever its view type. The online dot and the
 * coin count are read from MemberRewardCache at bind time, so a row changes only when it is bound
 * again. Callers replace items and call notifyDataSetChanged themselves. Each tap posts
 * EventMsgItemClick and tracks the click before it routes by type and target uid.
 */
package com.quabevex.conversation.adapter

import analytics.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.conversation.ConversationViewModel
import app.common.util.StringResFormatter
import app.conversation2.ConversationFilter
import app.event.EventPoster
import app.imageload.ImageLoader
import app.message2.MemberRewardCache
import app.msg.ui.ConversationItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.garsavo.event.EventHalfMsgDialogClick
import com.garsavo.event.EventMsgItemClick
import com.quabevex.conversation.viewmodel.ConversationUIBean
import msg.msg_api.R
import router.Router

/**
 * Conversation rows: avatar, name, last message, time and unread badge, with the online dot and
 * the anchor's earnings from the cached member statuses and rewards. A tap clears the badge and
 * opens the chat (the customer-service and say-hello rows open their own pages); in a party room
 * ([type] IN_ROOM) the room opens the chat itself. [title]/[titleCN] name the page for tracking.
 */
class ConversationAdapter(
    private val context: Context?,
    private val viewModel: ConversationViewModel,
    private val type: Int,
    private val title: String? = "Messages",
    private val titleCN: String? = "消息tab"
) : RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder>() {

    /**
     * Callers swap in a whole new list; the adapter itself never changes it.
     */
    var items: MutableList<ConversationUIBean> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Every view type inflates the same layout; at bind the type only changes the name shown.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * When no context was given, the parent's context inflates the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder =
        ConversationViewHolder(ConversationItemBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val bean = items[position]
        val binding = holder.binding
        val targetUid = bean.rawBean?.target_uid
        val status = MemberRewardCache.getMemberStatus(targetUid)

        // The customer-service (3) and say-hello (7) rows stand for no member: they show their own names.
        binding.nicknameText.text = when {
            // The customer-service check runs first, so a type 7 row whose uid is customer service
            // shows the customer-service name.
            bean.viewType == 3 || ConversationFilter.isCustomerService(targetUid) -> StringResFormatter.getString(R.string.msg_customer_service)
            bean.viewType == 7 -> StringResFormatter.getString(R.string.msg_stranger_news)
            else -> bean.nickname
        }
        binding.previewText.text = bean.preview
        binding.timeText.text = bean.dateStr
        binding.unreadText.visibility = if (bean.unreadCount > 0) View.VISIBLE else View.GONE
        // 150 unread shows 99+; a count of 0 still sets "0", but the badge is hidden.
        binding.unreadText.text = if (bean.unreadCount > 99) "99+" else bean.unreadCount.toString()
        // Either status flag shows the dot, and a missing cached status hides it.
        binding.onlineIcon.visibility = if (status?.online_status == 1 || status?.is_online == true) View.VISIBLE else View.GONE
        binding.officialIcon.visibility = if (ConversationFilter.isSystem(targetUid) || ConversationFilter.isTeam(targetUid)
            || ConversationFilter.isCustomerService(targetUid)) View.VISIBLE else View.GONE
        // Coins are keyed by the conversation id, not the uid; a missing reward or 0 coins hides
        // the count, and its text is then null.
        val reward = bean.conversation_id?.let { MemberRewardCache.getReward(it) }
        binding.beansText.visibility = if ((reward?.private_call_coins ?: 0) > 0) View.VISIBLE else View.GONE
        binding.beansText.text = reward?.private_call_coins?.toString()
        ImageLoader.load(binding.avatarImage, bean.headUrl)

        binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EventPoster.post(EventMsgItemClick(bean.rawBean?.conversation_id, targetUid))
                AnalyticsTracker.trackElementClick(targetUid, title, titleCN, "msg_card", "消息卡片")
                when {
                    // The room check comes first, so in a room even a customer-service row goes to
                    // the room as an event.
                    type == IN_ROOM -> EventPoster.post(EventHalfMsgDialogClick(bean.rawBean))
                    ConversationFilter.isCustomerService(targetUid) -> Router.navigate("/msg/conversation/customer_server")
                    // The say-hello page is chosen by uid, not by view type 7.
                    ConversationFilter.isSayHello(targetUid) -> Router.navigate("/msg/conversation/say_hello")
                    else -> Router.build("/msg/conversation_detail")
                        .addParameter("conversation_id", bean.rawBean?.conversation_id)
                        .addParameter("target_uid", targetUid)
                        .navigate()
                }
            }
        })
    }

    companion object {
        /**
         * Any other type routes taps to pages instead of the room.
         */
        const val IN_ROOM = 4
    }

    class ConversationViewHolder(val binding: ConversationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
