package router.dispatch

import app.route.Route
import consumer.RouteConsumer
import jv.ConsumerEntry

/** Hands a route to the first consumer that accepts it. */
interface Dispatcher {
    fun init(consumers: List<ConsumerEntry>)

    fun setConsumer(consumer: RouteConsumer)

    fun dispatch(route: Route): Any?
}
