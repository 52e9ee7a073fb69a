/*
 * Shows a list of games as icon-and-name rows in a RecyclerView and reports both taps and
 * on-screen exposure to analytics. updateGames replaces the whole list and redraws every row.
 * onBindViewHolder reads the list by adapter position, and onViewAttachedToWindow reads it again
 * by the holder's binding position when a row comes on screen. A tap opens the game room route
 * with the row's game id, then sends a click event through the AnalyticsService that
 * ServiceManager looks up.
 */
package com.member.adapter

import analytics.AnalyticsService
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.response.GameListBean
import com.core.common.listeners.NoDoubleClickListener
import databinding.ItemMemberGameBinding
import event.AnalyticsEvent
import collection.getSafely
import app.imageload.loadImage
import router.Router
import service.ServiceLocator as ServiceManager
import analytics.Analytics as TrackHelper

class MemberGameListAdapter(private val context: Context) :
        RecyclerView.Adapter<MemberGameListAdapter.MemberGameViewHolder>() {
    /**
     * Both null and empty give zero rows, and assigning this property directly does not notify the
     * RecyclerView, so updateGames is the path that refreshes the rows.
     */
    var games: List<GameListBean.GameBean>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateGames(games: List<GameListBean.GameBean>?) {
        this.games = games
        notifyDataSetChanged()
    }

    inner class MemberGameViewHolder(val binding: ItemMemberGameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberGameViewHolder {
        val binding = ItemMemberGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberGameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return games?.size ?: 0
    }

    override fun onBindViewHolder(holder: MemberGameViewHolder, position: Int) {
        val binding = holder.binding
        // getSafely makes an out-of-range position yield null, so every binding below goes through
        // bean?. and can set a null name or image URL.
        val bean = games.getSafely(position)
        binding.ivGameIcon.loadImage(bean?.preview_url)
        binding.tvGameName.text = bean?.name
        // The listener is replaced on every bind, so it always captures the bean for the row's
        // current position; NoDoubleClickListener filters repeated taps.
        binding.root.setOnClickListener(
                object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // room_id is always 0 and from is always "mine", so only game_id differs
                        // between rows.
                        Router.navigate(
                                "/game/fullRoom",
                                "game_id" to bean?.game_id,
                                "room_id" to 0,
                                "from" to "mine"
                        )
                        // The event is built in apply and handed to track in also; if no
                        // AnalyticsService is registered, the ?. call skips tracking, but
                        // navigation has already happened.
                        AnalyticsEvent("AppClickEvent").apply {
                            putProperty("\$title", "my_page")
                            putProperty("title_cn", "我的")
                            putProperty("\$element_content", "game_center_icon")
                            putProperty("element_content_cn", "游戏中心icon")
                            putProperty("game_id", bean?.game_id)
                        }.also { event ->
                            ServiceManager.getService(AnalyticsService::class.java)?.track(event)
                        }
                    }
                }
        )

    }

    override fun onViewAttachedToWindow(holder: MemberGameViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Skips a holder that is no longer bound (NO_POSITION) or that points past the end of a
        // list that has shrunk; for example, with 3 games, position 3 is not reported.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && holder.bindingAdapterPosition < (games?.size ?: 0)) {
            TrackHelper.appElementExpose("my_page", "我的", "game_center_icon", "游戏中心icon") {
                put("game_id", exposeGameId(holder))
            }
        }
    }

    private fun exposeGameId(holder: MemberGameViewHolder): String {
        return games?.get(holder.bindingAdapterPosition)?.game_id ?: ""
    }

}
