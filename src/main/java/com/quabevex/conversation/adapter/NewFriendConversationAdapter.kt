/*
 * Lists new-friend conversations from a mutable list of UI beans and reuses ConversationAdapter's
 * view holder for every row. Callers fill `conversations` directly and must send their own
 * notifications. Each bind fills the texts, an unread badge capped at "99+" and the avatar, and
 * looks up online and anchor status in MemberStatusStore by the user id. A tap opens the detail
 * screen for known conversation types and clears the unread count. A long press asks for
 * confirmation, then removes the row and reports its user and conversation ids to deleteListener.
 */
package com.quabevex.conversation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.OnlineStatus
import com.member.common.dialog.TextCommonDialog
import com.quabevex.conversation.viewmodel.NewFriendConversationViewModel
import router.Router as RouteBuilder
import gp.ConversationDeleteListener
import ip.MemberStatusStore
import app.common.util.ToastUtils as ToastUtil
import msg.msg_api.R
import msg.msg_api.databinding.MsgViewItemConversationListBinding
import app.imageload.ImageLoader
import vp.MsgTracker
import yn.PrivateChatOpener

class NewFriendConversationAdapter(mContext: Context, deleteListener: ConversationDeleteListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, and changes to it are not notified automatically. Both click handlers
     * find rows in this list by object identity.
     */
    val conversations: MutableList<NewFriendConversationViewModel.ConversationUIBean> = ArrayList()

    var context: Context = mContext

    var deleteListener: ConversationDeleteListener?= deleteListener

    override fun getItemCount(): Int = conversations.size

    /**
     * The id comes from the bean's hashCode, so two equal beans get the same id. RecyclerView uses
     * it only when stable ids are turned on.
     */
    override fun getItemId(position: Int): Long {
        return conversations[position].hashCode().toLong()
    }

    /**
     * The view type is read from the bean, but onCreateViewHolder ignores it and inflates the same
     * layout for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return conversations[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = MsgViewItemConversationListBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ConversationAdapter.ConversationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check keeps the cast safe, since onCreateViewHolder only ever returns this holder
        // type.
        if (holder is ConversationAdapter.ConversationViewHolder) {
            bindConversation(holder, conversations[position], position)
        }
    }

    private fun bindConversation(
        holder: ConversationAdapter.ConversationViewHolder,
        bean: NewFriendConversationViewModel.ConversationUIBean,
        position: Int
    ) {
        holder.binding.previewText.text = bean.preview
        holder.binding.nicknameText.text = bean.nickname
        val count = bean.unreadCount
        holder.binding.unreadText.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The text is set even when the badge is hidden. For example, 0 gives a hidden badge, 42
        // gives "42" and 150 gives "99+".
        holder.binding.unreadText.text = if (count > 99) "99+" else count.toString()
        ImageLoader.load(
            holder.binding.avatarImage,
            bean.headUrl,
            R.drawable.msg_icon_avatar_default,
            true
        )
        holder.binding.timeText.text = bean.dateStr
        holder.binding.friendShipLayout.visibility = bean.intimacyVisible
        holder.binding.friendShipText.text = bean.intimacy.toString()
        //在线状态
        holder.binding.ivOnline.visibility = View.VISIBLE
        // The stored online_status is looked up for the row's user id, with 0 used when no status
        // exists. OnlineStatus.getStatus turns it into a string, and any result other than
        // "online" or "busy" shows the offline dot.
        val online = OnlineStatus.getStatus(
            MemberStatusStore.getMemberStatus(bean.rawBean?.user?.id ?: "")?.online_status ?: 0
        )
        if (online == "online") {
            holder.binding.ivOnline.setImageResource(R.drawable.common_status_online_stroke_point)
        } else if (online == "busy") {
            holder.binding.ivOnline.setImageResource(R.drawable.common_status_busy_stroke_point)
        } else {
            holder.binding.ivOnline.setImageResource(R.drawable.common_status_offline_stroke_point)
        }
        //主播认证状态
        val anchorStatus =
            MemberStatusStore.getMemberStatus(bean.rawBean?.user?.id ?: "")?.avatar_status ?: 0
        // Only an avatar_status of 1 shows the badge. Any other value, including the default 0,
        // hides it, and the else branch also resets recycled views.
        if (anchorStatus == 1) {
            holder.binding.ivAuth.visibility = View.VISIBLE
            holder.binding.ivAuth.setImageResource(R.drawable.msg_anchor_video_auth_success)
        } else {
            holder.binding.ivAuth.visibility = View.GONE
        }
        // The avatar opens a private chat with the user id, which may be null if the raw bean or
        // its user is missing.
        holder.binding.avatarImage.setOnClickListener {
            PrivateChatOpener.open(bean.rawBean?.user?.id, source = "new_friend_msg")
        }
        holder.binding.root.setOnClickListener {
            // Only "NewFriend" and "Normal" conversations navigate and are tracked. Any other type
            // shows an error toast, but its unread count is still cleared below.
            if (bean.rawBean?.conversation_type == "NewFriend"|| bean.rawBean?.conversation_type == "Normal") {
                RouteBuilder.build("/msg/conversation_detail")
                    .withString("conversation_id", bean.rawBean?.id).navigate()

                MsgTracker.trackCardClick(
                    bean.rawBean,
                    "new_friend_msg_page",
                    "新朋友消息页",
                    "msg_card",
                    "消息卡片"
                )
            } else {
                ToastUtil.showToast(context.getString(R.string.conversation_type_error))
            }
            // Both the UI bean and the raw bean are zeroed, so the badge stays hidden when the row
            // is rebound from either one.
            bean.unreadCount = 0
            bean.rawBean?.unreadCount = 0
            // The bean is looked up by identity instead of using the bound position, because
            // earlier deletes can shift rows. If the bean is no longer present, the index is -1
            // and no refresh happens.
            val current = conversations.indexOfFirst { it === bean }
            if (current >= 0) notifyItemChanged(current)
        }

        holder.binding.root.setOnLongClickListener {
            // The negative button does nothing itself. The positive button does the removal.
            TextCommonDialog(context).apply {
                setContentText(R.string.msg_dialog_delete_history_content)
                setNegativeText(R.string.cancel)
                setPositiveText(R.string.confirm)
                setOnClickListener(object : TextCommonDialog.OnDialogClickListener {
                    override fun onNegativeClick(dialog: TextCommonDialog) {
                    }
                    override fun onPositiveClick(dialog: TextCommonDialog) {
                        // The row's current index is looked up when the delete is confirmed. If
                        // the row is no longer in the list, getOrNull gives null and nothing is deleted.
                        val current = conversations.indexOfFirst { it === bean }
                        conversations.getOrNull(current)?.let { it ->
                            conversations.remove(it)
                            notifyItemRemoved(current)
                            notifyItemChanged(current)
                            // Missing ids fall back to an empty string and are still reported to
                            // the listener.
                            deleteListener?.onDelete(it.rawBean?.user?.id ?: "", it.rawBean?.id ?:"")
                        }

                    }
                })
                show()
            }
            // Returning true consumes the long press, so a normal click is not also sent.
            true

        }
    }


}
