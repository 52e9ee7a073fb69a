/*
 * Shows one card's album pictures in a nested list, one image per item, and routes a tap on any
 * picture to the single onItemClick callback, which receives no position. A null picture list
 * counts as empty, and lookups use getOrNull, so out-of-range positions bind a null picture
 * instead of throwing.
 */
package com.quararo.iwee.live.ui.tabfemale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.live.binding2.LiveFemaleAvatarItemBinding
import app.util2.dpToPx
import com.core.common.bean.member.Picture
import com.core.uikit.emoji.utils.NoDoubleClickListener

class FemaleAlbumAdapter(
    private val pictures: ArrayList<Picture>?,
    val onItemClick: (() -> Unit)?
) : RecyclerView.Adapter<FemaleAlbumAdapter.AlbumViewHolder>() {

    class AlbumViewHolder(
        val binding: LiveFemaleAvatarItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) : AlbumViewHolder{
        val binding = LiveFemaleAvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlbumViewHolder(binding)
    }

    override fun getItemCount() : Int {
        return pictures?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: AlbumViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val picture = pictures?.getOrNull(position)
        // Every picture after the first gets a small leading gap
        if(position != 0){
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = dpToPx(5)
            }
        }
        // A missing picture passes a null path to the image loader.
        ImageLoader.loadImage(binding.avatarImage, picture?.path)
        binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onItemClick?.invoke()
            }
        })
    }

    /**
     * FemaleAdapter enables stable ids on this adapter, so this id, taken from the picture's
     * hashCode or 0 when absent, is the one RecyclerView uses.
     */
    override fun getItemId(position: Int): Long {
        val picture = pictures?.getOrNull(position)
        return picture?.hashCode()?.toLong() ?: 0
    }

}
