/*
 * Keeps the process-wide application context and a few app-wide helpers: a test-environment check,
 * a language code table, the SIM country and a URL dispatcher. initial stores the context in
 * CoreCommon, and every context accessor here reads it back from there, so initial must run first
 * or they throw IllegalStateException. openUrl uses the URL type string to choose between in-app
 * routes, deep-link handling and external browser intents.
 */
package app.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.link.type.AppUrlType
import app.share.ShareHelper
import com.core.common.R
import core.CoreCommon
import core.CoreLoggerProvider
import java.util.Locale
import router.Router

object CommonUtils2 {
    var enabled = false
    var active = false
    /**
     * The JvmName renames stop the property accessors from clashing on the JVM with the explicit
     * getTimestamp/setTimestamp, getContext and getAppContext functions below, which would
     * otherwise have the same signatures.
     */
    @get:JvmName("timestampValue") @set:JvmName("timestampValue")
    var timestamp = 0L
    // 获取 ApplicationContext
    @JvmStatic
    @get:JvmName("appContextValue")
    val appContext: Context
        get() = CoreCommon.getContext()?.get()
            ?: throw IllegalStateException("CommonModule not initialized yet!")
    @get:JvmName("contextValue")
    val context: Context get() = appContext
    @get:JvmName("instanceValue")
    val instance: Context get() = appContext

    @JvmStatic
    fun getAppContext(): Context = appContext
    fun getContext(): Context = appContext
    fun get(): Context = appContext
    /**
     * Stores the application context so that no Activity is held for the life of the process, and
     * falls back to the given context only when applicationContext is null.
     */
    fun initial(context: Context) = CoreCommon.setAppContext(context.applicationContext ?: context)
    /**
     * These four checks all return the single active flag, so they always agree.
     */
    fun isEnabled(): Boolean = active
    fun isActive(): Boolean = active
    fun isForeground(): Boolean = active
    fun isAppVisible(): Boolean = active
    fun getTimestamp(): Long = timestamp
    fun setTimestamp(time: Long) { timestamp = time }

    // 判断测试环境: the test environment is the one whose API host is "test1" (system property api.base.url)
    @JvmStatic
    fun isTestMode(): Boolean = System.getProperty("api.base.url").orEmpty().contains("test1")

    // 语言映射
    fun getLanguageCode(locale: Locale): String = when (locale.language) {
        "ar" -> "7"
        "en" -> "2"
        "pt" -> "9"
        "es" -> "14"
        else -> "2"
    }

    // 获取SIM卡国家
    fun getSimCountry(): String {
        val manager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Null becomes an empty string, so callers never see null.
        val simCountryIso = manager.simCountryIso ?: ""
        CoreLoggerProvider.getCoreLogger().d("simCountryIso", "simCountryIso = ${manager.simCountryIso}")
        return simCountryIso
    }

    // 打开URL
    fun openUrl(context: Context?, urlType: String?, url: String?, slotId: String?) {
        // A null url does nothing, whatever the type.
        url ?: return
        when (urlType) {
            AppUrlType.APP_URL.type -> {
                when {
                    // TextUtils.equals treats null and a string as different, so a null slotId
                    // falls through to the full webview.
                    TextUtils.equals(slotId, "half") -> {
                        Router.navigate("/party_web_dialog", "url" to url)
                    }
                    TextUtils.equals(slotId, "live_full") -> {
                        Router.navigate("/webview_game_dialog", "url" to url, "is_full" to true)
                    }
                    else -> {
                        // no_title is true when the URL itself carries notitle=true, e.g. a query
                        // of ?notitle=true&a=1.
                        Router.navigate(
                            "/webview",
                            "no_title" to url.contains("notitle=true"),
                            "url" to url
                        )
                    }
                }
            }
            AppUrlType.APP_SCHEME.type -> {
                ShareHelper.handleDeepLink(url)
            }
            AppUrlType.APP_BROWSER_URL.type -> {
                try {
                    val intent = Intent().apply {
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity
                        // context such as the application context.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(url)
                        addCategory(Intent.CATEGORY_BROWSABLE)
                    }
                    // With a null context nothing starts and no toast shows; when no app can view
                    // the URI, ActivityNotFoundException lands in the catch.
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    // With a null context the message is null, and showCenteredToast ignores null
                    // text.
                    ToastUtils.showCenteredToast(context?.getString(R.string.common_msg_not_browser))
                }
            }
            AppUrlType.APP_CUSTOM_WEB.type -> {
                Router.navigate("/web/custom", "address" to url)
            }
            AppUrlType.APP_CHROME.type -> {
                try {
                    val intent = Intent().apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(url)
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        // Restricting the intent to Chrome makes startActivity throw when Chrome
                        // is not installed or is disabled, which sends the user to the in-app
                        // custom web page instead.
                        `package` = "com.android.chrome"
                    }
                    context?.startActivity(intent)
                    Router.navigate("/report/chrome", "address" to url)
                } catch (e: Exception) {
                    Router.navigate("/web/custom", "address" to url)
                }
            }
            else -> {
                // Any other or null type opens the same way as APP_BROWSER_URL.
                try {
                    val intent = Intent().apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(url)
                        addCategory(Intent.CATEGORY_BROWSABLE)
                    }
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.showCenteredToast(context?.getString(R.string.common_msg_not_browser))
                }
            }
        }
    }
}

/** The application context (see CommonUtils2.appContext). */
@get:JvmName("appContextOf")
val appContext: Context get() = CommonUtils2.appContext

/**
 * Top-level mirror of the object's accessor; the property above is renamed appContextOf on the JVM
 * so that it does not clash with this function.
 */
fun getAppContext(): Context = CommonUtils2.appContext
