package b9

/**
 * The status bar look a full-screen page asks for (`saveTheme { ... }`): kept as the current theme,
 * the flags the page applies to its own window.
 */
object StatusBarHelper {
    var theme: Theme = Theme()
        private set

    class Theme {
        var systemUiVisibility = 0
        var transparentStatusBar = false
        var fullScreen = false
        var statusBarColor = 0
        var lightStatusBar = false

        fun setSystemUiVisibility(flags: Int) { systemUiVisibility = flags }
        fun setTransparentStatusBar(transparent: Boolean) { transparentStatusBar = transparent }
        fun setFullScreen(full: Boolean) { fullScreen = full }
        fun setStatusBarColor(color: Int) { statusBarColor = color }
        fun setLightStatusBar(light: Boolean) { lightStatusBar = light }
    }

    fun saveTheme(block: Theme.() -> Unit) {
        theme = Theme().apply(block)
    }
}
