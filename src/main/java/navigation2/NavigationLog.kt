package navigation2

import y4.Logger
import y4.Logger2

internal object NavigationLog {
    @JvmField val navigationLogger: Logger = Logger2.create("core:navigation")

    @JvmStatic
    fun getNavigationLogger(): Logger = navigationLogger
}
