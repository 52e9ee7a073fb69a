package firstpayconfig

import app.config.PayConfigApi
import com.quararo.config.bean.FirstPayConfigBean
import network.ApiClient
import threading.ThreadUtils

/** Loads the first-charge pops' config (pays/v1/first_pay_config); the answer reaches [callback] on the main thread. */
object FirstPayConfigLoader {
    fun load(callback: (Boolean, FirstPayConfigBean?) -> Unit) {
        ApiClient.create(PayConfigApi::class.java).fetchFirstPayConfig().execute {
            onSuccess { success, ret -> ThreadUtils.post { callback(success, ret.data) } }
            onError { ThreadUtils.post { callback(false, null) } }
        }
    }
}
