/*
 * Shows a web page inside this frame layout through AgentWeb. When local web is enabled and a
 * matching file exists, the page is loaded from local storage instead. While attached to a window,
 * the view receives events from EventPoster and passes their JSON to the page through the JS
 * bridge. `initData` builds the web view and bridge only when a top fragment exists, and each new
 * URL first destroys and removes the previous page.
 */
package com.zaldanor.evbero.view.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.core.common.event.home.EventRefreshLivingBroadCast
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import app.event.EventPoster
import java.io.File
import app.webview.bridge.WebJsBridge
import localweb.LocalWebConfig
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewBanner : FrameLayout {

    /**
     * Replaced on every `initData` call that loads a new page. `destroy` acts on the current
     * instance.
     */
    private var mAgentWeb: AgentWeb? = null
    private var agentInterface: WebJsBridge? = null
    /**
     * `urlNewOld` keeps the URL exactly as passed in and is used to skip repeat calls. `urlNew` is
     * the URL actually loaded, which may be rewritten to a local file.
     */
    var urlNew: String? = null
    var urlNewOld: String? = null

    constructor(context: Context) : super(context) {
        // Every constructor sets a software layer, so this view is drawn without hardware
        // acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Returns false without calling super, so no child, including the web view, ever gets a touch,
     * and the banner never consumes one.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached and unregistered on detach, so events arrive only while
        // the view is on screen.
        EventPoster.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventPoster.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(i: EventRefreshLivingBroadCast?) {
        // Does nothing until a page has been loaded, because the bridge is null before that.
        agentInterface?.broadCastClient(i?.json)
    }



    fun destroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    fun initData(url: String) {
        // The URL is stored before the fragment check below. If no top fragment exists, a later
        // call with the same URL also returns here.
        if (urlNewOld == url) {
            return;
        }
        urlNewOld = url
        urlNew = url
        if (LocalWebConfig.isLocalWebEnabled()) {
            // Every "/webview" is replaced. For example, "/webview/a.html?x=1" becomes root +
            // "/dist/a.html?x=1", and the file check drops the query part.
            val localUrl = urlNew?.replace("/webview", LocalWebConfig.getLocalWebRoot() + "/dist") ?: ""
            val file = File(localUrl.substringBefore("?"))
            if (file.exists()) {
                urlNew = "file:///$localUrl"
            }
        }

        // With no top fragment the method returns here, and the previous page stays in place.
        val fragment = DefaultNavigator.getTopFragment() ?: return

        // A new URL replaces the previous page, which is destroyed and taken out of the banner.
        destroy()
        // Removing the old parent layout keeps a single page inside the banner.
        mAgentWeb?.webCreator?.webParentLayout?.let { removeView(it) }
        mAgentWeb = AgentWeb.with(fragment)//传入Activity or Fragment
                .setAgentWebParent(this, ViewGroup.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .isInterceptUnkownUrl(false)
                .createAgentWeb()
                .ready()
                .go(urlNew)
        // The bridge is exposed to page scripts under the name "Mi".
        agentInterface = WebJsBridge(fragment, mAgentWeb)
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("Mi", agentInterface)
        // Color.TRANSPARENT equals 0, so the paired calls set the same clear background on the web
        // view and its parent.
        mAgentWeb?.webCreator?.webView?.setBackgroundColor(0)
        mAgentWeb?.webCreator?.webView?.setBackgroundColor(Color.TRANSPARENT)
        mAgentWeb?.webCreator?.webParentLayout?.setBackgroundColor(Color.TRANSPARENT)
        mAgentWeb?.webCreator?.webParentLayout?.setBackgroundColor(0)
    }
}
