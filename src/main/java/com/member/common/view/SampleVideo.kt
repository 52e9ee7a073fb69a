/*
 * Video player view built on StandardGSYVideoPlayer with its own layout, no seek progress dialog
 * and a cover kept visible while preparing. It keeps a display type, a mirror mode and a source
 * position. Display type and rotation are applied only after playback has started, while the
 * mirror matrix is reapplied whenever the surface appears or changes size. Entering full screen
 * copies these settings to the new player; returning copies them back before setUp reloads the
 * original source.
 */
package com.member.common.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.member.common.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * 继承StandardGSYVideoPlayer，实现上层UI的实现
 */
open class SampleVideo : StandardGSYVideoPlayer {
    private var mUrl: String = ""
    /**
     * Display type read by resolveTypeUI: values 0 to 4 are mapped to a show type, and other
     * values only refresh the texture view.
     */
    private var mType = 0
    /**
     * Mirror mode read by resolveTransform, with cases for 0, 1 and 2.
     */
    private var mTransformSize: Int = 0
    private var mSourcePosition: Int = 0

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId() :Int {
        return R.layout.member_sample_video
    }

    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Int,
        totalTime: String?,
        totalTimeDuration: Int
    ) {
        //不显示进度弹窗
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        // 准备播放时保持封面可见
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // A new surface gets the current rotation and mirror matrix applied again.
        resolveRotateUI()
        resolveTransform()
    }

    override fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int) {
        super.onSurfaceSizeChanged(surface, width, height)
        // The mirror pivot is half of the texture view's width or height, so it is recomputed when
        // the size changes.
        resolveTransform()
    }

    /**
     * 处理显示比例
     */
    private fun resolveTypeUI() {
        // mHadPlay is inherited; before playback has started, the show type is left as it is.
        if (!mHadPlay) {
            return
        }

        val type: Int
        when (mType) {
            0 -> {
                type = 0
                GSYVideoType.setShowType(type)
            }
            1 -> {
                type = 1
                GSYVideoType.setShowType(type)
            }
            2 -> {
                type = 2
                GSYVideoType.setShowType(type)
            }
            // Type 3 sets show type 4 rather than 3.
            3 -> GSYVideoType.setShowType(4)
            4 ->
                //强制全屏填满，将按照原视频的宽高不同，然后填满屏幕播放。
                GSYVideoType.setShowType(-4)
        }
        // Applies the show type GSYVideoType now holds to the texture view, including when mType
        // matched no case.
        changeTextureViewShowType()
    }

    /**
     * 处理旋转
     */
    private fun resolveRotateUI() {
        if (!mHadPlay) {
            return
        }
        // mRotate is inherited from the player base.
        mTextureView.rotation = mRotate.toFloat()
        mTextureView.requestLayout()
    }

    /**
     * 处理镜像旋转
     */
    fun resolveTransform() {
        // 0 applies the identity scale, 1 mirrors horizontally about half of the width, and 2 flips
        // vertically about half of the height. For example, a width of 1080 gives a pivot x of 540.
        // Other values leave the matrix untouched.
        when (mTransformSize) {
            0 -> {
                val transform = Matrix()
                transform.setScale(1F, 1F, (mTextureView.width / 2).toFloat(), 0F)
                mTextureView.setTransform(transform)
                mTextureView.invalidate()
            }
            1 -> {
                val transform = Matrix()
                transform.setScale(-1F, 1F, (mTextureView.width / 2).toFloat(), 0F)
                mTextureView.setTransform(transform)
                mTextureView.invalidate()
            }
            2 -> {
                val transform = Matrix()
                transform.setScale(1F, -1F, 0F, (mTextureView.height / 2).toFloat())
                mTextureView.setTransform(transform)
                mTextureView.invalidate()
            }
        }
    }

    /**
     * Casts the new full-screen player to SampleVideo so its private fields can be set;
     * resolveTypeUI then applies the copied type, but only if that player has already played.
     */
    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val player =
            super.startWindowFullscreen(context, actionBar, statusBar) as SampleVideo
        player.mSourcePosition = mSourcePosition
        player.mType = mType
        player.mTransformSize = mTransformSize
        player.resolveTypeUI()
        return player
    }

    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        // A null player skips the copy, the reload and the type refresh.
        if (gsyVideoPlayer != null) {
            val sampleVideo = gsyVideoPlayer as SampleVideo
            mSourcePosition = sampleVideo.mSourcePosition
            mType = sampleVideo.mType
            mTransformSize = sampleVideo.mTransformSize
            // Reloads the original url, cache flag, cache path and title on this player after
            // leaving full screen.
            setUp(mOriginUrl, mCache, mCachePath, mTitle)
            resolveTypeUI()
        }
    }
}
