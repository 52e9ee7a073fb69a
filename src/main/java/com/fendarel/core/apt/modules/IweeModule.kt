/*
 * Registers the root path "/" as MainActivity, the only ACTIVITY target among these modules, and
 * "/home" as MainFragment with its Injection helper, plus the AppRouteNavigateConsumer class.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.zaldanor.MainActivity
import com.zaldanor.home.MainFragment
import com.zaldanor.home.MainFragmentInjection
import com.fendarel.core.apt.consumers.AppRouteNavigateConsumer
import jv.ConsumerEntry
import jv.InjectEntry
import jv.RouteEntry
import jv.RouterMeta
import router.module.ModuleMetaProvider
import xu.InjectTarget

@Keep
class IweeModule : ModuleMetaProvider {
    override fun getMeta(): RouterMeta {
        return RouterMeta().apply {
            priority = -1
            routes()["/"] =
                RouteEntry("/", InjectTarget.ACTIVITY, MainActivity::class.java)
            routes()["/home"] =
                RouteEntry("/home", InjectTarget.FRAGMENT, MainFragment::class.java)
            // The key is MainFragment's qualified name, the same class passed first to
            // InjectEntry.
            injects()["com.zaldanor.home.MainFragment"] =
                InjectEntry(MainFragment::class.java, MainFragmentInjection::class.java)
            consumers().add(ConsumerEntry(AppRouteNavigateConsumer::class.java))
        }
    }
}
