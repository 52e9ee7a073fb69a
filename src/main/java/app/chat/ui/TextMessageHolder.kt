/*
 * Binds an ordinary text message row: the body and its translation become selectable text with
 * clickable web links, and a status label is filled from the message's additional data. Unlike the
 * anchor variant, this label is shown to every user and carries a leading icon. The label's
 * colours and icon all come from coin_status through the shared MessageAdapter.
 */
package app.chat.ui

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.member.MessageAdapter
import app.msg.ui.TextMessageItemBinding
import com.quabevex.conversation.bean.MessageUIBean

class TextMessageHolder(
    itemView: View,
    private val adapter: MessageAdapter
) : RecyclerView.ViewHolder(itemView) {

    private val bindingLazy = lazy { TextMessageItemBinding.bind(itemView) }

    private val binding: TextMessageItemBinding?
        get() = bindingLazy.value

    fun bindText(bean: MessageUIBean) {
        val text = bean.text

        binding?.text?.apply {
            this.text = text?.content
            movementMethod = LinkMovementMethod.getInstance()
            this.autoLinkMask = Linkify.WEB_URLS
            this.linksClickable = true
            this.setTextIsSelectable(true)
        }

        binding?.translate?.apply {

            // The translation is visible only in adapter edit mode and only with non-empty
            // content, but its text is still assigned while it is hidden.
            visibility = if (adapter.isEditMode &&
                text?.translate_content?.isEmpty() == false
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            this.text = text?.translate_content
            movementMethod = LinkMovementMethod.getInstance()
            this.autoLinkMask = Linkify.WEB_URLS
            this.linksClickable = true
            this.setTextIsSelectable(true)
        }
        
        // STV 状态消息处理
        binding?.stateText?.visibility = View.GONE // 先隐藏，等有数据时再显示
        
        // When the text or its additional data is null, the label stays hidden from the reset
        // above.
        if (text != null) {
            text.additional?.let { additional ->
                binding?.stateText?.apply {
                    visibility = View.VISIBLE
                    this.text = additional.text
                    // 文本颜色
                    setTextColor(adapter.getStatusBackgroundColor(context, additional.coin_status))
                    // 背景颜色
                    setNormalBackgroundColor(adapter.getStatusTextColor(context, additional.coin_status))
                    // 图标
                    val statusDrawable = adapter.getStatusDrawable(context, additional.coin_status)
                    // The icon is set on every bind, so a recycled label swaps its icon for the
                    // current status.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        statusDrawable,
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }

    companion object {
    }
}
