package service

import android.content.Context

/**
 * Registry of the app's services by type. A type that nothing registered gives null, and callers
 * then skip the call.
 */
object ServiceLocator {
    private val services = LinkedHashMap<Class<*>, Any>()
    var context: Context? = null
        private set
    val instance: ServiceLocator get() = this

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** Registers [service] under its own class. */
    fun register(service: Any) = register(service.javaClass, service)

    fun <T : Any> register(type: Class<in T>, service: T) {
        synchronized(services) { services[type] = service }
    }

    fun unregister(type: Class<*>) {
        synchronized(services) { services.remove(type) }
    }

    /** The service registered under [type], or else the first registered one of that type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = synchronized(services) {
        services[type] ?: services.values.firstOrNull { type.isInstance(it) }
    } as T

    fun <T> getService(type: Class<T>): T = get(type)

    fun <T> find(type: Class<T>): T = get(type)
}
