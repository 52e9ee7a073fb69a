package jv

import consumer.RouteConsumer

/** A consumer class; the dispatcher creates one instance of it. */
data class ConsumerEntry(val clazz: Class<out RouteConsumer>)
