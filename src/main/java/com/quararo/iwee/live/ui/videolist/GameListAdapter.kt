/*
 * Shows a list of games as icon-and-name rows and, on a tap, opens the game's full room screen and
 * sends a click analytics event. setItems swaps the whole backing list and redraws every row.
 * getItemCount and onBindViewHolder both read that same nullable list, so a null list simply shows
 * nothing.
 */
package com.quararo.iwee.live.ui.videolist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.live.binding2.LiveGameListItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.config.bean.GameListBean
import collection.ListUtils
import service.ServiceLocator
import track.TrackEvent
import router.Router
import analytics.AnalyticsService

class GameListAdapter(context: Context) :
    RecyclerView.Adapter<GameListAdapter.GameViewHolder>() {
    @JvmField
    var items: ArrayList<GameListBean.GameBean>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<GameListBean.GameBean>?) {
        this.items = items
        // The list is replaced wholesale with no diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameViewHolder {
        val binding = LiveGameListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: GameViewHolder,
        position: Int
    ) {
        // The lookup can yield null, so every field below is read with safe calls, and a missing
        // item shows an empty row.
        val item = ListUtils.getOrNull(items, position)
        ImageLoader.loadImage(holder.binding.gameIcon, item?.preview_url)
        holder.binding.gameName.text = item?.name
        // The listener is reset on every bind and captures this row's item, so a recycled view
        // never opens or reports its previous game.
        holder.binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Router.navigate(
                    "/game/fullRoom",
                    "game_id" to item?.game_id,
                    "room_id" to 0,
                    "from" to "AnchorList"
                )
                val event = TrackEvent("AppClickEvent")
                // The dollar sign is escaped so Kotlin keeps it as a literal key character instead
                // of treating it as a string template.
                event.put("\$title", "video_list_page")
                event.put("title_cn", "视频列表页")
                event.put("\$element_content", item?.name.toString())
                event.put("element_content_cn", item?.game_id.toString())
                ServiceLocator.get<AnalyticsService>(AnalyticsService::class.java)?.track(event)
            }
        })
    }


    inner class GameViewHolder(val binding: LiveGameListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
