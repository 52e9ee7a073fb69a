package themeapi

/**
 * Window theme state of one screen: bar colours, light and translucent bars, immersive layout and
 * the raw system-ui visibility. Read with c()..k(), written with l()..q() by the theme wrapper.
 */
data class AgoraPresenter(
    var immersive: Boolean = false,
    var layoutNoLimit: Boolean = false,
    var navbarColor: Int = 0,
    var statusColor: Int = 0,
    var systemUiVisibility: Int = 0,
    var lightNavbar: Boolean = false,
    var lightStatus: Boolean = false,
    var translucentNavbar: Boolean = false,
    var translucentStatus: Boolean = false
) {
    fun c() = immersive
    fun d() = layoutNoLimit
    fun e() = navbarColor
    fun f() = statusColor
    fun g() = systemUiVisibility
    fun h() = lightNavbar
    fun i() = lightStatus
    fun j() = translucentNavbar
    fun k() = translucentStatus

    fun l(enable: Boolean) { immersive = enable }
    fun m(enable: Boolean) { layoutNoLimit = enable }
    fun n(enable: Boolean) { lightNavbar = enable }
    fun o(enable: Boolean) { lightStatus = enable }
    fun p(color: Int) { navbarColor = color }
    fun q(color: Int) { statusColor = color }
}
