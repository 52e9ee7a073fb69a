/*
 * Fills a target's fields by making a new instance of its class's injection, found in the route
 * table. A class without one is skipped.
 */
package router.injection

import injection.BaseInjection
import injector.Injector
import router.table.RouteTable

class DefaultInjectionManager(private val routeTable: RouteTable) : InjectionManager {
    /**
     * Must be set before inject meets a class that has an injection, or reading it throws.
     */
    private lateinit var injector: Injector

    override fun setVariableInjector(injector: Injector) {
        this.injector = injector
    }

    override fun inject(target: Any, c: Class<*>) {
        val entry = routeTable.findInjection(c) ?: return
        (entry.injection.newInstance() as BaseInjection<*>).inject(target, injector)
    }
}
