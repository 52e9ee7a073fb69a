/*
 * Displays a conversation's messages as chat rows in a RecyclerView, one row per MessageUIBean in
 * dataList. Each bean's itemType picks both the view holder and layout created in
 * onCreateViewHolder and the bind method used in onBindViewHolder, so the two integer switches
 * must stay in step. Every bind method hands the bean to its holder and then, for most types, sets
 * up the left or right avatar, whose click opens a user profile unless the conversation bound
 * through bindConversation suppresses it. Partial updates arrive as payloads carrying a
 * replacement bean, which is written into dataList before the affected row is rebound.
 */
package com.quabevex.conversation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.viewholder.AudioLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.AudioRightViewHolder
import com.quabevex.conversation.adapter.viewholder.BothSideLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.BothSideRightViewHolder
import com.quabevex.conversation.adapter.viewholder.CustomActionViewHolder
import com.quabevex.conversation.adapter.viewholder.CustomerServiceButtonViewHolder
import com.quabevex.conversation.adapter.viewholder.CustomerServiceViewHolder
import com.quabevex.conversation.adapter.viewholder.GifLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.GifRightViewHolder
import com.quabevex.conversation.adapter.viewholder.GiftLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.GiftRightViewHolder
import com.quabevex.conversation.adapter.viewholder.HintVideoLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.HintVideoRightViewHolder
import com.quabevex.conversation.adapter.viewholder.HintViewHolder
import com.quabevex.conversation.adapter.viewholder.ImageLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.ImageRightViewHolder
import com.quabevex.conversation.adapter.viewholder.TeamViewHolder
import com.quabevex.conversation.adapter.viewholder.TextLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.TextRightViewHolder
import com.quabevex.conversation.adapter.viewholder.UnKnowLeftViewHolder
import com.quabevex.conversation.adapter.viewholder.UnKnowRightViewHolder
import com.quabevex.conversation.adapter.viewholder.VideoLeftViewHolder
import com.quabevex.conversation.bean.MessageUIBean
import com.garsavo.msg.bean.Additional
import com.garsavo.msg.bean.ConversationBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import screen.ScreenUtils as DimenUtils
import lp.MemberRoles
import msg.msg_api.R
import app.imageload.ImageLoader
import yn.UserNavigator

/**
 * dataList is read by index in every bind method and is also written to by the payload path, so
 * callers that change it must send the matching notify call for the rows to stay consistent.
 */
class MessageAdapter(val dataList: MutableList<MessageUIBean> = ArrayList<MessageUIBean>()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until bindConversation is called; while null, both click handlers always open the
     * profile.
     */
    private var conversation: ConversationBean? = null
    /**
     * Set together with context on the first onCreateViewHolder call and never reset; inflate()
     * depends on it being non-null.
     */
    private var inflater: LayoutInflater? = null
    var context: Context? = null
        private set
    /**
     * Passed unchanged to the team, gift and hint-video holders at bind time; a new lambda
     * assigned later reaches only rows that are bound after the assignment.
     */
    var onItemClick: ((Int) -> Unit)? = null
    var isEditMode: Boolean = false
        /**
         * Every assignment, even one that repeats the current value, triggers a full
         * notifyDataSetChanged so that all visible rows are rebound.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        private val TAG = MessageAdapter::class.java.simpleName
    }

    /**
     * Only stores the reference and does not notify; the click handlers read this field when a
     * click happens, so a later call still affects rows that are already bound.
     */
    fun bindConversation(conversation: ConversationBean) {
        this.conversation = conversation
    }

    /**
     * The id is the bean's hashCode widened to Long, so it changes whenever the bean's hash
     * changes, and two beans with equal hashes share an id.
     */
    override fun getItemId(position: Int): Long {
        return dataList[position].hashCode().toLong()
    }

    /**
     * Whatever itemType the bean carries is passed straight through as the viewType that both
     * switches below dispatch on.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captures the context and inflater from the first parent seen; later parents are not
        // checked.
        if (context == null) {
            context = parent.context
            inflater = LayoutInflater.from(parent.context)
        }
        val startTime = System.currentTimeMillis()
        // Codes with no branch fall to else; for example 13 or 0 gets an UnKnowLeftViewHolder. The
        // full bind has no branch for those codes either, so such rows only get the shared time
        // and margin handling.
        return when (viewType) {
            1 -> TeamViewHolder(inflate(R.layout.msg_item_iwee_team, parent), this)
            2 -> UnKnowLeftViewHolder(inflate(R.layout.msg_item_msg_unknow_left, parent), this)
            3 -> UnKnowRightViewHolder(inflate(R.layout.msg_item_msg_unkonw_right, parent), this)
            4 -> HintViewHolder(inflate(R.layout.msg_item_msg_hint_left_right, parent), this)
            5 -> TextLeftViewHolder(inflate(R.layout.msg_item_msg_text_left, parent), this)
            6 -> TextRightViewHolder(inflate(R.layout.msg_item_msg_text_right, parent), this)
            7 -> ImageLeftViewHolder(inflate(R.layout.msg_item_msg_image_left, parent), this)
            8 -> ImageRightViewHolder(inflate(R.layout.msg_item_msg_image_right, parent), this)
            9 -> GiftLeftViewHolder(inflate(R.layout.msg_item_msg_gift_left, parent), this)
            10 -> GiftRightViewHolder(inflate(R.layout.msg_item_msg_gift_right, parent), this)
            11 -> BothSideLeftViewHolder(inflate(R.layout.msg_item_msg_both_side_left, parent), this)
            12 -> BothSideRightViewHolder(inflate(R.layout.msg_item_msg_both_side_right, parent), this)
            14 -> AudioLeftViewHolder(inflate(R.layout.msg_item_msg_audio_left, parent), this)
            15 -> AudioRightViewHolder(inflate(R.layout.msg_item_msg_audio_right, parent), this)
            16 -> CustomActionViewHolder(inflate(R.layout.msg_item_msg_custom_action, parent), this)
            17 -> HintVideoLeftViewHolder(inflate(R.layout.msg_item_hint_video_left, parent), this)
            18 -> HintVideoRightViewHolder(inflate(R.layout.msg_item_hint_video_right, parent), this)
            19 -> CustomerServiceViewHolder(inflate(R.layout.msg_item_msg_customer_service, parent), this)
            20 -> GifLeftViewHolder(inflate(R.layout.msg_item_gif_left, parent), this)
            21 -> GifRightViewHolder(inflate(R.layout.msg_item_gif_right, parent), this)
            22 -> CustomerServiceButtonViewHolder(inflate(R.layout.msg_item_msg_customer_service_bt, parent), this)
            23 -> VideoLeftViewHolder(inflate(R.layout.msg_item_msg_video_left, parent), this)
            else -> UnKnowLeftViewHolder(inflate(R.layout.msg_item_msg_unkonw_right, parent), this)
        }
    }

    /**
     * Called with payloads from partial change notifications; an empty list means a full bind,
     * which is delegated to the two-argument overload. Only payloads[0] is used, and it must be a
     * MessageUIBean or the cast throws.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        yo.Logs.logger.i(TAG, "onBindViewHolder position = $position"+ "  payloads = "+payloads.size)
        if (payloads.isNullOrEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // The bean is stored before binding because the bind methods load the avatar from
            // dataList[position], so both the holder and the avatar see the new bean. For holder
            // types not listed below, only the stored bean changes and the view is left as it was
            // until the next full bind; the time label and margins are not touched on this path.
            dataList[position] = payloads[0] as MessageUIBean
            when (holder) {
                is ImageRightViewHolder -> {
                    bindImageRight(holder, position, payloads[0] as MessageUIBean)
                }

                is TextLeftViewHolder -> {
                    bindTextLeft(holder, position, payloads[0] as MessageUIBean)
                }

                is BothSideLeftViewHolder -> bindBothSideLeft(holder, position, payloads[0] as MessageUIBean)

                is ImageLeftViewHolder -> bindImageLeft(holder, position, payloads[0] as MessageUIBean)

                is GifLeftViewHolder -> {
                    bindGifLeft(holder, position, payloads[0] as MessageUIBean)
                }
                is VideoLeftViewHolder -> bindVideoLeft(holder, position, payloads[0] as MessageUIBean)
            }
        }
    }

    /**
     * Casts the holder according to the current viewType, so the holder must have been created for
     * that same code; a bean whose itemType changed without a rebind causes a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        yo.Logs.logger.i(TAG, "onBindViewHolder position = $position")
        val startTime = System.currentTimeMillis()
        when (getItemViewType(position)) {
            1 -> bindTeam(holder as TeamViewHolder, position)
            2 -> bindUnknownLeft(holder as UnKnowLeftViewHolder, position)
            3 -> bindUnknownRight(holder as UnKnowRightViewHolder, position)
            4 -> bindHint(holder as HintViewHolder, position)
            5 -> bindTextLeft(holder as TextLeftViewHolder, position)
            6 -> bindTextRight(holder as TextRightViewHolder, position)
            7 -> bindImageLeft(holder as ImageLeftViewHolder, position)
            8 -> bindImageRight(holder as ImageRightViewHolder, position)
            9 -> bindGiftLeft(holder as GiftLeftViewHolder, position)
            10 -> bindGiftRight(holder as GiftRightViewHolder, position)
            11 -> bindBothSideLeft(holder as BothSideLeftViewHolder, position)
            12 -> bindBothSideRight(holder as BothSideRightViewHolder, position)
            14 -> bindAudioLeft(holder as AudioLeftViewHolder, position)
            15 -> bindAudioRight(holder as AudioRightViewHolder, position)

            16 -> bindCustomAction(holder as CustomActionViewHolder, position)

            17 -> bindHintVideoLeft(holder as HintVideoLeftViewHolder, position)
            18 -> bindHintVideoRight(holder as HintVideoRightViewHolder, position)

            19 -> bindCustomerService(holder as CustomerServiceViewHolder, position)

            20 -> bindGifLeft(holder as GifLeftViewHolder, position)
            21 -> bindGifRight(holder as GifRightViewHolder, position)
            22 -> bindCustomerServiceButton(holder as CustomerServiceButtonViewHolder,position)
            23 -> bindVideoLeft(holder as VideoLeftViewHolder, position)
        }
        // The shared time label is handled after the type-specific bind; layouts without
        // msg_item_time get null from findViewById and are skipped by the safe call.
        val uiBean = dataList[position]
        val timeView = holder.itemView.findViewById<TextView>(R.id.msg_item_time)
        timeView?.apply {
            if (uiBean.showTime) {
                visibility = View.VISIBLE
                text = uiBean.dateStr
            } else {
                visibility = View.GONE
            }
        }

        holder.itemView.apply {
            // The cast holds because RecyclerView.LayoutParams extends MarginLayoutParams. The
            // margins are set again on every bind, so each row ends up with 5dp above and 5dp
            // below whatever margin its layout declared.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, DimenUtils.dp(5), 0, DimenUtils.dp(5))
            setLayoutParams(params)
        }
    }

    fun bindCustomAction(holder: CustomActionViewHolder, position: Int) {
        holder.bind(dataList[position])
        bindAvatarLeft(holder, dataList[position])
    }

    fun bindHintVideoRight(holder: HintVideoRightViewHolder, position: Int) {
        // Hint-video rows, like the gift and team rows, receive onItemClick; the other types get
        // only the bean.
        holder.bind(dataList[position], onItemClick)
        bindAvatarLeft(holder, dataList[position])
    }

    fun bindAudioRight(holder: AudioRightViewHolder, position: Int) {
        holder.bind(dataList[position])
        bindAvatarRight(holder, dataList[position])
    }

    fun bindAudioLeft(holder: AudioLeftViewHolder, position: Int) {
        holder.bind(dataList[position])
        bindAvatarLeft(holder, dataList[position])
    }

    fun bindGiftLeft(holder: GiftLeftViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClick)
        bindAvatarLeft(holder, dataList[position])
    }

    fun bindGiftRight(holder: GiftRightViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClick)
        bindAvatarRight(holder, dataList[position])
    }

    fun bindTeam(holder: TeamViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClick)
    }
    /**
     * Maps a coin status to a background color: FAIL, OVERDUE and STRIPPED share one resource,
     * DEFAULT and any unrecognised status share another, and SUCCESS has its own.
     */
    fun getCoinColor(context: Context, status: Int): Int {
        return when (status) {
            Additional.CoinStatus.COIN_DEFAULT.status -> ContextCompat.getColor(context, R.color.color_ff6b78)
            Additional.CoinStatus.COIN_SUCCESS.status -> ContextCompat.getColor(context, R.color.color_49ff6b78)
            Additional.CoinStatus.COIN_FAIL.status -> ContextCompat.getColor(context, R.color.color_a19f9f)
            Additional.CoinStatus.COIN_OVERDUE.status -> ContextCompat.getColor(context, R.color.color_a19f9f)
            Additional.CoinStatus.COIN_STRIPPED.status -> ContextCompat.getColor(context, R.color.color_a19f9f)
            else -> ContextCompat.getColor(context, R.color.color_ff6b78)
        }
    }

    /**
     * Same grouping as getCoinColor: the three failed-style statuses get the gray icon, and every
     * other status gets the normal icon. ContextCompat.getDrawable can return null, which is
     * passed on to the caller.
     */
    fun getCoinIcon(context: Context, status: Int): Drawable? {
        return when (status) {
            Additional.CoinStatus.COIN_DEFAULT.status -> ContextCompat.getDrawable(context, R.drawable.msg_icon_beans)
            Additional.CoinStatus.COIN_SUCCESS.status -> ContextCompat.getDrawable(context, R.drawable.msg_icon_beans)
            Additional.CoinStatus.COIN_FAIL.status -> ContextCompat.getDrawable(context, R.drawable.msg_icon_beans_gray)
            Additional.CoinStatus.COIN_OVERDUE.status -> ContextCompat.getDrawable(context, R.drawable.msg_icon_beans_gray)
            Additional.CoinStatus.COIN_STRIPPED.status -> ContextCompat.getDrawable(context, R.drawable.msg_icon_beans_gray)
            else -> ContextCompat.getDrawable(context, R.drawable.msg_icon_beans)
        }
    }

    /**
     * Text color follows the icon grouping, not the background grouping: SUCCESS shares the
     * default color here, whereas in getCoinColor it has its own.
     */
    fun getCoinTextColor(context: Context, status: Int): Int {
        return when (status) {
            Additional.CoinStatus.COIN_DEFAULT.status -> ContextCompat.getColor(context, R.color.color_0dff0064)
            Additional.CoinStatus.COIN_SUCCESS.status -> ContextCompat.getColor(context, R.color.color_0dff0064)
            Additional.CoinStatus.COIN_FAIL.status -> ContextCompat.getColor(context, R.color.color_0d494949)
            Additional.CoinStatus.COIN_OVERDUE.status -> ContextCompat.getColor(context, R.color.color_0d494949)
            Additional.CoinStatus.COIN_STRIPPED.status -> ContextCompat.getColor(context, R.color.color_0d494949)
            else -> ContextCompat.getColor(context, R.color.color_0dff0064)
        }
    }

    fun bindHintVideoLeft(holder: HintVideoLeftViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClick)
        bindAvatarLeft(holder, dataList[position])
    }

    /**
     * The optional bean is used for the holder when given; the avatar always reads
     * dataList[position]. These are the same object on the payload path because onBindViewHolder
     * stores the payload first.
     */
    fun bindTextLeft(holder: TextLeftViewHolder, position: Int, bean: MessageUIBean? = null) {
        holder.bind(bean ?: dataList[position])
        bindAvatarLeft(holder, dataList[position])
    }

    fun bindTextRight(holder: TextRightViewHolder, position: Int){
        holder.bind(dataList[position])
        bindAvatarRight(holder, dataList[position])
    }

    /**
     * Unknown-type rows only get an avatar; their holders receive no bean.
     */
    fun bindUnknownLeft(holder: UnKnowLeftViewHolder, position: Int) {
        bindAvatarLeft(holder, dataList[position])
    }

    fun bindUnknownRight(holder: UnKnowRightViewHolder, position: Int) {
        bindAvatarRight(holder, dataList[position])
    }

    fun bindImageLeft(holder: ImageLeftViewHolder, position: Int, bean: MessageUIBean? = null) {
        holder.bindImage(bean ?: dataList[position])
        bindAvatarLeft(holder, dataList[position])
    }

    fun bindImageRight(holder: ImageRightViewHolder, position: Int, bean: MessageUIBean? = null) {
        holder.bindImage(bean ?: dataList[position])
        bindAvatarRight(holder, dataList[position])
    }

    fun bindGifLeft(holder: GifLeftViewHolder, position: Int, bean: MessageUIBean? = null) {
        holder.bind(bean ?: dataList[position])
        bindAvatarLeft(holder, dataList[position])
    }

    fun bindGifRight(holder: GifRightViewHolder, position: Int) {
        holder.bind(dataList[position])
        bindAvatarRight(holder, dataList[position])
    }
    fun bindVideoLeft(holder: VideoLeftViewHolder, position: Int, bean: MessageUIBean? = null) {
        holder.bind(bean ?: dataList[position])
        bindAvatarLeft(holder, dataList[position])
    }
    /**
     * Customer-service rows, like hint rows, bind the bean without any avatar setup.
     */
    fun bindCustomerService(holder: CustomerServiceViewHolder,position: Int) {
        holder.bind(dataList[position])
    }

    fun bindCustomerServiceButton(holder: CustomerServiceButtonViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun bindHint(holder: HintViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun bindBothSideLeft(
        holder: BothSideLeftViewHolder,
        position: Int,
        bean: MessageUIBean? = null
    ) {
        holder.bind(bean ?: dataList[position])
        bindAvatarLeft(holder, dataList[position])
    }

    fun bindBothSideRight(holder: BothSideRightViewHolder, position: Int) {
        holder.bind(dataList[position])
        bindAvatarRight(holder, dataList[position])
    }

    /**
     * Inflates with attachToRoot false so that the parent supplies layout params without the view
     * being added to it. Calling this before onCreateViewHolder has run once throws a
     * NullPointerException from the !!.
     */
    fun inflate(@LayoutRes layoutRes: Int, viewGroup: ViewGroup): View {
        return inflater?.inflate(layoutRes, viewGroup, false)!!
    }

    /**
     * Does nothing for layouts without customAvatarWithRole. The member_id of the raw message
     * selects a fixed customer-service or system-notify image, in that order; every other sender
     * gets headUrl with the default avatar as placeholder. Clicks go to onMessageClick.
     */
    fun bindAvatarLeft(holder: RecyclerView.ViewHolder, uiBean: MessageUIBean) {
        val holderView = holder.itemView
        holderView.findViewById<ImageView>(R.id.customAvatarWithRole)?.let { holderImage ->
            if (MemberRoles.isCustomerService(uiBean.rawMsg?.member_id)) {
                holderImage.setImageResource(R.drawable.msg_item_customer_service)
            } else if (MemberRoles.isSystemNotify(uiBean.rawMsg?.member_id)) {
                holderImage.setImageResource(R.drawable.msg_item_system_notify)
            } else {
                ImageLoader.load(holderImage, uiBean.headUrl, R.drawable.msg_icon_avatar_default, true)
            }
            holderImage.setOnClickListener {
                onMessageClick(uiBean, it)
            }
        }
    }

    /**
     * Unlike the left side, this never checks member roles and always loads headUrl. Clicks go to
     * onAvatarClick, which uses the narrower suppression rule.
     */
    fun bindAvatarRight(holder: RecyclerView.ViewHolder, uiBean: MessageUIBean) {
        val holderView = holder.itemView
        holderView.findViewById<ImageView>(R.id.customAvatarWithRole)?.let { holderImage ->
            ImageLoader.load(holderImage, uiBean.headUrl, R.drawable.msg_icon_avatar_default, true)
            holderImage.setOnClickListener {
                onAvatarClick(uiBean, it)
            }
        }
    }

    /**
     * When the bound conversation is a system-notify or customer-service one, the click is only
     * tracked and the profile is not opened. Otherwise the profile is opened with the extra
     * arguments and then tracked. Either way, each click is reported once.
     */
    private fun onMessageClick(uiBean: MessageUIBean, view: View) {
        conversation?.takeIf { it.isSystemNotify || it.isCustomService }?.apply {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }

        UserNavigator.openProfile(uiBean.userId, true, "msg_detail")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Only a system-notify conversation suppresses navigation here, so right-side avatars in a
     * customer-service conversation still open the profile, without the extra arguments used by
     * onMessageClick.
     */
    private fun onAvatarClick(uiBean: MessageUIBean, view: View) {
        conversation?.takeIf { it.isSystemNotify }?.apply {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }

        UserNavigator.openProfile(uiBean.userId)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Reflects dataList directly, so the count changes as soon as the list is mutated, before any
     * notify call is made.
     */
    override fun getItemCount() = dataList.size
}
