/*
 * Shows a list of games as tiles with a name and a preview image. Tapping a tile opens the game in
 * a full web view and then sends a click event to analytics. The tab bean supplies the game source
 * for the web view and the titles for the event. games supplies one tile per entry, and a null
 * list gives zero tiles. Images fall back to one of two bundled icons, chosen by position.
 */
package com.zaldanor.evbero.pagetab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.evbero.binding.PartyHotGameBinding
import app.evbero.live.EvbeRoHelper
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.config.bean.GameListBean
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.PartyTabBean
import collection.ListUtils
import service.ServiceLocator
import track.TrackEvent
import analytics.AnalyticsService

class PartyHotGameAdapter(val tabBean: PartyTabBean.TabBean?, val games: List<GameListBean.GameBean?>?) :
    RecyclerView.Adapter<PartyHotGameAdapter.ViewHolder>() {

    /**
     * The list is indexed with position % 2, so even positions use the first icon and odd
     * positions the second; position 5 gives index 1.
     */
    private val gameIcons = listOf(
        R.drawable.party_list_game1,
        R.drawable.party_list_game2,
    )

    inner class ViewHolder(val binding: PartyHotGameBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = ListUtils.get(games, position)
        val binding = holder.binding
        // The view is looked up by id with a safe call, so no name is set if the layout has no
        // tv_game_name view.
        binding.root.findViewById<TextView>(R.id.tv_game_name)?.text = bean?.name
        // When preview_url is null, no load is started for this item and the placeholder is shown.
        bean?.preview_url?.let {
            ImageLoader.loadImage(
                binding.sivAvatar, it, gameIcons[position % 2]
            )
        }
        if (bean?.preview_url == null) {
            binding.sivAvatar.setImageResource(gameIcons[position % 2])
        }
        binding.root.setOnClickListener (object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // A null tab passes an empty string as the game source, and the web view is opened
                // before the event is built and tracked.
                EvbeRoHelper.openFullGameWebView(
                    binding.root.context,
                    bean?.game_id,
                    0,
                    tabBean?.tab_game_source ?: ""
                )
                val event = TrackEvent("AppClickEvent").apply {
                    // The backslash escapes Kotlin's template sign, so the keys are literally
                    // $title and $element_content.
                    put("\$title", tabBean?.tab_mark ?: "")
                    put("title_cn", tabBean?.tab_mark_cn ?: "")
                    put("\$element_content", bean?.name.toString())
                    put("element_content_cn", bean?.game_id.toString())
                }
                // The safe call skips tracking when the locator yields no AnalyticsService.
                ServiceLocator.get(AnalyticsService::class.java)?.track(
                    event
                )
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PartyHotGameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return games?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        val bean = ListUtils.get(games, position)
        return (bean?.hashCode() ?: 0).toLong()
    }
}
