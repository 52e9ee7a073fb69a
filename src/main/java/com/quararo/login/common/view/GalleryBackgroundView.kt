/*
 * Shows a drawable as an endlessly drifting background. A RecyclerView with a near-infinite
 * single-image adapter is smooth-scrolled toward its last position by a slow LinearScroller.
 * Scrolling follows a bound lifecycle: it starts when the owner resumes and stops when the owner
 * pauses. Each new background replaces the adapter and restarts scrolling if the owner is resumed.
 */
package com.quararo.login.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quararo.login.common.R
import logging.LoggerProvider as LogProvider

class GalleryBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private val TAG = GalleryBackgroundView::class.java.simpleName
    private val mRecyclerView = RecyclerView(context)
    private val mLayoutManager = LinearLayoutManager(context)
    private var mLifecycle: Lifecycle? = null
    private val mScroller = LinearScroller(context)
    private var mDrawableRes: Drawable? = null

    init {
        mRecyclerView.layoutManager = mLayoutManager
        addView(mRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // When the XML attribute is absent, this falls back to the module's gradient drawable, so
        // an adapter is set before any play call.
        context.obtainStyledAttributes(attrs, R.styleable.GalleryBackgroundView)
            .apply {
                val drawable = getDrawable(R.styleable.GalleryBackgroundView_gallery_background)
                setGalleryBackground(drawable ?: ContextCompat.getDrawable(context, R.drawable.login_common_gradient_bg))
            }
            .recycle()
    }

    /**
     * Attaches to one lifecycle at a time, removing the old observer first so a rebind doesn't
     * leave two owners driving play and pause.
     */
    fun bind(owner: LifecycleOwner) {
        val logger = LogProvider.get()
        logger.i(TAG, "bind ::")
        mLifecycle?.removeObserver(this)
        mLifecycle = owner.lifecycle
        // Starts at once if the owner is already resumed. addObserver also replays ON_RESUME, and
        // the isRunning check in play turns that second call into a warning.
        if (mLifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            play()
        }
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pause()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        play()
    }

    fun pause() {
        val logger = LogProvider.get()
        logger.i(TAG, "pause :: paused")
        mScroller.stopScroll()
    }

    fun play() {
        val logger = LogProvider.get()
        if (mRecyclerView.adapter != null) {
            // Int.MAX_VALUE - 1 is the last index of SingleImageAdapter's Int.MAX_VALUE items, so
            // the scroll practically never ends. Stopping a smooth scroller clears its target, so
            // the target is set again on every play.
            mScroller.targetPosition = Int.MAX_VALUE - 1
            if (!mScroller.isRunning) {
                mLayoutManager.startSmoothScroll(mScroller)
                logger.i(TAG, "play :: start")
            } else {
                logger.w(TAG, "play :: already scrolling")
            }
        } else {
            logger.w(TAG, "play :: recycler not initialized yet, play call setResource() first")
        }
    }

    fun setGalleryBackground(@DrawableRes id: Int) {
        setGalleryBackground(ContextCompat.getDrawable(context, id))
    }

    fun setGalleryBackground(drawable: Drawable?) {
        mDrawableRes = drawable
        // A new adapter is created for each drawable because SingleImageAdapter applies its image
        // only when holders are created.
        mRecyclerView.adapter = SingleImageAdapter(drawable)
        // During init mLifecycle is still null, so construction never starts scrolling.
        if (mLifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            play()
        }
    }

    /**
     * Always intercepts, so the inner RecyclerView gets no touch input and only play and pause
     * drive the scroll.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

}
