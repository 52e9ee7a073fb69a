package roottheme

import themeapi.AgoraPresenter

/** Hands each screen its own copy of the app's root window theme. */
object RootThemeProvider {
    private val root = AgoraPresenter()

    fun current(): AgoraPresenter = root.copy()
}
