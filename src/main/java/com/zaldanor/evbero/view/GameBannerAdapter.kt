/*
 * Binds game icons into banner pages. For a GIF icon, a resized PNG still loads into ivItemGame
 * and the full GIF loads into ivItemGameGif, and the still is hidden once the GIF succeeds. Any
 * other icon loads straight into ivItemGameGif with the still hidden. When state is true, every
 * bind path also shows the barrage view's gameIndicator.
 */
package com.zaldanor.evbero.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui2.RecyclerHolder
import com.youth.banner.adapter.BannerAdapter
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraGame
import app.evbero.binding.PartyGameItemBinding
import app.imageload.ImageLoader
import java.util.ArrayList

class GameBannerAdapter(
    data: ArrayList<NorviTraGame>,
    private val state: Boolean,
    private val barrageView: LiveRoomBarrageView
) : BannerAdapter<NorviTraGame, RecyclerHolder>(data) {

    /**
     * Inflates party_game_item without attaching it, leaving attachment to the banner.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        RecyclerHolder(LayoutInflater.from(parent.context).inflate(R.layout.party_game_item, parent, false))

    override fun onBindView(holder: RecyclerHolder, itemData: NorviTraGame?, position: Int, totalCount: Int) {
        val binding = PartyGameItemBinding.bind(holder.view)
        val iconUrl = itemData?.icon_url
        // 判断是不是gif图标
        val isIconGif = itemData != null && iconUrl != null && iconUrl.endsWith("gif", true)

        // The suffix check ignores case, so both "a.GIF" and "a.gif" take this branch; a null item
        // or URL takes the else branch.
        if (isIconGif) {
            // The item stays disabled until either load callback re-enables it. The still's URL
            // appends an x-oss-process query that asks for a PNG fitted within 168 by 168.
            binding.root.isEnabled = false
            // 先加载缩放后的png静态图
            ImageLoader.loadImageWithCallback(
                binding.ivItemGame,
                "${iconUrl}?x-oss-process=image/resize,m_lfit,h_168,w_168/format,png",
                callback = { status: Boolean ->
                    binding.root.isEnabled = true
                    if (state) {
                        // The game indicator only appears when the state flag is set; the
                        // load status is ignored here.
                        barrageView.binding?.gameIndicator?.visibility = View.VISIBLE
                    }
                }
            )
            // The full GIF loads into a second view. When it loads successfully, the static
            // preview is hidden so the animation shows.
            ImageLoader.loadImageWithCallback(
                binding.ivItemGameGif,
                iconUrl,
                callback = { status: Boolean ->
                    binding.root.isEnabled = true
                    if (status) {
                        // The still stays visible if the GIF fails, so the preview remains as a
                        // fallback.
                        binding.ivItemGame.visibility = View.GONE
                    }
                    if (state) {
                        barrageView.binding?.gameIndicator?.visibility = View.VISIBLE
                    }
                }
            )
        } else {
            // Non-GIF icons also use the GIF view, which is why the still view is hidden below.
            ImageLoader.loadImage(
                binding.ivItemGameGif,
                itemData?.icon_url
            )

            binding.ivItemGame.visibility = View.GONE
            // Here the indicator is shown at once, without waiting for a load callback.
            if (state) {
                barrageView.binding?.gameIndicator?.visibility = View.VISIBLE
            }
        }
    }


}
