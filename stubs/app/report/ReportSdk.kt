/*
 * Each initialize call builds a fresh ReportConfig, lets the callback fill its device, security
 * and privacy sections through plain setters, and replaces config with it, which outside code can
 * read but not set.
 */
package app.report

import android.app.Application

/**
 * Stand-in for the risk-report SDK (device token, security and privacy modules), which is not
 * served: initialize keeps the configuration the app gives it; nothing is reported.
 */
object ReportSdk {
    var config: ReportConfig? = null
        private set

    fun initialize(app: Application, init: (ReportConfig) -> Unit) {
        config = ReportConfig().also(init)
    }

    class ReportConfig {
        @JvmField var enabled = true
        private val device = DeviceConfig()
        private val security = SecurityConfig()
        private val privacy = PrivacyConfig()

        fun setEnabled(enabled: Boolean) { this.enabled = enabled }
        fun getDeviceConfig() = device
        fun getSecurityConfig() = security
        fun getPrivacyConfig() = privacy
    }

    class DeviceConfig {
        @JvmField var aliKey = ""
        @JvmField var aliMaxTokenLen = 0
        @JvmField var aliInitInternal = 0L
        @JvmField var aliMaxInitCount = 0

        fun setAliKey(key: String) { aliKey = key }
        fun setAliMaxTokenLen(length: Int) { aliMaxTokenLen = length }
        fun setAliInitInternal(millis: Long) { aliInitInternal = millis }
        fun setAliMaxInitCount(count: Int) { aliMaxInitCount = count }
    }

    class SecurityConfig {
        @JvmField var enabled = true
        @JvmField var debugMode = false
        @JvmField var crashReport = false

        fun setEnabled(enabled: Boolean) { this.enabled = enabled }
        fun setDebugMode(debug: Boolean) { debugMode = debug }
        fun setCrashReport(report: Boolean) { crashReport = report }
    }

    class PrivacyConfig {
        @JvmField var mode = 0
        @JvmField var key = ""
        @JvmField var enabled = true

        fun setMode(mode: Int) { this.mode = mode }
        fun setKey(key: String) { this.key = key }
        fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    }
}
