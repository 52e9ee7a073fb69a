package routing

import app.route.Route

/** One dispatch of a route to a consumer. */
class RouteCall<T>(val request: Route)
