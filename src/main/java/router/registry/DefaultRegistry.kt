/*
 * Keeps the consumers in one list, sorted again by descending priority on each register.
 */
package router.registry

import consumer.RouteConsumer

class DefaultRegistry : Registry {
    private val consumers = ArrayList<RouteConsumer>()

    override fun register(consumer: RouteConsumer) {
        consumers.add(consumer)
        // The sort is stable, so equal priorities stay in the order they were registered.
        consumers.sortByDescending { it.getPriority() }
    }

    override fun consumers(): List<RouteConsumer> = consumers
}
