/*
 * Binds a customer-service message row from the message's qaOptionDef: a width-capped text block
 * with a top line, an optional bottom line, a nested vertical option list and a fixed avatar. The
 * option list is rebuilt on each bind with a new LinearLayoutManager and a CustomerServiceAdapter
 * that receives the items and the message id.
 */
package com.quabevex.conversation.adapter.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.CustomerServiceAdapter
import com.quabevex.conversation.adapter.MessageAdapter
import com.quabevex.conversation.bean.MessageUIBean
import screen.ScreenUtils as DimenUtils
import app.common.util.CommonUtils2 as AppContextHolder
import msg.msg_api.R
import msg.msg_api.databinding.MsgItemMsgCustomerServiceBinding
import screen.ScreenUtils as ScreenUtils2

class CustomerServiceViewHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {
    var binding: MsgItemMsgCustomerServiceBinding? = MsgItemMsgCustomerServiceBinding.bind(itemView)
    fun bind(data: MessageUIBean) {
        binding?.layoutText?.also { value ->
            value.layoutParams =
                (value.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The width is the screen width less dp2px(96). A 1080 px screen with
                    // dp2px(96) returning 288 yields 792 px.
                    matchConstraintMaxWidth =
                        ScreenUtils2.getScreenWidth(AppContextHolder.getContext()) - DimenUtils.dp2px(96)
                }
        }
        binding?.textTop?.text = data.qaOptionDef?.content_top
        // isEmpty is true for both null and "". A missing bottom text therefore takes the else
        // branch.
        if (!TextUtils.isEmpty(data.qaOptionDef?.content_bottom)) {
            binding?.textBottom?.visibility = View.VISIBLE
            binding?.textBottom?.text = data.qaOptionDef?.content_bottom
        } else {
            // GONE removes the line's space. Setting visibility in both branches keeps a recycled
            // holder from showing a stale bottom line.
            binding?.textBottom?.visibility = View.GONE
        }

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            // items may be null and is passed through unchanged.
            adapter = CustomerServiceAdapter(
                itemView.context,
                data.qaOptionDef?.items,
                data.msgId
            )
        }
        binding?.root?.findViewById<ImageView>(R.id.customAvatarWithRole)
            ?.setImageResource(R.drawable.msg_item_customer_service)

    }
}
