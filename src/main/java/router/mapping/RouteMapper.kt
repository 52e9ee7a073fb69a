package router.mapping

import app.route.Route
import router.Router

/** Attaches to a route the table entry (screen class) of its path. */
class RouteMapper {
    fun map(route: Route): Route = route.apply {
        info = Router.routeTable.findRoute(path)
    }

    companion object {
        val instance = RouteMapper()
    }
}
