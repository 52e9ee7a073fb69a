package app.uikit.state

/**
 * Process-wide default MultiStateConfig, replaceable by assigning defaultConfig.
 */
object MultiStateConfigHolder {

    var defaultConfig: MultiStateConfig = MultiStateConfig()

    fun getConfig(): MultiStateConfig {
        return defaultConfig
    }
}
