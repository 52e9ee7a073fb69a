/*
 * Fetches the app configuration through two API client modes and reports every outcome through one
 * callback shape: BASIC mode calls the static-config endpoint, and FULL mode calls the full config
 * endpoint.
 */
package app.config

import com.quararo.config.bean.AppConfiguration
import network.ApiClient

class ConfigLoader {

    fun requestBasicConfig(cb: (ok: Boolean, msg: String, data: AppConfiguration?) -> Unit) {
        val api = ApiClient.createApi(ApiClient.Mode.BASIC, PayConfigApi::class.java)
        api.fetchStaticConfig().async {
            onSuccess { ok, resp ->
                cb(ok, resp.message.orEmpty(), resp.data)
            }
            // A failure reports ok=false, the error message or an empty string, and null data, so
            // callers can handle both paths with the same code.
            onError { err ->
                cb(false, err.message.orEmpty(), null)
            }
        }
    }

    fun requestFullConfig(cb: (ok: Boolean, msg: String, data: AppConfiguration?) -> Unit) {
        val api = ApiClient.createApi(ApiClient.Mode.FULL, PayConfigApi::class.java)
        api.fetchConfig().async {
            onSuccess { ok, resp ->
                cb(ok, resp.message.orEmpty(), resp.data)
            }
            onError { err ->
                cb(false, err.message.orEmpty(), null)
            }
        }
    }
}
