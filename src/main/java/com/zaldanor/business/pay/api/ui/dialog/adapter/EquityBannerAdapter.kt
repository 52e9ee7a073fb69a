/*
 * Feeds a banner widget with member Info items, one card per item. onCreateHolder inflates a fresh
 * binding for each card, and onBindView loads the item's image into the top view, passing a
 * default drawable, and shows the item's content text.
 */
package com.zaldanor.business.pay.api.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Info
import com.zaldanor.business.pay.api.R
import com.zaldanor.business.pay.api.databinding.PayBannerItemBinding
import com.youth.banner.adapter.BannerAdapter
import app.imageload.ImageLoader

class EquityBannerAdapter(list: List<Info>?) :
    BannerAdapter<Info, EquityBannerAdapter.ImageHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // attachToRoot is false because the RecyclerView that hosts the card attaches the item
        // view itself.
        val binding = PayBannerItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ImageHolder(binding);
    }

    override fun onBindView(
        holder: ImageHolder?,
        data: Info?,
        position: Int,
        size: Int
    ) {
        // A null holder leaves nothing to bind, so the method returns early.
        val binding = holder?.binding ?: return
        // When data or its image is null, no load is started and the image view is left as it was.
        data?.image?.let {
            ImageLoader.load(
                binding.ivTop,
                it,
                R.drawable.pay_vip_banner_default
            )
        }
        // A null data or content sets the text to null, because the safe call chain yields null.
        binding.tvMessage.text = data?.content
    }

    class ImageHolder(val binding: PayBannerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
