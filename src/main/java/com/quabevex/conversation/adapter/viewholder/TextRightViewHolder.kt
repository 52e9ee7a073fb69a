/*
 * Binds an outgoing text message, with the same width cap, selectable linked text and translation
 * rules as the incoming row. Unlike that row it has no status badge, so `additional` is never
 * read.
 */
package com.quabevex.conversation.adapter.viewholder

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import screen.ScreenUtils as DimenUtils
import app.common.util.CommonUtils2 as AppContextHolder
import msg.msg_api.databinding.MsgItemMsgTextRightBinding
import screen.ScreenUtils as ScreenUtils2

class TextRightViewHolder(itemView: View, val adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {

    val binding by lazy {
        MsgItemMsgTextRightBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        binding?.apply {
            contentLayout?.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // The cap is the screen width minus `dp2px(90)`, recomputed on every bind.
                params.matchConstraintMaxWidth = ScreenUtils2.getScreenWidth(AppContextHolder.getContext()) - DimenUtils.dp2px(90)
                layoutParams = params
            }
        }
        val text = bean.text
        binding?.text?.apply {
            setText(text?.content)
            movementMethod = LinkMovementMethod.getInstance()
            autoLinkMask = Linkify.WEB_URLS
            isLinksClickable = true
            setTextIsSelectable(true)
        }
        binding?.translate?.apply {
            // The translation is shown only when enabled and not empty
            visibility = if (adapter.isEditMode()) {
                if (text?.translate_content.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else View.GONE
            // The text is set even while hidden, so the view's content matches the current bean
            // whenever the view becomes visible.
            setText(text?.translate_content)
            movementMethod = LinkMovementMethod.getInstance()
            autoLinkMask = Linkify.WEB_URLS
            isLinksClickable = true
            setTextIsSelectable(true)
        }
    }
}
