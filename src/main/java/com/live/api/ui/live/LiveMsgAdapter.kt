/*
 * Shows live-room chat messages in a RecyclerView, with one of four row layouts chosen by each
 * message's type field: 0 comment, 1 notice, 2 gift, 3 guide-gift, and any other value falls back
 * to the comment layout. onCreateViewHolder inflates the layout for the type, and onBindViewHolder
 * then passes the row to the bind method for its holder class. Each bind method attaches a view
 * binding to the row's itemView and fills it from the LiveMessage. Gift rows load their icon
 * asynchronously and build styled text through createBitmapSpan. Guide-gift rows report taps to
 * the caller through callback with event type 10.
 */
package com.live.api.ui.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.gift.Gift
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.live.api.R
import com.live.api.data.event.LiveMessage
import app.live.binding.LiveMsgAvatarBinding
import app.live.binding.LiveMsgAvatarTextBinding
import app.live.binding.LiveMsgItemBinding
import app.live.binding.LiveMsgSendBinding
import java.util.ArrayList
import java.util.Locale
import app.common.util.CommonUtils2
import app.imageload.ImageLoader
import app.span.CenteredImageSpan as BitmapImageSpan
import screen.ScreenUtils
import v4.StringUtils
import app.util2.dpToPx

/**
 * The messages list is held by reference and may be null, in which case the adapter shows nothing.
 * The callback receives the tapped message and an integer event code.
 */
class LiveMsgAdapter(
    private var context: Context,
    private var messages: ArrayList<LiveMessage>?,
    private val callback: (data: LiveMessage, eventType: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    // 直播评论item
    inner class LiveItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // 公告
    inner class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // 收礼
    inner class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // 引导送礼
    inner class GuideGiftViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * A null list counts as zero rows rather than failing.
     */
    override fun getItemCount(): Int {
        return messages?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or null message gives 0, which onCreateViewHolder maps to the comment
        // layout.
        return messages?.get(position)?.type ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = messages?.get(position)
        // The checks are separate ifs, but each holder is an instance of exactly one of the four
        // classes, so only one bind method runs per row.
        if (holder is LiveItemViewHolder) {
            bindLiveItem(data, holder)
        }
        if (holder is NoticeViewHolder) {
            bindNoticeItem(data, holder)
        }
        if (holder is GiftViewHolder) {
            bindGiftItem(data, holder)
        }
        if (holder is GuideGiftViewHolder) {
            bindGuideGiftItem(data, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch gives every value returned by getItemViewType a holder, so unknown types
        // render as plain comment rows.
        return when (viewType) {
            0 -> LiveItemViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.live_msg_item, parent, false
                )
            )

            1 -> NoticeViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.live_msg_notice_item, parent, false
                )
            )

            2 -> GiftViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.live_msg_gift_item, parent, false
                )
            )

            3 -> GuideGiftViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.live_msg_guide_gift_item, parent, false
                )
            )

            else -> LiveItemViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.live_msg_item, parent, false
                )
            )
        }
    }

    /**
     * Both the gift icon and the send button report event 10 with this message. The listeners are
     * replaced on every bind, so a recycled row always reports the message it currently shows.
     */
    private fun bindGuideGiftItem(data: LiveMessage?, holder: RecyclerView.ViewHolder) {
        val bind = LiveMsgSendBinding.bind(holder.itemView)
        data?.let {
            // Visibility is set in both branches because rows are recycled, and a reused view
            // would otherwise keep the previous message's avatar state.
            if (StringUtils.isEmpty(data.avatar)) {
                bind.avatarImage.visibility = View.GONE
            } else {
                bind.avatarImage.visibility = View.VISIBLE
                ImageLoader.loadImage(bind.avatarImage, data.avatar)
            }
            bind.liveMsgText.text = data.remoteMsg
            // Worked example: a 1080 px screen at density 3 gives 1080 − 555 = 525, and the text
            // width below is then 525 − 123 = 402 px.
            val screenWidth =
                ScreenUtils.getScreenWidth(context)
                    .minus(185.dpToPx())
            ImageLoader.loadImage(bind.giftInduceImage, data.gift?.icon_url)
            bind.liveMsgText.maxWidth = screenWidth - 41.dpToPx()
            bind.giftInduceImage.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    callback.invoke(data, 10)
                }
            })
            bind.sendMsgButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    callback.invoke(data, 10)
                }
            })
        }
    }

    private fun bindLiveItem(data: LiveMessage?, holder: RecyclerView.ViewHolder) {
        val binding = LiveMsgItemBinding.bind(holder.itemView)
        data?.let {
            // The custom view's setData does all the binding for comment rows.
            binding.liveMsgView.setData(data)
        }
    }

    /**
     * Builds the gift line only after the icon bitmap arrives, so the text stays empty until the
     * load callback runs.
     */
    private fun bindGiftItem(data: LiveMessage?, holder: RecyclerView.ViewHolder) {
        val bind = LiveMsgAvatarBinding.bind(holder.itemView)

        data?.let {
            if (StringUtils.isEmpty(data.avatar)) {
                bind.avatarImage.visibility = View.GONE
            } else {
                bind.avatarImage.visibility = View.VISIBLE
                ImageLoader.loadImage(bind.avatarImage, data.avatar)
            }
            //设置文字最大宽度
            val screenWidth =
                ScreenUtils.getScreenWidth(context)
                    .minus(185.dpToPx())
            bind.liveMsgText.maxWidth = screenWidth
            // The tag records which message the row shows. Clearing the text stops a recycled row
            // from showing the previous gift line while the new icon loads.
            bind.liveMsgText.tag = data
            bind.liveMsgText.text = ""
            ImageLoader.customLoad2(
                context,
                data.gift?.icon_url,
                22.dpToPx(),
                22.dpToPx()
            ) {
                // The load may finish after this holder has been rebound to another message. The
                // identity check drops such stale results, so they do not overwrite the new row.
                if (bind.liveMsgText.tag !== data) return@customLoad2
                val locale = context.resources.configuration.locale
                val spannable = SpannableStringBuilder()
                val send = CommonUtils2.appContext.getString(R.string.live_send)
                // A null count shows as x1, and a count of 5 shows as x5.
                val giftX = 'x'.plus("${data.gift?.count ?: 1}")
                val to = CommonUtils2.appContext.getString(R.string.live_to)
                val sendTo = CommonUtils2.appContext.getString(R.string.live_send_to)
                // The Arabic order is send, to, icon, count, send_to, then name. Every other
                // language uses send, icon, count, to, then name.
                if (locale.language == Locale("ar").language) {
                    // 阿拉伯语
                    spannable.append(send)
                    spannable.append(" ")
                    spannable.append(to)
                    spannable.append(" ")
                    // Here it is the loaded bitmap. When it is null the icon span is skipped, but
                    // the rest of the line is still built.
                    it?.let {
                        // 设置图标
                        spannable.append(createBitmapSpan(it, context))
                    }
                    spannable.append(" ")
                    // 礼物数量
                    val giftCountStr = SpannableString(giftX)
                    giftCountStr.setSpan(
                        ForegroundColorSpan(Color.parseColor("#D1FF87")),
                        0,
                        giftCountStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.append(giftCountStr)
                    spannable.append(" ")
                    spannable.append(sendTo)
                    spannable.append(" ")
                    // The name is appended, highlighted, only when remoteMsg is non-empty, so a
                    // null or empty name leaves the line ending in a space.
                    data.remoteMsg?.let { str ->
                        if (str.isNotEmpty()) {
                            val userSpan = SpannableString(str)
                            userSpan.setSpan(
                                ForegroundColorSpan(Color.parseColor("#D1FF87")),
                                0, str.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable.append(userSpan)
                        }
                    }

                } else {
                    spannable.append(send)
                    spannable.append(" ")
                    it?.let {
                        // 设置图标
                        spannable.append(createBitmapSpan(it, context))
                    }
                    spannable.append(" ")
                    // 礼物数量
                    val giftCountStr = SpannableString(giftX)
                    giftCountStr.setSpan(
                        ForegroundColorSpan(Color.parseColor("#D1FF87")),
                        0,
                        giftCountStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.append(giftCountStr)
                    spannable.append(" ")
                    spannable.append(to)
                    spannable.append(" ")
                    data.remoteMsg?.let { str ->
                        if (str.isNotEmpty()) {
                            val userSpan = SpannableString(str)
                            userSpan.setSpan(
                                ForegroundColorSpan(Color.parseColor("#D1FF87")),
                                0, str.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable.append(userSpan)
                        }
                    }
                }
                bind.liveMsgText.movementMethod = LinkMovementMethod.getInstance()
                // BufferType.SPANNABLE keeps the color and image spans intact in the TextView.
                bind.liveMsgText.setText(
                    spannable,
                    TextView.BufferType.SPANNABLE
                )
            }
        }
    }

    /**
     * Styles notice rows from optional fields on the message, falling back to defaults when a
     * field is missing or out of range.
     */
    private fun bindNoticeItem(data: LiveMessage?, holder: RecyclerView.ViewHolder) {
        val bind = LiveMsgAvatarTextBinding.bind(holder.itemView)
        data?.let {
            if (StringUtils.isEmpty(data.avatar)) {
                bind.avatarImage.visibility = View.GONE
            } else {
                bind.avatarImage.visibility = View.VISIBLE
                ImageLoader.loadImage(bind.avatarImage, data.avatar)
            }
            bind.liveMsgText.text = data.remoteMsg
            //设置公告文字最大宽度
            val maxWidth =
                ScreenUtils.getScreenWidth(context)
                    .minus(185.dpToPx())
            bind.liveMsgText.maxWidth = maxWidth
            // Color.parseColor throws on a malformed string. Catching it leaves the text with
            // whatever color the view already had, which may be left over from a recycled row.
            try {
                bind.liveMsgText.setTextColor(Color.parseColor(data.textColor ?: "#e6fff14c"))
            } catch (e: Exception) {
            }
            // Worked example: null or 0 gives 16sp, 12 gives 12sp, and 25 or −3 fall outside 1..20
            // and give 16sp.
            if (data.textSize == null || data.textSize == 0) {
                bind.liveMsgText.textSize = 16f
            } else {
                bind.liveMsgText.textSize =
                    (if (data.textSize in 1..20) data.textSize else 16)!! * 1f
            }
            // Only textStyle 1 gives bold. Every other value, including null, gives normal.
            bind.liveMsgText.typeface =
                Typeface.defaultFromStyle(if (data.textStyle == 1) Typeface.BOLD else Typeface.NORMAL)
            // A fresh background is built on each bind: a 0.5dp stroke, a 10dp corner radius and a
            // fixed fill color. If the stroke color fails to parse, the drawable is left without a
            // stroke.
            val shape = GradientDrawable()
            try {
                shape.setStroke(0.5.dpToPx(), Color.parseColor(data.strokeColor ?: "#FFF14C"))
            } catch (e: Exception) {
            }
            shape.cornerRadius = 10.dpToPx() * 1f
            shape.setColor(Color.parseColor("#2B000000"))
            bind.msgLayout.background = shape
        }
    }


    /**
     * Draws the given bitmap scaled into a new 22dp square bitmap and wraps it in a centered image
     * span. A null bitmap still yields a span, but it shows a blank square of the same size, so
     * layout does not shift.
     */
    fun createBitmapSpan(bitmap: Bitmap?, context: Context): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val width: Int = 22.dpToPx()
        val height: Int = 22.dpToPx()
        // Bitmap.createBitmap rejects non-positive sizes, so an empty builder is returned instead.
        if (height <= 0) return builder
        val drawable2Bitmap: Bitmap = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(drawable2Bitmap)
        if (bitmap != null) {
            val bitmapDrawable: Drawable = BitmapDrawable(context.resources, bitmap)
            bitmapDrawable.setBounds(0, 0, height, width)
            bitmapDrawable.draw(canvas)
        }
        val imageSpan: ImageSpan = BitmapImageSpan(context, drawable2Bitmap)
        builder.append("<img>")
        builder.append(" ")
        // 5 is the length of "<img>", so the image replaces exactly the placeholder text and the
        // trailing space stays as plain text.
        builder.setSpan(imageSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
