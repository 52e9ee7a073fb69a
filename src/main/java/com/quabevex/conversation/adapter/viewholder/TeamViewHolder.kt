/*
 * Binds a team activity card's title, image and " >"-suffixed button text, and sends one exposure
 * event per card object. The is_point flag on the bean records that the event was sent. A tap
 * passes the fixed type 1 and the row's adapter position to the caller's callback.
 */
package com.quabevex.conversation.adapter.viewholder

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.member.MessageAdapter
import app.msg.ui.MsgCardItemBinding
import app.util2.JsonUtils
import com.core.common.listeners.NoDoubleClickListener
import com.quabevex.conversation.bean.MessageUIBean
import com.quabevex.conversation.bean.MsgExtraBean
import com.quabevex.conversation.bean.TeamBean

class TeamViewHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: MsgCardItemBinding? by lazy {
        MsgCardItemBinding.bind(itemView)
    }


    @SuppressLint("SetTextI18n")
    fun bindData(bean: MessageUIBean, callback: ((Int, Int) -> Unit)?) {
        bean.teamBean?.let {
            val curBean: TeamBean = it
            binding?.title?.text = curBean.title
            ImageLoader.load(binding?.image, curBean.image_url)
            binding?.description?.text = curBean.button_desc + " >"

            // is_point is set before parsing, so a failed parse or a missing activity_name still
            // marks the card and the exposure is never retried for this bean.
            if(it.is_point == null || it.is_point == false){
                try {
                    it.is_point = true
                    it.extra?.let { extra ->
                        val msg = JsonUtils.fromJson(extra, MsgExtraBean::class.java)
                        msg?.activity_name?.let { activityName ->
                            AnalyticsTracker.sensorsEvent("team_card_expose"){
                                put("activity_name", activityName)
                                put("card_type","activity")
                            }
                        }
                    }
                }catch (e :Exception){
                    // Parse or tracking errors are caught here so binding carries on.
                    e.message
                }

            }
        }
        // Set even when teamBean is null; the position is read at click time, so it follows later
        // moves and is NO_POSITION (-1) once the row is removed.
        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                callback?.invoke(1, bindingAdapterPosition)
            }

        })

    }

    companion object {

    }
}
