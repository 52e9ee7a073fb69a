/*
 * Shows a dialog that hosts an AgentWeb WebView, loads url into it and exposes a JS bridge to the
 * page. onCreate registers for events and runs Router.inject before reading isFull, and
 * onCreateView then builds the WebView once through initView. A nested WebViewClient shows and
 * hides the loading view, records load timings into the shared mUrlSet, recovers from renderer
 * loss, and sends non-web schemes to handleScheme. onDestroy reverses the event registration and
 * announces the close.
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
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import app.webview.bridge.WebJsBridge
import com.core.common.event.EventWebViewDialogClose
import com.core.common.event.home.EventRefreshLivingBroadCast
import com.core.uikit.containers.BaseDialogFragment
import com.quararo.webview.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import app.common.util.CommonUtils2
import databinding.DialogWebBinding
import app.event.EventPoster
import de.LocalWebConfig as ArouterNavigator
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import app.webview.WebViewManager
import app.util2.AppUtils
import java.io.File

class GameWebViewDialogFragment : BaseDialogFragment() {
    /**
     * webView url
     */
    var url: String? = null

    /**
     * Null and false act the same. Only true picks the full-screen style in onCreate and stops the
     * back handler from dismissing the dialog.
     */
    var isFull: Boolean? = null

    private var agentInterface: WebJsBridge? = null
    private var mAgentWeb: AgentWeb? = null
    private var binding: DialogWebBinding? = null
    /**
     * Holds URLs in the order onPageStarted saw them, and onPageFinished reports timing only for
     * URLs found here. A repeated URL is stored once.
     */
    private val mUrlSet = LinkedHashSet<String?>()

    // Hands any scheme other than http/file to an external app
    fun handleScheme(url: String?): Boolean {
        if (url == null || url.startsWith("http") || url.startsWith("file")) {
            return false
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            if (AgentWebConfig.DEBUG) {
                e.printStackTrace()
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
        // isFull is read after this call, so moving the check above it would ignore any injected
        // value.
        Router.inject(this)
        if (isFull == true) {
            setShowAnim(false)
            // setStyle only affects a dialog that has not been created yet, which is why it runs
            // here and not in onCreateView.
            setStyle(0, R.style.WebViewDialogTheme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding survives view recreation, so initView and the WebView are built only on the
        // first call.
        if (binding == null) {
            binding = DialogWebBinding.inflate(layoutInflater)
            initView()
        }
        return binding?.root
    }

    override fun onDestroy() {
        // Runs the WebView's destroy before the close event is posted and before this fragment
        // stops receiving events.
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
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        // -1 means MATCH_PARENT, so the window fills the screen in both directions.
        dialog?.window?.setLayout(-1, -1)
    }

    private fun initView() {
        // In debug mode, load the page from the local dist folder when the file exists
        if (ArouterNavigator.isDebug) {
            val fileUrl = url?.replace(
                "/webview",
                ArouterNavigator.basePath + "/dist",
            ) ?: ""
            val filePath = fileUrl.substringBefore("?")
            val file = File(filePath)

            if (file.exists()) {
                url = "file:///$fileUrl"
            }
        }
        // If binding is null, mAgentWeb stays null. Otherwise the loading view stays visible until
        // onPageFinished or onReceivedError hides it.
        mAgentWeb = binding?.let {
            it.loading.show()
            AgentWeb.with(this)
                .setAgentWebParent(it.root, FrameLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebViewClient(DialogWebClient(it, this))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .isInterceptUnkownUrl(false)
                .createAgentWeb().ready().go(url)
        }

        // Page scripts reach the bridge under the name "Mi". It is created after mAgentWeb so that
        // it receives the built instance, which may be null.
        agentInterface = WebJsBridge(this, mAgentWeb)
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("Mi", agentInterface)
        // Colour 0 is fully transparent, so content behind the dialog shows through.
        mAgentWeb?.webCreator?.webView?.setBackgroundColor(0)
        mAgentWeb?.webCreator?.webView?.setBackgroundColor(0)
        mAgentWeb?.webCreator?.webParentLayout?.setBackgroundColor(0)
        mAgentWeb?.webCreator?.webParentLayout?.setBackgroundColor(0)
        // When the WebView has no history to go back to and the dialog is not full-screen, this
        // navigates back and dismisses. The page's onBackClick runs in every case while the
        // fragment is alive, so in full-screen mode the page must close itself.
        setOnBackListener {
            if (AppUtils.isFragmentAlive(this) && isAdded) {
                if (mAgentWeb?.back() == false && isFull != true) {
                    DefaultNavigator.goBack()
                    dismissAllowingStateLoss()
                }
                agentInterface?.onBackClick("onBackClick")
            }
        }
    }

    class DialogWebClient(
        val binding: DialogWebBinding,
        private val dialog: GameWebViewDialogFragment,
    ) : WebViewClient() {

        /**
         * Each new page overwrites these times, so overlapping loads are timed from the latest
         * start.
         */
        private var startTime: Long = 0
        private var endTime: Long = 0
        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
            binding.loading.hide()
            endTime = System.currentTimeMillis()
            // The timing event is sent only for URLs that an earlier onPageStarted recorded.
            if (!dialog.mUrlSet.isNullOrEmpty() && dialog.mUrlSet.contains(s)) {
                WebViewManager.trackUrlLoad(
                    "half_screen",
                    s, startTime, endTime,
                )
            }
        }

        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            binding.loading.show()
            startTime = System.currentTimeMillis()
            dialog.mUrlSet.add(s)
            WebViewManager.trackUrlLoad("half_screen_started", s)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
            super.onReceivedError(view, request, e)
            binding.loading.hide()
        }

        /**
         * From API 26 onward, a crashed renderer leads to removing and destroying the view and
         * dismissing the dialog. Returning true keeps the app process alive. A renderer stopped
         * without a crash is left to the default handling.
         */
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebViewManager.trackUrlLoad(
                    "half_screen_gone", "${dialog.url} --didCrash = ${detail?.didCrash()}",
                )
                if (detail != null && detail.didCrash()) {
                    (view?.parent as? ViewGroup)?.removeView(view)
                    view?.destroy()
                    dialog.dismissAllowingStateLoss()
                    return true
                }
                return super.onRenderProcessGone(view, detail)
            }

            // Below API 26 there is no detail to inspect, so the page is just reloaded.
            WebViewManager.trackUrlLoad("half_screen_gone", dialog.url)
            view?.reload()
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
            if (dialog.handleScheme(s)) return true
            return super.shouldOverrideUrlLoading(view, s)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            // Every request is tracked before the scheme check, including requests that are then
            // sent to other apps.
            WebViewManager.trackUrlLoad("half_screen", url)
            if (dialog.handleScheme(url)) return true
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Events arrive on the main thread and their json goes to the page through the bridge. A null
     * event passes null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEvent(event: EventRefreshLivingBroadCast?) {
        agentInterface?.broadCastClient(event?.json)
    }

    companion object {
        private val TAG = GameWebViewDialogFragment::class.java.simpleName
    }
}
