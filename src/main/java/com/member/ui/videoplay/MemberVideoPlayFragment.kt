/*
 * Plays one Video, passed in through the arguments bundle, in a full-screen GSY player that loops
 * and caches while playing. onCreate sets the Exo engine and cache manager globally and picks the
 * playback path. onCreateView then inflates the layout and builds the player from that path, so
 * onCreate must run first. The more button opens a dialog whose delete action asks for
 * confirmation, calls the API, posts a deletion event and pops the fragment. The lifecycle
 * callbacks pause, resume and finally release every video held by GSYVideoManager.
 */
package com.member.ui.videoplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import api.MemberApi
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.core.common.bean.member.Video
import com.core.common.event.member.MemberVideoDeleteEvent
import com.core.uikit.containers.BaseFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import com.member.common.dialog.TextCommonAdapterDialog
import com.member.databinding.MemberVideoPlayFragmentBinding
import com.member.ui.baseinfo.VideoMoreDialog
import navigation2.DefaultNavigator as DialogStyle
import app.event.EventPoster as EventBus
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import app.util2.AppUtils
import fragment.safepop.FragmentPopHelper
import app.imageload.ImageLoader
import logging.LoggerProvider as AppLogger
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import v4.StringUtils
import app.common.util.ToastUtils as ToastUtil

class MemberVideoPlayFragment : BaseFragment(true){
    companion object{
        const val TAG = "MemberVideoPlayFragment"

        /**
         * The video is stored under "video_bean", the key onCreate reads back. A fragment built
         * without it has a null video and a null videoPath.
         */
        fun newInstance(video: Video):MemberVideoPlayFragment{
            val fragment = MemberVideoPlayFragment()
            val bundle = Bundle()
            bundle.putSerializable("video_bean", video)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set on the first onCreateView and cleared only in onDestroy. A recreated view therefore gets
     * back the same root and does not inflate or build the player again.
     */
    private var _binding: MemberVideoPlayFragmentBinding? = null
    var video: Video? = null
    /**
     * Stays null when none of the three sources is non-empty, and the player is then built with a
     * null url.
     */
    var videoPath: String? = null

    var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up the player engine and its cache before the player is built
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

        // The nullable cast yields null when the argument is absent.
        video = arguments?.getSerializable("video_bean") as Video?
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        // Choose the playback path: local file first, then the m3u8 stream, then the plain url
        val isLocalVideo = video != null &&  video?.localPath != null && !StringUtils.isEmpty(video?.localPath)
        if (isLocalVideo){
            videoPath = video?.localPath
        }else{
            // Example: localPath is empty and both m3u8_url and url are set, so the m3u8 url wins.
            // The plain url is used only when both earlier fields are null or empty.
            val isM3u8 = video != null &&  video?.m3u8_url != null && !StringUtils.isEmpty(video?.m3u8_url)
            if (isM3u8){
                videoPath = video?.m3u8_url
            }else{
                val isUrl = video != null &&  video?.url != null && !StringUtils.isEmpty(video?.url)
                if (isUrl){
                    videoPath = video?.url
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initViews runs once per fragment instance, so the title bar and player are set up only
        // once.
        if (_binding == null){
            _binding = MemberVideoPlayFragmentBinding.inflate(inflater)
            initViews()
        }
        return _binding?.root
    }

    private fun initViews(){
        initTitleBar()
        setSpareVideoView()
    }

    private fun initTitleBar(){
        // The button is hidden whenever the plain url is empty, even if a local or m3u8 path
        // exists. This button is the only way to reach the delete flow.
        _binding?.moreImage?.visibility = if (StringUtils.isEmpty(video?.url))View.GONE else  View.VISIBLE
        _binding?.closeImage?.visibility = View.GONE
        _binding?.moreImage?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // The dialog's callback is the only caller of showDeleteHint.
                DialogStyle.showDialog(VideoMoreDialog.newInstance { showDeleteHint() })
            }
        })

    }

    override fun onResume() {
        super.onResume()
        setLightStatus(false)
        // Resumes the shared player that onPause paused.
        GSYVideoManager.onResume(false)
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    private fun setSpareVideoView(){
        // A local bitmap is preferred to the remote preview. With neither, an empty ImageView
        // becomes the thumbnail.
        context?.let {
            val thumb = ImageView(context)
            if (video?.localPreview != null) {
                thumb.setImageBitmap(video?.localPreview)
            } else {
                if (video?.preview != null) {
                    ImageLoader.load(thumb, video?.preview)
                }
            }
            _binding?.fullScreenVideo?.setThumbImageView(thumb)
        }
        AppLogger.get().i(TAG,"video url->$videoPath")
        // Disables touch gestures, loops, rotates automatically, locks landscape in full screen
        // and skips the wifi prompt. build then applies all of this to fullScreenVideo.
        gsyVideoOptionBuilder?.setIsTouchWiget(false)
            ?.setUrl(videoPath)
            ?.setVideoTitle("")
            ?.setCacheWithPlay(true)?.setLooping(true)?.setRotateViewAuto(true)?.setNeedShowWifiTip(false)
            ?.setLockLand(true)?.setShowFullAnimation(true)?.setNeedLockFull(true)
            ?.build(_binding?.fullScreenVideo)
        // Playback starts as soon as the view is created.
        _binding?.fullScreenVideo?.startPlayLogic()
    }

    private fun showDeleteHint(){
        // The dialog is null when there is no context, and nothing is shown.
        val dialog = context?.let {
            TextCommonAdapterDialog(it).setContentText(R.string.member_video_delete_hint)
                .setNegativeText(R.string.dialog_cancel).setPositiveText(R.string.dialog_confirm)
                .setAlsMessage(name, cnTitle, "video_play_delete_pop", "center")
                .setOnClickListener(object : TextCommonAdapterDialog.OnButtonClickListener {
                    override fun onPositiveClick(dialog: TextCommonAdapterDialog) {
                        deleteVideo()
                    }

                    override fun onNegativeClick(dialog: TextCommonAdapterDialog) {
                    }
                })
        }
        // Back and outside touches are ignored, so the user must pick one of the two buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // The dialog is shown only while the fragment is alive and added.
        if (AppUtils.isFragmentAlive(this) && isAdded) {
            dialog?.show()
        }
    }

    private fun showLoading() {
        // Posting to the view's queue runs the visibility change on the UI thread.
        _binding?.loadingView?.post(Runnable {
            _binding?.loadingView?.visibility = View.VISIBLE
            _binding?.loadingView?.show("")
        })
    }

    private fun dismissLoading() {
        _binding?.loadingView?.post(Runnable {
            _binding?.loadingView?.hide()
            _binding?.loadingView?.visibility = View.GONE
        })
    }
    private fun deleteVideo(){
        // Nothing happens when the video is null.
        video?.let {
            val videoId = it.id
            showLoading()
            // On success the deletion event is posted before the fragment pops. On failure the
            // loading view hides, and a toast appears only for a non-null message.
            MemberApi.deleteVideo(videoId, {
                EventBus.post(MemberVideoDeleteEvent())
                dismissLoading()
                FragmentPopHelper.safePopBack(this)
            }, { error: String? ->
                dismissLoading()
                error?.let { ToastUtil.show(it) }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // All players held by GSYVideoManager are released, then the binding is dropped.
        GSYVideoManager.releaseAllVideos()
        _binding?.unbind()
        _binding = null
    }
}
