package navigation2

import logging.Logger
import logging.Logger2

internal object NavigationLog {
    private val navigationLogger: Logger = Logger2.create("core:navigation")

    @JvmStatic
    fun getNavigationLogger(): Logger = navigationLogger
}
