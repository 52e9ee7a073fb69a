/*
 * Shows conversation rows in a RecyclerView, with the same item layout used for every view type.
 * For each row, bindConversation looks up cached member status by a uid. In the all-conversations
 * list (type 3) it takes online state and wealth level from that cache. The other lists read those
 * values from the bean itself. Tapping a row clears its unread badge, posts a click event, records
 * an analytics click with page ids from getPageInfo, and opens the conversation detail. Tapping
 * the wealth icon opens a configured web page in a webview.
 */
package com.quabevex.conversation.adapter

import user.UserManager
import analytics.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import app.config2.AppConfigManager
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.quabevex.conversation.viewmodel.ConversationUIBean
import com.garsavo.event.EventMsgItemClick
import app.msg.ui.ConversationItemBinding2
import app.event.EventPoster
import app.message2.MemberRewardCache
import router.Router
import svga.SvgaPathResolver

class ConversationNewAdapter(
    private val context: Context?,
    // 1: online list, 2: important list, 3: all conversations
    private val listType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers replace or edit this list directly. The adapter only changes unreadCount on click,
     * so callers must call a notify method after changing the list.
     */
    var conversations: MutableList<ConversationUIBean> = ArrayList()
    private val currentMember: Lazy<Member> = lazy {
        UserManager.getInstance().getMember()
    }

    override fun getItemCount(): Int {
        return conversations.size
    }

    /**
     * The id is the bean's hashCode widened to Long, so a row's id changes whenever the bean's
     * hashCode changes.
     */
    override fun getItemId(position: Int): Long {
        return conversations[position].hashCode().toLong()
    }

    /**
     * The view type is taken from the bean, but onCreateViewHolder inflates the same binding for
     * every type.
     */
    override fun getItemViewType(position: Int): Int {
        return conversations[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ConversationItemBinding2 =
            ConversationItemBinding2.inflate(LayoutInflater.from(context), parent, false)
        return ConversationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ConversationViewHolder, so this check passes for every
        // row this adapter binds.
        if (holder is ConversationViewHolder) {
            val bean = conversations[position]
            bindConversation(holder, bean, position)
        }
    }

    /**
     * 设置带 ripple 效果的背景
     */
    private fun setSelectableBackground(container: ViewGroup) {
        // Reads the theme's selectableItemBackground drawable. If context is null, the TypedArray
        // is null and the background is cleared to null.
        val typedValue = intArrayOf(android.R.attr.selectableItemBackground)
        val a = context?.obtainStyledAttributes(typedValue)
        val backgroundResId = a?.getDrawable(0)
        // The TypedArray is recycled right after reading its single drawable.
        a?.recycle()
        container.setBackground(backgroundResId)
    }

    private fun bindConversation(
        holder: ConversationViewHolder,
        bean: ConversationUIBean,
        position: Int,
    ) {
        //点击效果
        setSelectableBackground(holder.binding.layoutContainer)
        // List type 3 keys member data on the raw conversation's target_uid. Types 1 and 2 use the
        // bean's own id.
        val uid: String? = if (listType == 3) {
            bean.rawBean?.target_uid
        } else {
            bean.id
        }
        val memberStatus = MemberRewardCache.getMemberStatus(uid)
        val partyInfo = memberStatus?.party_info
        val onlineStatus=memberStatus?.online_status
        // In list 3 a missing status or level gives 0, which hides the level icon below. Other
        // lists trust bean.wealth_level.
        val wealthLevel =
            if (listType == 3) memberStatus?.wealth_level?.level
                ?: 0 else bean.wealth_level
        val intimacyLevel = bean.intimacy_level
        val frameInfo = memberStatus?.avatar_frame

        // 设置昵称
        holder.binding.tvNickname.text = bean.nickname
        // 设置消息内容
        holder.binding.tvPreview.text = bean.preview
        // 设置时间
        holder.binding.tvTime.text = bean.dateStr

        //未读消息
        val unreadCount = bean.unreadCount
        // The badge is hidden at zero or below. Counts above 99 are capped in text, so 150 shows
        // "99+" and 7 shows "7".
        holder.binding.tvUnread.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        holder.binding.tvUnread.text = if (unreadCount > 99) "99+" else unreadCount.toString()

        // 头像与头像框
        if (!frameInfo?.dynamic_url.isNullOrEmpty()) {
            val svgaKey = "svga_res/" + frameInfo?.dynamic_url
            val svgaFile =
                SvgaPathResolver.resolve(CommonUtils2.getAppContext(), svgaKey)

            holder.binding.plAvatar.showAvatarWithUrl(
                bean.headUrl,
                frameInfo?.static_url,
                svgaFile
            )
        } else {
            holder.binding.plAvatar.showAvatarStatesWithUrl(
                bean.headUrl,
                frameInfo?.static_url
            )
        }
        // In list 3 the dot shows only when cached online_status equals 1. Elsewhere
        // bean.is_online must be true, so null counts as offline.
        holder.binding.ivOnline.visibility =
            if (if (listType==3) onlineStatus==1 else bean.is_online == true) View.VISIBLE else View.GONE
        holder.binding.ivUserLevel.apply {
            visibility = if (wealthLevel > 0) View.VISIBLE else View.GONE
            // The icon resource is set even when the level is 0, but the view is then hidden.
            setImageResource(RoomResourceMapper.getLevelIcon(wealthLevel))
            this.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    val url = AppConfigManager.currentConfig().moduleConfigStore.config
                    // The separator depends on whether the URL already has a query. For example,
                    // "page?a=1" becomes "page?a=1&__t=<millis>" and "page" becomes
                    // "page?__t=<millis>".
                    val separator = if (url.contains("?")) "&" else "?"
                    val finalUrl =
                        AppConfigManager.currentConfig().moduleConfigStore.config + separator + "__t=" + System.currentTimeMillis()

                    Router.navigate("/webview", "no_title" to true, "url" to finalUrl)
                }
            })
        }
        holder.binding.ivIntimacy.apply {
            visibility = if (intimacyLevel <= 0) View.GONE else View.VISIBLE
            setImageResource(RoomResourceMapper.getIntimacyIconV1(intimacyLevel))
        }
        holder.binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Clears the unread count in the bean and rebinds the row at the position captured
                // when this listener was set.
                bean.unreadCount = 0
                notifyItemChanged(position)
                val targetUid=bean.id
                // Returns the page id and page name used for tracking. Unknown list types give two
                // empty strings.
                val ids= getPageInfo()
                EventPoster.post(EventMsgItemClick((bean.conversation_id), targetUid))

                AnalyticsTracker.trackElementClick(
                    targetUid = bean.id,
                    pageId = ids.first,
                    pageName = ids.second,
                    elementId = "msg_card",
                    elementName = "消息卡片"
                )
                // Detail is opened by conversation_id, the same id sent in EventMsgItemClick.
                Router.build("/msg/conversation_detail")
                    .addParameter("conversation_id", bean.conversation_id)
                    .navigate()
            }
        })
    }

    /**
     * Maps listType 1, 2 and 3 to tracking page id and name. Any other value maps to ("", "").
     */
    private fun getPageInfo():Pair<String,String> {
        return when (listType) {
            1 -> Pair(
                "message_online_list_page",
                "在线消息列表页"
            )

            2 -> Pair(
                "message_like_list_page",
                "重要消息列表页"
            )

            3 -> Pair(
                "message_all_list_page",
                "所有消息列表页"
            )

            else -> Pair("", "")
        }
    }

    /**
     * The holder keeps the binding so bindConversation can reach the row's views.
     */
    class ConversationViewHolder(val binding: ConversationItemBinding2) :
        RecyclerView.ViewHolder(binding.root)

    companion object
}
