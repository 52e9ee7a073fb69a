/*
 * Binds a customer-service message row that shows a top text and a nested vertical button list
 * built from the message's qaButtonDef. On each bind it caps the text container's width, sets the
 * top text, gives the nested RecyclerView a fresh LinearLayoutManager and a
 * CustomerServiceButtonAdapter with the message id, and sets the avatar image.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.CustomerServiceButtonAdapter
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import screen.ScreenUtils as DimenUtils
import app.common.util.CommonUtils2 as AppContextHolder
import msg.msg_api.R
import msg.msg_api.databinding.MsgItemMsgCustomerServiceBtBinding
import screen.ScreenUtils as ScreenUtils2

class CustomerServiceButtonViewHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {
    var binding: MsgItemMsgCustomerServiceBtBinding? =
        MsgItemMsgCustomerServiceBtBinding.bind(itemView)

    fun bind(data: MessageUIBean) {
        binding?.let { binding ->
            binding.layoutText.also { value ->
                value.layoutParams =
                    (value.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The cap is the getScreenWidth result minus dp2px(96). For example, a
                        // 1080 px screen where dp2px(96) returns 288 gives 792 px.
                        matchConstraintMaxWidth =
                            ScreenUtils2.getScreenWidth(AppContextHolder.getContext()) - DimenUtils.dp2px(96)
                    }
            }
        }
        // A null qaButtonDef sets null text, which leaves the top text empty.
        binding?.textTop?.text = data.qaButtonDef?.content_top

        binding?.recyclerView?.apply {
            // A new manager and adapter are made on every bind, so a recycled holder never keeps
            // the previous message's buttons.
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = CustomerServiceButtonAdapter(itemView.context, data.qaButtonDef, data.msgId)
        }

        binding?.root?.findViewById<ImageView>(R.id.customAvatarWithRole)
            ?.setImageResource(R.drawable.msg_item_customer_service)
    }
}
