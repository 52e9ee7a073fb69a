/*
 * Binds a list of Video items to thumbnail cells, loading each item's preview image. Every cell
 * except the one at position 0 gets a 5dp start margin, so the cells are spaced apart with no gap
 * before the first one. A thumbnail click sends the video and its position to cb.
 */
package com.member.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.util2.dpToPx
import com.core.common.bean.member.Video
import com.core.uikit.emoji.utils.NoDoubleClickListener
import collection.ListUtils
import member.binding.MemberItemVideoBinding
import java.util.ArrayList

class MemberVideoAdapter(
    private val videos: ArrayList<Video>,
    val cb: (Video?, Int) -> Unit
) :
    RecyclerView.Adapter<MemberVideoAdapter.VideoViewHolder>() {

    inner class VideoViewHolder(val binding: MemberItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(
            MemberItemVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VideoViewHolder, @SuppressLint("RecyclerView") position: Int) {
        run {
            val view = holder.binding.root
            // The cast assumes the item root's layout params are margin params; any other type
            // would throw here.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Also set to 0 for position 0, so a recycled view that had a margin is reset.
            params.marginStart = if (position != 0) 5.dpToPx() else 0
            // Reassigns the params so the margin change is applied to the view.
            view.layoutParams = params
        }
        // The item is looked up by bindingAdapterPosition, while the margin and the callback use
        // the bind-time position.
        val video = ListUtils.getOrNull(videos, holder.bindingAdapterPosition)
        video?.let { item ->
            ImageLoader.loadImage(holder.binding.thumbnail, item.preview)
        }

        holder.binding.thumbnail.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The video is the one captured at bind time and may be null.
                cb.invoke(video, position)
            }
        })
    }

    override fun getItemCount(): Int {
        return videos.size
    }
}
