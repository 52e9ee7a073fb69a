/*
 * Binds a received video message: it shows the preview image and an optional status badge, and a
 * tap opens the member video player. On click, the player fragment is given a Video built from the
 * bean's content, m3u8_url and pre_content, with null fields turned into empty strings. It is
 * pushed with animation and without adding it to the back stack. Badge text, colors and a
 * start-side drawable come from the shared adapter's status helpers, keyed by coin_status.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import app.member.MessageAdapter
import app.msg.ui.MessageItemImageBinding
import com.core.common.bean.member.Video
import com.core.common.listeners.NoDoubleClickListener
import com.member.common.videoplay.MemberVideoPlayFragment
import com.quabevex.conversation.bean.MessageUIBean
import logging.LoggerProvider
import msg.msg_api.R
import navigation2.DefaultNavigator
import navigation2.NavigationOptions

/**
 * 左边视频 ViewHodler
 */
class VideoLeftViewHolder(itemView: View, private val adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: MessageItemImageBinding? by lazy {
        MessageItemImageBinding.bind(itemView)
    }


    fun bindData(bean: MessageUIBean) {
        val videoBean = bean.videoBean
        LoggerProvider.getLogger().i(TAG, "videoBean :" + videoBean)
            // The listener captures this bind's videoBean, so a null bean makes the tap do nothing
            // rather than open an empty player.
            binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    if (videoBean != null) {
                        // The m3u8 URL is played; content and pre_content are the previews.
                        DefaultNavigator.navigateTo(
                            NavigationOptions()
                                .fragment(
                                    MemberVideoPlayFragment.newInstance(
                                        Video(
                                            url = videoBean.content ?: "",
                                            m3u8_url = videoBean.m3u8_url ?: "",
                                            preview = videoBean.pre_content ?: "",
                                            playType = Video.PlatType.MESSAGE
                                        )
                                    )
                                )
                                .animate(true)
                                .addToBackStack(false)
                        )

                    }


                }

            })

        binding?.msgItemImage?.visibility = View.VISIBLE
        // Without pre_content no load is issued and the image view is left as it is.
        videoBean?.pre_content?.let {
            ImageLoader.load(binding?.msgItemImage, it, R.drawable.msg_shape_image_bg)
        }

        // Reset before the additional check because holders are recycled and a previous row may
        // have shown the badge.
        binding?.stvState?.visibility = View.GONE
        videoBean?.additional?.let {
            binding?.stvState?.let { v ->
                v.visibility = View.VISIBLE
                v.text = it.text
                v.setTextColor(
                    adapter.getStatusBackgroundColor(v.context, it.coin_status)
                )
                v.setNormalBackgroundColor(
                    adapter.getStatusTextColor(v.context, it.coin_status)
                )
                // Unlike the right-side image holder, this badge gets a status drawable at its
                // start edge, with the other edges cleared.
                v.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    adapter.getStatusDrawable(v.context, it.coin_status),
                    null, null, null
                )

            }

        }


    }

    private companion object {
        val TAG: String = VideoLeftViewHolder::class.java.simpleName
    }
}
