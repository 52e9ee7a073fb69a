package websupport

import jsbridge.MiJsBridge

/**
 * The bridge class that answers a [com.quararo.webview.view.MiWebView]'s page in place of the
 * default [MiJsBridge], built with (Context, WebContentView); none while nothing sets one.
 */
object ExtJsManager {
    var extJs: Class<out MiJsBridge>? = null

    fun get(): ExtJsManager = this

    fun extJsClass(): Class<out MiJsBridge>? = extJs
}
