package app.network.chain

import app.network.decorator.Decorator
import app.network.inspector.Inspector
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A client's decorators and inspectors, run as one OkHttp interceptor: the decorators' headers go
 * on each request, and each response passes every inspector.
 */
class InterceptorChain : Chain, Interceptor {
    private val decorators = ArrayList<Decorator>()
    private val inspectors = ArrayList<Inspector>()

    fun addDecorator(decorator: Decorator) {
        decorators.add(decorator)
    }

    fun addInspector(inspector: Inspector) {
        inspectors.add(inspector)
    }

    override fun getHeaders(): Map<String, String> =
        HashMap<String, String>().also { headers -> decorators.forEach { it.decorate(headers) } }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        getHeaders().forEach { (k, v) -> builder.header(k, v) }
        val response = chain.proceed(builder.build())
        inspectors.forEach { it.inspect(response) }
        return response
    }
}
