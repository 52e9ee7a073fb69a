package com.quabevex.conversation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.conversation.ConversationViewModel
import app.conversation2.ConversationFilter
import app.event.EventPoster
import app.imageload.ImageLoader
import app.message2.MemberRewardCache
import app.msg.ui.ConversationItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.garsavo.event.EventMsgItemClick
import com.quabevex.conversation.viewmodel.ConversationUIBean
import router.Router

/**
 * Rows of the chats tab: avatar, name, last message, time and unread badge, with the online dot
 * and the anchor's earnings from the cached member statuses and rewards. A tap clears the badge
 * and opens the chat (the customer-service and say-hello rows open their own pages).
 */
class ConversationAdapter(
    private val context: Context?,
    private val viewModel: ConversationViewModel,
    private val orientation: Int
) : RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder>() {

    var items: MutableList<ConversationUIBean> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder =
        ConversationViewHolder(ConversationItemBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val bean = items[position]
        val binding = holder.binding
        val targetUid = bean.rawBean?.target_uid
        val status = MemberRewardCache.getMemberStatus(targetUid)

        binding.nicknameText.text = bean.nickname
        binding.previewText.text = bean.preview
        binding.timeText.text = bean.dateStr
        binding.unreadText.visibility = if (bean.unreadCount > 0) View.VISIBLE else View.GONE
        binding.unreadText.text = if (bean.unreadCount > 99) "99+" else bean.unreadCount.toString()
        binding.onlineIcon.visibility = if (status?.online_status == 1 || status?.is_online == true) View.VISIBLE else View.GONE
        binding.officialIcon.visibility = if (ConversationFilter.isSystem(targetUid) || ConversationFilter.isTeam(targetUid)
            || ConversationFilter.isCustomerService(targetUid)) View.VISIBLE else View.GONE
        val reward = bean.conversation_id?.let { MemberRewardCache.getReward(it) }
        binding.beansText.visibility = if ((reward?.private_call_coins ?: 0) > 0) View.VISIBLE else View.GONE
        binding.beansText.text = reward?.private_call_coins?.toString()
        ImageLoader.load(binding.avatarImage, bean.headUrl)

        binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EventPoster.post(EventMsgItemClick(bean.rawBean?.conversation_id, targetUid))
                when {
                    ConversationFilter.isCustomerService(targetUid) -> Router.navigate("/msg/conversation/customer_server")
                    ConversationFilter.isSayHello(targetUid) -> Router.navigate("/msg/conversation/say_hello")
                    else -> Router.build("/msg/conversation_detail")
                        .addParameter("conversation_id", bean.rawBean?.conversation_id)
                        .addParameter("target_uid", targetUid)
                        .navigate()
                }
            }
        })
    }

    class ConversationViewHolder(val binding: ConversationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
