/*
 * Describes a navigation target: scheme, path, a ref string, an entry, a handler and named
 * parameters. RouteBuilder fills one Route instance through chained setters, and build returns
 * that same instance, so builder calls made after build still change it.
 */
package app.route

import jv.RouteEntry
import mv.RouteHandler
import injectmode.InjectMode
import nv.RouteParam

class Route {
    var schema: String? = null
    var path: String? = null

    /**
     * 引用
     */
    var ref: String? = null
    var info: RouteEntry? = null
    var handler: RouteHandler? = null
    val parameters = ArrayList<RouteParam>()

    /**
     * This is a linear search: with duplicate names the parameter added first wins, and a missing
     * name gives null.
     */
    fun getParameter(name: String?): Any? = parameters.find { it.name == name }?.value
    fun getBooleanParameter(name: String?, defValue: Boolean): Boolean {
        // Values that are not Boolean, such as the string "true", fall back to defValue.
        return getParameter(name) as? Boolean ?: defValue
    }

    override fun toString(): String = "Route(schema=$schema,path=$path,parameters=${parameters.joinToString()},ref=$ref,info=$info)"
    open class RouteBuilder {
        val route = Route()

        fun setSchema(schema: String?) = also {
            route.schema = schema
        }

        fun setPath(path: String?) = also {
            route.path = path
        }

        fun setRef(ref: String?) = also {
            route.ref = ref
        }

        fun addParameter(name: String?, value: Any?, serialize: InjectMode) = also {
            // Null or blank names and null values are dropped without notice, while addParameters
            // adds its list unfiltered.
            if (!name.isNullOrBlank() && value != null) {
                route.parameters.add(RouteParam(name, value, serialize))
            }
        }

        fun addParameters(list: List<RouteParam>?) = also {
            if (list != null)
                route.parameters.addAll(list)
        }

        open fun build() = route
    }
}
