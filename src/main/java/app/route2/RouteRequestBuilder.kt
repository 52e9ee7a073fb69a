/*
 * Builds a Route from a URL plus extra parameters and passes it to an initializer set from
 * outside; without one, build and navigate return null. Router.build2 sets that initializer to
 * Router.dispatch, so build runs the navigation.
 */
package app.route2

import app.route.Route
import app.route.UrlParts
import injectmode.InjectMode
import nv.RouteParam

open class RouteRequestBuilder(url: String) {
    private val requestBuilder = Route.RouteBuilder()
    private var initializer: ((Route) -> Any?)? = null
    /**
     * Scheme, path, query parameters and fragment come from the URL; addParameter calls add to
     * these.
     */
    init {
        val parts = UrlParts.parse(url)
        requestBuilder.setSchema(parts.scheme)
        requestBuilder.setPath(parts.path)
        requestBuilder.addParameters(parts.params)
        requestBuilder.setRef(parts.fragment)
    }
    open fun addParameter(key: String, value: Any?, serialize: InjectMode = InjectMode.AUTO): RouteRequestBuilder {
        requestBuilder.addParameter(key, value, serialize)
        return this
    }
    open fun addParameters(parameters: List<RouteParam>): RouteRequestBuilder {
        requestBuilder.addParameters(parameters)
        return this
    }
    open fun <T> build(): T? {
        return initializer?.invoke(requestBuilder.build()) as? T?
    }
    /** Dispatches the route and returns what its consumer returns. */
    fun navigate(): Any? = build<Any?>()

    fun setInitializer(init: (Route) -> Any?) {
        initializer = init
    }
}
