/*
 * Shows each game's preview image and name as a list row and reports a tap by passing that row's
 * GameBean to onGameClick. The list comes from the constructor or setData and is read by both
 * getItemCount and onBindViewHolder.
 */
package com.zaldanor.evbero.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.evbero.binding.AvatarNameItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.quararo.config.bean.GameListBean
import com.zaldanor.evbero.R
import collection.ListUtils

class EvbeRoRequestGameListAdapter(
    private val mContext: Context,
    private var games: MutableList<GameListBean.GameBean>? = null,
    private var onGameClick: ((GameListBean.GameBean?) -> Unit)?
) : RecyclerView.Adapter<EvbeRoRequestGameListAdapter.GameViewHolder>() {

    private var binding: AvatarNameItemBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GameViewHolder, i: Int) {
        // Reassigned on every bind, so it only refers to the row bound last.
        binding = AvatarNameItemBinding.bind(holder.itemView)
        val mData = games?.let { ListUtils.getOrNull(it, i) }
        // When mData or preview_url is null, the party_live_game_default drawable is the fallback
        // image.
        ImageLoader.loadImage(
            binding?.ivAvatar,
            mData?.preview_url,
            R.drawable.party_live_game_default
        )
        binding?.tvName?.text = mData?.name ?: ""
        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Passes the captured item, which is null when the list was null at bind time.
                onGameClick?.invoke(mData)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): GameViewHolder {
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.party_live_main_request_game_list_item, parent, false)
        return GameViewHolder(view)
    }

    /**
     * Only swaps the list reference; later counts and binds read the new list.
     */
    fun setData(games: MutableList<GameListBean.GameBean>?) {
        this.games = games
    }

    override fun getItemCount(): Int {
        return games?.size ?: 0
    }


    inner class GameViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
