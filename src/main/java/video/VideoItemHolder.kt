/*
 * Binds one member video to a GSY player in a list row and reports playback progress. play()
 * records the item, hides the close button, sets the cover thumbnail, chooses the stream URL, and
 * then configures the holder's option builder before building it onto the player. Both callbacks
 * write progress into the MemberVideo and forward it to the caller's lambda, and completion forces
 * the value to 100. The cover ImageView and the option builder are created once per holder and
 * reused on every play call.
 */
package video

import android.app.Activity
import android.view.View
import android.widget.ImageView
import member.binding.VideoPlayItemBinding
import app.imageload.ImageLoader
import app.member2.MemberVideo
import v4.StringUtils
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

class VideoItemHolder(
    private val activity: Activity?,
    _binding: VideoPlayItemBinding
) :
    ListViewHolder(_binding.root) {
    val binding: VideoPlayItemBinding? = _binding
    private val coverImage = ImageView(activity)
    private val optionBuilder = GSYVideoOptionBuilder()
    private var videoUrl: String? = null
    /**
     * bindCover reads this, so play assigns it before calling bindCover.
     */
    var currentItem: MemberVideo? = null

    class ProgressCallback(private val memberVideo: MemberVideo?, private val callback: (Long) -> Unit) :
        GSYVideoProgressListener {
        override fun onProgress(
            progress: Long,
            secProgress: Long,
            currentPosition: Long,
            duration: Long
        ) {
            // The listener's progress value is stored as is; only AutoCompleteCallback writes a
            // fixed value.
            memberVideo?.progress = progress
            callback(progress)
        }
    }

    class AutoCompleteCallback(private val memberVideo: MemberVideo?, private val callback: (Long) -> Unit) :
        GSYSampleCallBack() {
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            // 播放完成，进度记为 100
            memberVideo?.progress = 100L
            callback(100L)
        }
    }

    fun hideCover() {
        binding?.closeButton?.visibility = View.GONE
    }

    fun bindCover() {
        // Without an activity the cover is left untouched, but the player is still made visible.
        if (activity != null) {
            if (currentItem?.video?.preview != null) {
                ImageLoader.loadImage(coverImage, currentItem?.video?.preview)
            } else {
                // Clearing the drawable keeps a reused holder from showing the previous item's
                // cover when the new one has no preview.
                coverImage.setImageDrawable(null)
            }
            coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding?.videoPlayer?.thumbImageView = coverImage
        }
        binding?.videoPlayer?.visibility = View.VISIBLE
    }

    fun play(position: Int, memberVideo: MemberVideo?, looping: Boolean, callback: (Long) -> Unit) {
        memberVideo?.showCall
        currentItem = memberVideo
        // Despite its name, hideCover hides only the close button.
        hideCover()
        bindCover()
        // 优先 m3u8 地址；m3u8 为空串时改用 url，url 也为空串时不播放上一条的地址
        videoUrl = null
        // The let-then-!= true test skips a branch only for a non-null value that StringUtils
        // reports as empty.
        if (memberVideo?.video?.m3u8_url?.let { StringUtils.isEmpty(it) } != true) {
            videoUrl = memberVideo?.video?.m3u8_url
        } else if (memberVideo?.video?.url?.let { StringUtils.isEmpty(it) } != true) {
            videoUrl = memberVideo?.video?.url
        }

        // The same builder is reused, and each call sets every listed option again, so no setting
        // from the previous item carries over.
        optionBuilder
            .setIsTouchWiget(false)
            .setUrl(videoUrl)
            .setVideoTitle("")
            .setCacheWithPlay(true)
            .setLooping(looping)
            .setRotateViewAuto(true)
            .setNeedShowWifiTip(false)
            .setLockLand(true)
            .setPlayTag("RecyclerView2List")
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayPosition(position)
            .setGSYVideoProgressListener(ProgressCallback(memberVideo, callback))
            .setVideoAllCallBack(AutoCompleteCallback(memberVideo, callback))
            .build(binding?.videoPlayer)

        // The bar is hidden after build, once the options have been applied to the player.
        binding?.videoPlayer?.hideBar()
    }

    companion object
}
