/*
 * Drives one full-screen video row. bindVideo stores the item, sets the cover, shows the call cost
 * overlay for call-enabled items and configures the player with the chosen stream URL. Tapping the
 * overlay requests microphone and camera access; once access is granted it starts a video call
 * and, on success, navigates to the waiting screen with the item's member and the returned room.
 * lastRequestTime is shared along that path as the call identifier and the navigation timestamp,
 * so it must be set before the call starts. Changes to the loading indicator are posted to the
 * view so they run on its message queue.
 */
package com.member.detail.adapter.viewholder

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import call.VideoCallManager
import com.core.common.bean.live.VideoRoom
import com.core.common.bean.member.Member
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.config.bean.AppConfiguration
import com.member.detail.R
import com.member.detail.databinding.MemberVideoPlayItemBinding
import com.garsavo.bean.InviteMember
import config.appConfigRef
import app.imageload.loadImage
import invite.toInviteMember
import logging.logger
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import router.Router
import text.isEmptyText
import navigation2.DefaultNavigator as DialogStyle
import util.PermissionUtil
import video.VideoItem

@Suppress("UNCHECKED_CAST")
class RecyclerItemNormalHolder(private var activity: Activity?, _binding: MemberVideoPlayItemBinding) :
    RecyclerItemBaseHolder(_binding.root) {
    private var videoUrl: String? = null
    private var isVideoCall = false
    /**
     * Set each time call permissions are requested, then reused as the call's string id and as the
     * timestamp passed to the waiting screen.
     */
    var lastRequestTime: Long = 0
        private set
    var videoItem: VideoItem? = null
        private set
    /**
     * A jump that arrives within 300 ms of this time is dropped.
     */
    private var lastJumpTime: Long = 0//上一次跳转时间
    var videoItemId: String = ""
        private set
    var binding: MemberVideoPlayItemBinding? = _binding
        private set
    /**
     * One ImageView per holder, reused as the player's thumbnail across binds.
     */
    private var coverImage = ImageView(activity)
    /**
     * Also reused per holder; each bindVideo call overwrites its options before building onto the
     * player.
     */
    private var videoPlayerBuilder = GSYVideoOptionBuilder()

    private fun hideLoadingPosted() {
        binding?.loadingView?.post {
            binding?.loadingView?.hide()
            binding?.loadingView?.visibility = View.GONE
        }
    }

    private fun showLoadingPosted() {
        binding?.loadingView?.post {
            binding?.loadingView?.visibility = View.VISIBLE
            binding?.loadingView?.show("")
        }
    }

    /* 获取配置项，设置视频通话费用 */
    private fun configureVideoCost() {
        val config = (appConfigRef().get() as AppConfiguration?)
        // Falls back to 80 when the configuration or its video_cost entry is missing; for example,
        // a cost of 80 renders as "80 " followed by the unit string.
        val cost: Int = config?.video_cost?.video_cost ?: 80
        val costString = "$cost"
        val videoCostStr = activity?.getString(R.string.member_cost_coins_unit) ?: "coins/min"

        if (isVideoCall) {
            binding?.apply {
                svgaView.visibility = View.VISIBLE
                svgaView.stopEffect()
                svgaView.setmLoops(0)
                svgaView.showEffect("member_video_call.svga")
                tvCost.visibility = View.VISIBLE
                tvCost.text = "$costString $videoCostStr"
            }
        } else {
            binding?.svgaView?.visibility = View.GONE
            binding?.tvCost?.visibility = View.GONE
        }

        // The listener is attached on every bind, but the overlay it sits on is only visible for
        // call items.
        binding?.svgaView?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                requestCallPermissions() // 请求权限
            }
        })
    }

    private fun hideCover() {
        binding?.ivClose?.visibility = View.GONE
    }

    /* 等待呼叫 */
    private fun jumpToLiveWaiting(memberRoom: Pair<Member?, VideoRoom?>) {
        // Drops a second jump that arrives within 300 ms of the previous one.
        if (System.currentTimeMillis() - lastJumpTime < 300) return
        lastJumpTime = System.currentTimeMillis()

        val tag = (DialogStyle.getTopFragment()?.tag)
        logger().d("RecyclerView2List", "jumpToLiveWaiting::topFragmentTag = $tag")
        // Skips navigation when a waiting or live screen is already on top, so no duplicate is
        // stacked.
        if ((tag != null && tag.contains("WaitingForLiveFragment")) ||
            (tag != null && tag.contains("com.live.api.ui.live.LiveFragment"))
        ) return

        // Stops here if the member cannot be converted to an InviteMember.
        val member: InviteMember = memberRoom.first.toInviteMember(timestamp = lastRequestTime) ?: return
        Router.build("/live/waiting")
            .addParameter("source", 0)
            .addParameter("member", member)
            .addParameter("comefrom", 1)
            .addParameter("userType", 0)
            .addParameter("timestamp", lastRequestTime)
            .addParameter("roomInfo", memberRoom.second)
            .navigate()
    }

    /* 绑定视频 */
    fun bindVideo(position: Int, item: VideoItem?) {
        // These fields are set before the helpers below because setupCover reads videoItem and
        // configureVideoCost reads isVideoCall.
        isVideoCall = item?.isVideoCall ?: false
        videoItemId = item?.id ?: ""
        videoItem = item
        hideCover() // 隐藏封面
        setupCover() // 设置封面
        configureVideoCost() // 获取费用配置
        videoUrl = null
        // The m3u8 stream takes precedence, and the plain url is used when isEmptyText reports the
        // m3u8 address as empty.
        if (item?.video?.m3u8_url?.isEmptyText() != true) {
            videoUrl = item?.video?.m3u8_url
        } else if (item?.video?.url?.isEmptyText() != true) {
            videoUrl = item?.video?.url
        }
        logger().i("RecyclerView2List", "video url->$videoUrl")

        binding?.vvFullScreen.run {
            // The player gets the row position as its play position and a shared play tag, with
            // looping and caching enabled and touch gestures disabled.
            videoPlayerBuilder.setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setLooping(true)
                .setRotateViewAuto(true)
                .setNeedShowWifiTip(false)
                .setLockLand(true)
                .setPlayTag("RecyclerView2List")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position).build(this)
        }
    }

    /* 设置封面 */
    private fun setupCover() {
        // Without an activity the thumbnail is left as it was, but the player is still made
        // visible.
        if (activity != null) {
            // Cover priority is an in-memory preview bitmap, then the preview URL; otherwise the
            // image is cleared so a recycled row shows no stale cover.
            val videoCoverBitmap = videoItem?.video?.localPreview
            if (videoCoverBitmap != null) {
                coverImage.setImageBitmap(videoCoverBitmap)
            } else {
                val videoCoverUrl = videoItem?.video?.preview
                if (videoCoverUrl != null) {
                    loadImage(coverImage, videoCoverUrl)
                } else {
                    coverImage.setImageDrawable(null)
                }
            }
            binding?.vvFullScreen?.thumbImageView = coverImage
        }
        binding?.vvFullScreen?.visibility = View.VISIBLE
    }

    /* 请求权限 */
    @SuppressLint("CheckResult")
    private fun requestCallPermissions() {
        // Stamped before asking so that the same value reaches both startVideoCall and
        // jumpToLiveWaiting.
        lastRequestTime = System.currentTimeMillis()
        PermissionUtil.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            ), 1
        )
        { granted, _ ->
            if (granted) {
                // Only a granted result shows loading and starts the call; a denial does nothing
                // further.
                showLoadingPosted()
                /* 发起呼叫 */
                VideoCallManager.startVideoCall(
                    lastRequestTime.toString(),
                    1,
                    0,
                    1,
                    videoItemId
                ) { success, room ->
                    if (success) jumpToLiveWaiting(Pair(videoItem?.member, room))
                    // Runs after both success and failure, so the indicator never stays up.
                    hideLoadingPosted()
                }
            }
        }
    }
}
