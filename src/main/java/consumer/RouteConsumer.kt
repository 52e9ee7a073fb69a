package consumer

import app.route.Route
import routing.RouteCall

/**
 * Handles the routes whose schema and path match. An empty schema matches any schema; the path is
 * a regular expression over the whole path.
 */
abstract class RouteConsumer(private val schema: String, path: String) {
    private val pathRegex = Regex(path)

    abstract fun consume(call: RouteCall<*>): Any?

    open fun getPriority(): Int = 0

    fun accepts(route: Route): Boolean =
        (schema.isEmpty() || schema == route.schema) && pathRegex.matches(route.path ?: "")
}
