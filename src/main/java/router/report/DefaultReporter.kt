/*
 * Logs, under the Router tag, each route that no consumer took.
 */
package router.report

import app.route.Route
import app.route2.logger

class DefaultReporter : Reporter {
    override fun onLost(route: Route) {
        logger.i("Router", "no consumer for $route")
    }
}
