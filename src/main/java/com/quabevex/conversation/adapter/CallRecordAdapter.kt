/*
 * Binds the call-history rows held in `records` into `RecordItemBinding` views for a
 * `RecyclerView`. The constructor's `recordType` stays fixed for the adapter's lifetime, and
 * together with each record's `call_sub_status` it selects the label, the left icon and the
 * nickname colour of a row. Each bind also sets the name, the level badge (tapping it opens a web
 * page), the start time, the avatar with an optional animated frame, the online-status dot, and a
 * call button whose card badge depends on the record's `free` flag or on an asynchronous coin
 * lookup. Taps are passed out through `onItemClickListener` as an event code plus the record.
 */
package com.quabevex.conversation.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.common.util.CommonUtils2
import app.common.util.DateUtils
import app.common.util.RoomResourceMapper
import app.config2.AppConfigManager
import app.msg.ui.RecordItemBinding

import com.core.common.bean.member.OnlineStatus
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.garsavo.bean.net.CallRecordBean

import live.member.CoinManager

import msg.msg_api.R

import svga.SvgaPathResolver

import router.Router

import v4.StringUtils

/**
 * 通话记录适配器
 */
class CallRecordAdapter(
    var context: Context,
    private val recordType: Int,
    val onItemClickListener: ((event: Int, record: CallRecordBean.CallRecord) -> Unit)?,
) : RecyclerView.Adapter<CallRecordAdapter.ViewHolder>() {

    /**
     * Callers fill and change this list directly, and `getItemCount` reads its size. No method in
     * this adapter calls a notify method, so whoever changes the list must notify the adapter.
     */
    val records: MutableList<CallRecordBean.CallRecord> = ArrayList()

    /**
     * Nickname colour for completed calls, while `missedColor` is used for missed and rejected
     * ones. Every `recordType` branch sets one of the two, so a recycled row never keeps the other
     * row's colour for the types 1, 3 and 4.
     */
    private var normalColor = Color.parseColor("#3B374E")
    private var missedColor = Color.parseColor("#FF0064")

    /**
     * Runs in a single pass over the row, and the whole pass sits inside `let`. Listeners are
     * replaced on every bind, so a recycled holder never reports an earlier record.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val callRecord = records[position]
        callRecord?.let { record ->
            if (record.note_name.isNullOrEmpty()) {
                holder.binding.nicknameText.text = record.nickname
            } else {
                holder.binding.nicknameText.text = record.note_name
            }

            // A missing `wealth_level` counts as level 0. That hides the badge, although its image
            // is still set through `getLevelIcon(0)`.
            val userLevel = record.wealth_level?.level ?: 0
            val levelIcon = holder.binding.userLevelIcon
            levelIcon.visibility = if (userLevel > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            levelIcon.setImageResource(RoomResourceMapper.getLevelIcon(userLevel))
            levelIcon.setOnClickListener(object : com.core.common.listeners.NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // Picks the joiner for the timestamp parameter. For example, "level?a=1"
                    // becomes "level?a=1&__t=<millis>", and "level" becomes "level?__t=<millis>".
                    val urlSeparator =
                        if (AppConfigManager.currentConfig().getMemberSettingConstant().level
                                .contains("?")
                        ) "&" else "?"
                    // The current time in milliseconds makes each opened URL distinct. The config
                    // is read when the badge is tapped, not when the row is bound.
                    val realUrl = AppConfigManager.currentConfig()
                        .getMemberSettingConstant().level + urlSeparator + "__t=" + System.currentTimeMillis()
                    Router.navigate(
                        "/webview",
                        "no_title" to true,
                        "url" to realUrl
                    )
                }
            })

            // `start_at` is in seconds and the formatter takes milliseconds, so 60 becomes 60000.
            // The `Long` literal makes the product a `Long`.
            val unixTime = record.start_at * 1000L
            holder.binding.timeText.text =
                DateUtils.formatUnixTime(unixTime, "MM-dd HH:mm")

            // A non-empty `dynamic_url` is resolved under "svga_res/" and shown with the static
            // frame. Otherwise only the avatar and the static frame are shown.
            if (record.avatar_frame?.dynamic_url?.isNotEmpty() == true) {
                val name = "svga_res/" + record.avatar_frame?.dynamic_url
                val svgaPathResolver =
                    SvgaPathResolver.resolvePath(CommonUtils2.context, name)

                holder.binding.plAvatar.showAvatarWithUrl(
                    record.avatar,
                    record.avatar_frame?.static_url,
                    svgaPathResolver
                )
            } else {
                holder.binding.plAvatar.showAvatarStatesWithUrl(
                    record.avatar,
                    record.avatar_frame?.static_url
                )
            }


            // With any `recordType` other than 1, 3 or 4, the label, icon and colour are not
            // touched, so they keep whatever the holder's previous bind set.
            when (recordType) {
                // In this mode every row reads "missed call" in the missed colour.
                // `call_sub_status` only chooses between the incoming icon (missed) and the
                // outgoing icon (rejected). Any other status leaves the drawable from the previous
                // bind.
                COMMON_CALL_RECEIVE -> {
                    holder.binding.recordText.text = String.format("missed call")
                    holder.binding.nicknameText.setTextColor(missedColor)

                    when (record.call_sub_status) {
                        CALL_MISSED -> {
                            holder.binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.msg_ic_call_in),
                                null, null, null
                            )
                        }

                        CALL_REJECT -> {
                            holder.binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.msg_ic_call_out),
                                null, null, null
                            )
                        }
                    }
                }

                TENCENT_CALL_EVENT -> {
                    when (record.call_sub_status) {
                        CALL_MISSED -> {
                            holder.binding.recordText.text = String.format("missed call")
                            holder.binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.msg_ic_call_in),
                                null, null, null
                            )
                            holder.binding.nicknameText.setTextColor(missedColor)
                        }

                        // The label is the source followed by the duration. If `source` is null,
                        // `format` prints "null".
                        CALL_AUDIO_OUT -> {
                            holder.binding.recordText.text =
                                String.format("%s %s", record.source, record.call_duration)
                            // When the source equals the localized match string, the row has no
                            // icon. Any other source, including null, gets the outgoing icon.
                            if (record.source != null && record.source == context.getString(R.string.msg_record_match)) {
                                holder.binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null
                                )
                            } else {
                                holder.binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(context, R.drawable.msg_ic_call_out),
                                    null, null, null
                                )
                            }
                            holder.binding.nicknameText.setTextColor(normalColor)
                        }

                        // Same rule as the outgoing case, except that the fallback icon is the
                        // incoming one.
                        CALL_AUDIO_IN -> {
                            holder.binding.recordText.text =
                                String.format("%s %s", record.source, record.call_duration)
                            if (record.source != null && record.source == context.getString(R.string.msg_record_match)) {
                                holder.binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null
                                )
                            } else {
                                holder.binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(context, R.drawable.msg_ic_call_in),
                                    null, null, null
                                )
                            }
                            holder.binding.nicknameText.setTextColor(normalColor)
                        }

                        // A rejected call shows the outgoing icon but is labelled "missed call" in
                        // the missed colour.
                        CALL_REJECT -> {
                            holder.binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.msg_ic_call_out),
                                null, null, null
                            )
                            holder.binding.recordText.text = String.format("missed call")

                            holder.binding.nicknameText.setTextColor(missedColor)
                        }
                    }
                }

                // Live rows ignore `call_sub_status`. The label is always the match string plus
                // the duration, and no drawable is set here.
                LIVE_CALL_EVENT -> {
                    holder.binding.recordText.text =
                        String.format(
                            "%s %s",
                            context.getString(R.string.msg_record_match),
                            record.call_duration
                        )
                    holder.binding.nicknameText.setTextColor(normalColor)
                }
            }

            // Any mapped value other than "active", "online" or "busy" falls through to the
            // offline dot.
            val liveState = OnlineStatus.mapStatus(record.status)
            when (liveState) {
                "active" -> {
                    holder.binding.onlineStatusIcon
                        .setImageResource(R.drawable.common_status_active_stroke_point)
                }

                "online" -> {
                    holder.binding.onlineStatusIcon
                        .setImageResource(R.drawable.common_status_online_stroke_point)
                }

                "busy" -> {
                    holder.binding.onlineStatusIcon
                        .setImageResource(R.drawable.common_status_busy_stroke_point)
                }

                else -> {
                    holder.binding.onlineStatusIcon
                        .setImageResource(R.drawable.common_status_offline_stroke_point)
                }
            }

            // A null `free`, or any value other than 1, is treated as a paid call. The badge is
            // then decided by the coin lookup below.
            if (record.free == null || record.free != 1) {
                holder.binding.callingIcon.setImageResource(R.drawable.common_live_video)
                // The callback may arrive after the holder has been rebound to another row. The
                // check below drops the result unless the holder still shows this exact record
                // object, compared by identity.
                CoinManager.fetchCoinCount { coin ->
                    val boundPosition = holder.adapterPosition
                    if (boundPosition == RecyclerView.NO_POSITION || records.getOrNull(boundPosition) !== record) {
                        return@fetchCoinCount
                    }
                    val cardNum =
                        coin?.private_call_1v1_card
                    // An empty or missing `private_call_1v1_card` counts as 0 cards, so the badge
                    // is hidden. Any positive count shows it.
                    val num = if (!StringUtils.isEmpty(cardNum)) {
                        cardNum?.toInt() ?: 0
                    } else {
                        0
                    }
                    if (num > 0) {
                        holder.binding.cardImage.visibility = View.VISIBLE
                    } else {
                        holder.binding.cardImage.visibility = View.GONE
                    }
                }
            } else {
                // Free records always show the card badge and the free-call icon, without a
                // lookup.
                holder.binding.cardImage.visibility = View.VISIBLE
                holder.binding.callingIcon.setImageResource(R.drawable.common_record_calling_free)
            }
            // Event code 0 means a tap on the call button. The avatar and the framed avatar below
            // both report code 2.
            holder.binding.callingIcon.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    onItemClickListener?.invoke(0, record)
                }
            })

            holder.binding.avatarImage.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    onItemClickListener?.invoke(2, record)
                }
            })

            holder.binding.plAvatar.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    onItemClickListener?.invoke(2, record)
                }
            })
        }
    }

    /**
     * Inflates with the adapter's `context`, not the parent's, and does not attach to the parent.
     * `viewType` is ignored because there is only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            RecordItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun getItemCount(): Int = records.size

    /**
     * Holds only the binding. All view lookups in `onBindViewHolder` go through it.
     */
    class ViewHolder(val binding: RecordItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Type 2 has no constant here, and a `recordType` of 2 matches no branch in
     * `onBindViewHolder`.
     */
    companion object {
        // recordType values
        const val COMMON_CALL_RECEIVE = 1
        const val TENCENT_CALL_EVENT = 3
        const val LIVE_CALL_EVENT = 4

        // call_sub_status values
        const val CALL_MISSED = 0
        /**
         * `CALL_AUDIO_IN`, `CALL_AUDIO_OUT` and `CALL_REJECT` are only told apart under
         * `TENCENT_CALL_EVENT`. Under `COMMON_CALL_RECEIVE`, only `CALL_MISSED` and `CALL_REJECT`
         * change the icon.
         */
        const val CALL_AUDIO_IN = 1
        const val CALL_REJECT = 2
        const val CALL_AUDIO_OUT = 3
    }

}
