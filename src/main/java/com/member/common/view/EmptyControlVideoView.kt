/*
 * A player view built on MultiSampleVideoView that switches off gesture seeking, volume and
 * brightness changes, and double-tap handling. setView configures it through a GSY option builder.
 * It tells a listener once that playback is over, based on how often the playing UI is shown.
 */
package com.member.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.member.common.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * 不带手势控制的播放视图
 */
class EmptyControlVideoView : MultiSampleVideoView {
    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet) : super(context, set)

    private val TAG = EmptyControlVideoView::class.java.simpleName

    private val videoBuilder = GSYVideoOptionBuilder()
    private var isFirstCome = true
    private var isPlayOver = false

    private var mVideoPlayStateListener: OnPlayOverListener? = null


    override fun getLayoutId(): Int {
        return R.layout.member_empty_control_video_view
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun touchDoubleUp(event: MotionEvent?) {
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // The base logic runs first and its flags are then cleared, so a drag on the surface
        // neither seeks nor changes volume or brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    fun setVideoStateListener(videoPlayStateListener: OnPlayOverListener) {
        mVideoPlayStateListener = videoPlayStateListener
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // The first call only clears isFirstCome, and the second fires onPlayOver(true).
        // isPlayOver is never reset, so every later call does nothing.
        if (!isFirstCome && !isPlayOver) {
            isPlayOver = true
            mVideoPlayStateListener?.onPlayOver(true)
        }
        isFirstCome = false
    }

    fun setView(url: String?, position: Int, tag: String) {
        // A null URL becomes an empty string; build(this) applies the options to this view, and
        // then the title and back button are hidden.
        videoBuilder.setLooping(false).setIsTouchWiget(false)
            .setUrl(url ?: "")
            .setVideoTitle("").setCacheWithPlay(true).setRotateViewAuto(false).setPlayTag(tag)
            .setShowFullAnimation(false).setShowPauseCover(false).setPlayPosition(position).build(this)
        getTitleTextView()?.visibility = GONE
        getBackButton()?.visibility = GONE
    }

    interface OnPlayOverListener {
        fun onPlayOver(isOver: Boolean)
    }
}
