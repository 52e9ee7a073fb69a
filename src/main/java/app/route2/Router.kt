package app.route2

import app.route.Route
import router.consumer.RouteConsumer
import router.dispatch.DefaultDispatcher
import router.dispatch.Dispatcher
import router.injection.DefaultInjectionManager
import router.injection.InjectionManager
import router.log.DefaultLogger
import router.log.Logger
import router.mapping.RouteMapper
import router.module.ModuleRegistryHolder
import router.registry.DefaultRegistry
import router.registry.Registry
import router.report.DefaultReporter
import router.report.Reporter
import router.table.DefaultRouteTable
import router.table.RouteTable
import router.variable.Injector

@Suppress("UNCHECKED_CAST")
object Router {
    private val tag = Router::class.java.simpleName
    private var reporter: Reporter = DefaultReporter()
    private val registry: Registry = DefaultRegistry()
    val routeTable: RouteTable = DefaultRouteTable()
    private lateinit var dispatcher: Dispatcher
    lateinit var defaultConsumer: RouteConsumer
    var initialized = false
    var logger: Logger = DefaultLogger()
    private lateinit var injectionManager: InjectionManager
    lateinit var variableInjector: Injector
    fun <T : RouteRequestBuilder> build2(builder: T): T {
        logger.debug(tag, "build()")
        // Nothing is dispatched here; dispatch runs only when the builder's build() is called.
        builder.setInitializer { route ->
            dispatch(route)
        }
        return builder
    }
    fun inject2(target: Any, c: Class<*>) {
        logger.debug(tag, "inject(target)")
       return injectionManager.inject(target, c)
    }
    fun dispatch(route: Route): Any? {
        // The route is mapped first, so the dispatcher only sees the mapped route.
        return dispatcher.dispatch(RouteMapper.instance.map(route))
    }
    /**
     * Must run before dispatch or inject2. variableInjector must be assigned beforehand, or
     * reading it throws UninitializedPropertyAccessException.
     */
    fun init(defaultConsumer: RouteConsumer) {
        val holder = ModuleRegistryHolder.instance
            holder.init()
        this.defaultConsumer = defaultConsumer
        routeTable.setModules(holder.moduleMeta)
        dispatcher = DefaultDispatcher(routeTable, reporter, registry)
        // Relies on setModules above, since the route infos come from routeTable.modules.
        dispatcher.init(routeTable.modules.map { it.routeInfo })
        dispatcher.setConsumer(defaultConsumer)
        injectionManager = DefaultInjectionManager(routeTable)
        injectionManager.setVariableInjector(variableInjector)
    }

}
