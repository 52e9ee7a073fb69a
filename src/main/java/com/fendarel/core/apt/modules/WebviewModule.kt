/*
 * Describes the webview module to the router: each getMeta call builds a new descriptor at
 * priority -1, maps five path strings to fragment classes, gives each of those five fragments an
 * injection entry keyed by its qualified class name, and registers two consumers. Routes and
 * injections cover exactly the same five classes. A newly routed fragment needs a matching
 * injection entry to keep that one-to-one pairing.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep

import com.quararo.webview.ui.GameWebDialogFragment
import com.quararo.webview.ui.GameWebDialogFragmentInjection
import com.quararo.webview.ui.GameWebViewDialogFragment
import com.quararo.webview.ui.GameWebViewDialogFragmentInjection
import com.quararo.webview.ui.NorviTraWebDialogFragment
import com.quararo.webview.ui.NorviTraWebDialogFragmentInjection
import com.quararo.webview.ui.WebViewDialogFragment
import com.quararo.webview.ui.WebViewDialogFragmentInjection
import com.quararo.webview.ui.WebViewFragment
import com.quararo.webview.ui.WebViewFragmentInjection
import com.fendarel.core.apt.consumers.WebViewModuleCustomTabWebConsumer
import com.fendarel.core.apt.consumers.WebViewModuleReportChromeWebEventConsumer

import jv.ConsumerEntry as ConsumerMeta
import jv.InjectEntry as InjectMeta
import jv.RouterMeta as ModuleMeta
import jv.RouteEntry as RouteMeta

import router.module.ModuleMetaProvider

import xu.InjectTarget

@Keep
class WebviewModule : ModuleMetaProvider {
    override fun getMeta(): ModuleMeta {
        val meta = ModuleMeta()
        meta.priority = -1

        meta.routes().apply {
            // Path names and class names do not line up: "/party_web_dialog" opens
            // NorviTraWebDialogFragment.
            put(
                "/party_web_dialog",
                RouteMeta(
                    "/party_web_dialog",
                    InjectTarget.FRAGMENT,
                    NorviTraWebDialogFragment::class.java
                )
            )
            put(
                "/webview",
                RouteMeta(
                    "/webview",
                    InjectTarget.FRAGMENT,
                    WebViewFragment::class.java
                )
            )
            put(
                "/webview_dialog",
                RouteMeta(
                    "/webview_dialog",
                    InjectTarget.FRAGMENT,
                    WebViewDialogFragment::class.java
                )
            )
            // The paths cross with the class names: "/webview_game" maps to GameWebDialogFragment,
            // while "/webview_game_dialog" below maps to GameWebViewDialogFragment. When changing
            // either, go by the class, not the path.
            put(
                "/webview_game",
                RouteMeta(
                    "/webview_game",
                    InjectTarget.FRAGMENT,
                    GameWebDialogFragment::class.java
                )
            )
            put(
                "/webview_game_dialog",
                RouteMeta(
                    "/webview_game_dialog",
                    InjectTarget.FRAGMENT,
                    GameWebViewDialogFragment::class.java
                )
            )
        }
        // Injection entries are in alphabetical order of class name, while routes are in
        // alphabetical order of path, so the two blocks list the same classes in different
        // sequences.
        meta.injects().apply {
            put(
                "com.quararo.webview.ui.GameWebDialogFragment",
                InjectMeta(
                    GameWebDialogFragment::class.java,
                    GameWebDialogFragmentInjection::class.java
                )
            )
            put(
                "com.quararo.webview.ui.GameWebViewDialogFragment",
                InjectMeta(
                    GameWebViewDialogFragment::class.java,
                    GameWebViewDialogFragmentInjection::class.java
                )
            )
            // The string key must equal NorviTraWebDialogFragment's qualified name; because it is
            // a literal, renaming the class does not update it.
            put(
                "com.quararo.webview.ui.NorviTraWebDialogFragment",
                InjectMeta(
                    NorviTraWebDialogFragment::class.java,
                    NorviTraWebDialogFragmentInjection::class.java
                )
            )
            put(
                "com.quararo.webview.ui.WebViewDialogFragment",
                InjectMeta(
                    WebViewDialogFragment::class.java,
                    WebViewDialogFragmentInjection::class.java
                )
            )
            put(
                "com.quararo.webview.ui.WebViewFragment",
                InjectMeta(
                    WebViewFragment::class.java,
                    WebViewFragmentInjection::class.java
                )
            )
        }
        
        // Only two consumers are registered here, appended in the order written.
        meta.consumers().apply {
            add(ConsumerMeta(WebViewModuleCustomTabWebConsumer::class.java))
            add(ConsumerMeta(WebViewModuleReportChromeWebEventConsumer::class.java))

        }
        // A fresh descriptor is returned on every call, and nothing is kept on the module.
        return meta
    }
}
