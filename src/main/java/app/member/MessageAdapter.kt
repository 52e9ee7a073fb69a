/*
 * Shows a chat conversation in a RecyclerView, one row per MessageUIBean in dataList. Each bean's
 * itemType picks the layout and holder built in onCreateViewHolder and the bind method run in
 * onBindViewHolder, so the two when tables must stay in step. A full bind fills the holder's
 * content, then the avatar, then the time label and row margins. A bind with a payload first
 * stores the payload bean in dataList and then refreshes only a few holder types. Avatar taps go
 * to the companion functions, which check the sender id before opening the member page, and three
 * helpers turn a coin status into colors and an icon.
 */
package app.member

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.AnchorTextMessageHolder
import app.chat.ui.BothSideLeftViewHolder
import app.chat.ui.CustomActionViewHolder
import app.chat.ui.CustomerServiceButtonViewHolder
import app.chat.ui.CustomerServiceViewHolder
import app.chat.ui.EmptyMessageHolder
import app.chat.ui.FallbackMessageHolder
import app.chat.ui.HintMessageHolder
import app.chat.ui.ImageMessageHolder
import app.chat.ui.ImageViewHolder
import app.chat.ui.SenderTextViewHolder
import app.chat.ui.TextMessageHolder
import app.conversation2.ConversationFilter
import app.imageload.ImageLoader
import app.util2.DateUtils
import app.util2.dpToPx
import com.quabevex.conversation.adapter.viewholder.CardInfoViewHolder
import com.quabevex.conversation.adapter.viewholder.GiftLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.GiftRightViewHolder
import com.quabevex.conversation.adapter.viewholder.HintVideoLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.HintVideoRightViewHolder
import com.quabevex.conversation.adapter.viewholder.ImageLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.ImageRightViewHolder
import com.quabevex.conversation.adapter.viewholder.TeamViewHolder
import com.quabevex.conversation.adapter.viewholder.VideoLeftViewHolder
import com.quabevex.conversation.bean.MessageUIBean
import com.garsavo.msg.bean.Additional
import analytics.Analytics
import logging.LoggerProvider
import msg.msg_api.R

/**
 * dataList is read directly by every count, type and bind call, so a caller that changes the list
 * must still call the RecyclerView notify methods for rows to update. The payload bind also writes
 * into this list.
 */
class MessageAdapter(val dataList: MutableList<MessageUIBean> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first onCreateViewHolder call, which takes it from the parent; from then on
     * the first parent's context is kept.
     */
    var context: Context? = null
        private set
    /**
     * Created together with context; inflate relies on it being set.
     */
    private var inflater: LayoutInflater? = null
    /**
     * The adapter is passed to every holder, and setting this flag, even to the value it already
     * has, rebinds every row through notifyDataSetChanged.
     */
    var isEditMode = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Passed unchanged to the card, hint video, gift and team holders; those holders decide what
     * the two Ints carry.
     */
    var itemClickListener: ((Int, Int) -> Unit)? = null
    /**
     * Gets true each time a card holder is attached to the window and false each time one is
     * detached, so with two cards on screen it sees two calls of each kind.
     */
    var cardVisibilityListener: ((Boolean) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * viewType is the bean's itemType from getItemViewType. Types with no case, for example 14 or
     * 15, fall through to an EmptyMessageHolder on the right-hand unknown layout. onBindViewHolder
     * has no branch for these types, so they only get the time label and margins.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the first call sets context and inflater; inflate depends on this having run.
        if (context == null) {
            context = parent.context
            inflater = LayoutInflater.from(context)
        }
        val startTime = System.currentTimeMillis()
        val holder: RecyclerView.ViewHolder = when (viewType) {
            2 -> {
                // Type 2 and the else branch both use EmptyMessageHolder, but type 2 uses the
                // left-hand layout.
                EmptyMessageHolder(
                    inflate(R.layout.msg_item_msg_unknow_left, parent),
                    this
                )
            }

            3 -> {
                FallbackMessageHolder(
                    inflate(
                        R.layout.msg_item_msg_unkonw_right,
                        parent
                    ), this
                )
            }

            4 -> {
                HintMessageHolder(
                    inflate(
                        R.layout.msg_item_msg_hint_left_right,
                        parent
                    ), this
                )
            }

            5 -> {
                TextMessageHolder(
                    inflate(R.layout.msg_item_msg_text_left, parent),
                    this
                )
            }

            6 -> {
                AnchorTextMessageHolder(
                    inflate(
                        R.layout.msg_item_msg_text_right,
                        parent
                    ), this
                )
            }

            7 -> {
                ImageLeftViewHolder(
                    inflate(R.layout.msg_item_msg_image_left, parent),
                    this
                )
            }

            8 -> {
                ImageRightViewHolder(
                    inflate(
                        R.layout.msg_item_msg_image_right,
                        parent
                    ), this
                )
            }

            9 -> {
                GiftLeftViewHolder(
                    inflate(R.layout.msg_item_msg_gift_left, parent),
                    this
                )
            }

            10 -> {
                GiftRightViewHolder(
                    inflate(
                        R.layout.msg_item_msg_gift_right,
                        parent
                    ), this
                )
            }

            11 -> {
                BothSideLeftViewHolder(
                    inflate(
                        R.layout.msg_item_msg_both_side_left,
                        parent
                    ), this
                )
            }

            12 -> {
                SenderTextViewHolder(
                    inflate(R.layout.msg_item_msg_both_side_right, parent),
                    this
                )
            }

            13 -> {
                CardInfoViewHolder(
                    inflate(R.layout.msg_item_anchor_card, parent),
                    this
                )
            }

            16 -> {
                CustomActionViewHolder(
                    inflate(R.layout.msg_item_msg_custom_action, parent),
                    this
                )
            }

            17 -> {
                HintVideoLeftViewHolder(
                    inflate(R.layout.msg_item_hint_video_left, parent),
                    this
                )
            }

            18 -> {
                HintVideoRightViewHolder(
                    inflate(
                        R.layout.msg_item_hint_video_right, parent
                    ), this
                )
            }

            19 -> {
                CustomerServiceViewHolder(
                    inflate(R.layout.msg_item_msg_customer_service, parent),
                    this
                )
            }
            20 -> {
                ImageViewHolder(
                    inflate(R.layout.msg_item_gif_left, parent),
                    this
                )
            }
            21 -> {
                ImageMessageHolder(
                    inflate(R.layout.msg_item_gif_right, parent),
                    this
                )
            }
            22 -> {
                CustomerServiceButtonViewHolder(
                    inflate(R.layout.msg_item_msg_customer_service_bt, parent),
                    this
                )
            }
            23 -> {
                VideoLeftViewHolder(
                    inflate(R.layout.msg_item_msg_video_left, parent),
                    this
                )
            }
            // Type 1 is checked last but works like any other case, since when matches by value
            // and not by order.
            1 -> {
                TeamViewHolder(inflate(R.layout.msg_item_iwee_team, parent), this)
            }
            else -> {
                EmptyMessageHolder(
                    inflate(
                        R.layout.msg_item_msg_unkonw_right,
                        parent
                    ), this
                )
            }
        }
        return holder
    }

    /**
     * Example: notifyItemChanged(3, newBean) arrives here with payloads [newBean]. Only
     * payloads[0] is used, and it must be a MessageUIBean or the cast throws. When RecyclerView
     * merges several payloads, only the first one counts.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        LoggerProvider.logger().i(TAG, "onBindViewHolder position = $position  payloads = ${payloads.size}")
        // With no payload this is a normal full bind, including the time label and margins.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // The bean is stored before binding so that the avatar step, which always reads
            // dataList[position], sees the new bean. This holds even for holder types not listed
            // below, which keep their old views.
            dataList[position] = payloads[0] as MessageUIBean
            // Holders are matched by their runtime class. Only these seven types get a partial
            // refresh, and none of them updates the time label or margins here.
            when (holder) {
                is ImageRightViewHolder -> {
                    bindImageRight(holder, position, payloads[0] as MessageUIBean)
                }
                is TextMessageHolder -> {
                    bindTextLeft(holder, position, payloads[0] as MessageUIBean)
                }
                is BothSideLeftViewHolder -> {
                    bindBothSideLeft(holder, position, payloads[0] as MessageUIBean)
                }
                is ImageLeftViewHolder -> {
                    bindImageLeft(holder, position, payloads[0] as MessageUIBean)
                }
                is ImageViewHolder -> {
                    bindGifLeft(holder, position, payloads[0] as MessageUIBean)
                }
                is VideoLeftViewHolder -> {
                    bindVideoLeft(holder, position, payloads[0] as MessageUIBean)
                }
                is HintVideoLeftViewHolder -> {
                    bindHintVideoLeft(holder, position, payloads[0] as MessageUIBean)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        LoggerProvider.logger().i(TAG, "onBindViewHolder position = $position")
        val startTime = System.currentTimeMillis()
        // The type is read again from dataList, so each cast matches the holder that
        // onCreateViewHolder built for the same type.
        when (getItemViewType(position)) {
            2 -> bindUnknownLeft(
                holder as EmptyMessageHolder,
                position
            )
            3 -> bindUnknownRight(
                holder as FallbackMessageHolder,
                position
            )
            4 -> {
                bindHintLeftRight(holder as HintMessageHolder, position)
            }
            5 -> bindTextLeft(holder as TextMessageHolder, position)
            6 -> bindTextRight(
                holder as AnchorTextMessageHolder,
                position
            )
            7 -> bindImageLeft(holder as ImageLeftViewHolder, position)
            8 -> bindImageRight(holder as ImageRightViewHolder, position)
            9 -> bindGiftLeft(holder as GiftLeftViewHolder, position)
            10 -> bindGiftRight(holder as GiftRightViewHolder, position)
            11 -> bindBothSideLeft(
                holder as BothSideLeftViewHolder,
                position
            )
            12 -> bindBothSideRight(
                holder as SenderTextViewHolder,
                position
            )
            13 -> bindCard(holder as CardInfoViewHolder, position)
            16 -> bindCustomAction(
                holder as CustomActionViewHolder,
                position
            )
            17 -> bindHintVideoLeft(
                holder as HintVideoLeftViewHolder,
                position
            )
            18 -> bindHintVideoRight(
                holder as HintVideoRightViewHolder,
                position
            )
            19 -> bindCustomerService(
                holder as CustomerServiceViewHolder,
                position
            )
            20 -> {
                bindGifLeft(holder as ImageViewHolder, position)
            }
            21 -> {
                bindGifRight(holder as ImageMessageHolder, position)
            }
            22 -> {
                bindCustomerServiceBt(holder as CustomerServiceButtonViewHolder, position)
            }
            23 -> {
                bindVideoLeft(holder as VideoLeftViewHolder, position)
            }
            1 -> {
                bindTeam(holder as TeamViewHolder,position)
            }
        }
        // Runs for every type, including types that have no branch above.
        val messageUIBean = dataList[position]
        arrayUpdateTime(holder, messageUIBean)
        val itemView = holder.itemView
        // RecyclerView's LayoutParams extend MarginLayoutParams, so this cast holds for views
        // inflated through inflate. Each row gets 5dp above and 5dp below, so neighbouring rows
        // sit 10dp apart.
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // 设置item上下间隙
        params.setMargins(0, 5.dpToPx(), 0, 5.dpToPx())
        itemView.layoutParams = params
    }

    /**
     * The id comes from the bean's hashCode, so two beans with equal hashes get the same id.
     * RecyclerView only uses it when stable ids are turned on.
     */
    override fun getItemId(position: Int): Long {
        return dataList[position].hashCode().toLong()
    }


    /**
     * This number drives both the holder choice in onCreateViewHolder and the bind choice in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    /**
     * Only card holders are reported; no other type notifies anyone when it is attached or
     * detached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CardInfoViewHolder) {
            cardVisibilityListener?.invoke(true)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CardInfoViewHolder) {
            cardVisibilityListener?.invoke(false)
        }
    }

    fun bindCard(holder: CardInfoViewHolder, position: Int) {
        holder.bindData(dataList[position], itemClickListener)
    }

    /**
     * messageVideo is only set on the payload path. Content comes from it when present, while the
     * avatar always reads dataList[position], which the payload path has already replaced. The
     * gif, hint video, image, both-side and text left binds follow the same pattern.
     */
    fun bindVideoLeft(holder: VideoLeftViewHolder, position: Int, messageVideo: MessageUIBean? = null) {
        holder.bindData(messageVideo ?: dataList[position])
        bindAvatarWithRole(holder, dataList[position])
    }

    /**
     * Customer-service rows get no avatar step; the holder binds everything itself.
     */
    fun bindCustomerService(holder: CustomerServiceViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun bindCustomerServiceBt(holder: CustomerServiceButtonViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun bindGifLeft(holder: ImageViewHolder, position: Int, messageGif: MessageUIBean? = null) {
        holder.bind(messageGif ?: dataList[position])
        bindAvatarWithRole(holder, dataList[position])
    }

    /**
     * Right-side rows use bindPlainAvatar, which always loads headUrl and has no service or system
     * icons.
     */
    fun bindGifRight(holder: ImageMessageHolder, position: Int) {
        holder.bindImage(dataList[position])
        bindPlainAvatar(holder, dataList[position])
    }

    /**
     * Also passes itemClickListener, so the holder can report taps through it.
     */
    fun bindHintVideoLeft(
        holder: HintVideoLeftViewHolder,
        position: Int,   pBean: MessageUIBean? = null) {

        holder.bindData(pBean ?: dataList[position], itemClickListener)
        bindAvatarWithRole(holder, dataList[position])
    }

    /**
     * Unlike the other right-side binds, this one uses bindAvatarWithRole, so a service or system
     * sender gets its icon here.
     */
    fun bindHintVideoRight(
        holder: HintVideoRightViewHolder,
        position: Int
    ) {
        val messageUIBean = dataList[position]
        holder.bindData(messageUIBean, itemClickListener)
        bindAvatarWithRole(holder, messageUIBean)
    }

    fun bindImageLeft(holder: ImageLeftViewHolder, position: Int, messageImageLeft: MessageUIBean? = null) {
        holder.bindData(messageImageLeft ?: dataList[position])
        bindAvatarWithRole(holder, dataList[position])
    }


    fun bindImageRight(
        holder: ImageRightViewHolder,
        position: Int,
        messageImage: MessageUIBean? = null
    ) {
        holder.bindData(messageImage ?: dataList[position])
        bindPlainAvatar(holder, dataList[position])
    }

    /**
     * Gift rows also forward itemClickListener to the holder.
     */
    fun bindGiftLeft(holder: GiftLeftViewHolder, position: Int) {
        holder.bindData(dataList[position], itemClickListener)
        bindAvatarWithRole(holder, dataList[position])
    }

    fun bindGiftRight(holder: GiftRightViewHolder, position: Int) {
        holder.bindData(dataList[position], itemClickListener)
        bindPlainAvatar(holder, dataList[position])
    }

    /**
     * Hint rows get no avatar step.
     */
    fun bindHintLeftRight(holder: HintMessageHolder, position: Int) {
        holder.bindHint(dataList[position])
    }

    fun bindBothSideRight(holder: SenderTextViewHolder, position: Int) {
        holder.bind(dataList[position])
        bindPlainAvatar(holder, dataList[position])
    }

    fun bindBothSideLeft(holder: BothSideLeftViewHolder, position: Int, bothSideBean: MessageUIBean? = null) {
        holder.bind(bothSideBean ?: dataList[position])
        bindAvatarWithRole(holder, dataList[position])
    }

    fun bindCustomAction(holder: CustomActionViewHolder, position: Int) {
        holder.bind(dataList[position])
        bindAvatarWithRole(holder, dataList[position])
    }



    fun bindTextRight(holder: AnchorTextMessageHolder, position: Int) {
        holder.bindAnchorText(dataList[position])
        bindPlainAvatar(holder, dataList[position])
    }

    fun bindTextLeft(holder: TextMessageHolder, position: Int, textBean: MessageUIBean? = null) {
        holder.bindText(textBean ?: dataList[position])
        bindAvatarWithRole(holder, dataList[position])
    }

    /**
     * No content bind; the unknown left row only gets an avatar, plus the time and margins from
     * onBindViewHolder.
     */
    fun bindUnknownLeft(holder: EmptyMessageHolder, position: Int) {
        bindAvatarWithRole(holder, dataList[position])
    }

    /**
     * Unknown right rows likewise only get the plain avatar.
     */
    fun bindUnknownRight(holder: FallbackMessageHolder, position: Int) {
        bindPlainAvatar(holder, dataList[position])
    }

    /**
     * Team rows get no avatar step, only the holder's own bind with the click listener.
     */
    fun bindTeam(holder: TeamViewHolder, position: Int) {
        holder.bindData(dataList[position], itemClickListener)
    }

    /**
     * Layouts without a view with id customAvatarWithRole are skipped quietly. The
     * customer-service check comes first, so a sender id that matches both service and system
     * shows the service icon.
     */
    fun bindAvatarWithRole(holder: RecyclerView.ViewHolder, bean: MessageUIBean) {
        val avatarView = holder.itemView.findViewById<ImageView>(R.id.customAvatarWithRole)
        if (avatarView != null) {
            //设置头像
            when {
                ConversationFilter.isCustomerService(bean.rawMsg?.send_uid) -> {
                    //客服icon
                    avatarView.setImageResource(R.drawable.msg_item_customer_service)
                }
                ConversationFilter.isSystem(bean.rawMsg?.send_uid) -> {
                    //系统通知icon
                    avatarView.setImageResource(R.drawable.msg_item_system_notify)
                }
                else -> {
                    //用户头像
                    ImageLoader.loadImage(avatarView, bean.headUrl, R.drawable.common_default_avatar_icon, true)
                }
            }
            // The listener is set again on every bind because views are recycled. The lambda holds
            // this bind's bean, so a tap always refers to the row now shown.
            avatarView.setOnClickListener {
              openProfileIfUser(bean, it)
            }
        }
    }




    /**
     * A tap here is only blocked for system senders, so customer-service senders open the profile
     * from a plain avatar.
     */
    fun bindPlainAvatar(holder: RecyclerView.ViewHolder, bean: MessageUIBean) {
        val avatarView = holder.itemView.findViewById<ImageView>(R.id.customAvatarWithRole)
        if (avatarView != null) {
            ImageLoader.loadImage(avatarView, bean.headUrl, R.drawable.common_default_avatar_icon, true)
            avatarView.setOnClickListener {
                openProfileIfNotSystem(bean, it)
            }
        }
    }

    companion object {
        /**
         * Log tag used by both onBindViewHolder overloads.
         */
        val TAG = MessageAdapter::class.java.simpleName

        /**
         * 既不是系统也不是客服的用户，点击头像才处理
         */
        fun openProfileIfUser(messageUIBean: MessageUIBean, view: View) {
            // Nothing happens for system or customer-service senders. Otherwise the sender's
            // profile opens.
            if (!ConversationFilter.isSystem(messageUIBean.rawMsg?.send_uid)
                && !ConversationFilter.isCustomerService(messageUIBean.rawMsg?.send_uid)
            ) {
                // The page is opened with the bean's userId, not the send_uid used in the checks
                // above.
                Analytics.openMemberDetail(messageUIBean.userId, true, "msg_detail")
            }
        }

        // 不是系统消息，点击头像才处理
        fun openProfileIfNotSystem(messageUIBean: MessageUIBean, view: View) {
            // System senders stop here. Customer-service senders still open the profile.
            if (ConversationFilter.isSystem(messageUIBean.rawMsg?.send_uid)) {
                return
            }
            Analytics.openMemberDetail(messageUIBean.userId, true, "msg_detail")
        }

    }

    /**
     * Called only from the full bind. A payload bind leaves the label as the last full bind set
     * it. GONE, unlike INVISIBLE, removes the label's space from the row.
     */
    private fun arrayUpdateTime(holder: RecyclerView.ViewHolder, messageUIBean: MessageUIBean) {
        val iTime = holder.itemView.findViewById<TextView>(R.id.msg_item_time)
        if (iTime != null) {
            if (messageUIBean.showTime) {
                iTime.visibility = View.VISIBLE
                // Builds the label text from dateTime, passing the format arguments 5 and 1 to
                // DateUtils.
                iTime.text = DateUtils.formatMillisToDate(
                    messageUIBean.dateTime,
                    5,
                    1
                )
            } else {
                iTime.visibility = View.GONE
            }
        }
    }

    /**
     * DEFAULT, SUCCESS and any unlisted status share one color, and FAIL, OVERDUE and STRIPPED
     * share another. Example: COIN_OVERDUE gives color_0d494949, and an unlisted status gives
     * color_0dff0064.
     */
    fun getStatusTextColor(context: Context, status: Int): Int {
        return when (status) {
            Additional.CoinStatus.COIN_DEFAULT.status -> {
                ContextCompat.getColor(context, R.color.color_0dff0064)
            }
            Additional.CoinStatus.COIN_SUCCESS.status -> {
                ContextCompat.getColor(context, R.color.color_0dff0064)
            }
            Additional.CoinStatus.COIN_FAIL.status -> {
                ContextCompat.getColor(context, R.color.color_0d494949)
            }
            Additional.CoinStatus.COIN_OVERDUE.status -> {
                ContextCompat.getColor(context, R.color.color_0d494949)
            }
            Additional.CoinStatus.COIN_STRIPPED.status -> {
                ContextCompat.getColor(context, R.color.color_0d494949)
            }
            else -> {
                ContextCompat.getColor(context, R.color.color_0dff0064)
            }
        }
    }

    /**
     * Uses the same grouping as getStatusTextColor. DEFAULT, SUCCESS and unlisted statuses get
     * msg_icon_beans, and the three other statuses get the gray icon. May be null if the resource
     * cannot be loaded.
     */
    fun getStatusDrawable(context: Context, status: Int): Drawable? {
        return when (status) {
            Additional.CoinStatus.COIN_DEFAULT.status -> {
                ContextCompat.getDrawable(context, R.drawable.msg_icon_beans)
            }
            Additional.CoinStatus.COIN_SUCCESS.status -> {
                ContextCompat.getDrawable(context, R.drawable.msg_icon_beans)
            }
            Additional.CoinStatus.COIN_FAIL.status -> {
                ContextCompat.getDrawable(context, R.drawable.msg_icon_beans_gray)
            }
            Additional.CoinStatus.COIN_OVERDUE.status -> {
                ContextCompat.getDrawable(context, R.drawable.msg_icon_beans_gray)
            }
            Additional.CoinStatus.COIN_STRIPPED.status -> {

                ContextCompat.getDrawable(context, R.drawable.msg_icon_beans_gray)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.msg_icon_beans)
            }
        }
    }

    /**
     * Splits statuses three ways. DEFAULT and unlisted statuses share color_ff6b78, SUCCESS alone
     * gets color_49ff6b78, and FAIL, OVERDUE and STRIPPED share color_a19f9f. So COIN_SUCCESS has
     * the default text color but its own background.
     */
    fun getStatusBackgroundColor(context: Context, status: Int): Int {
        return when (status) {
            Additional.CoinStatus.COIN_DEFAULT.status -> {
                ContextCompat.getColor(context, R.color.color_ff6b78)
            }
            Additional.CoinStatus.COIN_SUCCESS.status -> {
                ContextCompat.getColor(context, R.color.color_49ff6b78)
            }
            Additional.CoinStatus.COIN_FAIL.status -> {
                ContextCompat.getColor(context, R.color.color_a19f9f)
            }
            Additional.CoinStatus.COIN_OVERDUE.status -> {
                ContextCompat.getColor(context, R.color.color_a19f9f)
            }
            Additional.CoinStatus.COIN_STRIPPED.status -> {
                ContextCompat.getColor(context, R.color.color_a19f9f)
            }
            else -> {
                ContextCompat.getColor(context, R.color.color_ff6b78)
            }
        }
    }

    /**
     * Needs inflater, which is set at the first onCreateViewHolder call; before that the !! throws
     * a NullPointerException. Passing false leaves the view unattached, so RecyclerView can attach
     * it itself.
     */
    fun inflate(resId: Int, parent: ViewGroup): View {
        return inflater?.inflate(resId, parent, false)!!
    }
}
