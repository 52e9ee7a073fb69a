/*
 * Renders the sent side of a two-sided text message. It shows the user's own content and its
 * translation as selectable, link-enabled text, plus a status label. Unlike the receiver side, the
 * label appears only when the current user is an anchor and the message carries additional info,
 * and it shows no icon.
 */
package app.chat.ui

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.member.MessageAdapter
import app.msg.ui.SenderTextBinding
import user.UserManager
import com.quabevex.conversation.bean.MessageUIBean
import com.garsavo.msg.bean.Additional

class SenderTextViewHolder(itemView: View, private val adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {
    private val binding by lazy {
        SenderTextBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        val bothSideText = bean.bothSideText
        binding.textContent.text = bothSideText?.content
        binding.textContent.movementMethod = LinkMovementMethod.getInstance()
        binding.textContent.autoLinkMask = Linkify.WEB_URLS
        binding.textContent.linksClickable = true
        binding.textContent.setTextIsSelectable(true)
        //翻译
        binding.translateContent.visibility = if (adapter.isEditMode && bothSideText?.translate_content?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // The text is set even when the view is hidden. Visibility above needs edit mode and a
        // non-empty translate_content.
        binding.translateContent.text = bothSideText?.translate_content
        binding.translateContent.movementMethod = LinkMovementMethod.getInstance()
        binding.translateContent.autoLinkMask = Linkify.WEB_URLS
        binding.translateContent.linksClickable = true
        binding.translateContent.setTextIsSelectable(true)
        //状态文案
        val additionalText = binding.additionalText
        // Reset to hidden before the check, so a recycled row that showed a status does not keep
        // it.
        additionalText.visibility = View.GONE
        val additional: Additional? = bothSideText?.additional
        // Both conditions must hold, so a non-anchor user never sees the label, even when
        // additional is present.
        if(UserManager.getInstance().userInfo.isAnchor() && additional != null){
            additionalText.visibility = View.VISIBLE
            additionalText.text = additional.text
            val context = additionalText.context
            additionalText.setTextColor(adapter.getStatusTextColor(context, additional.coin_status))
            additionalText.setNormalBackgroundColor(adapter.getStatusBackgroundColor(context, additional.coin_status))
            // Clears all four compound drawables, so the label shows only text and colors.
            additionalText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }
}
