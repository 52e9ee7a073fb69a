/*
 * Shows a web page in a dialog pinned to the bottom of the screen and three fifths of its height.
 * onCreate calls Router.inject first, so url, isWrite and giftId are set before onCreateView runs
 * initView, which builds the AgentWeb view, loads pageUrl() and registers the JavaScript bridge.
 * onViewCreated then sizes and places the window, using isWrite for keyboard handling. The WebView
 * follows the fragment's pause, resume and destroy, and destroying the fragment posts
 * EventWebViewDialogClose.
 */
package com.quararo.webview.ui

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.webview.WebViewManager
import app.webview.bridge.WebJsBridge
import com.core.common.event.EventWebViewDialogClose
import com.core.uikit.containers.BaseDialogFragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import app.event.EventPoster
import databinding.WebviewDialogBinding
import navigation2.DefaultNavigator
import router.Router

/**
 * The party's half-screen H5 dialog ("/party_web_dialog"): rank rules, gift pages, activity
 * pages opened over a room. A gift_id is handed to the page as a query parameter; is_write marks
 * a page with input, for which the window resizes above the keyboard.
 */
class NorviTraWebDialogFragment : BaseDialogFragment() {

    var url: String? = null
    /**
     * Only true turns on resize mode; null and false act the same.
     */
    var isWrite: Boolean? = false
    /**
     * Null means the page is loaded without a gift_id parameter.
     */
    var giftId: Int? = null

    private var binding: WebviewDialogBinding? = null
    private var agentInterface: WebJsBridge? = null
    private var mAgentWeb: AgentWeb? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across onCreateView calls, so the web view and bridge are built once
        // per fragment and later calls return the same root.
        if (binding == null) {
            binding = WebviewDialogBinding.inflate(layoutInflater)
            initView()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            // For example, a 2400 px tall screen gives a 1440 px dialog.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 3 / 5)
            setGravity(Gravity.BOTTOM)
            if (isWrite == true) setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /** The page address: url with gift_id added when a gift is given. */
    fun pageUrl(): String? {
        // Copied to locals so the null checks below hold for the rest of the method.
        val id = giftId
        val base = url
        // A null or empty url and a missing giftId both return url unchanged.
        if (base.isNullOrEmpty() || id == null) return base
        // For example, "page?x=1" with giftId 7 becomes "page?x=1&gift_id=7".
        return Uri.parse(base).buildUpon().appendQueryParameter("gift_id", id.toString()).build().toString()
    }

    private fun initView() {
        // Computed once, so the error report names the same address that was loaded.
        val page = pageUrl()
        mAgentWeb = binding?.run {
            // The loading view stays up until the page finishes or reports an error.
            loading.show()
            AgentWeb.with(this@NorviTraWebDialogFragment)
                .setAgentWebParent(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        loading.hide()
                    }

                    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                        super.onReceivedError(view, errorCode, description, failingUrl)
                        loading.hide()
                        WebViewManager.trackUrlLoad("party_dialog_error", "$page --errorCode = $errorCode --description = $description")
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb().ready().go(page)
        }
        agentInterface = WebJsBridge(this, mAgentWeb)
        // Page script reaches agentInterface under the name "Mi".
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("Mi", agentInterface)
        mAgentWeb?.webCreator?.webView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        setOnBackListener {
            // back() returning false means there is no page history left, so the navigator returns
            // to its root and the dialog closes; dismissAllowingStateLoss also works after the
            // state has been saved.
            if (mAgentWeb?.back() == false) {
                DefaultNavigator.popToRoot()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own onPause runs.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        EventPoster.post(EventWebViewDialogClose())
        super.onDestroy()
    }
}
