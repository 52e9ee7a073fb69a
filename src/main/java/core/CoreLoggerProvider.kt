package core

import logging.Logger

/**
 * Provides the core-common logger.
 */
object CoreLoggerProvider {
    @JvmStatic
    public fun getCoreLogger(): Logger {
        // Returns the same shared "core-common" logger that CoreCommon holds.
        return CoreCommon.getLogger()
    }
}
