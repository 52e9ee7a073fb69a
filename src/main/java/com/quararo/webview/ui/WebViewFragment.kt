package com.quararo.webview.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickVisualMediaContracts as ActivityResultContracts
import app.filechooser.FileChooser
import com.core.common.event.EventH5RefreshData
import com.core.uikit.containers.BaseFragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import de.LocalWebConfig
import app.event.EventPoster
import java.io.File
import java.util.LinkedHashSet
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import v4.StringUtils
import app.webview.WebViewManager
import app.webview.logger
import com.quararo.webview.databinding.WebviewFragmentBinding as WebViewFragmentBinding
import app.util2.AppUtils
import navigation2.DefaultNavigator
import app.webview.bridge.WebJsBridge

class WebViewFragment : BaseFragment() {
    /**
     * Bridge exposed to page scripts; it is created in initData after the web view, so it may wrap
     * a null AgentWeb if creation failed.
     */
    private var agentInterface: WebJsBridge? = null
    private var binding: WebViewFragmentBinding? = null
    /**
     * Null until initData succeeds, and set back to null when the render process crashes, which is
     * why every use goes through a safe call.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Created lazily on the first file input request and reused afterwards, so picker results go
     * to whichever page callback it last received.
     */
    private var mWebFileChooser: FileChooser? = null

    var url: String? = null

    var noTitle: Boolean? = false
    /**
     * Urls seen in onPageStarted, in insertion order; onPageFinished only reports timing for urls
     * recorded here.
     */
    private var mUrlSet: MutableSet<String?> = LinkedHashSet()
    private val pickMediaImage: ActivityResultLauncher<PickVisualMediaRequest>
    private val pickMediaVideo: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Launchers must be registered before the fragment is created, so they are set up here rather
     * than in onCreate. Each turns a cancelled pick (null uri) into an empty array, so the page's
     * callback is still answered.
     */
    init {
        this.pickMediaImage = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            object : androidx.activity.result.ActivityResultCallback<Uri?> {
                override fun onActivityResult(uri: Uri?) {
                    mWebFileChooser?.deliverResult(if (uri == null) arrayOf() else arrayOf(uri))
                }
            }
        )
        this.pickMediaVideo =
            registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                object : androidx.activity.result.ActivityResultCallback<Uri?> {
                    override fun onActivityResult(uri: Uri?) {
                        mWebFileChooser?.deliverResult(if (uri == null) arrayOf() else arrayOf(uri))
                    }
                }
            )
    }

    override fun getCnTitle(): String? {
        return "展示h5的web页"
    }

    /**
     * System back: a page whose url contains proxyBack=true gets the event through the bridge and
     * handles it itself; otherwise the web view steps back through its history, and only when it
     * has none does navigation leave the fragment. Without a web view nothing happens.
     */
    private fun back() {
        if (!AppUtils.isFragmentAlive(this) || !isAdded) {
            return
        }
        if (url?.contains("proxyBack=true") == true) {
            agentInterface?.onBackClick("onBackClick")
            return
        }
        if (mAgentWeb != null) {
            val ret = mAgentWeb?.back()
            if (!ret!!) {
                DefaultNavigator.goBack()
            }
        }
    }

    /**
     * Runs on the main thread because the bridge talks to the web view; events arrive only between
     * the register in onCreate and the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: EventH5RefreshData) {
        agentInterface?.refreshData("refreshData")
    }

    /**
     * Name is the current page title shown in the title bar, as set by onReceivedTitle.
     */
    override fun getName(): String? {
        return binding?.title?.titleView?.getText().toString()
    }

    /**
     * Forwards results of activities started the older way to the file chooser; picks from the
     * media launchers arrive through their own callbacks instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.i(TAG, "requestCode = " + requestCode + " resultCode = " + resultCode)
        mWebFileChooser?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setLightStatus(true)
        EventPoster.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view re-creation so the web view and its page survive, and
        // initData runs once per fragment instance.
        if (binding == null) {
            binding = WebViewFragmentBinding.inflate(inflater)
            initData()
        }
        return binding?.getRoot()
    }

    /**
     * Restores the soft input mode that onCreate switched to resize, after the web view is
     * destroyed.
     */
    override fun onDestroy() {
        mAgentWeb?.getWebLifeCycle()?.onDestroy()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        EventPoster.unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        mAgentWeb?.getWebLifeCycle()?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.getWebLifeCycle()?.onResume()
        super.onResume()
    }

    /**
     * Both launchers deliver to the same file chooser, so using the video launcher here still
     * returns the pick to the page.
     */
    fun chooseImageAndVideo() {
        pickMediaVideo.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageAndVideo
            )
        )
    }

    fun choosePhoto() {
        pickMediaImage.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    fun chooseVideo() {
        pickMediaVideo.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.VideoOnly
            )
        )
    }

    /**
     * Returns true when the url is handed to another app: anything not starting with http (which
     * also covers https) or file, such as tel:123, is sent as ACTION_VIEW. The result stays true
     * even if no app could open it, so the web view never loads such a url itself. Null returns
     * false.
     */
    private fun handleScheme(url: String?): Boolean {
        if (url != null && (!url.startsWith("http") && !url.startsWith("file"))) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                if (AgentWebConfig.DEBUG) {
                    e.printStackTrace()
                }
            }
            return true
        }
        return false
    }

    /**
     * The title bar is hidden when no_title was injected as true. Its back button always leaves
     * the fragment, while system back goes through back() and may first step through web history.
     */
    private fun initBack() {
        if (noTitle == true) {
            binding?.title?.getRoot()?.setVisibility(View.GONE)
        } else {
            binding?.title?.getRoot()?.setVisibility(View.VISIBLE)
        }
        binding?.title?.backButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val fragment: BaseFragment = this@WebViewFragment
                if (!AppUtils.isFragmentAlive(fragment) || !fragment.isAdded()) {
                    return
                }
                DefaultNavigator.goBack()
            }
        })
        setOnBackListener {
            back()
        }
    }

    private fun initData() {
        // Injection must run first, since url and noTitle are read right after.
        Router.inject(this)
        setImmersive(noTitle == true)
        initBack()

        val localWebConfig = LocalWebConfig
        // Prefer the locally bundled page when it exists
        if (localWebConfig.isLocalEnabled()) {
            // For example, url /webview/page.html?x=1 with base path B becomes
            // B/dist/page.html?x=1, and the existence check uses B/dist/page.html without the
            // query.
            val localUrl = url?.replace("/webview", localWebConfig.basePath() + "/dist")?: ""

            if (File(localUrl.substringBefore("?")).exists()) {
                // 处理 file:/// 路径
                url = "file:///" + localUrl

            }
        }
        // Creation failures are caught and logged, leaving web null; the bridge is still created
        // below with that value.
        var web: AgentWeb? = null
        val root = binding?.getRoot()
        if (root != null) {
            try {
                web = AgentWeb.with(this)
                    .setAgentWebParent(root, LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebViewClient(object : WebViewClient() {
                        // Shared by all page loads in this client, so a new onPageStarted
                        // overwrites the start time of any load still in progress.
                        var startTime: Long = 0

                        var finishTime: Long = 0

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            finishTime = System.currentTimeMillis()
                            // Only urls recorded by onPageStarted are tracked, paired with the
                            // latest start time.
                            if ((mUrlSet.contains(url))) {
                                WebViewManager.trackUrlLoad(
                                    uRL = url,
                                    startTime = startTime,
                                    endTime = finishTime
                                )
                            }
                        }

                        override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                            super.onPageStarted(view, url, bitmap)
                            startTime = System.currentTimeMillis()
                            mUrlSet.add(url)
                            WebViewManager.trackUrlLoad("full_screen_started", url)
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            errorCode: Int,
                            description: String?,
                            failingUrl: String?
                        ) {
                            super.onReceivedError(view, errorCode, description, failingUrl)
                            finishTime = System.currentTimeMillis()
                            // The url reported first is the fragment's url, not the failing one,
                            // which is appended separately.
                            WebViewManager.trackUrlLoad(
                                "full_screen_error",
                                url + " --errorCode = " + errorCode + " --description = " + description + " --failingUrl = " + failingUrl,
                                startTime,
                                finishTime
                            )
                        }

                        override fun onRenderProcessGone(
                            view: WebView?,
                            detail: RenderProcessGoneDetail?
                        ): Boolean {
                            // From O onward the detail says whether the renderer crashed. A crash
                            // removes and destroys the dead view, clears mAgentWeb so later
                            // lifecycle calls skip it, leaves the fragment if it is still
                            // attached, and returns true so the app process is not killed with it.
                            // A renderer stopped without a crash gets the default handling, while
                            // below O the page is simply reloaded.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                WebViewManager.trackUrlLoad(
                                    "full_screen_gone",
                                    url + " --didCrash = " + detail?.didCrash()
                                )
                                if (detail?.didCrash() == true) {
                                    (view?.parent as? ViewGroup)?.removeView(view)
                                    view?.destroy()
                                    mAgentWeb = null
                                    if (AppUtils.isFragmentAlive(this@WebViewFragment) && isAdded) {
                                        DefaultNavigator.goBack()
                                    }
                                    return true
                                } else {
                                    return super.onRenderProcessGone(view, detail)
                                }
                            } else {
                                WebViewManager.trackUrlLoad("full_screen_gone", url)
                                view?.reload()
                                return true
                            }
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // Every navigation request is logged before the decision; urls outside
                            // the http and file schemes are sent to other apps, and the rest go to
                            // AgentWeb's default handling.
                            val shouldOverride = request?.url?.toString()
                            WebViewManager.trackUrlLoad(uRL = shouldOverride)
                            logger.i(TAG, "shouldOverrideUrlLoading request url = $shouldOverride")
                            if (handleScheme(shouldOverride)) {
                                return true
                            }

                            return super.shouldOverrideUrlLoading(view, request)
                        }
                    })
                    .setWebChromeClient(object : WebChromeClient() {
                        override fun onReceivedTitle(view: WebView?, title: String?) {
                            super.onReceivedTitle(view, title)
                            binding?.title?.titleView?.setText(title)
                        }

                        override fun onShowFileChooser(
                            webView: WebView?,
                            filePathCallback: ValueCallback<Array<Uri>>,
                            fileChooserParams: FileChooserParams?
                        ): Boolean {
                            var inputType: String? = fileChooserParams?.acceptTypes?.get(0)
                            inputType = if (StringUtils.isEmpty(inputType)) "*/*" else inputType
                            logger.i(TAG, "inputType = $inputType")
                            if (mWebFileChooser == null) {
                                mWebFileChooser = FileChooser(this@WebViewFragment)
                            }
                            // The chooser keeps the page's callback and runs this lambda to open a
                            // picker, whose launcher result returns through deliverResult.
                            // Returning true tells the web view that the callback will be
                            // answered.
                            mWebFileChooser?.startChooser(filePathCallback, inputType, {
                                when (inputType) {
                                    FileChooser.AcceptType.ALL.value ->
                                        this@WebViewFragment.chooseImageAndVideo()

                                    FileChooser.AcceptType.Image.value ->
                                        this@WebViewFragment.choosePhoto()

                                    FileChooser.AcceptType.Video.value ->
                                        this@WebViewFragment.chooseVideo()

                                    else ->
                                        this@WebViewFragment.chooseImageAndVideo()
                                }
                            })
                            return true
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .isInterceptUnkownUrl(false)
                    .createAgentWeb()
                    .ready()
                    .go(this.url)
            } catch (e: Exception) {
                logger.i(TAG, "create web view failed: $e")
            }
        }
        mAgentWeb = web
        agentInterface = WebJsBridge(this@WebViewFragment, mAgentWeb)
        // Scripts reach the bridge under the name Mi; when the web view was not created this step
        // is skipped.
        mAgentWeb?.getJsInterfaceHolder()?.addJavaObject("Mi", agentInterface)
    }

    companion object {
        private val TAG: String = WebViewFragment::class.java.getSimpleName()
    }
}
