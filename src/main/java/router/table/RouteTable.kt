package router.table

import jv.InjectEntry
import jv.RouteEntry
import jv.RouterMeta

/** The registered modules' routes and injections, looked up by path and by class. */
interface RouteTable {
    val modules: List<RouterMeta>

    fun setModules(meta: RouterMeta)

    fun findRoute(path: String?): RouteEntry?

    fun findInjection(clazz: Class<*>): InjectEntry?
}
