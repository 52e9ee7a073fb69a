/*
 * Supplies app constant settings from AppConfigManager with no remote fetch: get returns the test
 * config in test mode and the production config otherwise, and refresh does nothing, so its
 * callback is never called.
 */
package data.cache

import app.common.util.CommonUtils2
import app.config2.AppConfigManager
import app.config3.AppConstantConfig

class SettingsProvider : Refreshable<AppConstantConfig> {


    override fun get(): AppConstantConfig {
        return if (CommonUtils2.isTestMode()) {
            loadOnlineSettings()
        } else {
            loadOfflineSettings()
        }
    }

    override fun refresh(callback: ((AppConstantConfig) -> Unit)?) {
        // do nothing
    }

    fun loadOfflineSettings(): AppConstantConfig {
        return AppConfigManager.configs.prodConstantConfig
    }

    fun loadOnlineSettings(): AppConstantConfig {
        return AppConfigManager.configs.testConstantConfig
    }

}
