/*
 * Builds one ViewPager page per LocalMedia, sending videos to a muted GSY-based player and images
 * to Glide, ImageLoader or a subsampling long-image view. instantiateItem inflates the page
 * layout, picks a branch from pictureType and wires the callbacks. For a video, PlaybackCallback
 * hides the cover image once playback is prepared, and switches to the spare CustomVideoView if
 * playback fails. For a long image, BitmapTarget receives the decoded bitmap and hands it to
 * displayLongPic. Only the players inflated for page 0 are kept in fields, and destroyVideo
 * releases exactly those.
 */
package com.member.detail

import android.graphics.Bitmap
import android.graphics.PointF
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.core.uikit.view.UiKitSVGAImageView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.member.common.view.CustomVideoView
import com.member.common.view.EmptyControlVideoView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.imageload.ImageLoader
import logging.Logger
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import app.common.util.ToastUtils as ToastUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class SimpleFragmentAdapter(
    private val mediaList: List<LocalMedia>?,
    private val fragment: Fragment,
    private val clickListener: ((url: String?) -> Unit)?
) : PagerAdapter() {
    /**
     * Set only when page 0 is instantiated, and overwritten each time that page is rebuilt, so it
     * points at the newest page-0 spare player.
     */
    private var spareVideoView: CustomVideoView? = null
    private var fullScreenVideoView: EmptyControlVideoView? = null

    /**
     * Reaches only the two page-0 players held in the fields; players on any other page are not
     * touched here.
     */
    fun destroyVideo() {
        Logger.log("SimpleFragmentAdapter", "destroyVideo")
        fullScreenVideoView?.let {
            it.release()
        }
        spareVideoView?.destroy()
    }

    /**
     * Only detaches the page view; no player on that page is released by this call.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        Logger.log("SimpleFragmentAdapter", "destroyItem :: position = $position")
    }

    /**
     * 展示长图内容
     */
    private fun displayLongPic(resource: Bitmap?, longImg: SubsamplingScaleImageView?) {
        // A null view makes this a no-op; the bitmap is wrapped as a cached ImageSource and shown
        // from an explicit initial ImageViewState.
        longImg?.run {
            isQuickScaleEnabled = true
            isZoomEnabled = true
            isPanEnabled = true
            setDoubleTapZoomDuration(100)
            setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
            setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
            setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
        }
    }

    /**
     * A null media list yields zero pages.
     */
    override fun getCount(): Int = mediaList?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.member_picture_image_preview, container, false)
        val imageView = view.findViewById<ImageView>(R.id.preview_image)
        val loading = view.findViewById<UiKitSVGAImageView>(R.id.svg_loading)
        val longImg = view.findViewById<SubsamplingScaleImageView>(R.id.longImg)
        val vvFullScreen = view.findViewById<EmptyControlVideoView>(R.id.vv_full_screen)
        val vvFullScreenSpare = view.findViewById<CustomVideoView>(R.id.vv_full_screen_spare)
        // Only position 0 records its players, so destroyVideo has something to release for the
        // first page.
        if (0 == position) {
            spareVideoView = vvFullScreenSpare
            fullScreenVideoView = vvFullScreen
        }
        // When the list holds no item here, the inflated page is still added, with no content
        // bound.
        val item = mediaList?.get(position)
        if (null != item) {
            val mimeType = item.pictureType
            // A prefix test, so a type such as "video/mp4" takes the video branch.
            val isVideo = mimeType.startsWith("video")
            if (isVideo) {//视频类型
                imageView?.run {
                    visibility = View.VISIBLE
                    // The cutPath frame serves as a cover until PlaybackCallback.onPrepared hides
                    // it.
                    if (!TextUtils.isEmpty(item.cutPath)) {
                        ImageLoader.load(this, item.cutPath)
                    }
                }
                longImg?.run {
                    visibility = View.GONE
                }
                //视频播放
                if (vvFullScreen != null && vvFullScreenSpare != null) {
                    vvFullScreen.visibility = View.VISIBLE
                    vvFullScreenSpare.visibility = View.GONE
                    // The show type is set on GSYVideoType, shared by every player, so it also affects
                    // players outside this adapter.
                    GSYVideoType.setShowType(4)

                    vvFullScreen.setmKey("SimpleFragmentAdapter", null)

                    vvFullScreen.setView(item.path, 0, "SimpleFragmentAdapter")

                    vvFullScreen.setVideoAllCallBack(
                        PlaybackCallback(
                            imageView,
                            vvFullScreen,
                            vvFullScreenSpare,
                            item
                        )
                    )
                    vvFullScreen.startPlayLogic()
                    // Muted after playback is started; onPrepared mutes again 100 ms later.
                    vvFullScreen.setMute(true)
                }
            } else {
                vvFullScreen?.visibility = View.GONE
                vvFullScreenSpare?.visibility = View.GONE
                // Path choice, for example: cut and uncompressed gives cutPath, uncut and
                // uncompressed gives path, and any compressed item gives compressPath, since the
                // middle test reduces to not compressed.
                val path = if (item.isCut && !item.isCompressed) {
                    item.cutPath
                } else if (!item.isCompressed && (!item.isCut || !item.isCompressed)) {
                    item.path
                } else {
                    item.compressPath
                }
                val isGif = PictureMimeType.isGif(mimeType)
                val isLongImg = PictureMimeType.isLongImg(item)

                // A long image that is not a GIF uses the subsampling view, while long GIFs stay
                // in the plain ImageView.
                imageView.visibility = if (isLongImg && !isGif) View.GONE else View.VISIBLE
                longImg.visibility = if (isLongImg && !isGif) View.VISIBLE else View.GONE
                if (isGif && !item.isCompressed) {
                    // Uncompressed GIFs decode at most 480x800 at high priority and skip the disk
                    // cache.
                    Glide.with(view.context).asGif().load(path)
                        .apply(
                            RequestOptions().override(480, 800).priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                        )
                        .into(imageView)
                } else {
                    if (isLongImg) {
                        // Long images decode to a bitmap, cached on disk, and reach displayLongPic
                        // through BitmapTarget because isLongImg is true on this path.
                        Glide.with(view.context).asBitmap().load(path)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(
                                BitmapTarget(
                                    isLongImg,
                                    this,
                                    longImg,
                                    imageView
                                )
                            )
                    } else {
                        // With an empty path nothing is loaded and the loading animation is not
                        // started.
                        if (!TextUtils.isEmpty(path)) {
                            imageView.visibility = View.VISIBLE
                            loading.visibility = View.VISIBLE
                            loading.showEffect("uikit_loading_res.svga", null)
                            loading.setmLoops(-1)
                            ImageLoader.loadWithCallback(
                                imageView,
                                path,
                                callback = {
                                    loading?.visibility = View.GONE
                                    if (!it!! && fragment.isVisible) {
                                        ToastUtil.show(R.string.member_img_request_failure)
                                    }
                                }
                            )
                        }
                    }
                }

                // 点击图片时回调图片路径
                imageView.setOnClickListener {
                    // Receives the same path chosen above, which may be null.
                    clickListener?.invoke(path)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
        container.addView(view, 0)
        // The returned view is the page key; isViewFromObject and destroyItem both rely on it
        // being this view.
        return view
    }

    /**
     * An identity check, matching only the exact view that instantiateItem returned.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /**
     * 位图加载完成后按长图或普通图展示
     */
    private class BitmapTarget constructor(
        val longImg: Boolean,
        val adapter: SimpleFragmentAdapter,
        val longImageView: SubsamplingScaleImageView?,
        val imageView: ImageView?
    ) : SimpleTarget<Bitmap>(480, 800) {

        /**
         * The longImg flag chooses between the subsampling view and a plain bitmap on imageView.
         */
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            if (longImg) {
                adapter.displayLongPic(resource, longImageView)
            } else {
                imageView?.setImageBitmap(resource)
            }
        }
    }

    /**
     * Drives one video page: hides the cover on prepare and swaps to the spare player when the GSY
     * player reports an error.
     */
    class PlaybackCallback(
        val previewImage: ImageView?,
        val fullScreenVideo: EmptyControlVideoView,
        val spareVideo: CustomVideoView,
        val media: LocalMedia
    ) : GSYSampleCallBack() {
        /**
         * Runs the base handling first, then hides the cover; the mute is posted 100 ms later on
         * the player's own view.
         */
        override fun onPrepared(url: String, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            previewImage?.run {
                this.visibility = View.GONE
            }
            fullScreenVideo.postDelayed(
                {
                    fullScreenVideo.setMute(true)
                },
                100
            )
        }

        /**
         * Hides the failed player, shows the spare one and auto-plays the same media path; with a
         * null path the spare view stays visible but is never set up.
         */
        override fun onPlayError(url: String, vararg objects: Any?) {
            super.onPlayError(url, *objects)
            fullScreenVideo.visibility = View.GONE
            spareVideo.visibility = View.VISIBLE
            spareVideo.setCustomVideoViewListener(ErrorListener())
            media.path?.run { spareVideo.setUp(this, null, CustomVideoView.PlayMode.AUTO_PLAY) }
        }

        private class ErrorListener : CustomVideoView.CustomVideoViewListener {
            /**
             * Every event reported by the spare player, whatever its what and extra codes, leads
             * to the static CustomVideoView.reset().
             */
            override fun onEvent(view: VideoView?, what: Int, extra: Int) {
                CustomVideoView.reset()
            }
        }
    }
}
