package app.config2

import logging.Logger2

/**
 * Shared top-level logger for the config package, tagged feature:config.
 */
val logger = Logger2.getLogger("feature:config")

/** The config package's logger, for code outside it. */
object ConfigLogger {
    val logger get() = app.config2.logger
}
