/*
 * Bootstraps an Android application: start stores the Application, runs preInit to set up shared
 * libraries, then runs onCreate, which restores a logged-in session and hands the member to the
 * subclass's onInitApp. preInit reads the lateinit application when it calls AppSetup.init, so it
 * has to run after start has assigned it. The private singleton objects are configuration
 * functions; each one is passed to a library initializer, which applies it to that library's
 * config. Subclasses supply onInitApp and may override onCreate.
 */
package app

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import app.storage.config.CacheConfig
import app.ext2.ExtHelper
import app.im.ApmInitializer
import app.setup2.AppSetup
import logging.Logger2
import app.network.NetworkConfig
import router.Router
import app.storage.mode.CacheMode
import app.storage.StorageConfig
import user.UserManager
import app.util2.AppUtils
import app.util2.LocaleUtils
import app.webview.WebViewManager
import app.webview.bridge.WebJsBridge
import com.core.common.bean.member.Member
import core.CoreCommon

abstract class AppInitializer {

    companion object {

        private val TAG = AppInitializer::class.java.simpleName
    }

    /**
     * Assigned in start. Calling preInit directly without start throws
     * UninitializedPropertyAccessException at the AppSetup.init call.
     */
    lateinit var application: Application
    /**
     * Assigned at the top of preInit, so it is readable from then on.
     */
    lateinit var context: Context

    /**
     * Called from onCreate only while a user is logged in. This happens in every process, with the
     * member taken from UserManager.
     */
    abstract fun onInitApp(context: Context, member: Member)


    fun start(app: Application) {
        Log.i(TAG, "start ::")
        this.application = app
        // preInit runs first, so every library is configured before onCreate reads the login
        // state.
        preInit(app)
        onCreate(app)
    }

    fun preInit(context: Context) {
        Log.i(TAG, "preInit ::")
        this.context = context
        ExtHelper.prepare(context)
        // Runs before the other initializers, because a WebView data directory suffix must be set
        // before any WebView is used in the process.
        initWebViewDataDir(context)
        AppSetup.init(application, NetworkConfigInit)
        CacheConfig.initialize(context, StorageConfigInit)
        Router.initialize(context)
        ApmInitializer.init(context)
        UserTracker.init3(context)
        CoreCommon.setAppContext(context)
        CoreCommon.instance.setDebugEnabled(false)
        WebViewManager.initialize(context, AppConfigInit)
    }

    /**
     * Android P (API 28) 支持多进程的话需设置目录后缀
     */
    fun initWebViewDataDir(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Only secondary processes get a suffix, named after the process, so the main
                // process keeps the default WebView directory.
                if (!AppUtils.isMainProcess(context)) {
                    WebView.setDataDirectorySuffix(AppUtils.getProcessName2())
                }
            } catch (e: Throwable) {
                // Failures are logged and ignored, for example the IllegalStateException raised
                // when a WebView was already used in this process.
                Log.w(TAG, "initWebViewDataDir :: setDataDirectorySuffix failed", e)
            }
        }
    }



    open fun onCreate(context: Context) {
        Logger2.info(TAG, "onCreate :: superCall")
        // When nobody is logged in, onInitApp is never called.
        if (UserManager.isLoggedIn()) {
            // The "auto" login notice is sent only from the main process, so other processes don't
            // repeat it.
            if (AppUtils.isMainProcess(context)) {
                UserManager.notifyLogin("auto")
            }


            onInitApp(context, UserManager.getInstance().getMember())
        }
    }


    private object NetworkConfigInit : (NetworkConfig) -> Unit {
        override fun invoke(config: NetworkConfig) {
            // Sets no retries, turns logging on and sets a timeout of 40000.
            config.setMaxRetry(0)
            config.setEnableLog(true)
            config.setTimeout(40000)
        }
    }

    private object StorageConfigInit : (StorageConfig) -> Unit {
        override fun invoke(config: StorageConfig) {
            // The three listed brands get NATIVE caching and every other brand gets MMKV. The
            // comparison is exact and case-sensitive.
            config.setCacheMode(if (Build.BRAND == "POCO" || Build.BRAND == "xiaomi" || Build.BRAND == "Redmi") CacheMode.NATIVE else CacheMode.MMKV)
        }
    }

    private object AppConfigInit : (WebViewManager.WebConfig) -> Unit {
        override fun invoke(config: WebViewManager.WebConfig) {
            config.apply {
                debug = false
                channel = "market_guanwang"
                description = "YOUR_APP_ID"
                title = "iwee-3.6.1"
                activityClass = WebJsBridge::class.java
                // The extra carries the app language as read at the moment the config is applied.
                extra = LocaleUtils.instance.getAppLanguage()
            }
        }
    }
}
