/*
 * Renders a message made of ordered text pieces as one styled string. Pieces without an action
 * type are appended as plain text, while pieces with one are coloured blue and made clickable to
 * route to their android_action. All pieces are joined in item order into a single
 * SpannableStringBuilder, which replaces the message text on every bind.
 */
package com.quabevex.conversation.adapter.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import v4.StringUtils
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import screen.ScreenUtils as DimenUtils
import router.Router as RouteBuilder
import app.common.util.CommonUtils2 as AppContextHolder
import msg.msg_api.R
import msg.msg_api.databinding.MsgItemMsgCustomActionBinding
import screen.ScreenUtils as ScreenUtils2

class CustomActionViewHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
    }

    private val bindingLazy by lazy {
        MsgItemMsgCustomActionBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        // 设置最大宽度
        getBinding().content?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth =
                ScreenUtils2.getScreenWidth(AppContextHolder.get()) - DimenUtils.dp2px(90)
            it.layoutParams = params
        }

        val customAction = bean.customAction
        val all = SpannableStringBuilder()
        // A null item list leaves the builder empty, so the message text is cleared.
        customAction?.items?.forEach { item ->
            if (StringUtils.isEmpty(item.action_type)) {
                all.append(item.content ?: "")
            } else {
                val temp = SpannableStringBuilder()
                temp.append(item.content ?: "")
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.get(),
                        R.color.msg_item_text_blue
                    )
                )
                // Spans are set on the piece's own builder from 0 to its length, and append
                // carries them over, shifted. For example, plain "Tap " followed by action "here"
                // puts both spans on positions 4 to 8 of the result.
                temp.setSpan(colorSpan, 0, item.content?.length ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Each span captures its own item, so every link routes to the action of
                        // the piece it covers.
                        RouteBuilder.navigate(item.android_action ?: "")
                    }
                }
                temp.setSpan(clickableSpan, 0, item.content?.length ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                all.append(temp)
            }
        }
        getBinding().messageText.apply {
            text = all
            // LinkMovementMethod is needed for the ClickableSpan pieces to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun getBinding(): MsgItemMsgCustomActionBinding {
        return bindingLazy
    }

}
