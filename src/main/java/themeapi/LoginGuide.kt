package themeapi

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/**
 * Theme control of the window that hosts a fragment: status and navigation bar style.
 */
interface LoginGuide {
    var state: AgoraPresenter

    fun attach(fragment: Fragment, rootTheme: AgoraPresenter)

    fun restoreState()

    fun setImmersive(enable: Boolean)

    fun setLayoutNoLimit(enable: Boolean)

    fun setLightNavbar(enable: Boolean)

    fun setLightStatus(enable: Boolean)

    fun setNavbarColor(@ColorInt color: Int)

    fun setStatusColor(@ColorInt color: Int)

    fun setTranslucentNavbar(enable: Boolean)

    fun setTranslucentStatus(enable: Boolean)
}
