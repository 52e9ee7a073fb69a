package b9

/**
 * The status bar look a full-screen page asks for (`saveTheme { ... }`): kept as the current theme,
 * the flags the page applies to its own window.
 */
object StatusBarHelper {
    var theme: Theme = Theme()
        private set

    class Theme {
        var uiVisibility = 0
        var transparent = false
        var full = false
        var barColor = 0
        var light = false

        fun setSystemUiVisibility(flags: Int) { uiVisibility = flags }
        fun setTransparentStatusBar(transparent: Boolean) { this.transparent = transparent }
        fun setFullScreen(full: Boolean) { this.full = full }
        fun setStatusBarColor(color: Int) { barColor = color }
        fun setLightStatusBar(light: Boolean) { this.light = light }
    }

    fun saveTheme(block: Theme.() -> Unit) {
        theme = Theme().apply(block)
    }
}
