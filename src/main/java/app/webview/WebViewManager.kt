/*
 * Singleton holding a weakly referenced application context and a WebConfig, both set through
 * initialize or configure. openWebPage builds a Custom Tab for a route's "address" and passes it
 * to WebIntentHelper. The helper's callback records a custom_web_event and, when it reports a
 * downgrade, opens the address with a plain ACTION_VIEW intent. The remaining methods report game
 * metrics through Router paths or send APM events. Every APM event carries the current member_id,
 * and optional fields are added only when present.
 */
package app.webview

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import app.browser.WebIntentHelper
import app.common.util.CommonUtils2
import app.common.util.ToastUtils
import app.route.Route
import router.Router
import user.UserManager
import app.util2.DateUtils
import app.webview.bridge.WebJsBridge
import com.ralnevan.core.ApmService
import com.quararo.webview.R
import androidx.browser.customtabs.CustomTabsIntent
import v4.StringUtils
import java.lang.ref.WeakReference
import java.util.Date

object WebViewManager {
    private val TAG = WebViewManager::class.java.getSimpleName()
    /**
     * getContext returns null before initialize has run, which makes openWebPage do nothing.
     */
    private var appContext: WeakReference<Context>? = null
    private var config: WebConfig = WebConfig()

    @JvmStatic
    fun initialize(context: Context, config: WebConfig?) {
        logger.info(TAG, "initialize ::")

        // An Application is stored as given; any other context is swapped for its application
        // context, so no activity is held.
        appContext = if (context is Application) {
            WeakReference<Context>(context)
        } else {
            WeakReference<Context>(context.getApplicationContext())
        }
        setConfig(config)
    }

    /** [configure] in the form the app's start-up calls it. */
    @JvmStatic
    fun initialize(context: Context, init: (WebConfig) -> Unit) = configure(context, init)

    fun openWebPage(route: Route) {
        // A missing or non-String address yields null; the builder is still set up, but nothing is
        // opened.
        val address = route.getParameter("address") as? String
        val context = getContext()
        if (context != null) {
            val webViewBuilder: CustomTabsIntent.Builder =
                CustomTabsIntent.Builder()
            webViewBuilder.setShowTitle(false)
            // The page title is hidden and the URL bar hides while scrolling.
            webViewBuilder.setUrlBarHidingEnabled(true)

            //@drawable/common_icon_black_back
            webViewBuilder.setCloseButtonIcon(
                BitmapFactory.decodeResource(
                    CommonUtils2.getAppContext().getResources(),
                    R.drawable.common_icon_black_back
                )
            )
            webViewBuilder.setStartAnimations(
                context,
                R.anim.webview_slide_in_right,
                R.anim.webview_slide_out_left
            )
            // Closing uses the platform slide animations, mirroring the custom slide used on
            // opening.
            webViewBuilder.setExitAnimations(
                context,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )

            if (address != null) {
                // WebIntentHelper reports through the lambda whether to fall back; the result is
                // forwarded with the original address.
                WebIntentHelper.open(
                    this.getContext(),
                    webViewBuilder.build(),
                    Uri.parse(address)
                ) { context, uri, downGradeStrategy ->
                    this.onDowngradeResult(
                        address,
                        context,
                        uri,
                        downGradeStrategy
                    )
                }
            }
        }
    }

    private fun onDowngradeResult(
        address: String?,
        context: Context?,
        uri: Uri?,
        downGradeStrategy: Boolean
    ) {
        // The event is tracked for every callback, whether or not a fallback follows.
        trackCustomWebEvent(address, downGradeStrategy)

        if (downGradeStrategy) {
            try {
                val intent = Intent()
                // NEW_TASK is required because the intent starts from the application context, not
                // an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val context = getContext()
                if (context != null) {
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                // Any start failure, such as no app able to handle the link, shows a toast instead
                // of crashing.
                ToastUtils.showToast(
                    getContext()?.getString(R.string.common_msg_not_browser)
                )
            }
        }
    }

    fun getContext(): Context? {
        return appContext?.get()
    }

    /**
     * init edits the current config in place, and that same object is then passed back to
     * initialize, so fields init leaves alone keep their earlier values.
     */
    fun configure(context: Context, init: (WebConfig) -> Unit) {
        val webConfig = getConfig()
        init(webConfig)
        initialize(context, webConfig)
    }

    fun getConfig(): WebConfig {
        return config
    }

    fun setConfig(config: WebConfig?) {
        logger.info(TAG, "setConfig :: config = " + config)
        // A null config leaves the existing one in place.
        if (config != null) {
            this.config = config
        }
        val activityClass: Class<out WebJsBridge?>? = config?.activityClass
    }

    fun reportGameDuration(time: Int) {
        // Forwards the duration as a route parameter to the sensors handler.
        Router.navigate("/sensors/game", "duration" to time)
    }

    fun reportGameLoadTime(loadSuccess: Boolean, time: Long) {
        Router.navigate("/sensors/gameLoadTime", "game_loading_result" to loadSuccess, "duration" to time)
    }

    fun trackChromeWebEvent(route: Route) {
        val address = route.getParameter("address") as? String
        // member_id is sent as a string on every chrome_web_event; address only when present.
        ApmService.getEventService()
            .track("chrome_web_event") {
                put(
                    "member_id",
                    UserManager.getInstance().member.member_id.toString()
                )
                if (address != null) {
                    put("address", address)
                }
            }
    }

    fun trackCustomWebEvent(address: String?, downGradeStrategy: Boolean) {
        ApmService.getEventService()
            .track("custom_web_event") {
                put(
                    "member_id",
                    UserManager.getInstance().member.member_id.toString()
                )
                put("downGradeStrategy", downGradeStrategy.toString())
                // A null or empty address is left out rather than sent as text.
                if (!StringUtils.isEmpty(address)) {
                    put("address", address.toString())
                }
            }
    }

    fun trackGameLoad(
        uRL: String?,
        startTime: Long = 0,
        endTime: Long = 0,
        reason: String = ""
    ) {
        ApmService.getEventService()
            .track("load_game") {
                // A zero startTime or endTime means unset and is omitted.
                this["member_id"] =
                    UserManager.getInstance().member.member_id.toString()
                if (!TextUtils.isEmpty(reason)) {
                    this["reason"] = reason
                }
                if (startTime != 0L) {
                    // Times are formatted in UTC with dash-separated date and time fields.
                    this["startTime"] = DateUtils.formatDateUtc(Date(startTime), "yyyy-MM-dd-HH-mm-ss")
                }

                if (endTime != 0L) {
                    this["endTime"] = DateUtils.formatDateUtc(Date(endTime), "yyyy-MM-dd-HH-mm-ss")
                }
                // costTime needs both times; for example, start 1000 and end 3500 give "2500".
                if (startTime != 0L && endTime != 0L) {
                    this["costTime"] = (endTime - startTime).toString()
                }
                if (!StringUtils.isEmpty(uRL)) {
                    this["url"] = (uRL).toString()
                }
            }
    }

    fun trackUrlLoad(
        type: String? = "full_screen",
        uRL: String?,
        startTime: Long = 0,
        endTime: Long = 0
    ) {
        ApmService.getEventService()
            .track("load_url") {
                this["member_id"] =
                    UserManager.getInstance().member.member_id.toString()
                // type defaults to "full_screen"; an explicit null leaves it out.
                if (type != null) {
                    this["type"] = type
                }

                // Unlike trackGameLoad, all three time fields need both timestamps, or none is
                // sent.
                if (startTime != 0L && endTime != 0L) {
                    this["startTime"] = DateUtils.formatDateUtc(Date(startTime), "yyyy-MM-dd-HH-mm-ss")
                    this["endTime"] = DateUtils.formatDateUtc(Date(endTime), "yyyy-MM-dd-HH-mm-ss")
                    this["costTime"] = (endTime - startTime).toString()
                }
                if (!StringUtils.isEmpty(uRL)) {
                    this["url"] = (uRL).toString()
                    this["url_type"] = if (uRL != null && uRL.startsWith("file:///")) {
                        "offline"
                    } else {
                        "online"
                    }
                }
            }
    }

    /**
     * Its fields are mutable so configure's init block can change them in place.
     */
    data class WebConfig(
        var debug: Boolean = true,
        var title: String? = null,
        var description: String? = null,
        var channel: String? = "market_guanwang",
        var activityClass: Class<out WebJsBridge?>? = null,
        var extra: String? = null
    ) {
        /**
         * Only debug is printed, so the setConfig log line shows nothing else.
         */
        override fun toString(): String {
            return "Config(debug=$debug)"
        }
    }
}
