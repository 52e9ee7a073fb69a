/*
 * Fragment that hosts a MiWebView and hands its behavior to a WebViewPresenter, which is built
 * with this fragment as both the view and the Fragment. onCreateView reads the url and js_enable
 * arguments, builds a WebConfig, has the presenter configure the view and then loads the page.
 * Lifecycle events, activity results and back presses are forwarded to the presenter, which reads
 * state back through the getters below.
 */
package com.quararo.webview.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieSyncManager
import com.core.uikit.containers.BaseFragment
import com.quararo.webview.view.MiWebView
import logging.LoggerProvider as LogHelper
import webcontract.WebConfig
import webcontract.WebContentView
import webcontract.WebListener
import webcontract.WebPresenter

class WebContentFragment : BaseFragment(true), WebContentView {

    private val TAG = "WebViewActivity"
    private var webview: MiWebView? = null
    var url: String? = null
    private var config: WebConfig? = null
    var js_enable = true
    var show_loading = true

    private var presenter: WebPresenter? = null

    init {
        presenter = WebViewPresenter(this, this)
    }

    override fun getWebView(): MiWebView? = webview

    override fun getConfig(): WebConfig? = config

    override fun getPageUrl(): String? = url

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is kept across view recreation, so the same MiWebView and its history survive;
        // when there is no context it stays null and null is returned.
        if (webview == null) {
            webview = context?.let { MiWebView(it) }
        }
        url = arguments?.getString("url")
        js_enable = arguments?.getBoolean("js_enable", true) ?: true
        config = WebConfig()
        config?.jsEnable = js_enable
        // config() must come before loadURL, because it installs the clients, the bridge and the
        // CookieSyncManager that page loading and onPause rely on.
        presenter?.config()
        webview?.loadURL(url)
        LogHelper.getPrinter().info(TAG, "onCreateView:: url = $url")
        return webview
    }

    override fun onPause() {
        super.onPause()
        presenter?.callJSMethod("webView_willDisappear", null)
        CookieSyncManager.getInstance().stopSync()
    }

    override fun onResume() {
        super.onResume()
        presenter?.callJSMethod("webView_didAppear", null)
    }

    /**
     * onBack runs right away, before the presenter's asynchronous JavaScript check has decided
     * whether to go back.
     */
    override fun popBack(back: () -> Unit) {
        presenter?.popBack(back)
        presenter?.mListener?.onBack()
    }

    override fun setWebListener(listener: WebListener) {
        presenter?.mListener = listener
    }
}
