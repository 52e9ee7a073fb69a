/*
 * Plays one member video in its own page and, for deletable videos, lets the user delete it.
 * onCreate reads the serialized Video from the arguments and picks the play path. onCreateView
 * inflates the binding once, sets up the title bar and builds the GSY player, which starts at
 * once. The more button opens VideoMoreDialog, whose callback shows a confirm dialog; confirming
 * calls MemberRepository.deleteVideo, which on success posts MemberVideoDeleteEvent and pops the
 * page. Pause, resume and destroy are forwarded to GSYVideoManager so playback follows the
 * fragment lifecycle.
 */
package com.member.common.videoplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.core.common.bean.member.Video
import com.core.common.event.member.MemberVideoDeleteEvent
import com.core.uikit.containers.BaseFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.core.uikit.view.ConfirmQuitDialog
import com.member.common.R
import com.member.common.dialog.VideoMoreDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import app.member.binding.MemberVideoPlayBinding
import app.event.EventPoster
import app.imageload.ImageLoader
import logging.LoggerProvider as AppLog
import navigation2.DefaultNavigator
import app.member4.MemberRepository
import fragment.safepop.FragmentPopHelper
import analytics.Analytics
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import v4.StringUtils

class MemberVideoPlayFragment : BaseFragment(true) {
    companion object {
        const val TAG = "MemberVideoPlayFragment"
        /**
         * Stores the video under "video_bean", the key onCreate reads back, so the two must match.
         */
        fun newInstance(video: Video): MemberVideoPlayFragment {
            return MemberVideoPlayFragment().apply {
                val args = Bundle()
                args.putSerializable("video_bean", video)
                arguments = args
            }
        }
    }

    override fun getName(): String = "video_preview_page"

    override fun getCnTitle(): String = "视频预览页"

    private var video: Video? = null
    private var videoPath: String? = null
    private var _binding: MemberVideoPlayBinding? = null
    var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            video = it.getSerializable("video_bean") as Video?
        }

        gsyVideoOptionBuilder = GSYVideoOptionBuilder()

        // Takes the first non-empty source in the order local file, m3u8 stream, then url. A null
        // field makes the let yield null, which is not false, so that field is skipped. If no
        // source qualifies, videoPath stays null.
        video?.let {
            if (it.localPath?.let { path -> StringUtils.isEmpty(path) } == false) {
                videoPath = it.localPath
            } else if (it.m3u8_url?.let { m3u8 -> StringUtils.isEmpty(m3u8) } == false) {
                videoPath = it.m3u8_url
            } else if (it.url?.let { url -> StringUtils.isEmpty(url) } == false) {
                videoPath = it.url
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated only once; later view creations reuse the binding until onDestroy clears it.
        if (_binding == null) {
            _binding = MemberVideoPlayBinding.inflate(inflater)
            initViews()
        }

        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager, not only this page's.
        GSYVideoManager.releaseAllVideos()
        _binding?.unbind()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        setLightStatus(false)
        GSYVideoManager.onResume(false)
    }

    private fun initViews() {
        initTitleBar()
        setSpareVideoView()
    }

    private fun initTitleBar() {
        // The more button, the only path to deletion, is shown just for videos with a url that did
        // not come from a message; otherwise only the close button shows.
        if (StringUtils.isEmpty(video?.url) || video?.playType == Video.PlatType.MESSAGE) {
            _binding?.moreImage?.visibility = View.GONE
            _binding?.closeImage?.visibility = View.VISIBLE
        } else {
            _binding?.moreImage?.visibility = View.VISIBLE
            _binding?.closeImage?.visibility = View.GONE
        }

        _binding?.closeImage?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                FragmentPopHelper.safePopBack(this@MemberVideoPlayFragment)
            }
        })
        _binding?.moreImage?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                DefaultNavigator.showDialog(VideoMoreDialog.newInstance {
                    showDeleteHint()
                })
            }
        })
    }

    private fun showLoading() {
        // Posted to the view's queue, so the change runs there whichever thread calls it.
        _binding?.loadingView?.post {
            _binding?.loadingView?.visibility = View.VISIBLE
            _binding?.loadingView?.show("")
        }
    }

    private fun dismissLoading() {
        _binding?.loadingView?.post {
            _binding?.loadingView?.hide()
            _binding?.loadingView?.visibility = View.GONE
        }
    }

    private fun deleteVideo() {
        video?.let {
            showLoading()
            // On success the delete event is posted, loading is hidden and the page closes. On
            // failure only loading is hidden and the error message, if any, is toasted.
            MemberRepository.deleteVideo(it.id, {
                EventPoster.post(MemberVideoDeleteEvent())
                dismissLoading()
                FragmentPopHelper.safePopBack(this)
            }, {
                dismissLoading()
                it?.let {
                    ToastUtils.show(it)
                }
            })
        }
    }

    private fun setSpareVideoView() {
        context?.let {
            val imageView = ImageView(it)
            video?.preview?.let {
                ImageLoader.load(imageView, it)
            }
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            _binding?.videoView?.thumbImageView = imageView
        }

        val url = "video url->$videoPath"
        AppLog.getLogger().i(TAG, url)
        // Looping is on only for videos of play type MINE, and the stream is cached while it
        // plays.
        gsyVideoOptionBuilder
            ?.setIsTouchWiget(false)
            ?.setUrl(videoPath)
            ?.setVideoTitle("")
            ?.setCacheWithPlay(true)
            ?.setLooping(video?.playType == Video.PlatType.MINE)
            ?.setRotateViewAuto(true)
            ?.setNeedShowWifiTip(false)
            ?.setLockLand(true)
            ?.setShowFullAnimation(true)
            ?.setNeedLockFull(true)
            ?.build(_binding?.videoView)

        // Playback starts right after the player is built, with the preview image set above as its
        // thumbnail.
        _binding?.videoView?.startPlayLogic()
    }

    private fun showDeleteHint() {
        // Not cancelable, so the dialog closes only through its buttons. The boolean result either
        // deletes and tracks a confirm click, or just tracks a cancel click.
        val confirmQuitDialog = ConfirmQuitDialog.newInstance(
            content = CommonUtils2.getAppContext().getString(R.string.member_video_delete_hint),
            cancelable = false
        ) {
            if (it) {
                deleteVideo()
                Analytics.trackPopupClick(getName(), getCnTitle(), "confirm", "确认", "video_play_delete_pop")
            } else {
                Analytics.trackPopupClick(getName(), getCnTitle(), "cancel", "取消", "video_play_delete_pop")
            }
        }
        DefaultNavigator.showDialog(confirmQuitDialog)

        Analytics.trackPopupExpose(getName(), getCnTitle(), "center", "video_play_delete_pop")
    }
}
