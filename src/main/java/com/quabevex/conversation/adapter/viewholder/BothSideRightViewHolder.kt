/*
 * Renders an outgoing two-sided text message like the left-side holder, but it reads the sender
 * fields content and translate_content and has no status label. The lazily created binding is
 * reused across binds.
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
import msg.msg_api.databinding.MsgItemMsgBothSideRightBinding
import screen.ScreenUtils as ScreenUtils2

class BothSideRightViewHolder(itemView: View, val adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
    }

    private val bindingLazy by lazy {
        MsgItemMsgBothSideRightBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        // 设置最大宽度
        getBinding().content?.let {
            // The content view's layout params must be ConstraintLayout.LayoutParams. The maximum
            // width is the screen width in pixels minus 90dp converted to pixels: for example, 720
            // − 180 = 540 at density 2.
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth =
                ScreenUtils2.getScreenWidth(AppContextHolder.get()) - DimenUtils.dp2px(90)
            it.layoutParams = params
        }

        val inner = bean.bothSideText

        // 主消息显示规则
        getBinding().messageText.apply {
            setText(inner?.content)
            movementMethod = LinkMovementMethod.getInstance()
            autoLinkMask = Linkify.WEB_URLS
            setLinksClickable(true)
            setTextIsSelectable(true)
        }


        // 翻译区域显示规则
        getBinding().translate.apply {
            // Visible only when the adapter reports edit mode and translate_content is non-empty.
            // The text is set regardless, so a hidden view still holds the latest translation.
            visibility =
                if (adapter.getEditMode() && inner?.translate_content.isNullOrEmpty()
                        .not()
                ) View.VISIBLE else View.GONE
            text = inner?.translate_content
            movementMethod = LinkMovementMethod.getInstance()
            autoLinkMask = Linkify.WEB_URLS
            setLinksClickable(true)
            setTextIsSelectable(true)
        }
    }

    fun getBinding(): MsgItemMsgBothSideRightBinding {
        return bindingLazy
    }

}
