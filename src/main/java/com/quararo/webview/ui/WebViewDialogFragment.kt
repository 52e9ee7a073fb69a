/*
 * Shows a full-screen dialog that hosts an AgentWeb web view for url, loading a local dist file
 * instead when local mode finds one on disk. onCreateView inflates the binding once and calls
 * initView, which builds the AgentWeb, exposes a JS bridge as "Mi" and installs a back handler
 * that tries web history before dismissing. PageEventClient shares the fragment's mUrlSet and url:
 * onPageStarted records each started URL so onPageFinished reports timing only for pages it saw
 * start, and links that are not http or file go to external apps through handleScheme. Event bus
 * registration in onCreate is paired with unregistration in onDestroy, which also posts a close
 * event.
 */
package com.quararo.webview.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import app.webview.bridge.WebJsBridge
import com.core.common.event.EventWebViewDialogClose
import com.core.common.event.home.EventRefreshLivingBroadCast
import com.core.uikit.containers.BaseDialogFragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import app.common.util.CommonUtils2
import databinding.WebviewDialogBinding
import app.event.EventPoster
import navigation2.DefaultNavigator
import de.LocalWebConfig as ArouterNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import app.webview.WebViewManager
import app.util2.AppUtils
import java.io.File
import java.util.LinkedHashSet

class WebViewDialogFragment : BaseDialogFragment() {

    /**
     * Read once by initView, which may replace it with a file URL; PageEventClient also quotes it
     * in error and crash reports.
     */
    var url: String? = null

    private var binding: WebviewDialogBinding? = null
    private var agentInterface: WebJsBridge? = null

    /**
     * Insertion-ordered set of every URL whose load started; entries are never removed, so a
     * revisited URL is still reported on finish, and null is kept when onPageStarted passes a null
     * url.
     */
    private val mUrlSet: MutableSet<String?> = LinkedHashSet()
    private var mAgentWeb: AgentWeb? = null

    companion object {
        private val TAG = WebViewDialogFragment::class.java.simpleName
    }

    /**
     * Returns true for any non-null URL not starting with "http" or "file", such as "tel:123",
     * after trying to open it with an ACTION_VIEW intent; a failed start is swallowed but still
     * returns true, so the web view never loads it. Null, http, https and file URLs return false.
     */
    fun handleScheme(url: String?): Boolean {
        url?.takeIf {
            !it.startsWith("http") && !it.startsWith("file")
        }?.apply {
            try {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    startActivity(this)
                }
            } catch (e: java.lang.Exception) {
                if (AgentWebConfig.DEBUG) {
                    e.printStackTrace()
                }
            }
            return true
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)

        // Called here so it runs before onCreateView and initView.
        Router.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The null check keeps a recreated view from building a second AgentWeb, so one binding
        // and web view serve the fragment's whole life.
        if (binding == null) {
            this.binding = WebviewDialogBinding.inflate(layoutInflater)
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        EventPoster.post(EventWebViewDialogClose())
        CommonUtils2.setTimestamp(System.currentTimeMillis())
        EventPoster.unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the decor padding and setting MATCH_PARENT both ways makes the dialog fill the
        // screen.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun initView() {
        if (ArouterNavigator.isLocalMode()) {
            // 本地存在对应页面时改为加载本地文件
            val path = url?.let {
                it.replace("/webview", ArouterNavigator.getBaseDir() + "/dist")
            } ?: ""
            val newPath = path.substringBefore("?")
            if (File(newPath).exists())
                url = "file:///$path"
        }

        // The loading indicator shown here is hidden by PageEventClient on finish or error.
        mAgentWeb = binding?.run {
            loading.show()
            AgentWeb.with(this@WebViewDialogFragment)
                //传入AgentWeb 的父控件
                .setAgentWebParent(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()//关闭默认高度进度条
                .setWebViewClient(PageEventClient(this, this@WebViewDialogFragment))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .isInterceptUnkownUrl(false)
                .createAgentWeb().ready().go(url)
        }

        agentInterface = WebJsBridge(this, mAgentWeb)
        // Page scripts reach the bridge under the name "Mi"; this has to follow createAgentWeb,
        // since the holder comes from the built AgentWeb.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("Mi", agentInterface)
        mAgentWeb?.webCreator?.webView?.run {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            setBackgroundColor(0)
        }
        mAgentWeb?.webCreator?.webParentLayout?.run {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            setBackgroundColor(0)
        }
        // When back() returns false there is no web history left, so navigation pops to root and
        // the dialog closes; the page's onBackClick is notified either way. A null mAgentWeb gives
        // null, not false, so nothing is dismissed.
        setOnBackListener {
            //网页点击返回键的处理
            if (AppUtils.isFragmentAlive(this) && this.isAdded) {
                if (mAgentWeb?.back() == false) {
                    DefaultNavigator.popToRoot()
                    dismissAllowingStateLoss()
                }
                agentInterface?.onBackClick("onBackClick")
            }
        }
    }

    /**
     * Delivered on the main thread between onCreate and onDestroy; the event's json, possibly
     * null, is passed to the page through the bridge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(event: EventRefreshLivingBroadCast?) {
        agentInterface?.broadCastClient(event?.json)
    }

    /**
     * pageStartTime is overwritten by each onPageStarted, so any finish or error timing is
     * measured from the most recent start.
     */
    private class PageEventClient(val binding: WebviewDialogBinding, val fragment: WebViewDialogFragment) : WebViewClient() {
        private var pageStartTime: Long = 0 //页面开始时间
        private var pageFinishTime: Long = 0 //页面结束时间

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.loading.hide()
            pageFinishTime = System.currentTimeMillis()
            // A finish whose URL never went through onPageStarted is not reported.
            if (fragment.mUrlSet.contains(url)) {
                WebViewManager.trackUrlLoad("other_paid", url, pageStartTime, pageFinishTime)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.loading.show()
            pageStartTime = System.currentTimeMillis()
            fragment.mUrlSet.add(url)
            WebViewManager.trackUrlLoad("other_paid_started", url)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            binding.loading.hide()
            pageFinishTime = System.currentTimeMillis()
            // Reports the fragment's url, with the failing URL appended, rather than the URL that
            // failed alone.
            WebViewManager.trackUrlLoad("other_paid_error", "${fragment.url} --errorCode = $errorCode --description = $description --failingUrl = $failingUrl", pageStartTime, pageFinishTime)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Unlike the request overload below, this one does not report "other_paid_out".
            if (fragment.handleScheme(url)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            // On API 26 and above, a real crash removes the dead web view from its parent and
            // dismisses the dialog, returning true so the app keeps running; a renderer the system
            // killed falls to the default handling. Older versions reload the view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebViewManager.trackUrlLoad("other_paid_gone", "${fragment.url} --didCrash = ${detail?.didCrash()}")
                return if (detail?.didCrash() == true) {
                    view?.let { mView ->
                        (mView.parent as? ViewGroup)?.removeView(mView)
                    }
                    if (fragment.isAdded) {
                        fragment.dismissAllowingStateLoss()
                    }
                    true
                } else {
                    super.onRenderProcessGone(view, detail)
                }
            } else {
                WebViewManager.trackUrlLoad("other_paid_gone", fragment.url)
                view?.reload()
                return true
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            if (fragment.handleScheme(url)) {
                WebViewManager.trackUrlLoad("other_paid_out", url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
