/*
 * Describes the UI kit module to the router: getMeta builds a new descriptor at priority -1 with
 * one route, "/media/preview", to the media preview fragment, and one injection entry pairing that
 * fragment with its injection class. It registers no consumers.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep

import com.core.uikit.component.UiKitMediaPreviewFragment
import com.core.uikit.component.UiKitMediaPreviewFragmentInjection

import jv.InjectEntry as InjectMeta
import jv.RouterMeta as ModuleMeta
import jv.RouteEntry as RouteMeta

import router.module.ModuleMetaProvider

import xu.InjectTarget

@Keep
class UikitModule : ModuleMetaProvider {
    override fun getMeta(): ModuleMeta {
        val meta = ModuleMeta()
        meta.priority = -1

        meta.routes().apply {
            put(
                "/media/preview",
                RouteMeta(
                    "/media/preview",
                    InjectTarget.FRAGMENT,
                    UiKitMediaPreviewFragment::class.java
                )
            )
        }
        meta.injects().apply {
            // The key is the fragment's qualified name written as a literal, so it must be updated
            // by hand if the class moves.
            put(
                "com.core.uikit.component.UiKitMediaPreviewFragment",
                InjectMeta(
                    UiKitMediaPreviewFragment::class.java,
                    UiKitMediaPreviewFragmentInjection::class.java
                )
            )
        }
        return meta
    }
}
