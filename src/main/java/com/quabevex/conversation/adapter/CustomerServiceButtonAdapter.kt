/*
 * Shows each entry of a QAButtonDefBean as a button in a RecyclerView and turns a tap into a
 * QAActionBean posted through EventPoster. getItemViewType picks the layout from the entry's
 * action, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills in the
 * text, the background and the click listener. Every posted event carries the type "QAButtonDef",
 * the msgId given at construction, the bound position and the whole qaButtonDef rather than the
 * single entry.
 */
package com.quabevex.conversation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.core.common.listeners.NoDoubleClickListener
import com.quabevex.conversation.bean.QAActionBean
import com.quabevex.conversation.bean.QAButtonDefBean
import app.msg.ui.CustomerServiceBtBinding
import app.msg.ui.ManualServiceButtonBinding
import app.event.EventPoster
import msg.msg_api.R

class CustomerServiceButtonAdapter(
    private val context: Context,
    val qaButtonDef: QAButtonDefBean?,
    val msgId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        // A null qaButtonDef or a null items list gives an empty list.
        return qaButtonDef?.items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val item = qaButtonDef?.items?.getOrNull(position)
        // Only "ReplacementOrder" gets type 1, the icon layout; "UsagService", any other action, a
        // null action and a missing entry all get type 2.
        return when (item?.action) {
            "ReplacementOrder" -> 1
            "UsagService" -> 2
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = qaButtonDef?.items?.getOrNull(position)
        if (holder is ButtonWithIconViewHolder) {
            val binding = holder.binding
            // An entry status of 0 picks the normal background; any other value, or a missing
            // entry, picks the gray one.
            if (item?.status == 0) {
                binding.text.background =
                    AppCompatResources.getDrawable(context, R.drawable.msg_bg_action_cor6)
            } else {
                binding.text.background = AppCompatResources.getDrawable(context, R.drawable.msg_bg_action_gray_cor6)
            }
            // With a null title, toString yields the text "null".
            binding.text.text = item?.title.toString()
            binding.text.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The tap is gated on the status of qaButtonDef as a whole, not on the entry
                    // status that chose the background above.
                    if (qaButtonDef?.status == 0) {
                        val bean = QAActionBean()
                        bean.type = "QAButtonDef"
                        bean.msgId = msgId
                        // position is the value captured at this bind.
                        bean.position = position
                        bean.params = qaButtonDef
                        EventPoster.post(bean)
                    }
                }

            })
        } else if (holder is ButtonViewHolder) {
            val binding = holder.binding
            binding.button.text = item?.title.toString()
            // Unlike the icon layout, this listener posts on every tap with no status check.
            binding.button.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    val bean = QAActionBean()
                    bean.type = "QAButtonDef"
                    bean.msgId = msgId
                    bean.position = position
                    bean.params = qaButtonDef
                    EventPoster.post(bean)
                }

            })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            1 -> {
                val binding = CustomerServiceBtBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ButtonWithIconViewHolder(binding)
            }

            else -> {
                val binding = ManualServiceButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ButtonViewHolder(binding)
            }
        }
    }


    class ButtonWithIconViewHolder(val binding: CustomerServiceBtBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ButtonViewHolder(val binding: ManualServiceButtonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
