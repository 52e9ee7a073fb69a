/*
 * Binds an incoming text message into its row, with body and translation shown as selectable text
 * whose web links are clickable. When the bean has `additional` data, a status badge is styled
 * from `coin_status` through the adapter. Every view is set on each call, so a recycled row keeps
 * nothing from an earlier message.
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
import msg.msg_api.databinding.MsgItemMsgTextLeftBinding
import screen.ScreenUtils as ScreenUtils2

class TextLeftViewHolder(itemView: View, val adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {

    val binding by lazy {
        MsgItemMsgTextLeftBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        binding?.apply {
            contentLayout?.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // The width cap is the screen width minus `dp2px(90)`: on a 1080px screen where
                // `dp2px(90)` yields 270, bubbles stop growing at 810px.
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
            setText(text?.translate_content)
            movementMethod = LinkMovementMethod.getInstance()
            autoLinkMask = Linkify.WEB_URLS
            isLinksClickable = true
            setTextIsSelectable(true)
        }
        // Hidden first because a reused row may still show an earlier message's badge; only a
        // non-null `additional` turns it back on.
        binding?.state?.visibility = View.GONE
        val additional = text?.additional
        if (additional != null) {
            binding?.state?.apply {
                visibility = View.VISIBLE
                setText(additional.text)
                // Text color, background and leading icon all come from the adapter keyed by
                // `coin_status`.
                setTextColor(adapter.getCoinColor(context, additional.coin_status))
                setNormalBackgroundColor(adapter.getCoinTextColor(context, additional.coin_status))
                setCompoundDrawablesRelativeWithIntrinsicBounds(adapter.getCoinIcon(context, additional.coin_status), null, null, null)
            }
        }
    }
}
