/*
 * Keeps one floating magnet view per process and a weakly held FrameLayout to show it in.
 * attachToActivity finds an activity's content layout and hands it to attachToLayout. If no view
 * exists yet, attachToLayout only records that layout; otherwise it moves the view into it. show
 * lazily builds the default view and adds it to the recorded layout, and bindView supplies a
 * custom view instead. floatingView and containerRef are the shared state: bindView or show must
 * come before setListener, and remove posts to the main thread to detach the view and clear it.
 */
package app.alreno

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.quararo.common.R
import com.quararo.common.meldebex.EnFloatingView
import com.quararo.common.meldebex.FloatingMagnetView
import core.CoreCommon
import live.monitor.LiveMonitor
import java.lang.ref.WeakReference

/**
 * The constructor is private, so callers get the single instance from getInstance and chain the
 * builder-style methods on it.
 */
class FloatingWindowManager private constructor() {

    private var floatingView: FloatingMagnetView? = null

    /**
     * Held weakly so a stored activity layout can still be collected; once it is, getContainer
     * returns null and nothing is added or removed.
     */
    private var containerRef: WeakReference<FrameLayout>? = null

    /**
     * Applied only to the default view that createView builds; a view given to bindView keeps its
     * own parameters.
     */
    private var layoutParams: ViewGroup.LayoutParams = createDefaultLayoutParams()

    private var layoutRes: Int = R.layout.live_en_floating_view

    private var iconRes: Int = R.drawable.live_iwee_ic_launcher
    companion object {

        @Volatile
        private var INSTANCE: FloatingWindowManager? = null

        fun getInstance(): FloatingWindowManager? {
            // Double-checked locking: the @Volatile field lets the unlocked first check see an
            // instance built by another thread, and the second check inside the lock stops two
            // threads from both constructing one.
            if (INSTANCE == null) {
                //同步锁
                synchronized(FloatingWindowManager::class.java) {//同步锁
                    if (INSTANCE == null) {
                        INSTANCE = FloatingWindowManager()
                    }
                }
            }
            return INSTANCE
        }
    }

    /**
     * 将 View 直接添加到 Window 根布局上
     * Adds the Floating View to the DecorView
     */

    fun show(): FloatingWindowManager {
        // createView does nothing while a view already exists, so repeated show calls never add a
        // second copy.
        createView()
        return this
    }

    fun addToContainer(floatingView: View) {
        val container = getContainer()
        // If no layout was recorded, or it has been collected, the view stays detached until
        // attachToLayout runs.
        if (container == null) return

        container.addView(floatingView)
    }

    fun attachToActivity(activity: Activity?): FloatingWindowManager {
        attachToLayout(findContentLayout(activity))
        return this
    }

    fun attachToLayout(content: FrameLayout?): FloatingWindowManager {
        val view = floatingView
        // With no view yet, the layout is only remembered for a later show; a null layout clears
        // any earlier one.
        if (content == null || view == null) {
            containerRef = WeakReference(content)
            return this
        }

        if (view.parent === content) {
            return this
        }

        // A View may have only one parent, and addView throws if it still has one, so it is
        // detached from its old layout first.
        if (view.parent != null) (view.parent as ViewGroup).removeView(view)

        containerRef = WeakReference(content)
        content.addView(view)

        return this
    }

    /**
     * 设置悬浮球的View
     * Sets the custom Floating View
     *
     * @param floatingView please see [FloatingMagnetView]
     */
    fun bindView(floatingView: FloatingMagnetView): FloatingWindowManager {
        // Only stores the view; a later attachToLayout adds it to a layout, and show will not
        // build the default view while this one is set.
        this.floatingView = floatingView
        return this
    }

    private fun createView() {
        synchronized(this) {
            if (floatingView == null) {
                // The view is built on the application context rather than on an activity.
                val context = CoreCommon.getContext()?.get()?.applicationContext as Application
                floatingView = EnFloatingView(context, layoutRes).apply {
                    layoutParams = this@FloatingWindowManager.layoutParams
                    setIconImage(iconRes)
                }
                // Adds the new view to whatever layout attachToLayout last recorded, if it is
                // still alive.
                addToContainer(floatingView!!)
            }
        }
    }

    /**
     * 返回包含content的根布局
     * Find the root layout for adding the Floating View
     *
     * @param activity 从哪个Activity中查找 | Which activity to look for the root layout
     */
    private fun findContentLayout(activity: Activity?): FrameLayout? {
        if (activity == null) return null
        try {
            // android.R.id.content is the FrameLayout that holds an activity's set content; a
            // failed lookup or cast is caught and yields null.
            return activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getContainer(): FrameLayout? {
        return containerRef?.get()
    }

    private fun createDefaultLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Anchors the view at the bottom-start corner with a 13 px start margin and a 500 px
        // bottom margin; the top and right margins keep their zero defaults.
        params.gravity = Gravity.BOTTOM or Gravity.START
        params.setMargins(13, params.topMargin, params.rightMargin, 500)
        return params
    }

    fun getView(): FloatingMagnetView? {
        return floatingView
    }

    fun setListener(magnetListener: MagnetViewListener): FloatingWindowManager {
        // Does nothing if no view exists yet.
        floatingView?.setMagnetViewListener(magnetListener)
        return this
    }

    fun remove(): FloatingWindowManager {
        // The work is posted to the main looper, so this may be called from any thread, but
        // floatingView is still set when remove returns.
        Handler(Looper.getMainLooper()).post {
            if (floatingView == null) return@post
            floatingView?.apply {


                try {
                    // The view is removed only when it is attached and the recorded layout is
                    // still alive; otherwise it is just dropped.
                    if (ViewCompat.isAttachedToWindow(this) && getContainer() != null) {
                        getContainer()?.removeView(this)
                    }
                } catch (e: Exception) {
                    LiveMonitor.logMonitor("float_remove_error", null, null)
                }

            }
            // Cleared even when removal failed, so the next show builds a fresh view.
            floatingView = null
        }
        return this
    }
}
