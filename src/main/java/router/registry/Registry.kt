package router.registry

import consumer.RouteConsumer

/** The consumer instances, highest priority first. */
interface Registry {
    fun register(consumer: RouteConsumer)

    fun consumers(): List<RouteConsumer>
}
