package login3

import logging.Logger
import logging.Logger2

/**
 * Shared logger for the login and register feature.
 */
val logger: Logger = Logger2.create("feature:login:login-register")

/** The same logger, for callers that reach it through LoginLog. */
object LoginLog {
    @get:JvmName("loggerField")
    val logger: Logger get() = login3.logger

    fun getLogger(): Logger = login3.logger
}
