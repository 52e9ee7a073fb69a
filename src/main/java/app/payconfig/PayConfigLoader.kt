package app.payconfig

import app.storage.StorageManager2
import app.util2.JsonUtils
import com.quararo.config.bean.TargetPayConfig
import com.zaldanor.business.pay.api.bean.ProductWrapper
import app.config.RemoteConfigLoader

object PayConfigLoader {

    fun loadPayConfig(
        scene: String?,
        isAgent: Boolean,
        channel: String?,
        callback: ((TargetPayConfig) -> Unit)?
    ) {
        // The repository takes isAgent before scene; a null callback drops the fetched config.
        RemoteConfigLoader.fetchTargetPayConfig(isAgent, scene, channel, { config ->
            callback?.invoke(config)
        })
    }

    /**
     * The pay config that the coin screens' presenter keeps from the last product list ("save_custom_config":
     * its category and whether custom pay is open); null before any list was loaded.
     */
    fun loadConfig(callback: (ProductWrapper?) -> Unit) {
        val json = StorageManager2.defaultCache.getString("save_custom_config", "")
        callback(if (json.isNullOrEmpty()) null else JsonUtils.fromJson(json, ProductWrapper::class.java))
    }

    /** The custom pay page for a pay feedback's next step: (true, config), or (false, null) when the server has none. */
    fun getTargetPayConfig(callback: (Boolean, TargetPayConfig?) -> Unit) {
        RemoteConfigLoader.fetchTargetPayConfig(false, "pay_feedback", null, { callback(true, it) }, { callback(false, null) })
    }
}
