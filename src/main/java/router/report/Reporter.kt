package router.report

import app.route.Route

/** Told of routes that no consumer takes. */
interface Reporter {
    fun onLost(route: Route)
}
