/*
 * Routes back presses from the host activity's OnBackPressedDispatcher to one listener, tied to
 * the lifecycle of a bound fragment. bind must come before setOnBackListener, because the callback
 * is registered with the host fragment as lifecycle owner. Without a host or activity, only an
 * error is logged, though the listener is still stored. The host is held through a WeakReference.
 * Lifecycle events disable the callback on pause and re-enable it on resume. On destroy they drop
 * the listener and remove the callback from the dispatcher.
 */
package com.core.uikit.containers.delegate

import android.annotation.SuppressLint
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.core.uikit.containers.ContainerFragmentDelegate
import java.lang.ref.WeakReference
import refreshui.RefreshHelper

@SuppressLint("ResourceType")
class BaseDelegate: ContainerFragmentDelegate, LifecycleObserver {
    private val tag = this::class.java.simpleName

    private var host: WeakReference<Fragment>? = null

    private var onBackListener: (() -> Unit)? = null

    /**
     * Starts enabled. The dispatcher tries the most recently added enabled callback first, so this
     * one runs ahead of callbacks added before it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            RefreshHelper.logger.i(tag, "${hostSimpleNameOf()}.onBackPressed")
            onBackListener?.invoke()
        }
    }

    private fun hostSimpleNameOf() = host?.get()?.javaClass?.simpleName ?: "unknown"

    override fun setOnBackListener(callback: () -> Unit) {
        onBackListener = callback

        // Stays false when the host was never bound, has been collected, or has no activity yet.
        var useHostOnBackPressedDispatcher = false

        host?.get()?.apply {
            RefreshHelper.logger.v(this@BaseDelegate.tag, "${hostSimpleNameOf()}.${::setOnBackListener.name} ::")

            /* 优于当前页面 onBackPressedDispatcher 的回调 触发 */
            activity?.onBackPressedDispatcher?.let { hostOnBackPressedDispatcher ->
                hostOnBackPressedDispatcher.addCallback(this, backPressedCallback)
                useHostOnBackPressedDispatcher = true
            }
        }

        if (!useHostOnBackPressedDispatcher) {
            RefreshHelper.logger.e(tag, "${hostSimpleNameOf()}.${::setOnBackListener.name} :: embed fragment not support this action")
        }
    }

    fun bind(host: Fragment) {
        this.host = WeakReference<Fragment>(host)
        RefreshHelper.logger.v(tag, "${hostSimpleNameOf()}.${::bind.name} ::")
        /*
            自动销毁生命周期
         */
        host.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        onBackListener = null
        backPressedCallback.remove()
        RefreshHelper.logger.v(tag, "${hostSimpleNameOf()}.${::onDestroy.name} :: remove onBackPressedCallback")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Toggles only when a listener is set. A delegate that was bound but never given a
        // listener leaves the callback untouched.
        if (null != onBackListener) {
            backPressedCallback.isEnabled = false
            RefreshHelper.logger.v(tag, "${hostSimpleNameOf()}.${::onPause.name} :: disable onBackPressedCallback")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (null != onBackListener) {
            backPressedCallback.isEnabled = true
            RefreshHelper.logger.v(tag, "${hostSimpleNameOf()}.${::onResume.name} :: enable onBackPressedCallback")
        }
    }
}
