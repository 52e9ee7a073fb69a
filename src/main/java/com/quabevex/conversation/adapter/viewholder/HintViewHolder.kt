/*
 * Shows a hint message as HTML text whose links open through LinkHandler. bind builds the hint
 * from the current user's id and the message's userId, parses it, and swaps every URLSpan for a
 * LinkSpan. LinkSpan debounces clicks for 1000 ms and colours the link text. LinkMovementMethod is
 * set on the view so that the spans receive clicks.
 */
package com.quabevex.conversation.adapter.viewholder

import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bp.DebounceClickSpan
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import ip.LinkHandler
import msg.msg_api.databinding.MsgItemMsgHintLeftRightBinding
import user.UserManager

class HintViewHolder(itemView: View, val adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {
    var binding: MsgItemMsgHintLeftRightBinding? = MsgItemMsgHintLeftRightBinding.bind(itemView)

    fun bind(messageUIBean: MessageUIBean) {
        val id = UserManager.getInstance().getCurrentUser().id
        // A null hint yields "", which becomes empty text.
        val hintContent: String = messageUIBean.hint?.getHintContent(id, messageUIBean.userId) ?: ""
        binding?.hintText?.movementMethod = LinkMovementMethod.getInstance()
        // If parsing or span replacement throws, the stack trace is printed and hintText is not
        // assigned.
        try {
            val spanned = Html.fromHtml(hintContent)
            // The parsed text is copied into a builder so that its spans can be swapped in place.
            val htmlSpannable = SpannableStringBuilder(spanned)
            val urlSpans =
                htmlSpannable.getSpans(0, spanned.length, URLSpan::class.java)
            // The view-level listener is cleared so that only the link spans react to taps.
            binding?.hintText?.setOnClickListener(null)
            for (span in urlSpans) {
                span?.let {
                    replaceSpan(htmlSpannable, it)
                }
            }
            binding?.hintText?.text = htmlSpannable
        } catch (e: Exception) {
            e.printStackTrace()
        }



    }

    /**
     * Places a LinkSpan over the old span's exact range with the same flags, then removes the old
     * span. If getSpanStart or getSpanEnd returns -1 because the span is not attached, no new span
     * is set, but the old one is still removed.
     */
    fun replaceSpan(htmlSpannable: SpannableStringBuilder, oldSpan: URLSpan) {
        try {
            val start = htmlSpannable.getSpanStart(oldSpan)
            val end = htmlSpannable.getSpanEnd(oldSpan)
            val flags = htmlSpannable.getSpanFlags(oldSpan)
            val newSpan = LinkSpan(oldSpan)
            if (start >= 0 && end >= 0 && start <= end) {
                htmlSpannable.setSpan(
                    newSpan,
                    start,
                    end,
                    flags
                )
            }
            htmlSpannable.removeSpan(oldSpan)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The 1000 passed to DebounceClickSpan is the debounce interval for clicks.
     */
    inner class LinkSpan(private val span: URLSpan?) : DebounceClickSpan(1000) {
        override fun onDebounceClick(widget: View) {
            LinkHandler.handle(span?.url)
        }

        override fun updateTextPaint(ds: TextPaint?) {
            // The link colour is applied only when both adapter.context and ds are non-null;
            // otherwise the paint is left unchanged.
            if (adapter.context != null && ds != null) {
                ds.color = Color.parseColor("#7FC6FF") // 链接颜色
            }
        }


    }

}
