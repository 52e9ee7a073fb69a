/*
 * Router is a singleton that wires module metadata into a route table, a dispatcher and an
 * injection manager. Its builders dispatch the route when build is called on them. Call order
 * matters: dispatcher and injectionManager are lateinit, so init must finish before dispatch or
 * inject2 runs. variableInjector must be set before init, which initialize does. route starts an
 * Activity for a route and always returns null.
 */
package router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.route.Route
import app.route2.RouteRequestBuilder
import bundleutil.BundleHelper
import com.fendarel.android.inject.AndroidInjector
import com.fendarel.core.apt.consumers.AppRouteNavigateConsumer
import consumer.RouteConsumer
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
import injector.Injector

@Suppress("UNCHECKED_CAST")
object Router {
    private val tag = Router::class.java.simpleName
    private var reporter: Reporter = DefaultReporter()
    private val registry: Registry = DefaultRegistry()
    val routeTable: RouteTable = DefaultRouteTable()
    private lateinit var dispatcher: Dispatcher
    lateinit var defaultConsumer: RouteConsumer
    /**
     * Set only as the last step of init, after every lateinit field it needs is assigned.
     */
    var initialized = false
    var logger: Logger = DefaultLogger()
    private lateinit var injectionManager: InjectionManager
    lateinit var variableInjector: Injector
    fun <T : RouteRequestBuilder> build2(builder: T): T {
        logger.debug(tag, "build()")
        // Every route built from these builders goes through dispatch, so calling build on one
        // performs the navigation.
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
        // RouteMapper rewrites the route before the dispatcher picks a consumer for it.
        return dispatcher.dispatch(RouteMapper.instance.map(route))
    }
    fun init(defaultConsumer: RouteConsumer) {
        val holder = ModuleRegistryHolder
            holder.init()
        this.defaultConsumer = defaultConsumer
        routeTable.setModules(holder.getModuleMeta())
        dispatcher = DefaultDispatcher(routeTable, reporter, registry)
        // The dispatcher receives the consumers declared by all modules; defaultConsumer is then
        // set on it separately.
        dispatcher.init(routeTable.modules.flatMap { it.consumers() })
        dispatcher.setConsumer(defaultConsumer)
        injectionManager = DefaultInjectionManager(routeTable)
        // If init is called directly without first setting variableInjector, this read of the
        // lateinit field throws.
        injectionManager.setVariableInjector(variableInjector)
        initialized = true
    }

    private lateinit var context: Context

    /**
     * The start-up entry: fragment arguments are read by AndroidInjector, and every path that no
     * registered consumer takes goes to AppRouteNavigateConsumer.
     */
    fun initialize(context: Context) {
        // The application context is kept so that this long-lived singleton does not hold an
        // Activity.
        this.context = context.applicationContext
        variableInjector = AndroidInjector()
        init(AppRouteNavigateConsumer())
    }

    fun build(url: String): RouteRequestBuilder = build2(RouteRequestBuilder(url))

    /**
     * Each pair is added through addParameter with InjectMode.AUTO, and then build dispatches the
     * route.
     */
    fun navigate(url: String, vararg params: Pair<String, Any?>): Any? =
        build(url).apply { params.forEach { addParameter(it.first, it.second) } }.build<Any?>()

    fun navigate(url: String, init: RouteRequestBuilder.() -> Unit): Any? =
        build(url).apply(init).build<Any?>()

    /**
     * The target's runtime class is used, so a subclass instance is injected as its own class.
     */
    fun inject(target: Any) = inject2(target, target.javaClass)

    /**
     * Opens a route that is not a fragment: an Activity target is started with the parameters as
     * its extras.
     */
    fun route(route: Route): Any? {
        // A route with no info or class opens nothing.
        val clazz = route.info?.clazz ?: return null
        val extras = Bundle().also { BundleHelper.putAll(it, route.parameters) }
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, since Android
        // requires it outside an Activity.
        context.startActivity(
            Intent(context, clazz).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return null
    }

}
