/*
 * Binds a system hint row: the hint text is built from the message's hint using the current user's
 * id and the sender's id, then styled by the hint's show_type. Type 1 gets a padded, tinted box,
 * and any other value gets grey text with horizontal padding only.
 */
package app.chat.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2
import app.member.MessageAdapter
import app.msg.ui.MsgHintItemBinding
import user.UserManager
import app.util2.dpToPx
import com.quabevex.conversation.bean.MessageUIBean
import msg.msg_api.R

class HintMessageHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {

    private var binding: MsgHintItemBinding? = MsgHintItemBinding.bind(itemView)

    fun bindHint(messageUIBean: MessageUIBean) {
        val id = UserManager.getInstance().userInfo.id

        // A missing hint yields an empty string, so the view is cleared rather than left showing a
        // recycled row's text.
        val hintContent: String = messageUIBean.hint?.getHintContent(id, messageUIBean.userId) ?: ""
        binding?.hintView?.text = hintContent

        val showType = messageUIBean.hint?.show_type
        // Both branches set padding, background and text colour, so a recycled view never keeps
        // the other branch's style.
        if (showType != null && showType == 1) {
            val padding = dpToPx(10)
            binding?.hintView?.setPadding(
                padding,
                padding,
                padding,
                padding
            )
            binding?.hintView?.setNormalBackgroundColor(
                ContextCompat.getColor(
                    CommonUtils2.getAppContext(),
                    R.color.uikit_color_0DFDA73E
                )
            )
            binding?.hintView?.setTextColor(
                ContextCompat.getColor(
                    CommonUtils2.getAppContext(),
                    R.color.uikit_color_FDA73E
                )
            )
        } else {
            binding?.hintView?.setPadding(
                dpToPx(10),
                0,
                dpToPx(10),
                0
            )
            // A colour value of 0 is fully transparent, which removes the tinted box left by type
            // 1.
            binding?.hintView?.setNormalBackgroundColor(0)
            binding?.hintView?.setTextColor(
                ContextCompat.getColor(
                    CommonUtils2.getAppContext(),
                    R.color.uikit_color_A6A6A6
                )
            )
        }
    }
}
