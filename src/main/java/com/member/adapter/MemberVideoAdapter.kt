/*
 * Renders Video items as tiles and hands a tapped video to the action callback. Each item's status
 * switches a set of layers on or off: play icon, add image, shadow, upload animation and icon. The
 * -2 branch tags the upload animation with "visible". When a tile reaches the screen,
 * onViewAttachedToWindow reads the tag of the sv_upload view and starts the uploading effect only
 * then. The list is held as passed, so whoever changes it must notify the adapter afterwards.
 */
package com.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Video
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.core.uikit.view.UiKitSVGAImageView
import com.member.R
import member.binding.MemberVideoItemBinding
import app.imageload.ImageLoader
import member.nav.MemberNavigator
import collection.ListUtils

class MemberVideoAdapter(private val videoList: ArrayList<Video>, context: Context, private val action: (Video) -> Unit) :
    RecyclerView.Adapter<MemberVideoAdapter.MemberVideoViewHolder>() {

    inner class MemberVideoViewHolder(val binding: MemberVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberVideoViewHolder {
        val binding =
            MemberVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberVideoViewHolder(binding)
    }

    /**
     * Every status branch sets each layer's visibility explicitly, because a recycled holder still
     * carries the state of the video it showed before. A null item leaves the holder untouched.
     */
    override fun onBindViewHolder(holder: MemberVideoViewHolder, position: Int) {
        val videoInfo = ListUtils.get(videoList, holder.bindingAdapterPosition)
        MemberNavigator.module.i("MemberVideoAdapter", "onBindViewHolder videoInfo.preview $videoInfo")
        videoInfo?.let {
            when (videoInfo.status) {
                -1 -> {
                    holder.binding.playImage.setVisibility(View.GONE)
                    holder.binding.iconImage.visibility = View.VISIBLE
                    holder.binding.shadowImage.setVisibility(View.GONE)
                    holder.binding.uploadAnimation.visibility = View.GONE
                    holder.binding.addImage.setVisibility(View.GONE)
                    holder.binding.addImage.setImageDrawable(null)
                }

                -2 -> {
                    // 上传中 显示一个上传动画
                    holder.binding.addImage.setVisibility(View.VISIBLE)
                    holder.binding.playImage.setVisibility(View.GONE)
                    holder.binding.iconImage.visibility = View.GONE
                    holder.binding.shadowImage.setVisibility(View.VISIBLE)
                    holder.binding.uploadAnimation.setVisibility(View.VISIBLE)
                    holder.binding.uploadAnimation.setVisibility(View.VISIBLE)
                    // This tag is what onViewAttachedToWindow checks before starting the upload
                    // effect.
                    holder.binding.uploadAnimation.tag = "visible"
                    holder.binding.addImage.setImageResource(R.drawable.common_blur_avatar_bg)
                }

                -3 -> {
                    // 显示占位图片
                    holder.binding.addImage.setVisibility(View.VISIBLE)
                    holder.binding.playImage.setVisibility(View.GONE)
                    holder.binding.iconImage.visibility = View.GONE
                    holder.binding.shadowImage.setVisibility(View.GONE)
                    holder.binding.uploadAnimation.setVisibility(View.GONE)
                    holder.binding.addImage.setImageResource(R.drawable.common_blur_avatar_bg)
                }

                else -> {
                    // 显示预览图
                    holder.binding.playImage.setVisibility(View.VISIBLE)
                    holder.binding.addImage.setVisibility(View.VISIBLE)
                    holder.binding.iconImage.visibility = View.GONE
                    holder.binding.shadowImage.setVisibility(View.GONE)
                    holder.binding.uploadAnimation.visibility = View.GONE
                    // The preview is loaded with radius 12 into the add image, shown together with
                    // the play icon.
                    ImageLoader.loadImage(holder.binding.addImage, videoInfo.preview, radius = 12)
                }
            }
            // The listener is replaced on each bind, so a tap reports the video bound now, not one
            // from an earlier bind.
            holder.binding.videoLayout.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    action.invoke(videoInfo)
                }
            })
        }
    }

    /**
     * Runs on every attach, so a tile scrolled back into view starts the effect again. A missing
     * sv_upload view, or any tag other than "visible", skips it.
     */
    override fun onViewAttachedToWindow(holder: MemberVideoViewHolder) {
        super.onViewAttachedToWindow(holder)
        val svgaImageView = holder.itemView.findViewById<UiKitSVGAImageView>(R.id.sv_upload)
        if (svgaImageView?.tag == "visible") {
            svgaImageView.setmLoops(0)
            svgaImageView.showEffectTo("member_video_uploading.svga", null, null, null)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }
}
