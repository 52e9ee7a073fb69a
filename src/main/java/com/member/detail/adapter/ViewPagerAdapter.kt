/*
 * Feeds a list of video items to RecyclerItemNormalHolder rows. Each created row inflates the
 * video play layout, and each bind hands the holder this adapter and the item at its position.
 */
package com.member.detail.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.member.detail.adapter.viewholder.RecyclerItemNormalHolder
import com.member.detail.databinding.MemberVideoPlayItemBinding
import video.VideoItem

/**
 * 视频作品adapter
 */
class ViewPagerAdapter(var activity: Activity?, var videoList: List<VideoItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created or bound.
        return videoList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecyclerItemNormalHolder).run {
            attachAdapter(this@ViewPagerAdapter)
            bindVideo(position, videoList?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MemberVideoPlayItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        return RecyclerItemNormalHolder(activity, binding)
    }
}
