/*
 * Wraps a WebView and an overlay loading indicator in a ConstraintLayout and exposes a chained,
 * builder-style API for configuring and loading pages. Callers must call build() before any other
 * setup, because build() creates the WebView and every WebView-dependent method silently does
 * nothing while the view is null. The JavaScript bridges (callJSMethod, evaluateJavascript) post
 * their work to the WebView's message queue. When the class is registered as a lifecycle observer,
 * the pause, resume and destroy events are forwarded to the WebView. After destroy, the WebView
 * reference is cleared and every later call becomes a no-op.
 */
package com.quararo.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import v4.StringUtils
import com.core.uikit.view.UiKitLoadingView
import com.quararo.webview.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.lang.reflect.InvocationTargetException
import app.webview.WebViewManager
import logging.LoggerProvider as LogFactory

class MiWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet), LifecycleObserver {

    private val TAG = MiWebView::class.java.simpleName

    /**
     * Defaults to a UiKitLoadingView created in build(). A view supplied through loadingView()
     * before build() is only stored; build() does not attach it to this layout.
     */
    private var loadingView: View? = null
    private var appbarView: View? = null
    private var loadUrl: String? = null
    /**
     * Guards build() so that repeated calls do not add a second WebView.
     */
    private var builded = false
    private var webView: WebView? = null
    private var scrollListener: ScrollListener? = null

    /**
     * Applied as the app cache size limit in setWebViewSettings.
     */
    private val APP_CACHE_MAX_SIZE = 8 * 1024 * 1024 // 8MB

    /**
     * Appended to the application cache directory path to form both the app cache path and the
     * database path.
     */
    private val WEB_CACHE_DIRNAME = "/webcache"

    init {
        var config = Configuration()
        context.createConfigurationContext(config)
    }

    /**
     * 系统loadingView
     * */
    private fun addLoadingView() {
        if (loadingView == null) {
            loadingView = UiKitLoadingView(context)
        }

        // The loading view is centred on the WebView by constraining all four sides to the
        // WebView's id. It starts hidden until showLoading() runs.
        val lps = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )

        lps.leftToLeft = R.id.webview_webview
        lps.rightToRight = R.id.webview_webview
        lps.topToTop = R.id.webview_webview
        lps.bottomToBottom = R.id.webview_webview

        loadingView?.visibility = GONE
        addView(loadingView, lps)
    }

    private fun addWebView() {

        LogFactory.get().i(
            TAG,
            "addWebView:: "
        )

        // 创建WebView实例，重写其中一些方法，监听滑动
        webView = object : WebView(context) {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                super.onScrollChanged(l, t, oldl, oldt)
                if (scrollListener != null) {
                    scrollListener?.onScrolled(l, t, oldl, oldt)
                }
            }
        }.apply {
            id = R.id.webview_webview
        }

        val lps = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // Here, id is this layout's own id, not the WebView's.
        lps.topToTop = id
        lps.leftToLeft = id
        lps.rightToRight = id
        lps.bottomToBottom = id

        // Index 0 makes the WebView the bottom child, so the loading view added afterwards draws
        // over it.
        addView(webView, 0, lps)

    }

    /**
     * Calls a page function by loading a javascript: URL with data passed as one single-quoted
     * string argument. For example, methodName "onData" with data "it's" produces
     * javascript:onData('it\'s'). Null or empty data produces onData('').
     */
    fun callJSMethod(methodName: String?, data: String?) {
        if (StringUtils.isEmpty(methodName)) {
            LogFactory.get().e(TAG, "callJSMethod:: methodName is null")
            return
        }
        LogFactory.get().i(TAG, "callJSMethod:: methodName=$methodName, data=$data")
        // The call is posted to the WebView's queue, so this method may be called off the main
        // thread. Any failure is only logged.
        webView?.post {
            try {
                webView?.let {
                    // 转义反斜杠、单引号和换行，避免数据破坏JS字符串
                    val escapedData = data?.replace("\\", "\\\\")?.replace("'", "\\'")
                        ?.replace("\n", "\\n")?.replace("\r", "\\r")
                    var url = "javascript:" + methodName + "('" + (if (StringUtils.isEmpty(data)) "" else escapedData) + "')"
                    it.loadUrl(url)
                    SensorsDataAutoTrackHelper.loadUrl2(it, url)
                }
            } catch (e: Exception) {
                LogFactory.get().i(TAG, "callJSMethod:: " + e.message)
            }
        }
    }

    /**
     * Returns null before build() or after destroy.
     */
    fun canGoBack(): Boolean? {
        return webView?.canGoBack()
    }

    fun appbarView(appbarView: View?): MiWebView {
        this.appbarView = appbarView
        return this
    }

    fun build(): MiWebView {
        if (!builded) {
            addWebView()
            if (loadingView == null) {
                addLoadingView()
            }
            builded = true
        }
        return this
    }

    /**
     * funName is evaluated as a complete script, not wrapped as a call. The callback receives the
     * result string that WebView produces, after the posted task runs.
     */
    fun evaluateJavascript(funName: String?, callback: (String) -> Unit) {
        if (StringUtils.isEmpty(funName)) {
            LogFactory.get().e(TAG, "evaluateJavascript:: funName == null ")
            return
        }
        LogFactory.get().i(TAG, "evaluateJavascript:: funName=$funName")
        webView?.post {
            try {
                webView?.let {
                    it.evaluateJavascript(funName!!) { value ->
                        callback.invoke(value)
                    }
                }
            } catch (e: Exception) {
                LogFactory.get().e(TAG, "evaluateJavascript:: " + e.message)
            }
        }
    }

    fun getURL(): String? {
        return loadUrl
    }

    fun getWebSettings(): WebSettings? {
        return webView?.settings
    }

    fun goBack() {
        webView?.goBack()
    }

    fun hideLoading() {
        if (loadingView is UiKitLoadingView) {
            (loadingView as UiKitLoadingView).hide()
        } else {
            loadingView?.visibility = View.GONE
        }
    }

    /**
     * Delegates with a null header map, which takes the header-passing branch of the two-argument
     * overload with an empty map.
     */
    fun loadURL(loadUrl: String?) {
        LogFactory.get().i(TAG, "loadUrl->$loadUrl")
        this.loadUrl = loadUrl
        loadURL(loadUrl, null)
    }

    fun loadingView(loadingView: View?): MiWebView {
        this.loadingView = loadingView
        return this
    }

    /**
     * 允许js获取本地文件
     */
    fun setCrossDomainEnable(enable: Boolean): MiWebView {
        // SDK 16 and above use the direct setters. Below that, reflection sets only universal
        // file-URL access, and any reflection failure is printed rather than thrown.
        if (Build.VERSION.SDK_INT >= 16) {
            webView?.settings?.setAllowUniversalAccessFromFileURLs(enable)
            webView?.settings?.setAllowFileAccessFromFileURLs(enable)
        } else {
            try {
                val clazz = webView?.settings?.javaClass
                clazz?.getMethod("setAllowUniversalAccessFromFileURLs", Boolean::class.java)
                    ?.invoke(webView?.settings, enable)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return this
    }

    /** 将obj中暴露给html的相关方法，将obj对象映射到window对象中名为jsName的属性中 */
    @SuppressLint("JavascriptInterface")
    fun setJavaScriptInterface(obj: Any?, jsName: String): MiWebView {
        // A null obj turns JavaScript off for the whole WebView, which also affects other
        // interfaces already registered, and then removes the bridge named jsName.
        if (obj != null) {
            LogFactory.get().i(TAG, "setJavaScriptInterface:: jsName=$jsName")
            webView?.settings?.setJavaScriptEnabled(true)
            webView?.addJavascriptInterface(obj, jsName)
        } else {
            LogFactory.get().w(TAG, "setJavaScriptInterface:: jsName=$jsName")
            webView?.settings?.setJavaScriptEnabled(false)
            webView?.removeJavascriptInterface(jsName)
        }
        return this
    }

    fun setOnScrollChangedListener(listener: ScrollListener) {
        this.scrollListener = listener
    }

    /**
     * Both the background colour and the background drawable's alpha are cleared so the content
     * behind the layout shows through.
     */
    fun setTransparent(): MiWebView {
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.background?.alpha = 0
        return this
    }

    /**
     * These setters have no effect before build() or after destroy.
     */
    fun setWebChromeClient(webChormeClient: WebChromeClient) {
        webView?.webChromeClient = webChormeClient
    }

    fun setWebViewClient(webViewClient: WebViewClient) {
        webView?.webViewClient = webViewClient
    }

    /**
     * Call this once after build(). Each call prepends "Mi-Android " to the user agent again.
     */
    fun setWebViewSettings(): MiWebView {

        val webSettings = webView?.settings
        webSettings?.apply {
            userAgentString = "Mi-Android " + userAgentString
        }
        webSettings?.apply {
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
        webSettings?.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        webSettings?.apply {
            domStorageEnabled = true
        }
        webSettings?.apply {
            databaseEnabled = true
        }
        webSettings?.apply {
            setAppCacheMaxSize(APP_CACHE_MAX_SIZE.toLong())
        }
        webSettings?.apply {
            setAppCachePath(context?.applicationContext?.cacheDir?.absolutePath + WEB_CACHE_DIRNAME)
        }
        webSettings?.apply {
            databasePath = context?.applicationContext?.cacheDir?.absolutePath + WEB_CACHE_DIRNAME
        }
        webSettings?.apply {
            allowFileAccess = true
        }
        webSettings?.apply {
            setAppCacheEnabled(true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents follows the debug flag from WebViewManager's
            // config.
            WebView.setWebContentsDebuggingEnabled(WebViewManager.getConfig().debug)
        }

        return this
    }

    fun showLoading() {
        if (loadingView is UiKitLoadingView) {
            (loadingView as UiKitLoadingView).show()
        } else {
            loadingView?.visibility = View.VISIBLE
        }
    }

    /**
     * The branch depends on the map. A non-null empty map uses the plain loadUrl. A null map or a
     * map with entries uses the header overload, with null replaced by an empty map. In either
     * case, the URL is stored for getURL even when the WebView is missing.
     */
    fun loadURL(loadUrl: String?, map: Map<String, String>?): MiWebView {
        LogFactory.get().i(TAG, "loadUrl->$loadUrl")
        this.loadUrl = loadUrl
        if (map != null && map.isEmpty()) {
            loadUrl?.let {
                webView?.apply {
                    loadUrl(it)
                    SensorsDataAutoTrackHelper.loadUrl2(this, it)
                }
            }
        } else {
            loadUrl?.let {
                webView?.apply {
                    loadUrl(it, map ?: mapOf())
                    SensorsDataAutoTrackHelper.loadUrl2(this, it, map)
                }
            }
        }
        return this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroyView() {
        LogFactory.get().d(TAG, "destroyView:: ")
        // Removing all children also detaches the loading view. The WebView is then destroyed and
        // set to null so that later calls do nothing.
        removeAllViews()
        webView?.destroy()
        webView = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pauseView() {
        LogFactory.get().d(TAG, "pauseView:: ")
        webView?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun resumeView() {
        LogFactory.get().d(TAG, "resumeView:: ")
        webView?.onResume()
    }


    /**
     * 监听View滑动的接口
     */
    interface ScrollListener {
        /**
         * Receives the current and previous horizontal and vertical scroll offsets from the
         * WebView's onScrollChanged.
         */
        fun onScrolled(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }
}
