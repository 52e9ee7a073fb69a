package app.route2

import router.log.Logger

/**
 * Reads Router.logger on each call, so a replaced logger takes effect.
 */
fun getLogger(): Logger = Router.logger
