/*
 * Builds one styled text from a custom action's items. Items without an action type are appended
 * as plain text, and items with one become blue, tappable segments. A tap on such a segment routes
 * to the item's Android action string and reports the click to the analytics tracker.
 * LinkMovementMethod on the text view is what delivers taps to those click spans.
 */
package app.chat.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.util.appContext
import app.member.MessageAdapter
import app.msg.ui.MsgItemTranslateBinding
import router.Router
import com.quabevex.conversation.bean.CustomActionBean
import com.quabevex.conversation.bean.MessageUIBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import msg.msg_api.R
import v4.StringUtils

class CustomActionViewHolder(itemView: View, adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {
    private val binding by lazy {
        MsgItemTranslateBinding.bind(itemView)
    }

    fun bind(bean: MessageUIBean) {
        val customAction = bean.customAction

        val spanStr = SpannableStringBuilder()
        customAction?.items?.forEach {
            // An empty or missing action type means the item is plain text with no span.
            if (StringUtils.isEmpty(it.action_type)) {
                spanStr.append(it.content)
            } else {
                // Each item's spans are set on its own builder before it is appended, so offsets
                // start at 0 for that item. For content "Go", both spans cover characters 0 to 2,
                // and null content gives an empty range.
                val span = SpannableStringBuilder()
                span.append(it.content)
                span.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(appContext, R.color.msg_item_text_blue)),
                    0, it.content?.length ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    CustomActionClickSpan(it),
                    0, it.content?.length ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spanStr.append(span)
            }
        }

        binding.textContent.text = spanStr
        binding.textContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private class CustomActionClickSpan(val action: CustomActionBean.CustomAction?) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // A null action navigates with an empty route string.
            Router.navigate(action?.android_action ?: "")
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }
}
