package jv

/**
 * One module's route table: paths to screens, screen classes to their Injection classes, and the
 * consumers that handle paths. The registry merges every module's meta into one.
 */
open class RouterMeta {
    var priority: Int = 0
    private val routes = LinkedHashMap<String, RouteEntry>()
    private val injects = LinkedHashMap<String, InjectEntry>()
    private val consumers = ArrayList<ConsumerEntry>()

    fun routes(): MutableMap<String, RouteEntry> = routes

    fun injects(): MutableMap<String, InjectEntry> = injects

    fun consumers(): MutableList<ConsumerEntry> = consumers

    fun merge(other: RouterMeta) {
        routes.putAll(other.routes)
        injects.putAll(other.injects)
        other.consumers.filterNotTo(consumers) { it in consumers }
    }
}
