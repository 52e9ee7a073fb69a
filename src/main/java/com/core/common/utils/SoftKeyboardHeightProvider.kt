package com.core.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import app.storage.StorageManager2
import app.util2.AppUtils
import core.CoreLoggerProvider
import java.lang.ref.WeakReference

/**
 * The keyboard height provider, this class uses a PopupWindow
 * to calculate the window height when the floating keyboard is opened and closed.
 */
class SoftKeyboardHeightProvider
/**
 * Construct a new SoftKeyboardHeightProvider
 */
    (context: Activity) : PopupWindow(context), ViewTreeObserver.OnGlobalLayoutListener {

    var heightMax = 0
    val key ="key_board_height"
    var listener: OnKeyboardHeightListener? = null
    var lastKeyboardHeight=-1
    var isFirstLayout=true
    var mWeakReferenceActivity: WeakReference<Activity>? = WeakReference(context)
    var rootView: View? = null
    //用mContext.isFinishing()来做判断，防止在Activity被销毁了还在调用popWindow弹出窗口，而报错
    var mContext: Activity? = null

    init {
        rootView = View(context)
        mContext=context
        contentView = rootView
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)

        // set width to 0 & height to fill_parent
        width = 0
        // A zero width takes no horizontal space. Full height lets the popup's visible frame
        // shrink when the keyboard resizes it.
        height = WindowManager.LayoutParams.MATCH_PARENT

        // make keyboard slided up the popup
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        // make popup size changed when keyboard is shown
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    }

    /**
     * Start the provider by showing the popup on the activity's decor view.
     */
   public fun init() {
        if (!isShowing) {

            val decorView = mWeakReferenceActivity?.get()?.window?.decorView
            decorView?.post {
                // The post runs later, so the activity may already be gone. Both this check and
                // the isFinishing check must pass before showAtLocation runs.
                if (!AppUtils.isActivityAlive(mWeakReferenceActivity?.get())) {
                    return@post
                }
                if (mContext != null && !mContext!!.isFinishing()) {
                    try {
                        // A show failure is only logged. If it happens, no layout callbacks come
                        // and no heights are reported.
                        showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
                    } catch (e: Exception) {
                        CoreLoggerProvider.getCoreLogger().e(key, e.message)
                    }

                }
            }
        }
    }

    /**
     * 每次全局布局发生变化时，用记录的最大高度去计算键盘的高度
     */
     override fun onGlobalLayout() {
        val rect = Rect()
        rootView?.run {
            // Measuring runs 50 ms after each layout pass, on the root view. The rect is filled
            // inside this delayed block.
            postDelayed({
                getWindowVisibleDisplayFrame(rect)
                val fullHeightBottom = rect.bottom

                //用最大的作为总高度
                if(fullHeightBottom>heightMax){
                    heightMax = fullHeightBottom
                }

                // For example, heightMax 2000 and bottom 1200 give 800. A bottom of 2000 gives 0.
                val keyboardHeight = heightMax - fullHeightBottom

                // A height equal to the last one is not reported again. lastKeyboardHeight is
                // still updated when listener is null.
                if(listener!=null&&keyboardHeight!=lastKeyboardHeight){
                    // The first measurement only sets the baseline. It fires no callback and
                    // stores nothing.
                    if (!isFirstLayout){
                        // Only positive heights are saved under key. Closing the keyboard keeps
                        // the last open height stored.
                        if (keyboardHeight>0){
                            StorageManager2.getNotClearCache().putInt(key,keyboardHeight)
                        }
                        listener?.onKeyboardHeightChanged(keyboardHeight)
                    }
                }

                lastKeyboardHeight = keyboardHeight
                isFirstLayout=false
            }, 50)
        }

    }

    /**
     * The callback listener for keyboard height changes .
     */
    interface OnKeyboardHeightListener {

        /**
         * Called when the keyboard height has changed, 0 means keyboard is closed.
         *
         * @param height        The height of the keyboard in pixels.
         */
        fun onKeyboardHeightChanged(height: Int)
    }
}
