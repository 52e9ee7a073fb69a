package themeapi

/**
 * Window theme state of one screen: bar colours, light and translucent bars, immersive layout and
 * the raw system-ui visibility, read and written by the theme wrapper.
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
)
