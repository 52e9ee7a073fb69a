/*
 * Keeps two cached AppConfiguration stores built by ProviderFactory on
 * StorageManager2.notClearCache, both fetched through one lazily created ConfigLoader: a basic
 * module config and a full config. initializeWith first lets the caller edit the shared
 * ConfigHolder's prod and test constants, then refreshes only the module store. onLogin later
 * refreshes the full store. getActiveStore picks between the two by the current login state.
 */
package app.config2

import app.config.ConfigLoader
import app.config3.AppConstantConfig
import app.storage.StorageManager2
import com.quararo.config.bean.AppConfiguration
import data.cache.ProviderFactory
import data.cache.Refreshable
import data.cache.SettingsProvider
import user.UserManager
import java.util.concurrent.atomic.AtomicBoolean

object AppConfigManager {

    private val TAG = this::class.java.simpleName

    /**
     * Built on first use and shared by the callProvider lambdas of both stores, so both requests
     * go through one ConfigLoader instance.
     */
    private val apiService by lazy { ConfigLoader() }

    @JvmStatic
    val moduleConfigStore = ProviderFactory.create<AppConfiguration>(
        "pref_key_config_v3_module_config",
        StorageManager2.notClearCache,
        AppConfiguration::class.java,
        callProvider = { apiService.requestBasicConfig(it) }
    )

    @JvmStatic
    val configStore = ProviderFactory.create<AppConfiguration>(
        "pref_key_config_v3_configuration",
        StorageManager2.notClearCache,
        AppConfiguration::class.java,
        callProvider = { apiService.requestFullConfig(it) }
    )

    /**
     * full configuration when logged in, module config otherwise
     */
    @JvmStatic
    fun getActiveStore(): Refreshable<AppConfiguration> {
        // Login state is checked on every call, so callers get the right store after logging in or
        // out without caching anything here.
        return if (UserManager.isLoggedIn())
            configStore
        else moduleConfigStore
    }

    private val configHolder = SettingsProvider()

    @JvmStatic
    fun currentConfig(): AppConstantConfig {
        // The `!!` throws NullPointerException if the provider holds no value yet.
        return configHolder.get()!!
    }

    private val initialized = AtomicBoolean(false)
    val configs: ConfigHolder = ConfigHolder()

    class ConfigHolder(
        var testConstantConfig: AppConstantConfig = AppConstantConfig(),
        var prodConstantConfig: AppConstantConfig = AppConstantConfig()
    ) {
        // apply mutates the existing instance and returns that same object, so repeated calls add
        // to earlier changes rather than starting fresh.
        fun configureProd(init: AppConstantConfig.() -> Unit): AppConstantConfig {
            return prodConstantConfig.apply(init)
        }

        fun configureTest(init: AppConstantConfig.() -> Unit): AppConstantConfig {
            return testConstantConfig.apply(init)
        }
    }


    fun initialize(block: (ConfigHolder.() -> Unit)?) {
        initializeWith(block, null)
    }

    fun initializeWith(
        block: (ConfigHolder.() -> Unit)?,
        onResult: ((AppConfiguration) -> Unit)?,
    ) {
        initialized.set(true)
        // A null block leaves both constant configs at their defaults.
        block?.invoke(configs)
        logger.i(TAG, "initialize ::")


        /**
         * only request basic config data
         */
        moduleConfigStore.refresh(onResult)

    }


    /**
     * request all config data
     */
    @JvmStatic
    fun onLogin() {
        logger.i(TAG, "login ::")
        // Refreshes with no result callback, unlike the module refresh in initializeWith.
        configStore.refresh()
    }

}
