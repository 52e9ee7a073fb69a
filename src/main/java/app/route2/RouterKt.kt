/*
 * Gives the route2 package Router's current logger, read on each access.
 */
package app.route2

import router.Router
import router.log.Logger

val logger: Logger get() = Router.logger
