package login3

import app.log.Logger
import app.log.Logger2

/**
 * Shared logger for the login and register feature.
 */
val logger: Logger = Logger2.create("feature:login:login-register")
