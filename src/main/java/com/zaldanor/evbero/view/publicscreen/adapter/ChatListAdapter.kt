/*
 * Feeds a RecyclerView chat list from a mutable list of message beans. getItemViewType turns each
 * message's meta_type, and for some types its small_mete_type, into an integer code;
 * onCreateViewHolder turns that code into a layout and a holder class; onBindViewHolder then picks
 * one bind method by holder class. The click handlers that act report through the single
 * onItemClick callback as (type code, current position, payload), and binding an unread message
 * also fires code 6. Several rows load bitmaps asynchronously, and boundMessages records the
 * message each holder last bound so that late callbacks for a reused holder are dropped.
 * addMessage, markAllRead and onBindViewHolder change the beans in the caller's list in place.
 */
package com.zaldanor.evbero.view.publicscreen.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import app.evbero.binding.ChatItemBinding
import app.evbero.binding.ChatItemBinding2
import app.evbero.binding.ChatMsgItemBinding
import app.evbero.binding.CpMsgItemBinding
import app.evbero.binding.DiceItemBinding
import app.evbero.binding.PartyFollowItemBinding
import app.evbero.binding.SingleTextBinding
import app.evbero.binding.TextOnlyBinding
import app.evbero.binding.TextViewBinding
import app.util.TextSpanUtil
import app.common.util.CommonUtils2
import app.common.util.ImageSpanHelper
import app.imageload.ImageLoader
import app.span.ThrottledClickSpan
import app.evbero.live.EvbeRoHelper
import app.util2.dpToPx
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean
import collection.ListUtils
import user.UserManager
import threading.ThreadUtils
import v4.StringUtils

/**
 * ChatListAdapter：聊天列表 Adapter
 *
 * 负责 RecyclerView 列表数据管理与绑定
 *
 * onItemClick 的 type：1 用户，2 游戏，3 关注，4 幸运礼物奖励，5 游戏信息，6 消息已读
 */
class ChatListAdapter(
    private var context: Context,
    private var messages: MutableList<NorviTraChatMsgBean>?,
    private var onItemClick: ((type: Int, position: Int, Any?) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * 已显示过动画的骰子位置集合
     * 用于控制骰子动画只播放一次
     */
    private val shownDicePositions = arrayListOf<Int>()

    /**
     * 每个 ViewHolder 当前绑定的消息，用于丢弃过期的图片加载回调
     */
    private val boundMessages = HashMap<RecyclerView.ViewHolder, NorviTraChatMsgBean?>()

    /**
     * 获取列表项数量
     */
    override fun getItemCount(): Int = messages?.size ?: 0

    /**
     * 获取列表项类型，用于区分不同的消息类型
     * @param position 列表项位置
     * @return 列表项类型
     */
    override fun getItemViewType(position: Int): Int {
        // With a null bean, meta_type is null and the else branch returns 1, the plain chat row;
        // any meta_type not listed also gets 1.
        return when (messages?.get(position)?.meta_type) {
            "text" -> {
                1
            }

            "tips" -> {
                0
            }

            "common_tips", "barrage_week_box" -> {
                // Both common_tips and barrage_week_box arrive here. barrage_week_box always
                // becomes 10, whatever its small_mete_type. common_tips becomes 10 only for
                // game_reward_msg or lucky_gift_award. Example: common_tips with small_mete_type
                // wish_done gives 4, which becomes a ChatTextViewHolder drawn by bindAdminTips.
                if (messages?.get(position)?.small_mete_type == "game_reward_msg"
                    || messages?.get(position)?.small_mete_type == "lucky_gift_award"
                    || messages?.get(position)?.meta_type == "barrage_week_box"
                ) {
                    10  // 游戏奖励、幸运礼物奖励或 barrage_week_box 使用游戏奖励样式
                } else {
                    4
                }
            }

            "send_gift" -> {
                3
            }

            "enter_room" -> {
                2
            }

            "follow" -> {
                5
            }

            "couple_msg" -> {
                6
            }

            "dice" -> {
                7
            }

            "truth_or_dare" -> {
                // Code 8 is inflated as ChatWithImageViewHolder in onCreateViewHolder, so
                // truth_or_dare messages get the chat row that can hold an inline image.
                8  // 真心话大冒险
            }

            "survival_wheel" -> {
                // Code 9 becomes SurvivalWheelViewHolder, which is drawn by bindSurvivalWheelItem
                // with its underlined, clickable title.
                9  // 生存转盘
            }

            else -> 1
        }
    }

    /**
     * 添加消息到列表
     * @param msgBean 新的消息实体对象
     */
    fun addMessage(msgBean: NorviTraChatMsgBean) {
        // The insertion time is stamped here, and isRead is forced to false even if the caller set
        // it. The message therefore counts in getUnreadCount until its row is first bound.
        msgBean.addTimeStamp = System.currentTimeMillis()
        msgBean.isRead = false  // 添加到列表时默认是未读的
        messages?.add(msgBean)
        // itemCount is read after the add, so itemCount - 1 is the index of the appended element.
        // Example: a list of 4 grows to 5, and position 4 is announced.
        notifyItemInserted((itemCount - 1))
    }

    /**
     * 获取未读消息数量
     * @return 未读消息数量
     */
    fun getUnreadCount(): Int {
        // Counts beans whose isRead is still false. onBindViewHolder flips the flag when a row
        // binds, so the count falls as rows are bound. A null list gives 0.
        return messages?.count { !it.isRead } ?: 0
    }

    /**
     * 标记所有消息为已读
     */
    fun markAllRead() {
        // Sets the flag in place without notifying the adapter, because isRead changes nothing a
        // row shows. Messages marked here no longer fire code 6 when their rows later bind.
        messages?.forEach { it.isRead = true }
    }

    /**
     * 创建 ViewHolder
     * @param parent 父容器
     * @param viewType 视图类型
     * @return 对应类型的ViewHolder
     */
    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // onBindViewHolder chooses its bind method by holder class, not by this code, so the
        // pairing of code and holder class here decides which bind method runs. Codes with no
        // branch fall back to the plain chat row.
        return when (viewType) {
            0 -> {
                // Tips 类型 - 系统提示消息
                val view = LayoutInflater.from(context).inflate(R.layout.party_live_item_tips, parent, false)
                TipsViewHolder(view)
            }
            1 -> {
                // Chat 类型 - 普通聊天消息
                val view = LayoutInflater.from(context).inflate(R.layout.party_live_item_chat, parent, false)
                ChatViewHolder(view)
            }
            8 -> {
                // 带图片的聊天消息
                val view = LayoutInflater.from(context).inflate(R.layout.party_live_item_chat_with_img, parent, false)
                ChatWithImageViewHolder(view)
            }
            7 -> {
                // Dice 类型 - 骰子消息
                val view = LayoutInflater.from(context).inflate(R.layout.party_live_item_dice, parent, false)
                DiceViewHolder(view)
            }
            2 -> {
                // Join Room 类型 - 用户进入房间
                val view = LayoutInflater.from(context).inflate(R.layout.party_live_item_join_room, parent, false)
                JoinRoomViewHolder(view)
            }
            3 -> {
                // Gift 类型 - 礼物消息
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.party_live_item_gift_text, parent, false)
                GiftTextViewHolder(view)
            }
            4 -> {
                // Chat Text 类型 - 普通聊天文本消息（不带图片）
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.party_live_item_chat_text, parent, false)
                ChatTextViewHolder(view)
            }
            5 -> {
                // Follow 类型 - 关注消息
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.party_live_item_follow, parent, false)
                FollowViewHolder(view)
            }
            6 -> {
                // CP Message 类型 - CP 消息（Sweetie/Chum）
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.party_live_item_cp_msg, parent, false)
                CpMsgViewHolder(view)
            }

            9 -> {
                // Survival Wheel 类型 - 生存转盘消息
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.party_live_item_chat_with_survival_wheel, parent, false)
                SurvivalWheelViewHolder(view)
            }
            10 -> {
                // Game Reward 类型 - 游戏奖励消息
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.party_live_item_game_reward, parent, false)
                GameRewardViewHolder(view)
            }
            else -> {
                // 默认使用Chat类型
                val view = LayoutInflater.from(context).inflate(R.layout.party_live_item_chat, parent, false)
                ChatViewHolder(view)
            }
        }
    }

    /**
     * 绑定列表项数据
     * @param holder ViewHolder对象
     * @param position 列表项位置
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val bean = messages?.get(position)
        // The bean is recorded before any async load starts. The image callbacks compare against
        // this entry, so if the holder is rebound to another message in the meantime, the older
        // callbacks return early.
        boundMessages[holder] = bean
        // 当消息被绑定（即真正显示在用户屏幕上）时，将其标记为已读
        if (bean != null && !bean.isRead) {
            // The flag is set before the callback, so each message fires code 6 at most once. The
            // payload is null and the position is the bind position.
            bean.isRead = true
            // 通知外部消息已读
            onItemClick?.invoke(6, position, null)
        }
        // The checks are separate ifs, not else-if. Each holder class here extends ViewHolder
        // directly, though, so a holder matches only one of them and only one bind path runs.
        if (holder is TipsViewHolder) {
            bindTipsItem(bean, holder)
        }
        if (holder is ChatViewHolder) {
            bindChatItem(bean, holder)
        }
        if (holder is ChatWithImageViewHolder) {
            // When the message has images, the row stays hidden until images[0] has loaded at 22
            // dp square. This way the text never shows without its inline icon. Only the first
            // image is used.
            if (!bean?.images.isNullOrEmpty()) {
                holder.itemView.visibility = View.GONE
                ImageLoader.customLoad2(
                    context, bean?.images?.get(0), dpToPx(22),
                    dpToPx(22)
                ) { bitmap ->
                    if (boundMessages[holder] !== bean) return@customLoad2
                    // Reached only while the holder still shows this bean. Without the check
                    // above, a reused holder would receive another message's text and icon.
                    holder.itemView.visibility = View.VISIBLE
                    bindChatWithImage(bean, holder, bitmap)
                }
            } else {
                // The row is made visible here as well, because a reused holder may still be
                // hidden from an earlier image wait. With no bitmap the message is shown as plain
                // text.
                holder.itemView.visibility = View.VISIBLE
                bindChatWithImage(bean, holder)
            }
        }
        if (holder is JoinRoomViewHolder) {
            // Formatting of the enter-room row and its click wiring are done by
            // ChatMessageFormatter, which is given the callback directly.
            ChatMessageFormatter.bindEnterMessage(context, bean, holder, onItemClick)
        }
        if (holder is GiftTextViewHolder) {
            // Gift rows are hidden on every bind. They become visible only in the load callback,
            // after the gift icon bitmap arrives and is passed to the formatter.
            holder.itemView.visibility = View.GONE
            ImageLoader.customLoad2(
                context, bean?.gift?.icon_url, dpToPx(22),
                dpToPx(22)
            ) { bitmap ->
                if (boundMessages[holder] !== bean) return@customLoad2
                holder.itemView.visibility = View.VISIBLE
                ChatMessageFormatter.bindGiftMessage(
                    context,
                    bitmap,
                    bean, holder, onItemClick
                )
            }

        }
        if (holder is ChatTextViewHolder) {
            // Type-4 rows (common_tips that are not game rewards) are drawn by bindAdminTips.
            bindAdminTips(bean, holder)
        }
        if (holder is FollowViewHolder) {
            bindFollowItem(bean, holder)
        }
        if (holder is CpMsgViewHolder) {
            bindCpMsgItem(bean, holder)
        }
        if (holder is DiceViewHolder) {
            // The delayed task in bindDiceItem holds this holder's views. Keeping the holder out
            // of the recycle pool stops that task from changing a row that has since been bound to
            // another message.
            holder.setIsRecyclable(false)
            bindDiceItem(position, bean, holder)
        }
        if (holder is SurvivalWheelViewHolder) {
            bindSurvivalWheelItem(bean, holder)
        }
        if (holder is GameRewardViewHolder) {
            bindGameRewardItem(bean, holder)
        }

    }


    /**
     * Draws the image-capable chat row: the avatar, a name line made of optional badges followed
     * by a clickable, shortened nickname, the title and the message. When bitmap1 is given, the
     * message is split on the literal <img> marker and the bitmap is placed after the first piece.
     */
    private fun bindChatWithImage(
        bean: NorviTraChatMsgBean?,
        holder: RecyclerView.ViewHolder,
        bitmap1: Bitmap? = null
    ) {

        val bind = ChatItemBinding2.bind(holder.itemView)

        //图像
        val url = bean?.sendMember?.avatar
        ImageLoader.loadImage(
            bind.avatar,
            url,
            R.drawable.uikit_user_upload_avatar
        )

        // 构建姓名组件
        val spanText = android.text.SpannableStringBuilder()

        // 1. 角色标签（管理员/超级管理员）
        // live_role: 2 超级管理员，其余大于 0 为管理员
        val liveRole = bean?.sendMember?.live_role?.toInt() ?: 0
        // live_role 2 gives the super-admin icon and any other positive value gives the admin
        // icon; null, zero or a negative value adds nothing. Every badge is followed by a space
        // before the next part.
        if (liveRole > 0) {
            val roleDrawableRes = if (liveRole == 2) {
                R.drawable.party_live_super_admin_icon
            } else {
                R.drawable.party_live_admin_icon
            }
            val roleDrawable = androidx.core.content.ContextCompat.getDrawable(context, roleDrawableRes)

            if (roleDrawable != null) {
                val roleSpan = ChatMessageFormatter.buildDrawableSpan(roleDrawable, 19, 14)
                spanText.append(roleSpan).append(" ")
            }
        }

        // 2. 新人标签
        val isNewPlayer = bean?.sendMember?.is_new_player ?: false
        // The new-player tag is added only when the current user is an anchor, so the same message
        // shows differently to different viewers.
        if (isNewPlayer && UserManager.getInstance().getCurrentUser().isAnchor()) {
            val newPlayerDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.common_new_user_tag)

            if (newPlayerDrawable != null) {
                val newPlayerSpan = ChatMessageFormatter.buildDrawableSpan(newPlayerDrawable, 45, 14)
                spanText.append(newPlayerSpan).append(" ")
            }
        }

        // 3. 财富等级
        val wealthLevel = bean?.sendMember?.wealth_level?.level ?: 0
        if (wealthLevel > 0) {
            val levelSpan = ChatMessageFormatter.buildLevelBadge(context, wealthLevel)
            spanText.append(levelSpan).append(" ")
        }

        // 4. 排名奖牌(1-3名)
        val rank = bean?.sendMember?.audience_list_rank
        if (rank != null) {
            // Only ranks 1 to 3 get a medal. Any other rank maps to null and adds nothing.
            val rankDrawableRes = when (rank.toInt()) {
                1 -> R.drawable.common_room_week_top_1
                2 -> R.drawable.common_room_week_top_2
                3 -> R.drawable.common_room_week_top_3
                else -> null
            }

            if (rankDrawableRes != null) {
                val rankDrawable = androidx.core.content.ContextCompat.getDrawable(context, rankDrawableRes)
                if (rankDrawable != null) {
                    val rankSpan = ChatMessageFormatter.buildDrawableSpan(rankDrawable, 66, 14)
                    spanText.append(rankSpan).append(" ")
                }
            }
        }

        // 5. 昵称（带可点击效果）
        var name = bean?.sendMember?.nickname ?: ""
        // 有管理员/等级标签时，缩短昵称长度
        val hasBadges = (bean?.sendMember?.live_role?.toInt() ?: 0) > 0 || (bean?.sendMember?.wealth_level?.level ?: 0) > 0
        // hasBadges looks only at role and wealth level, not at the new-player, rank or
        // coin-seller tags. With either badge the name keeps 10 characters, otherwise 12, and
        // "..." is appended. Example: a 15-character nickname with wealth level 3 becomes its
        // first 10 characters plus "...".
        val maxLen = if (hasBadges) 10 else 12
        if (name.length > maxLen) {
            name = name.substring(0, maxLen) + "..."
        }
        // Truncation runs before the half-width conversion, so the 10 or 12 limit counts the
        // characters of the original nickname.
        val nameToUse = TextSpanUtil.toHalfWidth(name)
        val allName = android.text.SpannableString(nameToUse)
        // The span covers the whole converted name, and the tap is reported as code 1 with the
        // sender member.
        allName.setSpan(object : ThrottledClickSpan(
            Color.parseColor("#e6e5e5e5")
        ) {
            override fun onSpanClick(widget: View) {
                // layoutPosition is read when the tap happens, not when the row binds, so it
                // reflects where the row is now.
                onItemClick?.invoke(1, holder.layoutPosition, bean?.sendMember)
            }
        }, 0, nameToUse.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(allName)

        // Without LinkMovementMethod the TextView would not pass touches to the clickable span.
        bind.name.movementMethod = LinkMovementMethod.getInstance()
        bind.name.setText(spanText, TextView.BufferType.SPANNABLE)

        //内容
        bind.title.text = bean?.title ?: ""

        // A tap on the avatar reports the same code 1 and sender as a tap on the name.
        bind.avatar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onItemClick?.invoke(
                    1, holder.layoutPosition, bean?.sendMember
                )
            }
        })
        if (bitmap1 != null) {
            val allText = SpannableStringBuilder()
            // Only the pieces on each side of the first marker are used. Example: "sent <img> to
            // you" becomes "sent ", the icon, then " to you". Text with no marker is one piece, so
            // the icon is appended after the whole text.
            val contentArray = bean?.text?.split("<img>")
            // When text is null, contentArray is null, its size counts as 0, and the message ends
            // up empty.
            if (contentArray?.size ?: 0 > 0) {
                allText.append(contentArray?.let { ListUtils.get(it, 0) as String? })
                allText.append(ChatMessageFormatter.buildGiftIcon(bitmap1, context))
            }
            if (contentArray?.size ?: 0 > 1) {
                allText.append(contentArray?.let { ListUtils.get(it, 1) as String? })
            }
            EvbeRoHelper.logger.d("ChatListAdapter", "tvChatMsg::" + allText)
            bind.message.movementMethod = LinkMovementMethod.getInstance()
            bind.message.setText(allText, TextView.BufferType.SPANNABLE)
        } else {
            // Without a bitmap the raw text is shown, including any literal <img> marker.
            bind.message.text = bean?.text ?: ""
        }
    }

    /**
     * Uses the same sender name line as the chat rows. It adds a title that reports code 5 with
     * game_info, and a message in which each "(diamond icon)" marker becomes a diamond drawable.
     */
    private fun bindSurvivalWheelItem(bean: NorviTraChatMsgBean?, holder: RecyclerView.ViewHolder) {

        val bind = ChatMsgItemBinding.bind(holder.itemView)

        //图像
        val url = bean?.sendMember?.avatar
        ImageLoader.loadImage(
            bind.avatar,
            url,
            R.drawable.uikit_user_upload_avatar
        )

        // 构建姓名组件
        val spanText = android.text.SpannableStringBuilder()

        // 1. 角色标签（管理员/超级管理员）
        // live_role: 2 超级管理员，其余大于 0 为管理员
        val liveRole = bean?.sendMember?.live_role?.toInt() ?: 0
        if (liveRole > 0) {
            val roleDrawableRes = if (liveRole == 2) {
                R.drawable.party_live_super_admin_icon
            } else {
                R.drawable.party_live_admin_icon
            }
            val roleDrawable = androidx.core.content.ContextCompat.getDrawable(context, roleDrawableRes)

            if (roleDrawable != null) {
                val roleSpan = ChatMessageFormatter.buildDrawableSpan(roleDrawable, 19, 14)
                spanText.append(roleSpan).append(" ")
            }
        }

        // 2. 新人标签
        val isNewPlayer = bean?.sendMember?.is_new_player ?: false
        if (isNewPlayer && UserManager.getInstance().getCurrentUser().isAnchor()) {
            val newPlayerDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.common_new_user_tag)

            if (newPlayerDrawable != null) {
                val newPlayerSpan = ChatMessageFormatter.buildDrawableSpan(newPlayerDrawable, 45, 14)
                spanText.append(newPlayerSpan).append(" ")
            }
        }

        // 3. 财富等级
        val wealthLevel = bean?.sendMember?.wealth_level?.level ?: 0
        if (wealthLevel > 0) {
            val levelDrawable = ChatMessageFormatter.buildLevelBadge(context, wealthLevel)
            spanText.append(levelDrawable).append(" ")
        }

        // 4. 排名奖牌(1-3名)
        val rank = bean?.sendMember?.audience_list_rank
        if (rank != null) {
            val rankDrawableRes = when (rank.toInt()) {
                1 -> R.drawable.common_room_week_top_1
                2 -> R.drawable.common_room_week_top_2
                3 -> R.drawable.common_room_week_top_3
                else -> null
            }

            if (rankDrawableRes != null) {
                val rankDrawable = androidx.core.content.ContextCompat.getDrawable(context, rankDrawableRes)
                if (rankDrawable != null) {
                    val rankSpan = ChatMessageFormatter.buildDrawableSpan(rankDrawable, 66, 14)
                    spanText.append(rankSpan).append(" ")
                }
            }
        }

        // 5. 昵称（带可点击效果）
        var name = bean?.sendMember?.nickname ?: ""
        // 有管理员/等级标签时，缩短昵称长度
        val hasBadges = (bean?.sendMember?.live_role?.toInt() ?: 0) > 0 || (bean?.sendMember?.wealth_level?.level ?: 0) > 0
        val maxLen = if (hasBadges) 10 else 12
        if (name.length > maxLen) {
            name = name.substring(0, maxLen) + "..."
        }
        val nameToUse = TextSpanUtil.toHalfWidth(name)
        val allName = android.text.SpannableString(nameToUse)
        allName.setSpan(object : ThrottledClickSpan(
            Color.parseColor("#e6e5e5e5")
        ) {
            override fun onSpanClick(widget: View) {
                onItemClick?.invoke(1, holder.layoutPosition, bean?.sendMember)
            }
        }, 0, nameToUse.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(allName)

        bind.name.movementMethod = LinkMovementMethod.getInstance()
        bind.name.setText(spanText, TextView.BufferType.SPANNABLE)

        //内容
        bind.title.text = bean?.title ?: ""
        // Assigning flags replaces every paint flag rather than adding one, so anti-aliasing has
        // to be switched back on in the next line.
        bind.title.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下加线
        bind.title.paint.isAntiAlias = true
        bind.title.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onItemClick?.invoke(5, holder.layoutPosition, bean?.game_info)
            }
        })

        bind.avatar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onItemClick?.invoke(
                    1, holder.layoutPosition, bean?.sendMember
                )
            }
        })
        val allText = SpannableStringBuilder()
        // split always returns at least one piece. The zero-size branch is therefore reached only
        // when text is null, and it appends an empty string.
        val contentArray = bean?.text?.split("(diamond icon)")
        val contentArraySize = contentArray?.size ?: 0
        if (contentArraySize == 0) {
            allText.append(bean?.text ?: "")
        } else {
            // A diamond goes between consecutive pieces and never after the last. Example: "won
            // (diamond icon)50" splits into "won " and "50", giving "won ", a diamond, then "50".
            for (i in 0 until contentArraySize) {
                // The !! cannot throw here, because a nonzero size means contentArray is not null.
                allText.append(ListUtils.get(contentArray!!, i) as CharSequence?)
                if (i < contentArraySize - 1) {
                    val bitmapDraw =
                        ContextCompat.getDrawable(context, com.zaldanor.evbero.R.drawable.common_icon_diamond_42)
                    bitmapDraw?.let {
                        allText.append(
                            ChatMessageFormatter.buildDrawableSpan(
                                it,
                                14,
                                14
                            )
                        )
                    }
                }
            }
        }
        bind.message.movementMethod = LinkMovementMethod.getInstance()
        bind.message.setText(allText, TextView.BufferType.SPANNABLE)
    }

    /**
     * 信息条目
     */
    private fun bindTipsItem(
        bean: NorviTraChatMsgBean?,
        holder: TipsViewHolder
    ) {
        // Tips rows show only the text; a null bean or null text shows an empty string.
        val binding = SingleTextBinding.bind(holder.itemView)
        binding.textView.text = bean?.text ?: ""
    }

    /**
     * The plain chat row. Beyond the shared badges it adds only a coin-seller tag after the rank
     * medal. The message is set as unformatted text.
     */
    private fun bindChatItem(
        bean: NorviTraChatMsgBean?,
        holder: RecyclerView.ViewHolder
    ) {

        val bind = ChatItemBinding.bind(holder.itemView)
        val url = bean?.sendMember?.avatar
        ImageLoader.loadImage(
            bind.avatar,
            url,
            R.drawable.uikit_user_upload_avatar
        )

        // 构建姓名组件
        val spanText = android.text.SpannableStringBuilder()

        // 1. 角色标签（管理员/超级管理员）
        // live_role: 2 超级管理员，其余大于 0 为管理员
        val liveRole = bean?.sendMember?.live_role?.toInt() ?: 0
        if (liveRole > 0) {
            val roleDrawableRes = if (liveRole == 2) {
                R.drawable.party_live_super_admin_icon
            } else {
                R.drawable.party_live_admin_icon
            }
            val roleDrawable = androidx.core.content.ContextCompat.getDrawable(context, roleDrawableRes)

            if (roleDrawable != null) {
                val roleSpan = ChatMessageFormatter.buildDrawableSpan(roleDrawable, 19, 14)
                spanText.append(roleSpan).append(" ")
            }
        }

        // 2. 新人标签
        val isNewPlayer = bean?.sendMember?.is_new_player ?: false
        if (isNewPlayer && UserManager.getInstance().getCurrentUser().isAnchor()) {
            val newPlayerDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.common_new_user_tag)

            if (newPlayerDrawable != null) {
                val newPlayerSpan = ChatMessageFormatter.buildDrawableSpan(newPlayerDrawable, 45, 14)
                spanText.append(newPlayerSpan).append(" ")
            }
        }

        // 3. 财富等级
        val wealthLevel = bean?.sendMember?.wealth_level?.level ?: 0
        if (wealthLevel > 0) {
            val levelSpan = ChatMessageFormatter.buildLevelBadge(context, wealthLevel)
            spanText.append(levelSpan).append(" ")
        }

        // 4. 排名奖牌(1-3名)
        val rank = bean?.sendMember?.audience_list_rank
        if (rank != null) {
            val rankDrawableRes = when (rank.toInt()) {
                1 -> R.drawable.common_room_week_top_1
                2 -> R.drawable.common_room_week_top_2
                3 -> R.drawable.common_room_week_top_3
                else -> null
            }

            if (rankDrawableRes != null) {
                val rankDrawable = androidx.core.content.ContextCompat.getDrawable(context, rankDrawableRes)
                if (rankDrawable != null) {
                    val rankSpan = ChatMessageFormatter.buildDrawableSpan(rankDrawable, 66, 14)
                    spanText.append(rankSpan).append(" ")
                }
            }
        }

        //标记当前是否是币商
        if (bean?.sendMember?.is_coin_seller?.toInt()==1 ){
            // The tag appears only when is_coin_seller equals 1; null or any other value adds
            // nothing. The tag does not count toward hasBadges, so it does not shorten the name.
            val coinSellerDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.common_ic_coin_seller)
            if (coinSellerDrawable != null) {
                val coinSellerSpan = ChatMessageFormatter.buildDrawableSpan(coinSellerDrawable, 66, 14)
                spanText.append(coinSellerSpan).append(" ")
            }
        }

        // 5. 昵称（带可点击效果）
        var name = bean?.sendMember?.nickname ?: ""
        // 有管理员/等级标签时，缩短昵称长度
        val hasBadges = (bean?.sendMember?.live_role?.toInt() ?: 0) > 0 || (bean?.sendMember?.wealth_level?.level ?: 0) > 0
        val maxLen = if (hasBadges) 10 else 12
        if (name.length > maxLen) {
            name = name.substring(0, maxLen) + "..."
        }
        val nameToUse = TextSpanUtil.toHalfWidth(name)
        val allName = android.text.SpannableString(nameToUse)
        allName.setSpan(object : ThrottledClickSpan(
            Color.parseColor("#e6e5e5e5")
        ) {
            override fun onSpanClick(widget: View) {
                onItemClick?.invoke(1, holder.layoutPosition, bean?.sendMember)
            }
        }, 0, nameToUse.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(allName)

        bind.name.movementMethod = LinkMovementMethod.getInstance()
        bind.name.setText(spanText, TextView.BufferType.SPANNABLE)
        bind.message.text = bean?.text ?: ""
        bind.avatar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onItemClick?.invoke(
                    1, holder.layoutPosition, bean?.sendMember
                )
            }
        })
    }

    /**
     * 绑定CP消息条目（Sweetie/Chum）
     */
    private fun bindCpMsgItem(
        data: NorviTraChatMsgBean?,
        holder: CpMsgViewHolder
    ) {
        // Only sweetie and chum set the background and the icon. Any other small_mete_type leaves
        // both images as they were, and icon_url is then loaded into the icon view in either case.
        val binding = CpMsgItemBinding.bind(holder.itemView)

        // Set background and icon based on small_mete_type
        if (data?.small_mete_type == "sweetie") {
            binding.bgImage.setImageResource(R.drawable.party_live_msg_sweetie_bg)
            binding.iconImage.setImageResource(R.drawable.common_big_sweetie_icon)
        } else if (data?.small_mete_type == "chum") {
            binding.bgImage.setImageResource(R.drawable.party_live_msg_chum_bg)
            binding.iconImage.setImageResource(R.drawable.common_big_chum_icon)
        }

        // Load icon
        ImageLoader.loadImage(binding.iconImage, data?.icon_url)

        // Load sender avatar
        val senderAvatar = data?.sendMember?.avatar
        ImageLoader.loadImage(binding.senderAvatar, senderAvatar, R.drawable.uikit_user_upload_avatar)

        // Load receiver avatar
        val receiverAvatar = data?.acceptMember?.avatar
        ImageLoader.loadImage(binding.receiverAvatar, receiverAvatar, R.drawable.uikit_user_upload_avatar)

        // Set sender name
        val senderName = data?.sendMember?.nickname ?: ""
        binding.senderName.text = senderName

        // Set receiver name
        val receiverName = data?.acceptMember?.nickname ?: ""
        binding.receiverName.text = receiverName

        // Click listeners
        binding.senderAvatar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onItemClick?.invoke(1, holder.layoutPosition, data?.sendMember)
            }
        })

        // The two avatars report code 1 with different members, so the payload tells the callback
        // which side was tapped.
        binding.receiverAvatar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onItemClick?.invoke(1, holder.layoutPosition, data?.acceptMember)
            }
        })
    }

    /**
     * Builds the same sender name line as the chat row. It then either plays the dice animation or
     * shows the static face for dice_roll_result at once.
     */
    private fun bindDiceItem(
        position: Int, data: NorviTraChatMsgBean?,
        holder: RecyclerView.ViewHolder
    ) {
        val bind = DiceItemBinding.bind(holder.itemView)
        val url = data?.sendMember?.avatar
        ImageLoader.loadImage(
            bind.avatarImage,
            url,
            R.drawable.uikit_user_upload_avatar
        )

        // 构建姓名组件
        val spanText = android.text.SpannableStringBuilder()

        // 1. 角色标签（管理员/超级管理员）
        // live_role: 2 超级管理员，其余大于 0 为管理员
        val liveRole = data?.sendMember?.live_role?.toInt() ?: 0
        if (liveRole > 0) {
            val roleDrawableRes = if (liveRole == 2) {
                R.drawable.party_live_super_admin_icon
            } else {
                R.drawable.party_live_admin_icon
            }
            val roleDrawable = androidx.core.content.ContextCompat.getDrawable(context, roleDrawableRes)

            if (roleDrawable != null) {
                val roleSpan = ChatMessageFormatter.buildDrawableSpan(roleDrawable, 19, 14)
                spanText.append(roleSpan).append(" ")
            }
        }

        // 2. 新人标签
        val isNewPlayer = data?.sendMember?.is_new_player ?: false
        if (isNewPlayer && UserManager.getInstance().getCurrentUser().isAnchor()) {
            val newPlayerDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.common_new_user_tag)

            if (newPlayerDrawable != null) {
                val newPlayerSpan = ChatMessageFormatter.buildDrawableSpan(newPlayerDrawable, 45, 14)
                spanText.append(newPlayerSpan).append(" ")
            }
        }

        // 3. 财富等级
        val wealthLevel = data?.sendMember?.wealth_level?.level ?: 0
        if (wealthLevel > 0) {
            val levelSpan = ChatMessageFormatter.buildLevelBadge(context, wealthLevel)
            spanText.append(levelSpan).append(" ")
        }

        // 4. 排名奖牌(1-3名)
        val rank = data?.sendMember?.audience_list_rank
        if (rank != null) {
            val rankDrawableRes = when (rank.toInt()) {
                1 -> R.drawable.common_room_week_top_1
                2 -> R.drawable.common_room_week_top_2
                3 -> R.drawable.common_room_week_top_3
                else -> null
            }

            if (rankDrawableRes != null) {
                val rankDrawable = androidx.core.content.ContextCompat.getDrawable(context, rankDrawableRes)
                if (rankDrawable != null) {
                    val rankSpan = ChatMessageFormatter.buildDrawableSpan(rankDrawable, 66, 14)
                    spanText.append(rankSpan).append(" ")
                }
            }
        }

        // 5. 昵称（带可点击效果）
        var name = data?.sendMember?.nickname ?: ""
        // 有管理员/等级标签时，缩短昵称长度
        val hasBadges = (data?.sendMember?.live_role?.toInt() ?: 0) > 0 || (data?.sendMember?.wealth_level?.level ?: 0) > 0
        val maxLen = if (hasBadges) 10 else 12
        if (name.length > maxLen) {
            name = name.substring(0, maxLen) + "..."
        }
        val nameToUse = TextSpanUtil.toHalfWidth(name)
        val allName = android.text.SpannableString(nameToUse)
        allName.setSpan(object : ThrottledClickSpan(
            Color.parseColor("#e6e5e5e5")
        ) {
            override fun onSpanClick(widget: View) {
                onItemClick?.invoke(1, holder.layoutPosition, data?.sendMember)
            }
        }, 0, nameToUse.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(allName)

        bind.nameText.movementMethod = LinkMovementMethod.getInstance()
        bind.nameText.setText(spanText, TextView.BufferType.SPANNABLE)

        bind.avatarImage.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onItemClick?.invoke(
                    1, holder.layoutPosition, data?.sendMember
                )
            }
        })
        // shownDicePositions is keyed by adapter position, not by message. A position is added
        // only when the 2000 ms delay ends, so a rebind inside that window stops the effect and
        // plays it again from the start.
        if (!shownDicePositions.contains(position)) {
            bind.diceSvga.visibility = View.VISIBLE
            bind.diceImage.visibility = View.GONE
            bind.diceSvga.stopEffect()
            bind.diceSvga.showEffect("party_live_dice.svga")
            // The delayed task uses the views of this bind call. After 2 s it records the
            // position, hides the animation and shows the result face.
            ThreadUtils.runDelayed(2000L) {
                shownDicePositions.add(position)
                bind.diceSvga.stopEffect()
                bind.diceSvga.visibility = View.GONE
                bind.diceImage.visibility = View.VISIBLE
                // A missing result becomes 0, and getDiceResId shows face 1 for it.
                bind.diceImage.setImageResource(getDiceResId(data?.dice_roll_result ?: 0))
            }
        } else {
            // The animation has already played for this position, so the static face is shown
            // immediately and any running effect is stopped.
            bind.diceSvga.stopEffect()
            bind.diceSvga.visibility = View.GONE
            bind.diceImage.visibility = View.VISIBLE
            bind.diceImage.setImageResource(getDiceResId(data?.dice_roll_result ?: 0))
        }
    }

    /**
     * 绑定关注消息条目
     */
    private fun bindFollowItem(
        data: NorviTraChatMsgBean?,
        holder: RecyclerView.ViewHolder
    ) {
        // Unlike the other rows, the avatar here loads with no placeholder drawable. The follow
        // button reports code 3 and the avatar reports code 1, both with the sender.
        val bind = PartyFollowItemBinding.bind(holder.itemView)
        val url = data?.sendMember?.avatar
        ImageLoader.loadImage(
            bind.avatar,
            url
        )

        // 点击关注按钮
        bind.tvFollow.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onItemClick?.invoke(3, holder.layoutPosition, data?.sendMember)

            }
        })

        // 点击头像
        bind.avatar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onItemClick?.invoke(1, holder.layoutPosition, data?.sendMember)
            }
        })

        // 根据 status 更新UI并更新布局高度
        val layoutParams = bind.rootView.layoutParams as RecyclerView.LayoutParams
        // rootView is the row root, so zero height and zero bottom margin collapse the row
        // entirely once status is true. Both branches set height, margin and visibility because a
        // reused holder may carry either state.
        if (data != null && data.status) {
            bind.tvFollow.visibility = View.GONE
            bind.rootView.visibility = View.GONE
            layoutParams.height = dpToPx(0)
            layoutParams.bottomMargin = dpToPx(0)
            bind.rootView.requestLayout()
        } else {
            // A null bean also takes this branch, so the row stays visible with its follow button.
            bind.tvFollow.visibility = View.VISIBLE
            bind.rootView.visibility = View.VISIBLE
            layoutParams.height = dpToPx(32)
            layoutParams.bottomMargin = dpToPx(8)
            bind.rootView.requestLayout()

        }
    }


    /**
     * 绑定游戏奖励类消息条目
     */
    private fun bindGameRewardItem(
        bean: NorviTraChatMsgBean?,
        holder: GameRewardViewHolder
    ) {
        // Chains up to two async loads: icon_url first, then game.fish_icon, and the text is bound
        // only after both finish. Each callback checks boundMessages, so a reused holder drops
        // stale results. With an empty icon_url the text binds at once, and the fish icon is never
        // loaded.
        val url = bean?.icon_url
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.customLoad2(
                context, url
            ) { bitmap ->
                if (boundMessages[holder] !== bean) return@customLoad2
                loadFishIconAndBind(bean, holder, bitmap)

            }
        } else {
            bindGameRewardText(bean, holder)
        }

    }

    /**
     * 加载鱼类图标并绑定消息文本
     */
    private fun loadFishIconAndBind(
        bean: NorviTraChatMsgBean?,
        holder: GameRewardViewHolder,
        bitmap: Bitmap?
    ) {
        // bitmap is the icon_url image carried forward. An empty fish_icon binds with that bitmap
        // alone.
        val fishIconUrl = bean?.game?.fish_icon
        if (!StringUtils.isEmpty(fishIconUrl)) {
            ImageLoader.customLoad2(
                context, fishIconUrl
            ) { fishIconBitmap ->
                if (boundMessages[holder] !== bean) return@customLoad2
                bindGameRewardText(bean, holder, bitmap, fishIconBitmap)
            }
        } else {
            bindGameRewardText(bean, holder, bitmap)
        }
    }

    /**
     * 绑定游戏奖励文本消息
     */
    private fun bindGameRewardText(
        bean: NorviTraChatMsgBean?,
        holder: GameRewardViewHolder,
        bitmap: Bitmap? = null,
        bitmap1: Bitmap? = null
    ) {

        // barrage_week_box rows are put together from sendMember fields and string resources, with
        // the icon_url bitmap as the gift icon at the end, and get no click listener. All other
        // rows swap marker substrings in text for images.
        var binding = TextOnlyBinding.bind(holder.itemView)

        // barrage_week_box 消息
        if (bean?.meta_type == "barrage_week_box") {
            val spanText = android.text.SpannableStringBuilder()
            spanText.append(bean.sendMember?.nickname?.toString() ?: "")
            spanText.append(" ")
            // The strings are read through the application context from CommonUtils2, not through
            // the adapter's context.
            spanText.append(CommonUtils2.getAppContext().getString(R.string.party_got))
            spanText.append(" ")
            ContextCompat.getDrawable(context, R.drawable.common_icon_diamond_42)?.let {
                spanText.append(
                    ChatMessageFormatter.buildDrawableSpan(
                        it, 14, 14
                    )
                )
            }
            spanText.append(bean.sendMember?.gift_count?.toString() ?: "")
            spanText.append(" ")
            spanText.append(CommonUtils2.getAppContext().getString(R.string.party_from))
            spanText.append(" ")
            spanText.append(ChatMessageFormatter.buildGiftIcon(bitmap, context))
            binding.textView.text = spanText
        } else {
            // When text is null, neither the text nor the click listener is set.
            bean?.text?.let { content ->
                try {
                    val allText = SpannableStringBuilder()
                    allText.append(content)

                    // 设置游戏图标或礼物图标
                    if (bitmap != null) {
                        // The "(game icon)" and "(gift icon)" markers both get the same icon_url
                        // bitmap at 22 by 22. The fish marker uses the second bitmap at 30 by 24.
                        // The diamond marker is handled even when no bitmaps were loaded.
                        ImageSpanHelper.setBitmapSpan(
                            CommonUtils2.getAppContext(),
                            allText,
                            content,
                            "(game icon)",
                            bitmap,
                            22, 22
                        )
                        ImageSpanHelper.setBitmapSpan(
                            CommonUtils2.getAppContext(),
                            allText,
                            content,
                            "(gift icon)",
                            bitmap,
                            22, 22
                        )
                    }

                    // 设置fish图标
                    if (bitmap1 != null) {
                        ImageSpanHelper.setBitmapSpan(
                            CommonUtils2.getAppContext(),
                            allText,
                            content,
                            "(fish icon)",
                            bitmap1,
                            30, 24
                        )
                    }
                    // 设置钻石图标
                    ImageSpanHelper.setDrawableSpan(
                        CommonUtils2.getAppContext(),
                        allText,
                        content,
                        "(diamond icon)",
                        com.zaldanor.evbero.R.drawable.common_icon_diamond_42,
                        14, 14
                    )

                    binding.textView.text = allText
                } catch (e: Exception) {
                    // Any exception while building the spans falls back to the raw text, with the
                    // markers left visible.
                    binding.textView.text = bean?.text
                }

                // A tap anywhere on the text reports code 2 with the game payload.
                binding.textView.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View?) {
                        onItemClick?.invoke(2, holder.layoutPosition, bean?.game)
                    }
                })
            }
        }
    }

    /**
     * 根据骰子点数返回对应的资源 ID
     * @param value 骰子点数 (1-6)
     * @return 对应的 drawable 资源 ID
     */
    private fun getDiceResId(value: Int): Int {
        // Faces 1 to 6 map to their own drawables. Any other value, including the 0 used for a
        // missing result, shows face 1.
        return when (value) {
            1 -> R.drawable.party_live_dice1
            2 -> R.drawable.party_live_dice2
            3 -> R.drawable.party_live_dice3
            4 -> R.drawable.party_live_dice4
            5 -> R.drawable.party_live_dice5
            6 -> R.drawable.party_live_dice6
            else -> R.drawable.party_live_dice1
        }
    }

    /**
     * 生存转盘消息 ViewHolder
     */
    inner class SurvivalWheelViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * 游戏奖励消息 ViewHolder
     */
    inner class GameRewardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * CP消息 ViewHolder
     */
    inner class CpMsgViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Tips 类型 ViewHolder
     */
    inner class TipsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Chat 类型 ViewHolder
     */
    inner class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Chat With Image 类型 ViewHolder
     */
    inner class ChatWithImageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Gift Text 类型 ViewHolder
     */
    inner class GiftTextViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Join Room 类型 ViewHolder
     */
    inner class JoinRoomViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Dice 类型 ViewHolder
     */
    inner class DiceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Follow 类型 ViewHolder
     */
    inner class FollowViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Admin Tips 类型 ViewHolder
     */
    inner class ChatTextViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * bindAdminTips：绑定管理员提示消息
     * 显示提示信息，CP 消息带高亮文本
     */
    private fun bindAdminTips(bean: NorviTraChatMsgBean?, holder: ChatTextViewHolder) {
        /**
         * Draws every type-4 row. Each path sets a background, a text colour and a click listener,
         * so a reused holder keeps none of them from an earlier binding.
         */
        val binding = TextViewBinding.bind(holder.itemView)
        
        // CP消息使用高亮文本显示
        if (bean?.small_mete_type == "member_couple") {
            // member_couple text is passed with both nicknames so those names are highlighted. The
            // background then switches to the CP style only when couple_info.action is agree.
            TextSpanUtil.applyHighlight(
                bean.text ?: "",
                bean.sendMember?.nickname,
                bean.acceptMember?.nickname,
                binding.textView,
                "#C3FEFF"
            )

            // 同意CP绑定时改变背景
            if (bean.couple_info?.action == "agree") {
                binding.textView.setBackgroundResource(R.drawable.party_live_chat_item_cp_bg)
            } else {
                binding.textView.setBackgroundResource(R.drawable.party_live_chat_item_bg)
            }
        } else {
            // 普通提示消息
            binding.textView.text = bean?.text ?: ""
            binding.textView.setBackgroundResource(R.drawable.party_live_chat_item_bg)
        }
        
        when (bean?.small_mete_type) {
            "member_couple", "admin_tips" -> {
                binding.textView.setTextColor(Color.parseColor("#FFFFFF"))
                // This empty listener does nothing on a tap; member_couple and admin_tips rows
                // make no callback.
                binding.textView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // 不处理点击
                    }
                })
            }

            "game_reward_msg", "wish_done", "lucky_gift_award", "party_task_msg" -> {
                // wish_done and party_task_msg get this colour and a listener, but their taps
                // report nothing. Only game_reward_msg (code 2 with game) and lucky_gift_award
                // (code 4 with the current user) call back.
                binding.textView.setTextColor(Color.parseColor("#ECFF37"))
                binding.textView.setOnClickListener(object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(view: View?) {
                        if (bean?.small_mete_type == "game_reward_msg") {
                            onItemClick?.invoke(2, holder.layoutPosition, bean?.game)
                        } else if (bean?.small_mete_type == "lucky_gift_award") {
                            onItemClick?.invoke(4, holder.layoutPosition, UserManager.getInstance().getCurrentUser())
                        }
                    }
                })
            }

            else -> {
                binding.textView.setTextColor(Color.parseColor("#FFFFFF"))
                // Removes any listener left on this view from an earlier binding of the holder.
                binding.textView.setOnClickListener(null)
            }
        }
    }
}
