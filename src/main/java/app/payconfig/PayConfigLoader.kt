package app.payconfig

import com.quararo.config.bean.TargetPayConfig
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
}
