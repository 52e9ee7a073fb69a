/*
 * Configures and starts the report SDK for the application. ReportConfigInit is passed to
 * ReportSdk.initialize, which applies it to the SDK's general, device, security and privacy
 * settings.
 */
package app

import android.app.Application
import app.report.ReportSdk

object ReportModule {

    fun init(app: Application) {
        ReportSdk.initialize(app, ReportConfigInit)
    }

    private object ReportConfigInit : (ReportSdk.ReportConfig) -> Unit {
        override fun invoke(config: ReportSdk.ReportConfig) {

            // The SDK as a whole and its security and privacy sections are each disabled. Crash
            // reporting inside the security section is still set to true.
            config.setEnabled(false)

            config.getDeviceConfig().also { device ->
                device.setAliKey("YOUR_ALI_APP_KEY")
                // Device values: a max token length of 3072, 2000L for the init setting, and at
                // most 10 init attempts.
                device.setAliMaxTokenLen(3072)
                device.setAliInitInternal(2000L)
                device.setAliMaxInitCount(10)
            }


            config.getSecurityConfig().also { security ->
                security.setEnabled(false)
                security.setDebugMode(false)
                security.setCrashReport(true)
            }


            config.getPrivacyConfig().also { privacy ->
                privacy.setMode(1)
                privacy.setKey("YOUR_PRIVACY_KEY")
                privacy.setEnabled(false)
            }

        }
    }
}
