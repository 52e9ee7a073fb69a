/*
 * Shows a customer-service question message. It has a top text, an optional bottom text and a
 * vertical list of option items built by a new CustomerServiceAdapter, which gets the message id.
 * The customer-service avatar is also set.
 */
package app.chat.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.member.MessageAdapter
import app.msg.ui.ServiceMsgBinding
import com.quabevex.conversation.adapter.CustomerServiceAdapter
import com.quabevex.conversation.bean.MessageUIBean
import msg.msg_api.R

class CustomerServiceViewHolder(itemView: View, adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {
    private var binding: ServiceMsgBinding? = ServiceMsgBinding.bind(itemView)

    fun bind(data: MessageUIBean) {
        binding?.textTop?.text = data.qaOptionDef?.content_top
        // Bottom text is hidden when it is null or empty. Both branches set visibility, so a
        // recycled row does not keep a stale state.
        if (!TextUtils.isEmpty(data.qaOptionDef?.content_bottom)) {
            binding?.textBottom?.visibility = View.VISIBLE
            binding?.textBottom?.text = data.qaOptionDef?.content_bottom
        } else {
            binding?.textBottom?.visibility = View.GONE
        }
        val context = itemView.context
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = CustomerServiceAdapter(context, data.qaOptionDef?.items, data.msgId)
        // The avatar is found by id under the root view rather than through a binding field.
        val avatar = binding?.root?.findViewById<ImageView>(R.id.customAvatarWithRole)
        avatar?.setImageResource(R.drawable.msg_item_customer_service)
    }
}
