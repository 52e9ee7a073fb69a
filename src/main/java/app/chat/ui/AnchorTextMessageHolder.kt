/*
 * Binds a text message row in the chat list: the body and its translation become selectable text
 * with clickable web links, and a coin status badge and a punish mark are filled from the
 * message's additional data. The status badge is shown only when the current user reports
 * isAnchor(), and its colours come from the shared MessageAdapter. Each view's state is set again
 * on every bind, so a recycled holder carries nothing over from its previous message.
 */
package app.chat.ui

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.member.MessageAdapter
import app.msg.ui.PunishMarkItemBinding
import user.UserManager
import com.quabevex.conversation.bean.MessageUIBean

class AnchorTextMessageHolder(
    itemView: View,
    private val adapter: MessageAdapter
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created on first access and then reused for the rest of this holder's life.
     */
    private val bindingLazy = lazy { PunishMarkItemBinding.bind(itemView) }

    private val binding: PunishMarkItemBinding?
        get() = bindingLazy.value

    fun bindAnchorText(bean: MessageUIBean) {
        val text = bean.text

        binding?.msgItemText?.apply {
            this.text = text?.content
            movementMethod = LinkMovementMethod.getInstance()
            this.autoLinkMask = Linkify.WEB_URLS
            this.linksClickable = true
            this.setTextIsSelectable(true)
        }

        binding?.msgItemTranslate?.apply {

            // The translation is shown only while the adapter is in edit mode and the translation
            // is non-null and non-empty; a null translation makes the comparison false, so the
            // line is hidden.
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
        binding?.stvState?.visibility = View.GONE // 先隐藏，等有数据时再显示
        
        // Check if current user is an anchor and message has additional data
        if (UserManager.getInstance().userInfo.isAnchor() && text != null) {
            val additional = text.additional
            if (additional != null) {
                binding?.stvState?.apply {
                    visibility = View.VISIBLE
                    this.text = additional.text
                    // Set text color
                    setTextColor(adapter.getStatusBackgroundColor(context, additional.coin_status))
                    // Set background color
                    setNormalBackgroundColor(adapter.getStatusTextColor(context, additional.coin_status))
                    // No drawable icon for anchor version
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }
        }

        // This check runs for every user, not only anchors; missing additional data, or any
        // risk_check_type other than 1, hides the mark.
        binding?.ivPunishMark?.apply {
            visibility = if (text?.additional?.risk_check_type == 1) View.VISIBLE else View.GONE
        }
    }

    companion object {
    }
}
