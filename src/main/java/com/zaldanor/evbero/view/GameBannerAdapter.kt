package com.zaldanor.evbero.view

import android.view.View
import banner.BannerViewHolder
import banner.BaseBannerAdapter
import com.zaldanor.evbero.data.bean.NorviTraGame
import app.evbero.binding.PartyGameItemBinding
import app.imageload.ImageLoader
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class GameBannerAdapter(
    data: ArrayList<NorviTraGame>,
    private val state: Ref.BooleanRef,
    private val barrageView: LiveRoomBarrageView
) : BaseBannerAdapter<NorviTraGame>(data) {

    override fun onBindView(holder: BannerViewHolder, itemData: NorviTraGame?, position: Int, totalCount: Int) {
        val binding = PartyGameItemBinding.bind(holder.view)
        val iconUrl = itemData?.icon_url
        // 判断是不是gif图标
        val isIconGif = itemData != null && iconUrl != null && iconUrl.endsWith("gif", true)

        if (isIconGif) {
            binding.root.isEnabled = false
            // 先加载缩放后的png静态图
            ImageLoader.loadImage(
                binding.ivItemGame,
                "${iconUrl}?x-oss-process=image/resize,m_lfit,h_168,w_168/format,png",
                complete = { status: Boolean ->
                    binding.root.isEnabled = true
                    if (state.element) {
                        // The game indicator only appears when the shared state flag is set; the
                        // load status is ignored here.
                        barrageView.binding?.gameIndicator?.visibility = View.VISIBLE
                    }
                }
            )
            // The full GIF loads into a second view. When it completes, the static preview is
            // hidden so the animation shows.
            ImageLoader.loadImage(
                binding.ivItemGameGif,
                iconUrl,
                complete = { status: Boolean ->
                    binding.root.isEnabled = true
                    binding.ivItemGame.visibility = View.GONE
                    if (state.element) {
                        barrageView.binding?.gameIndicator?.visibility = View.VISIBLE
                    }
                }
            )
        } else {
            ImageLoader.loadImage(
                binding.ivItemGameGif,
                itemData?.icon_url
            )

            // Non-GIF icons load straight into the GIF view, so the static view is hidden at once.
            binding.ivItemGame.visibility = View.GONE
            if (state.element) {
                barrageView.binding?.gameIndicator?.visibility = View.VISIBLE
            }
        }
    }


}
