/*
 * Plays one video full screen from a VideoBean passed in the fragment arguments, and closes the
 * fragment when playback ends or fails. onCreateView inflates the binding and calls initView.
 * initView reads the bean, loads the preview image, builds a player through PlayerHelper, attaches
 * a listener and binds the chosen video source to the view. onDestroyView runs releaseVideo and
 * then drops the binding, so a later onCreateView builds a new player. The binding, player and
 * listener fields are shared by these steps.
 */
package com.quabevex.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseFragment
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.quabevex.conversation.bean.VideoBean
import app.imageload.ImageLoader
import java.io.File
import fragment.safepop.FragmentPopHelper
import logging.LoggerProvider as LogHelper
import msg.msg_api.databinding.MsgFragmentPlayVideoBinding
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Tracks
import v4.StringUtils
import videoplayer.PlayerHelper

class PlayVideoFragment : BaseFragment(true) {

    companion object {
        private const val PARAM_Video = "param_video"
        val TAG = PlayVideoFragment::class.java.simpleName

        /**
         * Stores the bean as a Serializable argument, even when it is null, and initView reads it
         * back under the same key.
         */
        fun newInstance(bean: VideoBean?): PlayVideoFragment {
            return PlayVideoFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(PARAM_Video, bean)
                arguments = bundle
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and onCreateView checks it for null to
     * decide whether to inflate and run initView.
     */
    private var mBinding: MsgFragmentPlayVideoBinding? = null

    private var videoBean: VideoBean? = null

    /**
     * Kept so that releaseVideo can remove the same listener instance that initView added.
     */
    private var mVideoListener: Player.Listener? = null
    /**
     * Created in initView and set back to null by releaseVideo.
     */
    private var mPlayer: SimpleExoPlayer? = null

    /**
     * A single shared object handed to PlayerHelper.setProgressCallback; it only logs the percent,
     * position and total it receives and always returns true.
     */
    object PlaybackProgressCallback : (Float, Long, Long) -> Boolean {
        override fun invoke(percent: Float, curPos: Long, total: Long): Boolean {
            LogHelper.logger.debug(TAG, "percent = $percent, curPos = $curPos, total = $total")
            return true
        }
    }

    private fun initView() {
        setLightStatus(true)

        // A missing or null argument leaves videoBean null, and the path selection below then also
        // yields null.
        videoBean = arguments?.getSerializable(PARAM_Video) as VideoBean?
        ImageLoader.load(mBinding?.preImage, videoBean?.pre_content)
        // All player setup happens inside this block, keyed on the video view from the binding.
        mBinding?.videoPlayer?.let { player ->
            val context = player.context
            mPlayer = PlayerHelper.createPlayer(context)
            mVideoListener = object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) {
                    super.onTracksChanged(tracks)
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                    super.onLoadingChanged(isLoading)
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    // Only states 1 to 4 are handled: ready hides the preview image and ended
                    // closes the fragment, while the other two only log.
                    when (playbackState) {
                        // idle
                        1 -> {
                            LogHelper.logger.debug(TAG, "on Play idle:: ")
                        }

                        // ready
                        3 -> {
                            mBinding?.preImage?.visibility = View.GONE

                            LogHelper.logger.debug(
                                TAG,
                                "on Play ready:: curPos = ${mPlayer?.currentPosition}, total = ${mPlayer?.duration}"
                            )
                        }

                        // buffering
                        2 -> {
                            LogHelper.logger.debug(TAG, "on Play buffering:: ")
                        }

                        // ended
                        4 -> {
                            // Reaching the end of the video closes this screen.
                            FragmentPopHelper.safePopBack(this@PlayVideoFragment)
                            LogHelper.logger.debug(TAG, "on Play end:: ")
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    // Any playback error closes the screen first, and the type switch below only
                    // picks a log message. A PlaybackException that is not an ExoPlaybackException
                    // gives a null type, which matches no branch and logs nothing.
                    FragmentPopHelper.safePopBack(this@PlayVideoFragment)
                    when ((error as? ExoPlaybackException)?.type) {
                        0 -> {
                            // 资源加载出错
                            LogHelper.logger.debug(TAG, "play error :: load resource error")
                        }

                        1 -> {
                            // 渲染出错
                            LogHelper.logger.debug(TAG, "play error :: render error")
                        }

                        2 -> {
                            // 未知错误
                            LogHelper.logger.debug(TAG, "play error :: TYPE_UNEXPECTED")
                        }

                        3 -> {
                            // 远程出错
                            LogHelper.logger.debug(TAG, "play error :: TYPE_REMOTE")
                        }

                        4 -> {
                            // OOM
                            LogHelper.logger.debug(TAG, "play error :: TYPE_OUT_OF_MEMORY")
                        }
                    }
                }

                override fun onPositionDiscontinuity(reason: Int) {
                    super.onPositionDiscontinuity(reason)
                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                    super.onPlaybackParametersChanged(playbackParameters)
                }

                override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                    super.onTimelineChanged(timeline, reason)
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                    super.onRepeatModeChanged(repeatMode)
                }

                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                    super.onShuffleModeEnabledChanged(shuffleModeEnabled)
                }
            }

            mVideoListener?.let {
                // The listener is added before bindVideo runs, so state changes caused by loading
                // the source reach it.
                mPlayer?.addListener(it)
            }
            mPlayer?.let { p ->
                PlayerHelper.setProgressCallback(p, 0, PlaybackProgressCallback)
            }
            // zoom to fill the view
            player.setResizeMode(4)
            // Prefers the local file and uses localVideoPath only when it is non-empty and exists
            // on disk, otherwise content. For example, a set localVideoPath whose file was deleted
            // falls back to content, and an empty localVideoPath goes straight to content.
            val videoPath: String? = if (StringUtils.isEmpty(videoBean?.localVideoPath).not()) {
                if (videoBean != null && videoBean?.localVideoPath != null && File(videoBean?.localVideoPath).exists()) {
                    videoBean?.localVideoPath
                } else {
                    videoBean?.content
                }
            } else {
                videoBean?.content
            }
            // A null videoPath is passed to PlayerHelper unchanged.
            PlayerHelper.bindVideo(player, player.context, mPlayer, videoPath)
        }
    }

    /**
     * Removes the listener first so that no callback, such as the ended state that pops the
     * fragment, runs during teardown; it then detaches the view and releases the player.
     */
    private fun releaseVideo() {
        mVideoListener?.let {
            mPlayer?.removeListener(it)
        }
        mBinding?.videoPlayer?.let { p ->
            PlayerHelper.detachView(p, mPlayer)
        }
        mPlayer?.let { p ->
            PlayerHelper.releasePlayer(p)
        }
        // Clearing the field makes a second releaseVideo call skip the player release.
        mPlayer = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding and player are set up once per view. Calls while that view is still held
        // return the same root without running initView again.
        if (mBinding == null) {
            mBinding = MsgFragmentPlayVideoBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }

    /**
     * Releasing before mBinding is cleared lets releaseVideo still reach the video view for
     * detachView. Clearing it afterward makes the next onCreateView inflate again and build a
     * fresh player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseVideo()
        mBinding = null
    }
}
