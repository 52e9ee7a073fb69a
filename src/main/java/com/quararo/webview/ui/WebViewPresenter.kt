/*
 * Configures a MiWebView for a WebContentView and turns WebView and Chrome client callbacks into
 * loading-indicator changes, a status-bar height injected into each page, URL filtering, file
 * choosing and WebListener notifications. config() must run first: it applies settings, exposes a
 * JavaScript bridge as "Mi", installs the WebClient and ChromeClient inner classes, creates the
 * CookieSyncManager and records the status-bar height. Calls into page JavaScript go through
 * callJSMethod, which honors the view's jsEnable flag. Back presses ask the page first, then fall
 * back to web history, and finally to the caller's action.
 */
package com.quararo.webview.ui

import threading.ThreadUtils as MainThread
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.quararo.webview.view.MiWebView
import screen.ScreenUtils as ScreenSize
import navigation2.DefaultNavigator as DialogStyle
import websupport.ExtJsManager
import logging.LoggerProvider as LogHelper
import app.filechooser.FileChooser
import jsbridge.MiJsBridge
import webcontract.WebContentView
import webcontract.WebListener
import webcontract.WebPresenter

@Keep
class WebViewPresenter(private val mView: WebContentView?, private val fragment: Fragment?) : WebPresenter {

    private val TAG = "WebViewPresenter"

    override var mListener: WebListener? = null

    private var mWebFileChooser: FileChooser? = null
    /**
     * Prefix loaded as a javascript: URL at each page start, followed by a space and
     * mStatusBarHeight, so pages can read h5InitData.appStateHeight.
     */
    private var mInjectCode = "javascript:var h5InitData = {}; h5InitData.appStateHeight = "
    /**
     * Status-bar height in dp, truncated to Int; for example, a px2dp result of 24.7 is stored as
     * 24. It stays 0 until config() runs with a context.
     */
    private var mStatusBarHeight = 0


    override fun callJSMethod(functionName: String?, param: String?) {
        // Does nothing when the view's config is null or jsEnable is false; otherwise the call is
        // posted through MainThread.post rather than run inline.
        if (mView?.config?.jsEnable == true) {
            MainThread.post {
                mView?.webView?.callJSMethod(functionName, param)
            }
        }
    }

    override fun config(immersive : Boolean) {

        // The let block runs only when the whole settings chain returns non-null, so no bridge is
        // set if the view is gone.
        mView?.webView?.setCrossDomainEnable(false)
            ?.setWebViewSettings()?.build()?.let { webviewSetting ->

                if (immersive) {
                    mView?.webView?.setTransparent()
                }

                // With no extension registered, the stock MiJsBridge is used. Otherwise the
                // extension class is built by reflection; it needs a public (Context,
                // WebContentView) constructor and must be a MiJsBridge, or getConstructor or the
                // cast throws.
                if (ExtJsManager.get().extJs == null) {
                    LogHelper.getPrinter().info(TAG, "config:: load default js")
                    webviewSetting.setJavaScriptInterface(
                        MiJsBridge(fragment?.context, mView),
                        "Mi"
                    )
                } else {
                    LogHelper.getPrinter().info(TAG, "config:: load default extJs = ${ExtJsManager.extJsClass()?.simpleName}")
                    (ExtJsManager.extJsClass()?.getConstructor(
                        Context::class.java,
                        WebContentView::class.java
                    )?.newInstance(fragment?.context, mView) as MiJsBridge?)?.let {
                        webviewSetting.setJavaScriptInterface(it, "Mi")
                    }
                }
            }

        mView?.webView?.setWebViewClient(WebClient())
        mView?.webView?.setWebChromeClient(ChromeClient())
        // This must happen before the fragment's onPause calls CookieSyncManager.getInstance(),
        // which throws if no instance was created.
        CookieSyncManager.createInstance(fragment?.context)
        // Sent once the clients are set, so it comes before webView_didAppear from the fragment's
        // onResume.
        callJSMethod("webView_willAppear", null)

        fragment?.context?.run {
            mStatusBarHeight = ScreenSize.px2dp(ScreenSize.statusBarHeight().toFloat()).toInt()
        }
    }

    internal fun webCallBack(back: () -> Unit) {
        mView?.webView?.getURL()
        // Steps back in web history when possible; the caller's back action runs only when no
        // history is left.
        if (mView?.webView?.canGoBack() == true) {
            mView?.webView?.goBack()
        } else {
            back.invoke()
        }
    }

    override fun popBack(back: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //判断是否可以返回
            mView?.webView?.evaluateJavascript("onCallBackFunction()") {
                // "-1" means the page handles back itself, so nothing happens here; "1" runs back
                // directly, and any other value, such as when the page lacks the function, goes
                // through web history first.
                if (it == "-1") {

                } else if (it == "1" ) {
                    back.invoke()
                } else {
                    webCallBack(back)
                }
            }
        } else {
            // Below KITKAT, evaluateJavascript is unavailable, so the page is not asked.
            webCallBack(back)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogHelper.getPrinter().info(TAG, "onActivityResult :: requestCode = " + requestCode + ", resultCode = " + resultCode)
        // The chooser exists only after the first file request, so results that arrive before then
        // are dropped.
        mWebFileChooser?.onActivityResult(requestCode, resultCode, data)
    }

    open fun onWebViewProgressChanged(view: WebView?, newProgress: Int) {
    }

    fun onWebViewConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // Returning true marks the message as handled after ChromeClient has logged it.
        return true
    }

    open fun onWebViewShouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // Returning null lets the WebView load every request itself.
        return null
    }

    /**
     * Returns 1 to block the URL and -1 to let WebViewClient's default decide; for example, an
     * https: URL gives -1, while a tel: URL is logged and gives 1.
     */
    fun onWebViewShouldOverrideUrlLoading(view: WebView?, url: String?): Int {
        //拦截打开QQ
        if (url?.startsWith("mqqwpa:") == true) {
            // mqqwpa: links open in an external app through an ACTION_VIEW intent.
            // DialogStyle.goBack() runs only if startActivity did not throw, and the URL is
            // blocked either way.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                fragment?.startActivity(intent)
                DialogStyle.goBack()
            } catch (e: ActivityNotFoundException) {
                LogHelper.getPrinter().info(TAG, "no activity for $url")
            }
            return 1
        }

        //继续执行super.shouldOverrideUrlLoading(view, url)
        if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
            return -1
        }

        LogHelper.getPrinter().debug(TAG, "过滤的重定向地址:$url")
        return 1
    }

    fun onWebViewPageFinished(view: WebView?, url: String?) {
        LogHelper.getPrinter().info(TAG, "onWebViewPageFinished")
        mListener?.onPageFinished(view, url)
    }

    fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Runs at each page start; with mStatusBarHeight 24, the loaded text ends in
        // "appStateHeight =  24".
        mView?.webView?.loadURL(mInjectCode + " " + mStatusBarHeight)
        mListener?.onPageStarted(view, url, favicon)
    }

    fun onWebViewReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        mListener?.onReceivedError(view, errorCode, description, failingUrl)
    }

    inner class WebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hides the loading indicator shown in onPageStarted, then notifies the listener.
            mView?.webView?.hideLoading()
            onWebViewPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            mView?.webView?.showLoading()
            onWebViewPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            LogHelper.getPrinter().info(TAG, "CustowebviewClient -> onReceivedError :: " +
                    "errorCode = " + errorCode + ", description = " + description + ", failingUrl = " + failingUrl)
            mView?.webView?.hideLoading()
            // Loading is stopped and the indicator hidden, so a failed page does not leave the
            // indicator showing.
            view?.stopLoading()

            onWebViewReceivedError(view, errorCode, description, failingUrl)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            // Any result other than -1 becomes true only when it equals 1, and true means the
            // WebView does not load the URL.
            return when (val result = onWebViewShouldOverrideUrlLoading(view, url)) {
                -1 -> super.shouldOverrideUrlLoading(view, url)        //继续执行super.shouldOverrideUrlLoading(view, url)
                else -> result == 1
            }
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return onWebViewShouldInterceptRequest(view, url)
        }
    }

    inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            onWebViewProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            LogHelper.getPrinter().info(TAG, "onConsoleMessage :: " + consoleMessage.message() + " -- From line "
                    + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId())
            return onWebViewConsoleMessage(consoleMessage)
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            // The chooser is created on first use and then reused, so onActivityResult can reach
            // it.
            if (mWebFileChooser == null) {
                mWebFileChooser = fragment?.let { FileChooser(it) }
            }
            // Only the first accepted MIME type is passed on; returning true tells the WebView
            // that this code will answer filePathCallback.
            mWebFileChooser?.startChooser(filePathCallback, fileChooserParams?.acceptTypes?.firstOrNull(), null)
            return true
        }
    }
}
