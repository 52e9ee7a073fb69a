/*
 * Styles the status bar and navigation bar of the window that hosts a fragment, and writes several
 * of the requested settings into a shared state object so they can be applied again later. attach
 * must be called first: it adopts the caller's state object, keeps the fragment only through a
 * weak reference, and registers for lifecycle events. On each ON_START of a non-embedded host,
 * restoreState replays that state through loadState, which calls the individual setters. Every
 * setter runs through inWindow, which follows fragment, activity and window and logs an error
 * instead of acting when any of them is gone. An embedded host refuses color, translucency,
 * immersive and layout-no-limit changes with a warning, but still applies the light status and
 * navbar flags.
 */
package com.core.uikit.containers.theme

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import lifecycleutil.LifecycleListener
import refreshui.RefreshHelper
import themeapi.AgoraPresenter
import themeapi.LoginGuide

/**
 * ThemeWrapper is used to change the status bar and system navigation style of the window
 * that hosts the attached fragment.
 */
class ThemeWrapper(
    private val embedded: Boolean
) : LoginGuide, LifecycleListener {
    /********************** LoginGuide interface **********************/
    override var state = AgoraPresenter()
    /**
     * Assigns the rootTheme reference itself, so later setter calls change the caller's object.
     */
    override fun attach(fragment: Fragment, rootTheme: AgoraPresenter) {
        state = rootTheme
        fragmentName = fragment.javaClass.simpleName
        RefreshHelper.logger.v(tag, "${fragmentName}.attach ::")
        /********************** setup handlers **********************/
        fragmentRef = WeakReference(fragment)
        // If the fragment is already started, androidx delivers ON_START on registration, so
        // onStart and a restore can run right away.
        fragment.lifecycle.addObserver(this)
    }

    override fun restoreState() {
        RefreshHelper.logger.d(tag, "${fragmentName}.restoreDefault ::")
        // The setters write back into the same object they read from, so replaying the state
        // leaves its values unchanged.
        loadState(state)
    }

    override fun setImmersive(enable: Boolean) {
        inWindow(op = "setImmersive") { window ->
            val log = RefreshHelper.logger
            // Saved before the embedded check, so an embedded host keeps the value even though its
            // view is never touched.
            state.immersive = enable
            if (!embedded) {
                fragmentRef.get()?.view?.also { rootView ->
                    if (rootView.fitsSystemWindows == enable) {
                        log.v(tag, "${fragmentName}.setImmersive :: enable = $enable")
                        rootView.fitsSystemWindows = !enable
                    } else {
                        log.v(tag, "${fragmentName}.setImmersive :: enable = $enable : state no need change")
                    }
                } ?: kotlin.run {
                    // The view is null outside the fragment's view lifetime. Because the value is
                    // already in state, the next loadState applies it.
                    log.e(tag, "${fragmentName}.setImmersive :: enable = $enable : failed, view is null, save has been saved for load")
                }
            } else {
                log.w(tag, "${fragmentName}.setImmersive :: enable = $enable, embedded host can't perform this operation")
            }
        }
    }

    override fun setLayoutNoLimit(enable: Boolean) {
        inWindow(op = "setLayoutNoLimit") { window ->
            val log = RefreshHelper.logger
            if (!embedded) {
                // Only non-embedded hosts write this to state.
                state.layoutNoLimit = enable
                log.v(tag, "${fragmentName}.setLayoutNoLimit :: enable = $enable")
                if (enable) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }
            } else {
                log.w(tag, "${fragmentName}.setLayoutNoLimit :: enable = $enable, embedded host can't perform this operation")
            }
        }
    }

    override fun setLightNavbar(enable: Boolean) {
        inWindow(op = "setLightNavbar") { window ->
            val log = RefreshHelper.logger
            // Saved even on SDK levels that skip the flag, so a restore makes the same request
            // again.
            state.lightNavbar = enable
            // The light navigation bar flag needs API 26, while the light status flag checked
            // below needs API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val result = if (enable) {
                    window.decorView.systemUiVisibility.enableFlagsFor(
                        flags = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    )
                } else {
                    window.decorView.systemUiVisibility.disableFlagsFor(
                        flags = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    )
                }
                // Written back even when result says "already enabled" or "already disabled"; in
                // that case the value is the same as before.
                window.decorView.systemUiVisibility = result.first
                log.v(tag, "${fragmentName}.setLightNavigation :: enable = $enable : result = ${result.second}")
            } else {
                log.w(tag, "${fragmentName}.setLightNavigation :: enable = $enable, system not support, skipped")
            }
        }
    }

    override fun setLightStatus(enable: Boolean) {
        inWindow(op = "setLightStatus") { window ->
            val log = RefreshHelper.logger
            state.lightStatus = enable
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val result = if (enable) {
                    window.decorView.systemUiVisibility.enableFlagsFor(
                        flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    )
                } else {
                    window.decorView.systemUiVisibility.disableFlagsFor(
                        flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    )
                }
                window.decorView.systemUiVisibility = result.first
                log.v(tag, ("${fragmentName}.setLightStatus :: enable = $enable, " +
                        "visibility = 0x%08x, result = ${result.second}").format(
                            window.decorView.systemUiVisibility
                        ))
            } else {
                log.w(tag, "${fragmentName}.setLightStatus :: enable = $enable, system not support, skipped")
            }
        }
    }

    override fun setNavbarColor(@ColorInt color: Int) {
        inWindow(op = "setNavbarColor") { window ->
            val log = RefreshHelper.logger
            if (!embedded) {
                state.navbarColor = color
                window.navigationBarColor = color
                log.v(tag, "${fragmentName}.setNavbarColor :: color = 0x%08x".format(color))
            } else {
                log.w(tag, "${fragmentName}.setNavbarColor :: color = 0x%08x, embedded host can't perform this operation".format(color))
            }
        }
    }

    override fun setStatusColor(@ColorInt color: Int) {
        inWindow(op = "setStatusColor") { window ->
            val log = RefreshHelper.logger
            if (!embedded) {
                state.statusColor = color
                window.statusBarColor = color
                log.v(tag, "${fragmentName}.setStatusColor :: color = 0x%08x".format(color))
            } else {
                log.w(tag, "${fragmentName}.setStatusColor :: color = 0x%08x, embedded host can't perform this operation".format(color))
            }
        }
    }

    override fun setTranslucentNavbar(enable: Boolean) {
        inWindow(op = "setTranslucentNavbar") { window ->
            val log = RefreshHelper.logger
            if (!embedded) {
                log.v(tag, "${fragmentName}.setTranslucentNavbar :: enable = $enable")
                // This flag goes straight to the window and is not written into state.
                if (enable) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                }
            } else {
                log.w(tag, "${fragmentName}.setTranslucentNavbar :: enable = $enable, embedded host can't perform this operation")
            }
        }
    }

    override fun setTranslucentStatus(enable: Boolean) {
        inWindow(op = "setTranslucentStatus") { window ->
            val log = RefreshHelper.logger
            if (!embedded) {
                log.v(tag, "${fragmentName}.setTranslucentStatus :: enable = $enable")
                if (enable) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
            } else {
                log.w(tag, "${fragmentName}.setTranslucentStatus :: enable = $enable, embedded host can't perform this operation")
            }
        }
    }

    /********************** lifecycle callbacks **********************/
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Embedded hosts never restore on start, so only the host window's owner reapplies its
        // theme.
        RefreshHelper.logger.also {
            if (!embedded) {
                it.d(tag, "${fragmentName}.onStart ::")
                restoreState()
            } else {
                it.v(tag, "${fragmentName}.onStart :: embedded host no need restore")
            }
        }
    }

    /********************** other processing **********************/
    private fun Int.enableFlagsFor(flags: Int): Pair<Int, String> {
        // Counts as enabled only when every bit of flags is set. Example: 0b0101 with flags 0b0010
        // gives 0b0111 and "enabled".
        return if ((this and flags) == flags) {
            Pair(this, "already enabled")
        } else {
            Pair(this or flags, "enabled")
        }
    }

    private fun Int.disableFlagsFor(flags: Int): Pair<Int, String> {
        // xor is used only after all bits of flags are known to be set, so it clears exactly those
        // bits. Example: 0b0111 xor 0b0010 = 0b0101. Without the guard, xor would turn unset bits
        // on.
        return if ((this and flags) == flags) {
            Pair(this xor flags, "disabled")
        } else {
            Pair(this, "already disabled")
        }
    }

    /**
     * Resolves the window at each call, because the fragment, its activity and the window can each
     * be gone by then.
     */
    private fun inWindow(op: String, action: (Window) -> Unit) {
        /* [fragmentRef] get from weak reference */
        fragmentRef.get()?.also { f ->
            /* [activity] maybe freed, we need check again. */
            f.activity?.also { a ->
                /* [window] maybe freed, we need check again. */
                a.window?.also { w ->
                    action(w)
                    // This returns from inWindow, because the enclosing also calls are inline; it
                    // is the only path that skips the error log.
                    return
                }
            }
        }
        // Reached when the fragment reference is cleared, or when the activity or window is null.
        RefreshHelper.logger.e(tag, "${fragmentName}.inWindow :: window not exist, op = $op")
    }

    private fun loadState(default: AgoraPresenter) {
        inWindow(op = "loadState") { window ->
            RefreshHelper.logger.also {
                it.i(tag, "${fragmentName}.loadState :: state = $default")
                // A value of zero or less is skipped, which leaves the decor view's current flags
                // in place.
                if (default.systemUiVisibility > 0) {
                    window.decorView.systemUiVisibility = default.systemUiVisibility
                }
                // Embedded hosts skip these calls, because each of them would only log a refusal.
                if (!embedded) {
                    setNavbarColor(default.navbarColor)
                    setTranslucentNavbar(default.translucentNavbar)
                    setStatusColor(default.statusColor)
                    setTranslucentStatus(default.translucentStatus)
                    setImmersive(default.immersive)
                    setLayoutNoLimit(default.layoutNoLimit)
                }
                // The light flags run after the systemUiVisibility bitmask is restored, so they
                // change that mask instead of being overwritten by it.
                setLightNavbar(default.lightNavbar)
                setLightStatus(default.lightStatus)
            }
        }
    }

    /********************** host fragment **********************/
    private var fragmentName: String? = null
    /**
     * Starts with a null referent, so before attach inWindow finds no fragment and only logs.
     */
    private var fragmentRef = WeakReference<Fragment>(null)

    companion object {
        // Shared log tag for every instance.
        private val tag = ThemeWrapper::class.java.simpleName
    }
}
