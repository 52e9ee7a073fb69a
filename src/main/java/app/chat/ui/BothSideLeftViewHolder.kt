/*
 * Renders the received side of a two-sided text message. It shows the receiver content and its
 * translation as selectable text with clickable web links. It also shows an optional status label
 * whose text color, background and leading icon all come from the adapter's coin-status lookups.
 * The adapter's edit-mode flag decides whether the translation may appear.
 */
package app.chat.ui

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.member.MessageAdapter
import app.msg.ui.ReceiverTextBinding
import com.quabevex.conversation.bean.MessageUIBean
import com.garsavo.msg.bean.Additional

class BothSideLeftViewHolder(itemView: View, private val adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is created on first access and then reused for every later bind of this recycled
     * view.
     */
    private val binding by lazy {
        ReceiverTextBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        val bothSideText = bean.bothSideText
        binding.textContent.text = bothSideText?.receiver_content
        binding.textContent.movementMethod = LinkMovementMethod.getInstance()
        binding.textContent.autoLinkMask = Linkify.WEB_URLS
        binding.textContent.linksClickable = true
        binding.textContent.setTextIsSelectable(true)

        // The translation shows only when the adapter is in edit mode and the translated receiver
        // text is non-empty. A missing text object or a null translation both count as absent.
        binding.translateContent.visibility = if (adapter.isEditMode && bothSideText?.translate_receiver_content?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.translateContent.text = bothSideText?.translate_receiver_content
        binding.translateContent.movementMethod = LinkMovementMethod.getInstance()
        binding.translateContent.autoLinkMask = Linkify.WEB_URLS
        binding.translateContent.linksClickable = true
        binding.translateContent.setTextIsSelectable(true)

        val additionalText = binding.additionalText
        // Hidden first, so a recycled row that showed a status earlier does not keep it when this
        // message has no additional info.
        additionalText.visibility = View.GONE
        val additional: Additional? = bothSideText?.additional
        additional?.let {
            additionalText.visibility = View.VISIBLE
            additionalText.text = it.text
            val context = additionalText.context
            additionalText.setTextColor(adapter.getStatusTextColor(context, it.coin_status))
            additionalText.setNormalBackgroundColor(adapter.getStatusBackgroundColor(context, it.coin_status))
            additionalText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                adapter.getStatusDrawable(context, it.coin_status), null, null, null
            )
        }
    }

}
