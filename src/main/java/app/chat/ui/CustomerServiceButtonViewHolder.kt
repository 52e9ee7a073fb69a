/*
 * Shows a customer-service message made of a top text and a vertical list of buttons, and sets the
 * customer-service avatar image. On each bind, the button definition and message id go to a new
 * CustomerServiceButtonAdapter.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.member.MessageAdapter
import app.msg.ui.ServiceTextBinding
import com.quabevex.conversation.adapter.CustomerServiceButtonAdapter
import com.quabevex.conversation.bean.MessageUIBean
import msg.msg_api.R

class CustomerServiceButtonViewHolder(itemView: View, adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {
    private var binding: ServiceTextBinding? = ServiceTextBinding.bind(itemView)

    fun bind(data: MessageUIBean) {
        binding?.textTop?.text = data.qaButtonDef?.content_top
        val context = itemView.context
        // A new layout manager and adapter are attached on every bind, so a recycled row never
        // keeps another message's buttons.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = CustomerServiceButtonAdapter(context, data.qaButtonDef, data.msgId)
        val avatar = binding?.root?.findViewById<ImageView>(R.id.customAvatarWithRole)
        avatar?.setImageResource(R.drawable.msg_item_customer_service)
    }
}
