/*
 * Renders an incoming video-chat hint row. The hint text comes from hintVideo.getHintContent,
 * given the current user's id and the message's userId. An optional status label is styled from
 * the adapter's color and drawable helpers, each keyed by coin_status. A tap on the text goes out
 * through the callback with code 17 and the row position.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.member.MessageAdapter
import app.msg.ui.TextStateMsgItemBinding
import user.UserManager
import com.core.common.listeners.NoDoubleClickListener
import com.quabevex.conversation.bean.MessageUIBean

class HintVideoLeftViewHolder(itemView: View, private val adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView) {

    private val binding by lazy {
        TextStateMsgItemBinding.bind(itemView)
    }

    fun bindData(messageUIBean: MessageUIBean, callback: ((Int, Int) -> Unit)?) {
        // Read on every bind, so the hint uses whoever is the current user at that moment.
        val userId = UserManager.getInstance().getCurrentUser().id
        // A null hintVideo yields an empty string, so a recycled row never keeps the previous
        // message's text.
        val hintString = messageUIBean.hintVideo?.getHintContent(userId, messageUIBean.userId) ?: ""
        with(binding) {
            text?.apply {
                visibility = View.GONE
                visibility = View.VISIBLE
                text = hintString
                setOnClickListener(object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View?) {
                        callback?.invoke(17, bindingAdapterPosition)
                    }
                })
            }
            // Rows are recycled, so the label is hidden first and shown again only when this
            // message has additional status data.
            state?.visibility = View.GONE
            messageUIBean.hintVideo?.let {
                it.additional?.let { status ->
                    state?.apply {
                        visibility = View.VISIBLE
                        text = status.text
                        setTextColor(
                            adapter.getStatusBackgroundColor(
                                context,
                                status.coin_status
                            )
                        )
                        setNormalBackgroundColor(
                            adapter.getStatusTextColor(
                                context,
                                status.coin_status
                            )
                        )
                        // Puts the status icon at the start edge at its intrinsic size and clears
                        // the other three sides.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            adapter.getStatusDrawable(
                                context,
                                status.coin_status
                            ), null, null, null
                        )
                    }
                }
            }
        }
    }
}
