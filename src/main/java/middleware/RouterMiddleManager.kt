package middleware

/**
 * The router's action middlewares: the classes registered here (MainFragment registers
 * [FloatWindowMiddleware] when the home is created) are kept once each, in registration order.
 */
object RouterMiddleManager {
    private val actionMiddlewares = LinkedHashSet<Class<*>>()

    fun registerActionMiddleware(middleware: Class<*>) {
        actionMiddlewares.add(middleware)
    }
}
