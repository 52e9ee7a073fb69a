/*
 * Maps /live/makeup to LivePreviewFragment, the same class LiveApiModule routes at /live/preview,
 * so both paths lead to one fragment class whose inject entry comes only from LiveApiModule.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.live.api.ui.live.LivePreviewFragment
import jv.RouteEntry
import jv.RouterMeta
import router.module.ModuleMetaProvider
import xu.InjectTarget

@Keep
class LiveMakeupModule : ModuleMetaProvider {
    override fun getMeta(): RouterMeta {
        return RouterMeta().apply {
            priority = -1
            routes()["/live/makeup"] =
                RouteEntry("/live/makeup", InjectTarget.FRAGMENT, LivePreviewFragment::class.java)
        }
    }
}
