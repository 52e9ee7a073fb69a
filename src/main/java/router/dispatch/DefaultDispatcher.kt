/*
 * Fills in a route's table entry when it has none, then gives the route to the first registered
 * consumer that accepts it, or else to the default consumer. A route that neither takes is
 * reported lost and yields null.
 */
package router.dispatch

import app.route.Route
import consumer.RouteConsumer
import jv.ConsumerEntry
import router.registry.Registry
import router.report.Reporter
import router.table.RouteTable
import routing.RouteCall

/**
 * Tries the registered consumers from the highest priority down; the default consumer set by
 * setConsumer takes what none of them accepts.
 */
class DefaultDispatcher(
    private val routeTable: RouteTable,
    private val reporter: Reporter,
    private val registry: Registry
) : Dispatcher {
    private var defaultConsumer: RouteConsumer? = null

    override fun init(consumers: List<ConsumerEntry>) {
        consumers.forEach { registry.register(it.clazz.newInstance()) }
    }

    override fun setConsumer(consumer: RouteConsumer) {
        defaultConsumer = consumer
    }

    override fun dispatch(route: Route): Any? {
        // A route that already carries its entry is not looked up again.
        if (route.info == null) route.info = routeTable.findRoute(route.path)
        val consumer = registry.consumers().firstOrNull { it.accepts(route) }
            ?: defaultConsumer?.takeIf { it.accepts(route) }
        if (consumer == null) {
            reporter.onLost(route)
            return null
        }
        return consumer.consume(RouteCall<Any?>(route))
    }
}
