/*
 * Holds a single module's metadata, which setModules replaces, and looks up routes by path and
 * injections by class name.
 */
package router.table

import jv.InjectEntry
import jv.RouteEntry
import jv.RouterMeta

class DefaultRouteTable : RouteTable {
    override var modules: List<RouterMeta> = emptyList()
        private set

    override fun setModules(meta: RouterMeta) {
        modules = listOf(meta)
    }

    /**
     * A null path finds nothing.
     */
    override fun findRoute(path: String?): RouteEntry? =
        path?.let { p -> modules.firstNotNullOfOrNull { it.routes()[p] } }

    override fun findInjection(clazz: Class<*>): InjectEntry? =
        modules.firstNotNullOfOrNull { it.injects()[clazz.name] }
}
