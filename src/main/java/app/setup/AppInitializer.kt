/*
 * Holds one shared Config that callers fill in through initialize, and reset signs out of Google.
 */
package app.setup

import login2.GoogleLoginClient

/**
 * @describe：初始化配置
 */
object AppInitializer {
    private val TAG = javaClass.simpleName

    var config = Config()

    fun initialize(configure: Config.() -> Unit) {
        loginFeature.info(TAG, "initialize :: ")

        // Changes the same Config instance, so later calls edit earlier settings instead of
        // starting fresh.
        configure(config)
    }

    internal fun reset() {
        GoogleLoginClient.signOut()
    }

    data class Config(
        var jVerifyConfig: Config? = null,
        var googleConfig: GoogleLoginClient.Config? = null,
    ) {
        fun configureGoogle(configure: GoogleLoginClient.Config.() -> Unit) {
            // A fresh Google config replaces any earlier one, and settings are not merged.
            val googleConfig = GoogleLoginClient.Config()
            googleConfig.configure()
            this.googleConfig = googleConfig

        }
    }
}
