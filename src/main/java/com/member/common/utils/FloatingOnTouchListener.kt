/*
 * Lets the user drag a view hosted by a WindowManager and, on release, slides it horizontally to
 * the nearer screen edge. onTouch shifts layoutParams by each raw-coordinate step and pushes it
 * with updateViewLayout. On ACTION_UP it starts a ValueAnimator that animates layoutParams.x the
 * same way. A new press cancels any running slide, and the animator clears itself when it ends so
 * the next release can start another.
 */
package com.member.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import screen.ScreenUtils
import app.common.util.CommonUtils2
import kotlin.math.abs

class FloatingOnTouchListener(
    private val layoutParams: WindowManager.LayoutParams,
    val viewWidth: Int,
    private val windowManager: WindowManager?
) : View.OnTouchListener {
    //事件起点
    private var currentX = 0
    private var currentY = 0
    //down坐标
    private var downX = 0
    private var downY = 0
    //up坐标
    private var upX = 0
    private var upY = 0
    private var mClick = false
    /**
     * Touch slop in pixels; a release farther than this from the press point on either axis counts
     * as a drag, not a click.
     */
    private var mSlop: Int
    private var mAnimator: ValueAnimator? = null

    init {
        mSlop = ViewConfiguration.get(CommonUtils2.getAppContext()).scaledTouchSlop
    }

    private fun cancelAnimator() {
        if (mAnimator?.isRunning == true) {
            mAnimator?.cancel()
        }
    }

    private fun releaseAnimator() {
        mAnimator?.removeAllUpdateListeners()
        mAnimator?.removeAllListeners()
        mAnimator = null
    }

    //松手后吸附到较近一侧的屏幕边缘
    private fun createAnimator(view: View) {
        val startX = layoutParams.x
        val offset = ScreenUtils.dp2px(6.toFloat())
        // Falls back to 1080 when the screen width reads as 0.
        val screenWidth =
            if (ScreenUtils.getScreenWidth(view.context) != 0)
                ScreenUtils.getScreenWidth(view.context)
            else
                1080
        var endX = offset
        // Snaps right when the view's centre is past the screen middle, e.g. screenWidth 1080,
        // viewWidth 200, startX 500 gives 1200 > 1080, so endX is 1080 - 200 - offset; otherwise
        // it snaps left to offset.
        if (startX * 2 + viewWidth > screenWidth) {
            endX = (screenWidth - viewWidth - offset)
        }
        mAnimator = ObjectAnimator.ofInt(startX, endX)
        mAnimator?.setDuration(200)
        mAnimator?.addUpdateListener { animation ->
            val x = animation.animatedValue as Int
            layoutParams.x = x
            // Skips the update once the view has been removed mid-slide, since WindowManager
            // rejects layout updates for views it no longer holds.
            if (view.isAttachedToWindow) {
                windowManager?.updateViewLayout(view, layoutParams)
            }
        }
        mAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Also reached after cancel, so mAnimator always returns to null and a later
                // ACTION_UP can create a fresh one.
                releaseAnimator()
            }
        })
        mAnimator?.start()
    }


    override fun onTouch(view: View, event: MotionEvent): Boolean {

        when (event.action) {
            //MotionEvent.ACTION_DOWN-->MotionEvent.ACTION_MOVE*n-->MotionEvent.ACTION_UP
            MotionEvent.ACTION_DOWN -> {
                cancelAnimator()
                mClick = false
                //获取事件起点
                currentX = event.rawX.toInt()
                currentY = event.rawY.toInt()

                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {

                //获取事件终点
                val nextX = event.rawX.toInt()
                val nextY = event.rawY.toInt()
                //计算偏移量，且更新起点
                val offsetX = nextX - currentX
                val offsetY = nextY - currentY
                currentX = nextX
                currentY = nextY
                //更新浮窗对象
                layoutParams.x += offsetX
                layoutParams.y += offsetY
                //刷新浮窗
                windowManager?.updateViewLayout(view, layoutParams)

            }

            MotionEvent.ACTION_UP -> {
                upX = event.rawX.toInt()
                upY = event.rawY.toInt()
                //移动超过阈值时消费事件，不作为点击
                mClick = abs((upX - downX)) > mSlop || abs((upY - downY)) > mSlop
                if (mAnimator == null) {
                    createAnimator(view)
                }
            }
            else -> {
                // Other actions such as ACTION_CANCEL are not consumed.
                mClick = false
            }
        }

        return mClick
    }
}
