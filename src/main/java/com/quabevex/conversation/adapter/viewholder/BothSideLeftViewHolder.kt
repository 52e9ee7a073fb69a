/*
 * Renders an incoming two-sided text message by capping the bubble width and showing the receiver
 * text and its translation as selectable text with clickable web links. It also styles an optional
 * coin status label through adapter lookups. The binding is created lazily on the first getBinding
 * call and reused for every later bind.
 */
package com.quabevex.conversation.adapter.viewholder

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import screen.ScreenUtils as DimenUtils
import app.common.util.CommonUtils2 as AppContextHolder
import msg.msg_api.databinding.MsgItemMsgBothSideLeftBinding
import screen.ScreenUtils as ScreenUtils2

class BothSideLeftViewHolder(itemView: View, val adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
    }

    private val bindingLazy by lazy {
        MsgItemMsgBothSideLeftBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        // 设置最大宽度
        getBinding().content?.let {
            // The cast requires the content view's layout params to be
            // ConstraintLayout.LayoutParams. The cap is the screen width minus 90dp in pixels: for
            // example, 1080 px minus 270 px at density 3 leaves 810 px.
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth =
                ScreenUtils2.getScreenWidth(AppContextHolder.get()) - DimenUtils.dp2px(90)
            it.layoutParams = params
        }

        val inner = bean.bothSideText

        // 主消息显示规则
        getBinding().messageText.apply {
            setText(inner?.receiver_content)
            movementMethod = LinkMovementMethod.getInstance()
            autoLinkMask = Linkify.WEB_URLS
            setLinksClickable(true)
            setTextIsSelectable(true)
        }

        // 翻译区域显示规则
        getBinding().translate.apply {
            // The translation is shown only while the adapter is in edit mode and the receiver
            // translation is non-empty; its text is assigned either way.
            visibility =
                if (adapter.getEditMode() && inner?.translate_receiver_content.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            text = inner?.translate_receiver_content
            movementMethod = LinkMovementMethod.getInstance()
            autoLinkMask = Linkify.WEB_URLS
            setLinksClickable(true)
            setTextIsSelectable(true)
        }
        // The label is hidden first so that a recycled row never keeps an earlier message's label.
        // Its colour, background and start icon all come from the adapter, chosen by coin_status.
        getBinding().stateText.isVisible = false
        inner?.additional?.let {
            getBinding().stateText.apply {
                isVisible = true
                text = it.text
                setTextColor(adapter.getCoinColor(context, it.coin_status))
                setNormalBackgroundColor(adapter.getCoinTextColor(context, it.coin_status))
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    adapter.getCoinIcon(context, it.coin_status),
                    null,
                    null,
                    null
                )
            }
        }
    }

    fun getBinding(): MsgItemMsgBothSideLeftBinding {
        return bindingLazy
    }

}
