/*
 * Binds a possibly null list of Picture items to small image cells. Each cell loads the picture's
 * path, shows an overlay only for checked pictures, and reports a click to cb with the picture and
 * its position. A null list gives zero items.
 */
package com.member.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import com.core.common.bean.member.Picture
import com.core.uikit.emoji.utils.NoDoubleClickListener
import collection.ListUtils
import member.binding.ItemSmallImageBinding

class MemberImageAdapter(
    private val pictures: List<Picture>?,
    val cb: (Picture?, Int) -> Unit
) : RecyclerView.Adapter<MemberImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemSmallImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Looked up by bindingAdapterPosition, while the click callback below passes the bind-time
        // position.
        val image = ListUtils.getOrNull(pictures, holder.bindingAdapterPosition)
        image?.let { picture ->
            ImageLoader.loadImage(holder.binding.image, picture.path)
            // Set in both directions so a recycled cell does not keep an overlay from an earlier
            // item.
            holder.binding.overlay.visibility = if (picture.isChecked) View.VISIBLE else View.GONE
        }
        // The listener is replaced on each bind.
        holder.binding.image.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Passes the picture captured at bind time, which may be null, rather than looking
                // it up again on click.
                cb.invoke(image, position)
            }
        })
    }

    override fun getItemCount(): Int {
        return pictures?.size ?: 0
    }

    inner class ImageViewHolder(val binding: ItemSmallImageBinding) : RecyclerView.ViewHolder(binding.root)
}
