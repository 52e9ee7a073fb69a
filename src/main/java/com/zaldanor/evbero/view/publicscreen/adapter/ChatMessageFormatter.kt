/*
 * Builds the styled, clickable text for two kinds of live-room chat rows: a member entering the
 * room and a member sending a gift. Each bind method fills one SpannableStringBuilder in a fixed
 * order. It first adds the sender's badges (role, new-player tag, wealth level, weekly top-3 rank,
 * and coin seller for entry rows only), then a tappable sender name, then localized words. The
 * gift row also adds the receiver's name and the gift image. The gift row's word order is picked
 * by the device language (hi, tr, ar or anything else). Badges become image spans laid over short
 * placeholder text by three helper builders that convert dp sizes to pixels. Name spans hand the
 * row position and member to the caller's onMemberClick, which only fires because the TextView is
 * given LinkMovementMethod before its text is set.
 */
package com.zaldanor.evbero.view.publicscreen.adapter

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import app.evbero.binding.PlainTextBinding
import app.evbero.binding.TitleChatItemBinding
import app.span.CenteredImageSpan
import app.span.ThrottledClickSpan
import v4.StringUtils
import user.UserManager
import app.util.TextSpanUtil
import app.util2.dpToPx

import com.core.common.bean.member.Member
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraChatMsgBean

import java.util.Locale

/**
 * Holds no fields, so nothing carries over between calls. Each call builds a new builder and
 * replaces the whole text of the bound view, which means rebinding a recycled holder never keeps
 * spans from an earlier message.
 */
object ChatMessageFormatter {

    /**
     * Renders the "member entered" row. A non-empty bean.text is shown as a highlighted prefix:
     * yellow text on the f7e086 background, the icon visible, and ", " after it. An empty or null
     * text gives the plain chat background, white text and a hidden icon. Both branches set all
     * three view properties, so a recycled row never keeps the other branch's look.
     */
    fun bindEnterMessage(context: Context, bean: NorviTraChatMsgBean?, holder: ChatListAdapter.JoinRoomViewHolder, onMemberClick: ((Int, Int, Member?) -> Unit)?) {
        val binding = TitleChatItemBinding.bind(holder.itemView)
        val builder = SpannableStringBuilder()
        if (!StringUtils.isEmpty(bean?.text)) {
            binding.chatMessage.setBackgroundResource(R.drawable.party_bg_color_f7e086)
            binding.chatMessage.setTextColor(Color.parseColor("#FEFF67"))
            binding.icon.visibility = View.VISIBLE
            builder.append(bean?.text)
            builder.append(", ")
        } else {
            binding.chatMessage.setBackgroundResource(R.drawable.party_live_chat_item_bg)
            binding.chatMessage.setTextColor(Color.parseColor("#ffffff"))
            binding.icon.visibility = View.GONE
        }

        // A null sender or a null live_role becomes 0, which shows no badge. A value of 2 picks
        // the super-admin icon and any other positive value picks the admin icon. For example, 1
        // and 3 both show the admin icon.
        val liveRole = bean?.sendMember?.live_role?.toInt() ?: 0
        if (liveRole > 0) {
            val drawableRole = if (liveRole == 2) {
                R.drawable.party_live_super_admin_icon
            } else {
                R.drawable.party_live_admin_icon
            }
            // getDrawable can return null. In that case neither the badge nor its trailing space
            // is added, so no stray gap is left.
            ContextCompat.getDrawable(context, drawableRole)?.let {
                // Sizes are given in dp (19×14 here). buildDrawableSpan converts them to pixels
                // and sets the bounds on this drawable instance.
                builder.append(buildDrawableSpan(it, 19, 14))
                builder.append(" ")
            }
        }

        // The tag depends on both the sender and the viewer: it appears only when the logged-in
        // user is an anchor. The same message can therefore render differently for different
        // viewers.
        if (bean?.sendMember?.is_new_player == true && UserManager.getInstance().userInfo.isAnchor()) {
            ContextCompat.getDrawable(context, R.drawable.common_new_user_tag)?.let {
                builder.append(buildDrawableSpan(it, 45, 14))
                builder.append(" ")
            }
        }

        // Only a level above 0 gets a badge. A level of 0 or a missing wealth_level adds nothing.
        bean?.sendMember?.wealth_level?.let {
            if (it.level > 0) {
                builder.append(buildLevelBadge(context, it.level))
                builder.append(" ")
            }
        }

        // Only ranks 1 to 3 map to a drawable. Any other value, such as 0 or 4, yields null and
        // the badge is skipped.
        bean?.sendMember?.audience_list_rank?.let {
            val resId = when (it.toInt()) {
                1 -> R.drawable.common_room_week_top_1
                2 -> R.drawable.common_room_week_top_2
                3 -> R.drawable.common_room_week_top_3
                else -> null
            }
            if (resId != null) {
                ContextCompat.getDrawable(context, resId)?.let { drawable ->
                    builder.append(buildDrawableSpan(drawable, 66, 14))
                    builder.append(" ")
                }
            }
        }

        // Exists only in the entry row, because bindGiftMessage has no coin-seller step. Only the
        // exact value 1 counts, so null or any other number means no badge.
        val isCoinSeller = bean?.sendMember?.is_coin_seller == 1
        if (isCoinSeller) {
            ContextCompat.getDrawable(context, R.drawable.common_ic_coin_seller)?.let {
                builder.append(buildDrawableSpan(it, 66, 14))
                builder.append(" ")
            }
        }

        // A null nickname becomes an empty string before the half-width conversion. The click span
        // then covers the whole converted name, from 0 to its length.
        val sendNickname = TextSpanUtil.toHalfWidth(bean?.sendMember?.nickname ?: "")
        val sendNicknameSpan = SpannableString(sendNickname)
        val sendMemberColor = Color.parseColor("#C3FEFF")

        // The span keeps the holder and not a fixed index. Its layoutPosition is read when the
        // name is tapped, so the reported position follows where the row sits at click time.
        val sendMemberSpan = SendMemberSpan(onMemberClick, holder, bean, sendMemberColor)
        sendNicknameSpan.setSpan(sendMemberSpan, 0, sendNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(sendNicknameSpan)
        builder.append(" ")
        // The "entered" string comes from the application context returned by CommonUtils2, not
        // from the context passed in.
        builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_enter_room))

        // Without LinkMovementMethod the TextView does not route touches to clickable spans, and
        // tapping the name would do nothing. BufferType.SPANNABLE keeps the spans on the stored
        // text.
        binding.chatMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.chatMessage.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Renders the gift row. bitmap is the gift image; if it is null, no gift icon is added in any
     * language branch. The sender and receiver names each get their own click span.
     */
    fun bindGiftMessage(context: Context, bitmap: Bitmap?, bean: NorviTraChatMsgBean?, holder: ChatListAdapter.GiftTextViewHolder, onMemberClick: ((Int, Int, Member?) -> Unit)?) {
        // Only the language code of the configuration's primary locale is used, to choose the word
        // order below.
        val config: Configuration = context.resources.configuration
        val locale = config.locale
        val binding = PlainTextBinding.bind(holder.itemView)
        val builder = SpannableStringBuilder()

        // The same cyan is used for both the sender and receiver names in every branch.
        val sendMemberColor = Color.parseColor("#C3FEFF")

        // The branches compare against Locale("xx").language so the codes match the form Locale
        // produces. Any language other than hi, tr or ar falls to the else branch, and only that
        // branch shows the total diamond value.
        when (locale.language) {
            // Hindi order: badges, sender, "send", gift icon, count, "to", receiver, then the
            // closing "send_to" word.
            Locale("hi").language -> {
                val liveRole = bean?.sendMember?.live_role?.toInt() ?: 0
                if (liveRole > 0) {
                    val drawableRole = if (liveRole == 2) {
                        R.drawable.party_live_super_admin_icon
                    } else {
                        R.drawable.party_live_admin_icon
                    }
                    ContextCompat.getDrawable(context, drawableRole)?.let {
                        builder.append(buildDrawableSpan(it, 19, 14))
                        builder.append(" ")
                    }
                }

                if (bean?.sendMember?.is_new_player == true && UserManager.getInstance().userInfo.isAnchor()) {
                    ContextCompat.getDrawable(context, R.drawable.common_new_user_tag)?.let {
                        builder.append(buildDrawableSpan(it, 45, 14))
                        builder.append(" ")
                    }
                }

                bean?.sendMember?.wealth_level?.let {
                    if (it.level > 0) {
                        builder.append(buildLevelBadge(context, it.level))
                        builder.append(" ")
                    }
                }

                bean?.sendMember?.audience_list_rank?.let {
                    val resId = when (it.toInt()) {
                        1 -> R.drawable.common_room_week_top_1
                        2 -> R.drawable.common_room_week_top_2
                        3 -> R.drawable.common_room_week_top_3
                        else -> null
                    }
                    if (resId != null) {
                        ContextCompat.getDrawable(context, resId)?.let { drawable ->
                            builder.append(buildDrawableSpan(drawable, 66, 14))
                            builder.append(" ")
                        }
                    }
                }

                val sendNickname = TextSpanUtil.toHalfWidth(bean?.sendMember?.nickname ?: "")
                val sendNicknameSpan = SpannableString(sendNickname)
                val hiSendMemberSpan = HiSendMemberSpan(onMemberClick, holder, bean, sendMemberColor)
                sendNicknameSpan.setSpan(hiSendMemberSpan, 0, sendNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(sendNicknameSpan)
                builder.append(" ")
                builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_send) + " ")
                bitmap?.let { builder.append(buildGiftIcon(it, context)) }
                // The count falls back to the literal "1" when there is no gift or its count is
                // null. For example, a count of 5 produces " x5 " followed by the "to" word.
                builder.append(" x${bean?.gift?.count ?: "1"} ${CommonUtils2.getAppContext().getString(R.string.party_live_to)}")
                builder.append(" ")

                val acceptNickname = TextSpanUtil.toHalfWidth(bean?.acceptMember?.nickname ?: "")
                val acceptNicknameSpan = SpannableString(acceptNickname)
                val hiAcceptMemberSpan = HiAcceptMemberSpan(onMemberClick, holder, bean, sendMemberColor)
                acceptNicknameSpan.setSpan(hiAcceptMemberSpan, 0, acceptNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(acceptNicknameSpan)
                builder.append(" ")
                builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_send_to))
            }

            // Turkish order: badges, sender, "send", receiver, "to", then the gift icon and count,
            // and "send_to" last. The icon comes after the receiver here, unlike the other
            // branches.
            Locale("tr").language -> {
                val liveRole = bean?.sendMember?.live_role?.toInt() ?: 0
                if (liveRole > 0) {
                    val drawableRole = if (liveRole == 2) {
                        R.drawable.party_live_super_admin_icon
                    } else {
                        R.drawable.party_live_admin_icon
                    }
                    ContextCompat.getDrawable(context, drawableRole)?.let {
                        builder.append(buildDrawableSpan(it, 19, 14))
                        builder.append(" ")
                    }
                }

                if (bean?.sendMember?.is_new_player == true && UserManager.getInstance().userInfo.isAnchor()) {
                    ContextCompat.getDrawable(context, R.drawable.common_new_user_tag)?.let {
                        builder.append(buildDrawableSpan(it, 45, 14))
                        builder.append(" ")
                    }
                }

                bean?.sendMember?.wealth_level?.let {
                    if (it.level > 0) {
                        builder.append(buildLevelBadge(context, it.level))
                        builder.append(" ")
                    }
                }

                bean?.sendMember?.audience_list_rank?.let {
                    val resId = when (it.toInt()) {
                        1 -> R.drawable.common_room_week_top_1
                        2 -> R.drawable.common_room_week_top_2
                        3 -> R.drawable.common_room_week_top_3
                        else -> null
                    }
                    if (resId != null) {
                        ContextCompat.getDrawable(context, resId)?.let { drawable ->
                            builder.append(buildDrawableSpan(drawable, 66, 14))
                            builder.append(" ")
                        }
                    }
                }

                // The sender name is added with no space after it; the "send" word follows
                // directly.
                val sendNickname = TextSpanUtil.toHalfWidth(bean?.sendMember?.nickname ?: "")
                val sendNicknameSpan = SpannableString(sendNickname)
                val trSendMemberSpan = TrSendMemberSpan(onMemberClick, holder, bean, sendMemberColor)
                sendNicknameSpan.setSpan(trSendMemberSpan, 0, sendNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(sendNicknameSpan)

                builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_send))
                builder.append(" ")

                val acceptNickname = TextSpanUtil.toHalfWidth(bean?.acceptMember?.nickname ?: "")
                val acceptNicknameSpan = SpannableString(acceptNickname)
                val trAcceptMemberSpan = TrAcceptMemberSpan(onMemberClick, holder, bean, sendMemberColor)
                acceptNicknameSpan.setSpan(trAcceptMemberSpan, 0, acceptNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(acceptNicknameSpan)
                // The "to" word follows the receiver name directly and carries its own trailing
                // space before the gift icon.
                builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_to) + " ")
                bitmap?.let { builder.append(buildGiftIcon(it, context)) }
                builder.append(" x${bean?.gift?.count ?: "1"}")
                builder.append(" ")
                builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_send_to))
            }

            // Arabic order starts with the "send" word, before any badge. It then adds the sender,
            // "to", the gift icon, the count joined with "send_to", and the receiver last.
            Locale("ar").language -> {
                builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_send))
                builder.append(" ")

                val liveRole = bean?.sendMember?.live_role?.toInt() ?: 0
                if (liveRole > 0) {
                    val drawableRole = if (liveRole == 2) {
                        R.drawable.party_live_super_admin_icon
                    } else {
                        R.drawable.party_live_admin_icon
                    }
                    ContextCompat.getDrawable(context, drawableRole)?.let {
                        builder.append(buildDrawableSpan(it, 19, 14))
                        builder.append(" ")
                    }
                }

                if (bean?.sendMember?.is_new_player == true && UserManager.getInstance().userInfo.isAnchor()) {
                    ContextCompat.getDrawable(context, R.drawable.common_new_user_tag)?.let {
                        builder.append(buildDrawableSpan(it, 45, 14))
                        builder.append(" ")
                    }
                }

                bean?.sendMember?.wealth_level?.let {
                    if (it.level > 0) {
                        builder.append(buildLevelBadge(context, it.level))
                        builder.append(" ")
                    }
                }

                bean?.sendMember?.audience_list_rank?.let {
                    val resId = when (it.toInt()) {
                        1 -> R.drawable.common_room_week_top_1
                        2 -> R.drawable.common_room_week_top_2
                        3 -> R.drawable.common_room_week_top_3
                        else -> null
                    }
                    if (resId != null) {
                        ContextCompat.getDrawable(context, resId)?.let { drawable ->
                            builder.append(buildDrawableSpan(drawable, 66, 14))
                            builder.append(" ")
                        }
                    }
                }

                val sendNickname = TextSpanUtil.toHalfWidth(bean?.sendMember?.nickname ?: "")
                val sendNicknameSpan = SpannableString(sendNickname)
                val arSendMemberSpan = ArSendMemberSpan(onMemberClick, holder, bean, sendMemberColor)
                sendNicknameSpan.setSpan(arSendMemberSpan, 0, sendNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(sendNicknameSpan)
                builder.append(" ")

                builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_to) + " ")
                bitmap?.let { builder.append(buildGiftIcon(it, context)) }
                // The count and the "send_to" word are joined into one appended string, so they
                // always appear together.
                builder.append(" x${bean?.gift?.count ?: "1"}" + " " + CommonUtils2.getAppContext().getString(R.string.party_live_send_to))
                builder.append(" ")

                val acceptNickname = TextSpanUtil.toHalfWidth(bean?.acceptMember?.nickname ?: "")
                val acceptNicknameSpan = SpannableString(acceptNickname)
                val arAcceptMemberSpan = ArAcceptMemberSpan(onMemberClick, holder, bean, sendMemberColor)
                acceptNicknameSpan.setSpan(arAcceptMemberSpan, 0, acceptNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The receiver name ends the Arabic row, with no trailing text after it.
                builder.append(acceptNicknameSpan)
            }

            else -> {
                // Default order for every other language: badges, sender, "send", gift icon,
                // count, an optional diamond total, "to", receiver.
                val liveRole = bean?.sendMember?.live_role?.toInt() ?: 0
                if (liveRole > 0) {
                    val drawableRole = if (liveRole == 2) {
                        R.drawable.party_live_super_admin_icon
                    } else {
                        R.drawable.party_live_admin_icon
                    }
                    ContextCompat.getDrawable(context, drawableRole)?.let {
                        builder.append(buildDrawableSpan(it, 19, 14))
                        builder.append(" ")
                    }
                }

                if (bean?.sendMember?.is_new_player == true && UserManager.getInstance().userInfo.isAnchor()) {
                    ContextCompat.getDrawable(context, R.drawable.common_new_user_tag)?.let {
                        builder.append(buildDrawableSpan(it, 45, 14))
                        builder.append(" ")
                    }
                }

                bean?.sendMember?.wealth_level?.let {
                    if (it.level > 0) {
                        builder.append(buildLevelBadge(context, it.level))
                        builder.append(" ")
                    }
                }

                bean?.sendMember?.audience_list_rank?.let {
                    val resId = when (it.toInt()) {
                        1 -> R.drawable.common_room_week_top_1
                        2 -> R.drawable.common_room_week_top_2
                        3 -> R.drawable.common_room_week_top_3
                        else -> null
                    }
                    if (resId != null) {
                        ContextCompat.getDrawable(context, resId)?.let { drawable ->
                            builder.append(buildDrawableSpan(drawable, 66, 14))
                            builder.append(" ")
                        }
                    }
                }

                val sendNickname = TextSpanUtil.toHalfWidth(bean?.sendMember?.nickname ?: "")
                val sendNicknameSpan = SpannableString(sendNickname)
                val defaultSendMemberSpan = DefaultSendMemberSpan(onMemberClick, holder, bean, sendMemberColor)
                sendNicknameSpan.setSpan(defaultSendMemberSpan, 0, sendNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(sendNicknameSpan)
                builder.append(" ")

                builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_send) + " ")
                bitmap?.let { builder.append(buildGiftIcon(it, context)) }
                builder.append(" x${bean?.gift?.count ?: "1"}")
                // Total diamond value, only when the message carries a gift
                bean?.gift?.let { gift ->
                    val price = gift.price
                    // Total equals the count times the unit price, with the count defaulting to 1.
                    // For example, a count of 3 and a price of 100 gives "(◇300)", where ◇ is a
                    // 14×14 dp diamond image.
                    builder.append("(")
                    ContextCompat.getDrawable(context, R.drawable.common_icon_diamond_42)?.let { builder.append(buildDrawableSpan(it, 14, 14)) }
                    // The gift is non-null inside this let, so the 1 fallback applies only when
                    // the count itself is null.
                    builder.append("${(bean?.gift?.count ?: 1) * price}")
                    builder.append(")")
                }
                builder.append(" ")
                builder.append(CommonUtils2.getAppContext().getString(R.string.party_live_to))

                builder.append(" ")
                // The receiver name is handled like the sender name: a null nickname becomes an
                // empty string, and it is converted to half-width before its click span is
                // attached.
                val acceptNickname = TextSpanUtil.toHalfWidth(bean?.acceptMember?.nickname ?: "")
                val acceptNicknameSpan = SpannableString(acceptNickname)
                val defaultAcceptMemberSpan = DefaultAcceptMemberSpan(onMemberClick, holder, bean, sendMemberColor)
                acceptNicknameSpan.setSpan(defaultAcceptMemberSpan, 0, acceptNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(acceptNicknameSpan)
            }
        }

        // As in bindEnterMessage, the movement method is what lets the sender and receiver name
        // spans receive taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.textView.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Draws the source bitmap, scaled, into a new 22×22 dp ARGB_8888 bitmap. Every gift icon
     * therefore has the same size whatever the source dimensions. A null source leaves a
     * transparent square of that size.
     */
    fun buildGiftIcon(bitmap: Bitmap?, context: Context): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val height = dpToPx(22)
        val width = dpToPx(22)

        // Bitmap.createBitmap throws for a width or height of zero or less. If dpToPx returns 0,
        // this check skips drawing and an empty builder is returned.
        if (width > 0) {
            val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)

            if (bitmap != null) {
                val bd = BitmapDrawable(context.resources, bitmap)
                // Setting the bounds to the target size makes the BitmapDrawable stretch or shrink
                // the source to fill the whole 22×22 dp area.
                bd.setBounds(Rect(0, 0, width, height))
                bd.draw(canvas)
            }

            val imageSpan = CenteredImageSpan(context, bm)
            // The span covers characters 0 to 5, exactly the five characters of "<img>". The space
            // after it lies outside the span and stays as real text, which separates the icon from
            // the count.
            spannableStringBuilder.append("<img>")
            spannableStringBuilder.append(" ")
            spannableStringBuilder.setSpan(imageSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableStringBuilder
    }

    /**
     * The icon resource comes from RoomResourceMapper for the given level, drawn at a fixed 37×14
     * dp. The span is attached only when getDrawable returns a drawable.
     */
    fun buildLevelBadge(context: Context, level: Int): SpannableString {
        val spannable = SpannableString("<img>")
        val drawable = context.getDrawable(RoomResourceMapper.getLevelIcon(level))
        drawable?.setBounds(0, 0, dpToPx(37), dpToPx(14))
        drawable?.let {
            val span = CenteredImageSpan(it)
            spannable.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Width and height are in dp. Bounds are set on the drawable passed in, so that caller's
     * instance is resized. Every caller in this object passes a drawable it has just fetched. The
     * 5-character "<res>" placeholder is fully covered by the span from 0 to 5.
     */
    fun buildDrawableSpan(drawableRes: Drawable, width: Int, height: Int): SpannableString {
        val spannable = SpannableString("<res>")
        drawableRes.setBounds(0, 0, dpToPx(width), dpToPx(height))
        val span = CenteredImageSpan(drawableRes)
        spannable.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    // Các Span click inner classes
    private class TrSendMemberSpan(private val onMemberClick: ((Int, Int, Member?) -> Unit)?, private val holder: ChatListAdapter.GiftTextViewHolder, private val bean: NorviTraChatMsgBean?, textColor: Int) : ThrottledClickSpan(textColor) {
        override fun onSpanClick(widget: View) {
            onMemberClick?.invoke(1, holder.layoutPosition, bean?.sendMember)
        }
    }

    /**
     * Reports the receiver of a Turkish-order gift row. bean stays nullable, so the callback can
     * receive a null member.
     */
    private class TrAcceptMemberSpan(private val onMemberClick: ((Int, Int, Member?) -> Unit)?, private val holder: ChatListAdapter.GiftTextViewHolder, private val bean: NorviTraChatMsgBean?, textColor: Int) : ThrottledClickSpan(textColor) {
        override fun onSpanClick(widget: View) {
            onMemberClick?.invoke(1, holder.layoutPosition, bean?.acceptMember)
        }
    }

    /**
     * Reports the sender of an Arabic-order gift row.
     */
    private class ArSendMemberSpan(private val onMemberClick: ((Int, Int, Member?) -> Unit)?, private val holder: ChatListAdapter.GiftTextViewHolder, private val bean: NorviTraChatMsgBean?, textColor: Int) : ThrottledClickSpan(textColor) {
        override fun onSpanClick(widget: View) {
            onMemberClick?.invoke(1, holder.layoutPosition, bean?.sendMember)
        }
    }

    /**
     * Reports the receiver of an Arabic-order gift row, whose name is the last text in that row.
     */
    private class ArAcceptMemberSpan(private val onMemberClick: ((Int, Int, Member?) -> Unit)?, private val holder: ChatListAdapter.GiftTextViewHolder, private val bean: NorviTraChatMsgBean?, textColor: Int) : ThrottledClickSpan(textColor) {
        override fun onSpanClick(widget: View) {
            onMemberClick?.invoke(1, holder.layoutPosition, bean?.acceptMember)
        }
    }

    /**
     * Reports the sender in the default-language gift row.
     */
    private class DefaultSendMemberSpan(private val onMemberClick: ((Int, Int, Member?) -> Unit)?, private val holder: ChatListAdapter.GiftTextViewHolder, private val bean: NorviTraChatMsgBean?, textColor: Int) : ThrottledClickSpan(textColor) {
        override fun onSpanClick(widget: View) {
            onMemberClick?.invoke(1, holder.layoutPosition, bean?.sendMember)
        }
    }

    /**
     * Reports the receiver in the default-language gift row.
     */
    private class DefaultAcceptMemberSpan(private val onMemberClick: ((Int, Int, Member?) -> Unit)?, private val holder: ChatListAdapter.GiftTextViewHolder, private val bean: NorviTraChatMsgBean?, textColor: Int) : ThrottledClickSpan(textColor) {
        override fun onSpanClick(widget: View) {
            onMemberClick?.invoke(1, holder.layoutPosition, bean?.acceptMember)
        }
    }

    /**
     * The only span tied to JoinRoomViewHolder, used for the sender name in bindEnterMessage.
     */
    private class SendMemberSpan(private val onMemberClick: ((Int, Int, Member?) -> Unit)?, private val holder: ChatListAdapter.JoinRoomViewHolder, private val bean: NorviTraChatMsgBean?, textColor: Int) : ThrottledClickSpan(textColor) {
        override fun onSpanClick(widget: View) {
            onMemberClick?.invoke(1, holder.layoutPosition, bean?.sendMember)
        }
    }

    /**
     * Reports the sender of a Hindi-order gift row.
     */
    private class HiSendMemberSpan(private val onMemberClick: ((Int, Int, Member?) -> Unit)?, private val holder: ChatListAdapter.GiftTextViewHolder, private val bean: NorviTraChatMsgBean?, textColor: Int) : ThrottledClickSpan(textColor) {
        override fun onSpanClick(widget: View) {
            onMemberClick?.invoke(1, holder.layoutPosition, bean?.sendMember)
        }
    }

    /**
     * Reports the receiver of a Hindi-order gift row.
     */
    private class HiAcceptMemberSpan(private val onMemberClick: ((Int, Int, Member?) -> Unit)?, private val holder: ChatListAdapter.GiftTextViewHolder, private val bean: NorviTraChatMsgBean?, textColor: Int) : ThrottledClickSpan(textColor) {
        override fun onSpanClick(widget: View) {
            onMemberClick?.invoke(1, holder.layoutPosition, bean?.acceptMember)
        }
    }
}
