package app.event

import org.greenrobot.eventbus.EventBus
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test, drops EventBus's default instance, so the next EventBus.getDefault() is a new bus:
 * activities and fragments an earlier test left open (never destroyed, so never unregistered) and
 * its sticky events no longer reach this test. Robolectric loads it through META-INF/services.
 */
class FreshEventBusPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
