/*
 * Binds call records to list rows showing a contact's name, avatar, call time, call outcome and
 * online status, and routes taps back to the owner. Most views are set on every bind because row
 * holders are reused. Taps on the chat icon, the call icon and the avatar call listener with
 * TYPE_CHATTING, TYPE_CALLING or TYPE_AVATAR plus the bound record. Rows come from records, which
 * the adapter never fills itself.
 */
package com.quabevex.conversation.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.OnlineStatus
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.garsavo.bean.net.CallRecordBean
import app.imageload.ImageLoader
import msg.msg_api.R
import msg.msg_api.databinding.MsgViewItemConsumerRecordListBinding
import common.util.TimeFormatter

/**
 * A null listener makes every tap do nothing.
 */
class ConsumerCallRecordAdapter(
    var context: Context,
    val listener: ((type: Int, record: CallRecordBean.CallRecord) -> Unit)?
) :
    RecyclerView.Adapter<ConsumerCallRecordAdapter.RecordViewHolder>() {

    /**
     * Exposed as a read-only List over an ArrayList. getItemCount and onBindViewHolder read it
     * directly, so whoever changes it must notify the adapter.
     */
    val records: List<CallRecordBean.CallRecord> = arrayListOf()
    /**
     * Answered calls show their duration in answeredColor, and missed calls show the not-answered
     * text in missedColor.
     */
    private var answeredColor = Color.parseColor("#00CA95")
    private var missedColor = Color.parseColor("#FF0100")

    class RecordViewHolder(open val binding: MsgViewItemConsumerRecordListBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        // These values tell the listener, as its first argument, which view was tapped.
        const val TYPE_CALLING = 0
        const val TYPE_CHATTING = 1
        const val TYPE_AVATAR = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = MsgViewItemConsumerRecordListBinding.inflate(LayoutInflater.from(context), parent, false)
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val record = records[position]
        record?.let { r ->
            if (r.note_name.isNullOrEmpty()) {
                holder.binding.nicknameText.text = r.nickname
            } else {
                holder.binding.nicknameText.text = r.note_name
            }
            /**
             * Status 1 puts the verified icon at the end of the name. Every other value clears the
             * drawables, so a reused row loses an icon left from an earlier bind.
             */
            when (r.avatar_status) {
                // avatar verified
                1 -> {
                    holder.binding.nicknameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.msg_anchor_video_auth_success, 0
                    )
                }

                else -> {
                    holder.binding.nicknameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }
            }
            /**
             * start_at is in seconds and is scaled to milliseconds for the formatter, so 90
             * becomes 90000.
             */
            holder.binding.timeText.text = TimeFormatter.format(r.start_at * 1000L, "MM-dd HH:mm")
            /**
             * Hidden by default, and only the two missed-call cases below can show it again, and
             * only for unread records.
             */
            holder.binding.unreadText.visibility = View.GONE
            ImageLoader.load(holder.binding.avatarImage, r.avatar, R.drawable.msg_icon_avatar_default, true)
            /**
             * Values 0 and 1 use the call_in drawables and 2 and 3 the call_out ones. 0 and 2 show
             * the not-answered text, while 1 and 3 show call_duration. Any other value leaves
             * callStatusImage and recordText as the previous bind set them.
             */
            when (r.call_sub_status) {
                2 -> {
                    holder.binding.callStatusImage.setImageResource(R.drawable.msg_record_call_out_not_answer)
                    holder.binding.recordText.text = context.getString(R.string.msg_host_record_not_answer)
                    holder.binding.recordText.setTextColor(missedColor)
                    holder.binding.unreadText.visibility = if (r.unread) View.VISIBLE else View.GONE
                }

                3 -> {
                    holder.binding.callStatusImage.setImageResource(R.drawable.msg_record_call_out)
                    holder.binding.recordText.text = r.call_duration
                    holder.binding.recordText.setTextColor(answeredColor)
                }

                0 -> {
                    holder.binding.callStatusImage.setImageResource(R.drawable.msg_record_call_in_not_answer)
                    holder.binding.recordText.text = context.getString(R.string.msg_host_record_not_answer)
                    holder.binding.recordText.setTextColor(missedColor)
                    holder.binding.unreadText.visibility = if (r.unread) View.VISIBLE else View.GONE
                }

                1 -> {
                    holder.binding.callStatusImage.setImageResource(R.drawable.msg_record_call_in)
                    holder.binding.recordText.text = r.call_duration
                    holder.binding.recordText.setTextColor(answeredColor)
                }
            }
            /**
             * Listeners are set again on each bind, so they capture the record now shown in this
             * row rather than one from an earlier bind.
             */
            holder.binding.chattingImage.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    listener?.invoke(TYPE_CHATTING, r)
                }
            })
            /**
             * statusOf maps the raw status to a string. Only online and busy get their own text,
             * dot and color, and any other result is shown as offline.
             */
            when (OnlineStatus.statusOf(r.status)) {
                "online" -> {
                    holder.binding.onlineStatusText.text =
                        context.getString(com.quararo.iwee.live.live.R.string.common_status_online)
                    holder.binding.onlineStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.common_status_online_point, 0, 0, 0
                    )
                    holder.binding.onlineStatusText.setTextColor(Color.parseColor("#ff0be29e"))
                }

                "busy" -> {
                    holder.binding.onlineStatusText.text =
                        context.getString(com.quararo.iwee.live.live.R.string.common_status_busy)
                    holder.binding.onlineStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.common_status_busy_point, 0, 0, 0
                    )
                    holder.binding.onlineStatusText.setTextColor(Color.parseColor("#fffdc853"))
                }

                else -> {
                    holder.binding.onlineStatusText.text =
                        context.getString(com.quararo.iwee.live.live.R.string.common_status_offline)
                    holder.binding.onlineStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.common_status_offline_point, 0, 0, 0
                    )
                    holder.binding.onlineStatusText.setTextColor(Color.parseColor("#D8D8D8"))
                }
            }

            holder.binding.callingImage.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    listener?.invoke(TYPE_CALLING, r)
                }
            })

            holder.binding.avatarImage.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    listener?.invoke(TYPE_AVATAR, r)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return records.size
    }

}
