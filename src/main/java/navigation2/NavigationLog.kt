/*
 * Holds the shared core:navigation logger, exposed as a static field and as a getter.
 */
package navigation2

import logging.Logger
import logging.Logger2

internal object NavigationLog {
    @JvmField val navigationLogger: Logger = Logger2.create("core:navigation")

    @JvmStatic
    fun getNavigationLogger(): Logger = navigationLogger
}
