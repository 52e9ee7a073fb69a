package app.network.decorator

/**
 * Adds headers to every request of a NetworkClient.
 */
interface Decorator {
    fun decorate(headers: MutableMap<String, String>)
}
