/*
 * Base for network clients: subclasses build the OkHttpClient and give the base URL, while
 * decorators and inspectors added here go into one InterceptorChain, which getHeaders reads and
 * getChain returns.
 */
package app.network

import app.auth.token.TokenRefresher
import app.network.chain.Chain
import app.network.chain.InterceptorChain
import app.network.NetworkConfig as Config
import app.network.decorator.Decorator
import app.network.inspector.Inspector
import okhttp3.OkHttpClient

abstract class NetworkClient(
    val config: Config,
    val environment: TokenRefresher?
) {
    /**
     * Created once per client; getChain returns this same instance, so changes made through it
     * affect the client.
     */
    val interceptors = InterceptorChain()

    fun addDecorator(decorator: Decorator) {
        interceptors.addDecorator(decorator)
    }

    fun addInspector(inspector: Inspector) {
        interceptors.addInspector(inspector)
    }

    abstract fun createClient(): OkHttpClient

    abstract fun getBaseUrl(): String

    fun getHeaders(): Map<String, String> {
        return interceptors.getHeaders()
    }

    fun getChain(): Chain {
        return interceptors
    }
}
